/*
 * Shows the paged list of after-sale services for one order item, for the service type in the
 * arguments ("1" install, "5" repair, any other value teardown), and lets the user start a new
 * one. onCreateView reads the arguments and inflates and wires the view once. initData then sets
 * the type-specific texts, and initRequest asks the presenter for page 1. The presenter answers
 * through getSuccess, getFail, checkSuccess and checkFail. The pull-to-refresh listener and
 * getSuccess share currentPage and totalPageCount to drive paging. Page 1 is reloaded by
 * pull-down, the error view's retry, the static isRefreshMsg flag and event id 52528.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.adapter.MSTAfterServiceAdapter;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.AfterSaleOrderPageVO;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.AfterServiceListBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceInfoBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceListBean;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.EmptyView;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.NetErrorView;
import com.mivaro.mobile.pscassistant.order.afterservice.presenter.AfterServicePresenter;
import com.mivaro.mobile.pscassistant.order.afterservice.view.AfterServiceView;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.service.ebuy.service.base.SuningEvent;

import java.util.List;

/**
 * 类描述：售后服务列表
 */
public class MSTAfterServiceFragment extends SuningLsyBaseFragment<AfterServicePresenter,AfterServiceView> implements AfterServiceView {
    private AppCompatTextView newServiceButton;
    private RelativeLayout bottomButtonLayout;
    private PullToRefreshListView refreshListView;
    private MSTAfterServiceAdapter adapter;//  适配器
    /**
     * Page last requested. Pull-up raises it before the request and failures lower it again, so
     * once a response settles it matches the page shown.
     */
    private int currentPage;   // 当前页码
    /**
     * Kept as the server's string and compared with the string form of currentPage, so paging
     * stops when "3" equals "3". Null or empty turns off loading more pages.
     */
    private String totalPageCount;   //  总页数
    private String serviceType;   //  服务类型
    private String orderCode;  // 主订单号
    private String orderItemCode;  // 子订单号
    private String storeCode; // 门店编码
    private NetErrorView errorView;  // 错误页
    private LinearLayout normalView;   // 内容页
    private EmptyView emptyView;  // 空白页
    /**
     * Set in initData by service type. emptyText shows when page 1 has no items, and
     * unsupportedText when the server asks for no list and gives no tip type "1".
     */
    private String emptyText; // 空白页的展示文字
    private String unsupportedText; // 空白页的展示文字
    /**
     * Used to build the factory tip text in getSuccess.
     */
    private String serviceName; // 服务名称
    /**
     * Taken from each successful response, but handed to the adapter only on a page-1 load.
     */
    private String cscSrvType; // 工单服务类型
    private String orderSrvType; // 订单服务类型
    /**
     * Cached across onCreateView calls so the layout is inflated and initialized only once per
     * fragment instance.
     */
    private View rootView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read on every call, even when the cached view is reused.
        Bundle bundle = getArguments();
        if (bundle != null) {
            serviceType = bundle.getString("serviceType");
            orderCode = bundle.getString("orderCode");
            orderItemCode = bundle.getString("orderItemCode");
            storeCode = bundle.getString("constant_store_code");
        }

        // initView must run before initListener and initData, since both use the views it looks
        // up; initData also sends the first request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.pos_order_fragment_after_service, container, false);
            // view初始化
            initView(rootView);
            // 监听事件集合
            initListener();
            // 数据初始化
            initData();
            //判断是否有网络
            if (!isNetworkAvailable()){
                // The request has already been sent by initData; this only switches to the error
                // page up front, and its retry button sends page 1 again.
                showNetError();
            }
        }
        //缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Each change of the shared static flag reruns initData, which resets the texts and
        // reloads page 1. The flag's value is never read; only the change matters.
        isRefreshMsg.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                initData();
            }
        });
        return rootView;
    }

    /**
     * 值变化时重新加载列表
     */
    public static ObservableField<Boolean> isRefreshMsg = new ObservableField<>(false);

    /**
     * Uses the same type codes as the rest of the class: "1" install, "5" repair, anything else
     * (null included) teardown. The request goes out last, so the texts are ready before a
     * response can show the empty view.
     */
    private void initData() {

        if ("1".equals(serviceType)) {
            emptyText = "还没有安装服务哦~";
            unsupportedText = "当前商品不支持安装";
            newServiceButton.setText("新建安装服务");
            serviceName = "安装";
        } else if ("5".equals(serviceType)) {
            emptyText = "还没有维修服务哦~";
            unsupportedText = "当前商品不支持维修";
            newServiceButton.setText("新建维修服务");
            serviceName = "维修";
        } else {
            emptyText = "还没有拆机服务哦~";
            unsupportedText = "当前商品不支持拆机";
            newServiceButton.setText("新建拆机服务");
            serviceName = "拆机";
        }
        initRequest();
    }

    private void initListener() {
       //  跳转新建服务页面
        newServiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs a click event for the current type, then asks the presenter whether a new
                // service may be created; the answer arrives in checkSuccess or checkFail.
                if ("1".equals(serviceType)){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.INSTALL_SERVICE_LIST_CLICK_NEW);
                }else if ("5".equals(serviceType)){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.FAULT_SERVICE_LIST_CLICK_NEW);
                }else {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.TEARDOWN_SERVICE_LIST_CLICK_NEW);
                }
                // 新建校验
                presenter.checkCreateStatus(serviceType, orderItemCode, storeCode);
            }
        });
        // 错误页重试
        errorView.setOnRefreshBtnClickListener(new NetErrorView.OnRefreshBtnClickListener() {
            @Override
            public void refreshBtnClick() {
                initRequest();
            }
        });
        // 刷新和加载更多
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                initRequest(); // 下拉
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Returns without a request when the total is unknown or the current page is
                // already the last, e.g. currentPage 3 with totalPageCount "3".
                if (TextUtils.isEmpty(totalPageCount) || ("" + currentPage).equals(totalPageCount)) {
                    return;
                }
                // The pre-increment advances currentPage before the request, e.g. 2 becomes 3 and
                // page "3" is requested. Failure paths in getSuccess and getFail lower it again.
                presenter.getAfterServiceList(serviceType, orderItemCode, orderCode, "" + ++currentPage, storeCode); // 上拉
            }
        });
    }

    /**
     * 后台请求
     */
    private void initRequest() {
        // Every full reload restarts at page 1, which makes getSuccess replace the adapter data
        // rather than append to it.
        currentPage = 1;
        presenter.getAfterServiceList(serviceType, orderItemCode, orderCode, "" + currentPage, storeCode);
    }

    private void initView(View view) {
        errorView = (NetErrorView) view.findViewById(R.id.error_view);  //错误默认页
        normalView = (LinearLayout) view.findViewById(R.id.normal_view); // 正常内容页
        emptyView = (EmptyView) view.findViewById(R.id.empty_view);    // 空白页
        bottomButtonLayout = (RelativeLayout) view.findViewById(R.id.rl_buttom_btn); // 底部新建按钮
        newServiceButton = (AppCompatTextView) view.findViewById(R.id.tv_new_after_service);
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.lv_after_service); //  服务列表
        emptyView.setImage(R.drawable.pos_order_psc_bg_cart1_empty);
        adapter = new MSTAfterServiceAdapter(getActivity());
        refreshListView.getRefreshableView().setAdapter(adapter);
        // Starts with pull-down only; getSuccess enables pull-up when the page received is not the
        // last.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    /**
     * The empty text is applied only while the empty view is being made visible; if it is already
     * showing, the earlier text stays.
     */
    private void showEmptyView(String emptyString) {
        if (normalView.getVisibility() != View.VISIBLE) {
            normalView.setVisibility(View.VISIBLE);
        }
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setEmptyText(emptyString);
            emptyView.setVisibility(View.VISIBLE);
        }
        if (refreshListView.getVisibility() != View.GONE) {
            refreshListView.setVisibility(View.GONE);
        }
        if (errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }
    }

    private void showListView() {
        if (normalView.getVisibility() != View.VISIBLE) {
            normalView.setVisibility(View.VISIBLE);
        }
        if (refreshListView.getVisibility() != View.VISIBLE) {
            refreshListView.setVisibility(View.VISIBLE);
        }
        if (errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }
        if (emptyView.getVisibility() != View.GONE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps only the error page and the content container; views inside the container keep their
     * state for when content returns.
     */
    private void showNetError() {
        if (errorView.getVisibility() != View.VISIBLE) {
            errorView.setVisibility(View.VISIBLE);
        }
        if (normalView.getVisibility() != View.GONE) {
            normalView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    @Override
    public String getPagerStatistics() {
        String loadUrl;
        // Page statistics string, chosen by the same type codes as initData.
        if ("1".equals(serviceType)){
            loadUrl = "pageid:lsypos00028_pgcate:10009_pgtitle:安装服务列表_lsyshopid_roleid";
        }else if ("5".equals(serviceType)){
            loadUrl = "pageid:lsypos00033_pgcate:10009_pgtitle:维修服务列表_lsyshopid_roleid";
        }else {
            loadUrl = "pageid:lsypos00038_pgcate:10009_pgtitle:拆机服务列表_lsyshopid_roleid";
        }
        return loadUrl;
    }

    @Override
    public AfterServicePresenter createPresenter() {
        return new AfterServicePresenter(this);
    }

    // 新建校验成功
    @Override
    public void checkSuccess() {
        Intent intent ;
        // Install opens the install form; repair and teardown open their own forms with
        // faultNewFlag false. All of them receive the same order context extras.
        if ("1".equals(serviceType)){
             intent = new Intent(getActivity(), MSTNewInstallServiceActivity.class);
        }else if ("5".equals(serviceType)){
             intent = new Intent(getActivity(), MSTNewFaultServiceActivity.class);
             intent.putExtra("faultNewFlag", false);
        }else {
             intent = new Intent(getActivity(), MSTGreateOrModifyAfterServiceActivity.class);
             intent.putExtra("faultNewFlag", false);
        }
        intent.putExtra("serviceType", serviceType);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("orderItemCode", orderItemCode);
        intent.putExtra("constant_store_code", storeCode);
        startActivity(intent);
    }

    // 新建校验失败
    @Override
    public void checkFail(String errorMsg) {
        // An empty or null message falls back to the generic network error text.
        if (TextUtils.isEmpty(errorMsg)) {
            displayAlertMessag(getString(R.string.pos_order_net_error), getString(R.string.pos_order_blue_a_i_konw));
        } else {
            displayAlertMessag(errorMsg, getString(R.string.pos_order_blue_a_i_konw));
        }
    }

    public void onSuningEvent(SuningEvent event) {
        // Only event id 52528 reloads page 1; a null event or any other id is ignored.
        if (event != null && event.id == 52528){
            initRequest();
        }
    }
    // 请求接口成功
    @Override
    public void getSuccess(AfterSaleOrderPageVO afterSaleOrderPageVO) {
        // Ends the pull animation first, so it stops whichever branch follows.
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
        }
        if (afterSaleOrderPageVO != null) {
            // 工单服务类型
            cscSrvType = afterSaleOrderPageVO.getCscSrvType();
            // 订单服务类型
            orderSrvType = afterSaleOrderPageVO.getOrderSrvType();
            // showList "1" means show the list; any other value, null included, shows a tip in the
            // empty view instead.
            String mShowList = afterSaleOrderPageVO.getShowList();  //  后台状态
            //是否显示底部的新建按钮
            if ("0".equals(afterSaleOrderPageVO.getApplyBtn())){
                // Only applyBtn "0" hides the new-service button area; null or any other value
                // shows it.
                bottomButtonLayout.setVisibility(View.GONE);
            }else {
                bottomButtonLayout.setVisibility(View.VISIBLE);
            }
            //1展示服务列表
            if ("1".equals(mShowList)) {
                ServiceListBean pageResult = afterSaleOrderPageVO.getPageResult();
                if (pageResult != null){
                    // The total is refreshed from every page, so later pull-up checks use the
                    // latest count.
                    totalPageCount = pageResult.getTotalPageCount();
                    List<ServiceInfoBean> mPageInfo = pageResult.getDataList();
                    if (GeneralUtils.isNotNullOrZeroSize(mPageInfo)) {
                        showListView();
                        // Flags the last item of this page when this is the final page, e.g.
                        // currentPage 3 and total "3". The flag is then read back to choose the
                        // pull mode.
                        if (("" + currentPage).equals(totalPageCount)) {
                            mPageInfo.get(mPageInfo.size() - 1).setLast(true);
                        } else {
                            mPageInfo.get(mPageInfo.size() - 1).setLast(false);
                        }
                        // Page 1 replaces the adapter content and passes the type and order
                        // context; later pages only append.
                        if (currentPage == 1) {
                            adapter.setData(mPageInfo,serviceType,orderCode,orderItemCode,cscSrvType,orderSrvType);
                        } else {
                            adapter.addData(mPageInfo);
                        }
                        if (mPageInfo.get(mPageInfo.size() - 1).isLast()) {
                            refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    } else {
                        // An empty later page changes nothing on screen and leaves currentPage at
                        // the page just requested.
                        if (currentPage == 1) {
                            showEmptyView(emptyText);
                        }
                    }
                }else {
                    // 请求失败时回退页码
                    if (currentPage == 1) {
                        // A missing page result counts as a failure. Page 1 shows the error page,
                        // while a later page steps currentPage back, e.g. from 3 to 2, so the next
                        // pull-up asks for page 3 again.
                        showNetError();
                    } else if (currentPage > 1) {
                        currentPage -= 1;
                    }
                }
            }else {
                if ("1".equals(afterSaleOrderPageVO.getTipType())){
                    // With tip type "1" the tip points to the maker. With no phone it reads
                    // "请联系厂家" plus serviceName, e.g. "请联系厂家安装"; with a phone it also includes
                    // factoryName and the phone.
                    String factoryPhone = afterSaleOrderPageVO.getFactoryPhone();
                    String factoryName = afterSaleOrderPageVO.getFactoryName();
                    String noPlace ;
                    if (TextUtils.isEmpty(factoryPhone)){
                        noPlace = "请联系厂家"+serviceName;
                    }else {
                        noPlace = "该商品由"+factoryName+serviceName+",联系厂家"+factoryPhone+serviceName;
                    }
                    showEmptyView(noPlace);
                }else {
                    // Any other tip type shows the fixed unsupported text for this service type.
                    showEmptyView(unsupportedText);
                }
            }
        } else {
            // 请求失败时回退页码
            if (currentPage == 1) {
                // A null response gets the same page-1 error or page rollback as a missing page
                // result.
                showNetError();
            } else if (currentPage > 1) {
                currentPage -= 1;
            }
        }
    }

    /**
     * Rolls back the same way as a null response; the bean's contents are not read.
     */
    @Override
    public void getFail(AfterServiceListBean afterServiceListBean) {
        // 请求失败时回退页码
        if (currentPage == 1) {
            showNetError();
        } else if (currentPage > 1) {
            currentPage -= 1;
        }
    }
}

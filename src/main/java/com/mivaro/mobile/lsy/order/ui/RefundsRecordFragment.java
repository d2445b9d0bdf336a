/*
 * Shows return and exchange records inside a host screen, with a time-range filter, an optional
 * keyword and paged loading. onCreateView runs initData, initView, the label update and
 * initGetData in that order, because the label and the first request need the menu entries and
 * views. Requests go through loadRefundsList using the shared selectedTimeTag, keyWord and pageNo.
 * The presenter answers through the getReturnOrderList callbacks, which merge pages into orderList
 * and set the pull mode from totalPages. Row taps fetch a detail URL that opens in a webview.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.customview.OnReturnTabChange;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.RefundsRecordAdapter;
import com.mivaro.mobile.lsy.order.bean.MeunTimeData;
import com.mivaro.mobile.lsy.order.bean.RefundsRecordInfo;
import com.mivaro.mobile.lsy.order.bean.RefundsRecordTagInfo;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.ILoadingLayout;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.order.event.RefundSearchKeyWord;
import com.mivaro.mobile.lsy.order.interfaces.IRefundsRecordDetailClick;
import com.mivaro.mobile.lsy.order.presenter.RefundsRecordFragmentPresenter;
import com.mivaro.mobile.lsy.order.utils.ViewUtil;
import com.mivaro.mobile.lsy.order.view.IRefundsRecordView;
import com.mivaro.mobile.lsy.order.view.RefundsRecordTimeQueryWindow;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 退换货记录
 */
public class RefundsRecordFragment
        extends SuningLsyBaseFragment<RefundsRecordFragmentPresenter, IRefundsRecordView>
        implements View.OnClickListener, IRefundsRecordView, IRefundsRecordDetailClick, PullToRefreshBase.OnRefreshListener2 {
    private RelativeLayout filterLayout;  //过滤布局
    private TextView filterTimeText; //过滤时间
    private ImageView arrowIcon; //显示箭头
    private PullToRefreshListView refundsListView; //退换货记录
    private RefundsRecordAdapter adapter; //适配器
    /**
     * Page numbers start at 1; pull-up adds one, and initGetData sets it back to 1. It is sent to
     * the presenter as a string.
     */
    private int pageNo = 1; //第几页
    private String pageSize = "10"; //页容量
    /**
     * Stays 0 until a response carries a page count; pull-up is allowed only while pageNo is below
     * it.
     */
    private int totalPages; //最大页数
    /**
     * Holds every page loaded so far. The same list instance is passed to the adapter after each
     * change.
     */
    private List<RefundsRecordInfo.PaginationVo.ReturnOrderVo> orderList = new ArrayList<>(); //列表数据
    private RefundsRecordTimeQueryWindow timeQueryWindow; //下拉菜单
    /**
     * Index into timeMenuItems. The popup receives it to mark the current entry, and the default 0
     * matches the initial tag "B".
     */
    private int selectedTabIndex = 0; //记录选中的Tab索引
    private List<MeunTimeData> timeMenuItems = new ArrayList<>(); //下拉菜单列表
    public CustomsEmptyView mEmptyView;
    private String selectedTimeTag = "B"; //下拉菜单选中的Tag值
    /**
     * Null means no keyword filter. It is cleared whenever a different time range is picked.
     */
    private String keyWord = null; //搜索关键词

    @Override
    public RefundsRecordFragmentPresenter createPresenter() {
        return new RefundsRecordFragmentPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.lsy_order_fragment_refunds_record, container, false);
        initData();
        initView(mRootView);
        // Shows the name of menu entry 0 on the filter label, so initData must already have run.
        filterTimeText.setText(timeMenuItems.get(selectedTabIndex).getName());
        initGetData();

        return mRootView;
    }

    private void initGetData() {
        // Clearing the page count means a count from the previous filter cannot enable pull-up
        // before the new response arrives.
        pageNo = 1;
        totalPages = 0;
        loadRefundsList();
    }


    /**
     * 初始化数据(下拉列表)
     */
    private void initData() {
        // With current year Y, the menu holds tags "B", "Y", "Y-1", "Y-2" and "Y-3" as decimal
        // strings, in that order; the popup's tab index selects from this order.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        timeMenuItems.clear();

        MeunTimeData AData = new MeunTimeData();
        AData.setName("近6个月订单");
        AData.setTag("B");
        timeMenuItems.add(AData);

        MeunTimeData BData = new MeunTimeData();
        BData.setName(year + "年订单");
        BData.setTag(year + "");
        timeMenuItems.add(BData);

        MeunTimeData CData = new MeunTimeData();
        CData.setName((year - 1) + "年订单");
        CData.setTag((year - 1) + "");
        timeMenuItems.add(CData);

        MeunTimeData DData = new MeunTimeData();
        DData.setName((year - 2) + "年订单");
        DData.setTag((year - 2) + "");
        timeMenuItems.add(DData);

        MeunTimeData EData = new MeunTimeData();
        EData.setName((year - 3) + "年订单");
        EData.setTag((year - 3) + "");
        timeMenuItems.add(EData);

    }

    /**
     * 初始化View
     */
    private void initView(View view) {
        filterLayout = (RelativeLayout) view.findViewById(R.id.rl_fitle_layout);
        filterTimeText = (TextView) view.findViewById(R.id.tv_filter_time);
        arrowIcon = (ImageView) view.findViewById(R.id.iv_way_icon);
        refundsListView = (PullToRefreshListView) view.findViewById(R.id.lv_return_list);
        mEmptyView = (CustomsEmptyView) view.findViewById(R.id.empty_view);

        // Customises only the bottom pull-up labels and removes their drawable; the top labels
        // keep the library defaults.
        ILoadingLayout endLabels = refundsListView.getLoadingLayoutProxy(false, true);
        endLabels.setLoadingDrawable(null);
        endLabels.setPullLabel(getString(R.string.pull_to_refresh_from_bottom_pull_label));
        endLabels.setRefreshingLabel(getString(R.string.pull_to_refresh_refreshing_label));
        endLabels.setReleaseLabel(getString(R.string.pull_to_refresh_from_bottom_release_label));

        // The adapter gets the host activity as its context and this fragment as its detail-click
        // listener.
        adapter = new RefundsRecordAdapter(getActivity(), this);
        refundsListView.setOnRefreshListener(this);
        refundsListView.getRefreshableView().setAdapter(adapter);

        // 添加点击监听事件
        filterLayout.setOnClickListener(this);
    }

    /**
     * 根据TAB作筛选查询(退换货记录列表)
     */
    private void loadRefundsList() {
        presenter.getReturnOrderList(selectedTimeTag, keyWord, pageNo + "", pageSize);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.head_iv_back) {
            // 返回按钮在此不作处理
        } else if (id == R.id.head_iv_search) {
            if (TimesUtils.isFastDoubleClick())
                return;
            new LsyOrderSuningIntent(getActivity()).toRefundsRecordSearch("");
        } else if (id == R.id.rl_fitle_layout) {
            // Ignores a tap that closely follows the previous one, so two popups are not stacked.
            if (TimesUtils.isFastDoubleClick())
                return;
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.REFUND_TOP_TIME);
            arrowIcon.setImageResource(R.mipmap.lsy_order_arrow_top_icon);
            // A new popup is built on each tap so that it starts from the current
            // selectedTabIndex.
            timeQueryWindow = new RefundsRecordTimeQueryWindow(getActivity(), timeMenuItems, selectedTabIndex);
            timeQueryWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    arrowIcon.setImageResource(R.mipmap.lsy_order_arrow_down_icon);
                }
            });
            timeQueryWindow.setOnMainTabListChange(new OnReturnTabChange() {
                @Override
                public void mainListViewTabChange(int index) {
                    // Recorded on every pick, including a pick of the entry already selected.
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.REFUND_TOP_TIME_CHANGE);
                    if (selectedTabIndex != index) {
                        selectedTabIndex = index;
                        // The keyword is dropped only when a different range is chosen; picking
                        // the same entry keeps it.
                        keyWord = null;
                        filterTimeText.setText(timeMenuItems.get(selectedTabIndex).getName());
                        selectedTimeTag = timeMenuItems.get(selectedTabIndex).getTag();
                        arrowIcon.setImageResource(R.mipmap.lsy_order_arrow_down_icon);
                        initGetData();
                    }
                }

                @Override
                public void cancelDialog() {

                }

            });
            //显示Tab列表
            ViewUtil.showMyAsDropDown(timeQueryWindow, view, 0, 0);
        }

    }


    /**
     * 下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always restarts from page 1, so handling of the response replaces orderList
        // instead of appending to it.
        initGetData();
    }

    /**
     * 上拉加载下一页
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page number is raised before the request. If the request fails, it stays raised
        // until initGetData resets it.
        pageNo++;
        loadRefundsList();
    }

    /**
     * 按搜索关键词重新查询
     */
    public void onSuningEvent(RefundSearchKeyWord event) {
        // The event's keyword replaces the current one, and the list reloads from page 1 with the
        // selected time tag kept.
        keyWord = event.getKeyWords();
        initGetData();
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
        // Handled the same way as a failed list request: the list is cleared and the empty view is
        // shown.
        dealError();
        showEmptyView();
    }


    @Override
    public void clicked(String orderCode, String orderType, String returnType) {
        requestDetailUrl(orderCode, orderType, returnType);
    }

    @Override
    public void getReturnOrderListTaskError(String errorCode, String errorMsg) {
        dealError();
        showEmptyView();
    }

    @Override
    public void getReturnOrderListTaskSuccess(RefundsRecordInfo refundsRecordInfo) {
        // Stops the refresh indicator before anything else, whether or not the response holds
        // data.
        if (null != refundsListView)
            refundsListView.onRefreshComplete();

        RefundsRecordInfo.PaginationVo data = refundsRecordInfo.getData();

        if (null != data) {
            // An empty count keeps the previous value, which is 0 after a reload. A count that is
            // not a number makes parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(data.getTotalPageCount()))
                totalPages = Integer.parseInt(data.getTotalPageCount());

            // Example: with totalPages 3, page 1 or 2 allows both pulls. At page 3, or when
            // totalPages is 1, only pull-down is allowed and the footer is hidden.
            if (totalPages > 1 && pageNo < totalPages) {
                refundsListView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                refundsListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                if (null != refundsListView.getFooterLoadingView())
                    refundsListView.getFooterLoadingView().setVisibility(View.GONE);
            }

            List<RefundsRecordInfo.PaginationVo.ReturnOrderVo> dataList = data.getDataList();
            if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
                refundsListView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                // Later pages are appended. Page 1 replaces the list, so a reload never shows rows
                // from the previous filter.
                if (pageNo > 1) {
                    orderList.addAll(dataList);
                } else {
                    orderList.clear();
                    orderList.addAll(dataList);
                }
                adapter.setDataInfo(orderList);
            } else {
                // An empty page, even one after page 1, clears every loaded row and shows the
                // empty view.
                showEmptyView();
                orderList.clear();
                adapter.setDataInfo(orderList);
            }

        } else
            showEmptyView();
    }

    @Override
    public void getReturnOrderDetailUrlTaskError(String errorCode, String errorMsg) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMsg);
    }

    @Override
    public void getReturnOrderDetailUrlTaskSuccess(RefundsRecordTagInfo refundsRecordTagInfo) {
        String url = refundsRecordTagInfo.getData();
        // A null or empty URL leaves the screen unchanged, with no message.
        if (!TextUtils.isEmpty(url))
            new LsyOrderSuningIntent(getActivity()).toWebview(url);
    }

    /**
     * 请求退换货详情地址
     */
    private void requestDetailUrl(String orderCode, String orderType, String returnType) {
        presenter.getReturnOrderDetailUrl(orderCode, orderType, returnType);
    }

    private void dealError() {
        // Empties the list shown by the adapter and stops any running pull-to-refresh indicator.
        orderList.clear();
        adapter.setDataInfo(orderList);
        if (null != refundsListView)
            refundsListView.onRefreshComplete();
    }

    private void showEmptyView() {
        refundsListView.setVisibility(View.GONE);
        // Disabling the pull modes means the empty screen cannot be pulled. Only a later
        // successful response sets the mode again, and it can come from a search event or a new
        // time-range pick.
        refundsListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyMessage("暂时没有退换记录");
    }


}

/*
 * Shows one page-by-page coupon list for a single coupon status inside the host
 * GSCouponListActivity, and opens a coupon's detail page or the add-coupon page. Requests are
 * built in loadCouponList from the host's current store, the status and a page number, and are
 * sent through CouponQueryPresenter. That presenter reports back through showCouponList, onEmpty,
 * onError or showListError. The pageNum field is shared by pull-down refresh, scroll-to-bottom
 * loading, event refresh and the error handling: it is moved forward before a request and moved
 * back when a later page cannot be loaded. Page 1 replaces the list and later pages append to it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter.GSCouponListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.event.CouponEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter.CouponQueryPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.CouponListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表Fragment
 */
public class CouponListFragment extends BaseFragment implements CouponListView {

    // 所属的优惠券列表页面
    private GSCouponListActivity activity;

    // 优惠券状态
    private String couponStatus;

    // 优惠券列表
    private List<GSCouponBean> couponList = new ArrayList<>();

    // 优惠券列表适配器
    private GSCouponListAdapter adapter;

    // 添加优惠券
    private TextView addCouponView;

    // 视图填充器
    private LayoutInflater inflater;

    // 列表View
    private PullToRefreshListView listView;

    // 当前页码
    private int pageNum = 1;

    // 最大页码
    private int totalPageCount = 1;

    // 每页条数
    private String pageSize = "10";

    // 默认页码
    private final int defaultPage = 1;

    // 空视图
    private PSCCart1ErrorView errorView;

    // 错误状态、空数据状态
    private int errorState = 0;
    /**
     * Only errorState is checked by value in showStateView; any other code passed there, such as
     * this one, gets the empty-data handling.
     */
    private int emptyState = 1;

    // 门店编码
    private String storeCode;

    // 根布局
    private View rootView;

    //Hander通信，结束刷新
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            listView.onRefreshComplete();
        }
    };

    /**
     * loadCouponList casts the presenter field to CouponQueryPresenter, so this must keep
     * returning that type.
     */
    @Override
    public BasePresenter2 createPresenter() {
        return buildPresenter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a GSCouponListActivity, or this cast throws ClassCastException. The
        // host supplies the current store for requests, detail pages and coupon beans.
        this.activity = (GSCouponListActivity)activity;
        // Arguments outlive fragment recreation, so reading them here restores the values that
        // newInstance stored in fields.
        if (getArguments() != null) {
            storeCode = getArguments().getString("storeCode");
            couponStatus = getArguments().getString("couponStatus");
        }
    }

    /**
     * 创建Fragment实例
     *
     * @param storeCode 门店编码
     * @param couponStatus 优惠券状态
     */
    public static CouponListFragment newInstance(String storeCode, String couponStatus) {
        // These values are kept as fields and arguments. Whenever the host is attached,
        // loadCouponList replaces storeCode with the host's store code.
        CouponListFragment pscOrdersFragment = new CouponListFragment();
        pscOrdersFragment.storeCode = storeCode;
        pscOrdersFragment.couponStatus = couponStatus;
        Bundle args = new Bundle();
        args.putString("storeCode", storeCode);
        args.putString("couponStatus", couponStatus);
        pscOrdersFragment.setArguments(args);
        return pscOrdersFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 保存视图加载器
        this.inflater = inflater;
        // The view tree is inflated and wired only once and then reused. Because of that, the
        // first load runs only on first creation, not each time the view is rebuilt.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_coupon_list, container, false);
            initViews();
            setupListView();
            setupAdapter();
            loadCouponList();
        }

        // A reused view may still be attached to the container it had before; it is detached so
        // the framework can add it to a new parent, since a View cannot have two parents.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if(parent != null){
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 配置优惠券列表
     */
    private void setupListView() {
        // 下拉刷新
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 makes showCouponList replace the list instead of appending.
                pageNum = defaultPage;
                loadCouponList();
            }

            // Left empty because initViews puts the list in PULL_FROM_START mode; more pages come
            // from the scroll listener below instead.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

        // 上拉加载更多
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                int lastVisibleItemPosition = listView.getRefreshableView().getLastVisiblePosition();
                // Loading more fires only when scrolling stops with the adapter's last row
                // visible. For example, with totalPageCount 3 and pageNum 3, the counter goes to
                // 4, is above the total, drops back to 3 and no request is made.
                if(lastVisibleItemPosition == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    pageNum ++;
                    if (pageNum > totalPageCount) {
                        pageNum --;
                    } else {
                        loadCouponList();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // 优惠券详情
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of couponList indices, so position 1 opens the
                // first coupon.
                GSCouponBean couponBean = couponList.get(position - 1);
                Intent intent;
                // Only status "0" opens the not-started page; "1" and every other value, such as
                // "2", open GSCouponDetailActivity.
                if ("0".equals(couponStatus)) {
                    // 未开始
                    intent = new Intent(getActivity(), GSCouponDetailUnstartActivity.class);
                } else if ("1".equals(couponStatus)) {
                    // 进行中
                    intent = new Intent(getActivity(), GSCouponDetailActivity.class);
                } else {
                    // 已结束、已终止
                    intent = new Intent(getActivity(), GSCouponDetailActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putString("couponStatus", couponStatus);
                if (activity != null) {
                    bundle.putString("storeName", activity.getCurrentStore().getStoreName());
                }
                bundle.putParcelable("coupon_bean", couponBean);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);

                //数据统计 查看优惠券
                StatisticsToolsUtil.setClickEvent("查看优惠券", "16402001");
            }
        });
    }

    /**
     * 界面初始化
     */
    private void initViews() {
        if(getActivity() != null){
            //默认显示列表数据
            errorView = (PSCCart1ErrorView) rootView.findViewById(R.id.error_view);
            listView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);
            // Only the pull-down gesture is enabled; the scroll listener in setupListView handles
            // paging.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            errorView.setVisibility(View.GONE);
            errorView.setErrorImage(R.mipmap.mining_sales_empty_view);
            // 添加优惠券
            addCouponView = (TextView) rootView.findViewById(R.id.tv_add_coupon);
            addCouponView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAddCoupon();
                }
            });
        }
    }

    /**
     * 配置列表适配器
     */
    private void setupAdapter() {
        // The adapter holds this same couponList instance, so later clear and addAll calls only
        // need notifyDataSetChanged to show.
        adapter = new GSCouponListAdapter(getActivity(), couponList, inflater, couponStatus);
        listView.getRefreshableView().setAdapter(adapter);
    }

    /**
     * 获取Presenter
     */
    public CouponQueryPresenter buildPresenter() {
        return new CouponQueryPresenter(this);
    }

    /**
     * 新增优惠券页面
     */
    private void openAddCoupon() {
        Intent intent = new Intent(getActivity(), GSAddCouponActivity.class);
        // When the host has a store, its code also replaces the storeCode field before the add
        // page opens.
        if(activity != null && activity.getCurrentStore() != null) {
            storeCode = activity.getCurrentStore().getStoreCode();
            intent.putExtra("store_name", activity.getCurrentStore().getStoreName());
            intent.putExtra("storeCode", activity.getCurrentStore().getStoreCode());
        }
        startActivity(intent);
    }

    /**
     * 加载优惠券列表
     */
    private void loadCouponList() {
        // When offline, no request is made and a page step taken by scrolling is undone. The
        // delayed message reaches the handler 100 ms later.
        if (!isNetworkAvailable2()) {
            ToastUtil.showMessage(R.string.mining_sales_search_orderlist_no_network);
            // This undoes the page step made by scrolling, so the next attempt asks for the same
            // page again; for example, an offline request for page 3 leaves pageNum at 2, while
            // page 1 stays at 1.
            if (pageNum > defaultPage) {
                pageNum --;
            }
            if(listView.isRefreshing()){
                // The what value 1 has no effect, because the handler ignores it.
                handler.sendEmptyMessageDelayed(1, 100);
            }
        } else {
            if (activity != null) {
                // The store is read from the host for each request, so a store switch in the host
                // takes effect on the next load.
                storeCode = activity.getCurrentStore().getStoreCode();
            }
            List<NameValuePair> list = new ArrayList<>();
            list.add(new BasicNameValuePair("storeCode", storeCode));
            list.add(new BasicNameValuePair("couponStatus", couponStatus));
            // Page number and page size are sent as strings; pageSize is fixed at ten rows.
            list.add(new BasicNameValuePair("pageNum", pageNum + ""));
            list.add(new BasicNameValuePair("pageSize", pageSize));
            ((CouponQueryPresenter) presenter).queryCouponList(list);
        }
    }

    /**
     * 刷新优惠券列表
     * @param event
     */
    public void onSuningEvent(CouponEvent event) {
        // The event's contents are not read; any CouponEvent brings the list back to page 1 and
        // reloads it.
        pageNum = defaultPage;
        loadCouponList();
    }

    /**
     * 错误页面处理
     * @param errorType 错误类型
     */
    private void showStateView(int errorType) {
        // The state view appears only for a first-page result. For a later page, the page step is
        // undone instead, so scrolling back to the bottom asks for that page again, and the
        // coupons already loaded stay visible.
        if(pageNum == defaultPage) {
            if (errorType == errorState) {
                // On error the add button is hidden, and the retry reloads from page 1; the
                // errorType passed to onRetry is ignored.
                addCouponView.setVisibility(View.GONE);
                errorView.setErrorMode();
                errorView.setMessage(getText(R.string.gs_coupon_list_error).toString());
                errorView.setRetryListener(new PSCCart1ErrorView.ErrorRetryListener() {
                    @Override
                    public void onRetry(int errorType) {
                        pageNum = defaultPage;
                        loadCouponList();
                    }
                });
            } else {
                addCouponView.setVisibility(View.VISIBLE);
                // Only statuses "0", "1" and "2" get their own empty message; any other status
                // keeps whatever message the view already held.
                if("0".equals(couponStatus)){
                    // 未开始
                    errorView.setMessage(getText(R.string.gs_coupon_list_empty_not_start).toString());
                }else if("1".equals(couponStatus)){
                    // 进行中
                    errorView.setMessage(getText(R.string.gs_coupon_list_empty_starting).toString());
                }else if("2".equals(couponStatus)){
                    // 已结束
                    errorView.setMessage(getText(R.string.gs_coupon_list_empty_done).toString());
                }
                errorView.setEmptyMode();
            }
            errorView.setVisibility(View.VISIBLE);
            listView.onRefreshComplete();
            // Clearing the shared list removes coupons left from an earlier load, so none show
            // behind the state view.
            couponList.clear();
            adapter.notifyDataSetChanged();
        }else {
            pageNum --;
        }
    }

    @Override
    public void onError() {
        showStateView(errorState);
    }

    @Override
    public void onEmpty() {
        showStateView(emptyState);
    }

    @Override
    public void showCouponList(GSCouponListResp couponListResp) {
        addCouponView.setVisibility(View.VISIBLE);

        List<GSCouponBean> dataList = null;
        // 优惠券列表数据
        if (GeneralUtils.isNotNull(couponListResp)) {
            dataList = couponListResp.getDataList();
            // The total page count from the latest response caps how far the scroll listener moves
            // pageNum.
            totalPageCount = couponListResp.getTotalPageCount();
        }
        if(GeneralUtils.isNotNullOrZeroSize(dataList)) {
            for (GSCouponBean couponBean : dataList) {
                // Each coupon is given the host's current store code and name, so the bean passed
                // to the detail page carries them.
                couponBean.setStoreCode(activity.getCurrentStore().getStoreCode());
                couponBean.setStoreName(activity.getCurrentStore().getStoreName());
            }

            // Page 1 replaces the list, hides any state view and ends the refresh animation; later
            // pages only append.
            if (pageNum == defaultPage) {
                errorView.setVisibility(View.GONE);
                couponList.clear();
                couponList.addAll(dataList);
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();
            } else {
                couponList.addAll(dataList);
                adapter.notifyDataSetChanged();
            }
            // 已加载到最后一页，标记最后一条并只保留下拉刷新
            if(pageNum == couponListResp.getTotalPageCount()) {
                couponList.get(couponList.size() - 1).setLast(true);
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            // A null response or an empty data list is treated as no data; on a page after the
            // first, this only undoes the page step.
            showStateView(emptyState);
        }
    }

    @Override
    public void showListError(String msg) {
        // The server message is shown as a toast before the usual error handling for the page.
        ToastUtil.showMessage(activity, msg);
        showStateView(errorState);
    }
}

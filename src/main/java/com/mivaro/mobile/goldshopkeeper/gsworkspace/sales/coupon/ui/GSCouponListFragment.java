/*
 * Shows one store's coupons for one status in a pull-to-refresh list that loads ten per page.
 * loadCouponList sends the current page number to GSCouponListPresenter, which calls back
 * getCouponListSuccess, getCouponListFailed, noData or loadError. pageNum is shared state: a
 * pull-down and a retry reset it to 1, and a scroll to the bottom raises it. It is lowered again
 * whenever a later page cannot be loaded, so the same page is asked for on the next try. On page 1
 * a failure or an empty result replaces the list with an error or empty view, while later pages
 * only append. Tapping a row opens a detail screen chosen by the coupon status.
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

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter.GSCouponListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.event.ListRefreshEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter.GSCouponListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.IRequestCouponListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券fragment
 */
public class GSCouponListFragment extends SuningLsyBaseFragment<GSCouponListPresenter, IRequestCouponListView> implements IRequestCouponListView {

    /**
     * Inflated once and kept, so returning to this fragment reuses the same view and list instead
     * of reloading.
     */
    private View rootView;
    /**
     * Backing list shared with the adapter; it is changed in place and then notifyDataSetChanged
     * is called, so the adapter always sees the same instance.
     */
    private List<GSCouponBean> couponList = new ArrayList<>();
    private PSCCart1ErrorView errorView;
    private PullToRefreshListView refreshListView;
    private GSCouponListAdapter adapter;
    //页面数字
    private int pageNum = 1;
    /**
     * Taken from each successful response and used by the bottom-scroll check to stop paging past
     * the last page.
     */
    private int totalPageCount = 1;
    /**
     * Kept as a string because it is sent as-is as a request parameter.
     */
    private String pageSize = "10";
    private LayoutInflater inflater;
    /**
     * Host activity; it supplies the currently selected store, whose code overrides storeCode
     * before each request and navigation.
     */
    private GSCouponListActivity activity;
    private TextView addCouponView;

    /**
     * These two codes select the branch in showRequestErrorLayout: a retryable error with the add
     * button hidden, or a status-specific empty message with the add button shown.
     */
    private final int loadErrorCode = 0;
    private final int noDataCode = 1;

    private String storeCode;
    private String couponStatus; //优惠券状态，0未开始，1进行中，2已结束

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        this.activity = (GSCouponListActivity) activity;
        // Reads back the values that newInstance put into the arguments, so they survive the
        // fragment being recreated from its saved state.
        if (getArguments() != null) {
            storeCode = getArguments().getString("storeCode");
            couponStatus = getArguments().getString("couponStatus");
        }
    }

    /**
     * Sets the fields directly for immediate use and also stores them in the arguments bundle,
     * which onAttach reads when the fragment is rebuilt.
     */
    public static GSCouponListFragment newInstance(String storeCode, String couponStatus) {
        GSCouponListFragment fragment = new GSCouponListFragment();
        fragment.storeCode = storeCode;
        fragment.couponStatus = couponStatus;
        Bundle args = new Bundle();
        args.putString("storeCode", storeCode);
        args.putString("couponStatus", couponStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public GSCouponListPresenter createPresenter() {
        return new GSCouponListPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        this.inflater = inflater;
        // Setup and the first load run only when the view is first created; on later calls the
        // cached view is reused.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_coupon_list, container, false);
            initView();
            initListener();
            initData();
            loadCouponList();
        }
        // A cached view may still belong to the container it was last added to; detaching it
        // avoids the error Android raises when a view with a parent is added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void initView() {
        if (getActivity() == null) {
            return;
        }
        errorView = (PSCCart1ErrorView) rootView.findViewById(R.id.error_view);
        refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);
        // Only pull-down refresh is enabled; further pages are loaded by the scroll listener
        // instead of by pulling up.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        errorView.setVisibility(View.GONE);
        errorView.setErrorImage(R.drawable.gs_icon_purchase_no_result);
        addCouponView = (TextView) rootView.findViewById(R.id.tv_add_coupon);
        addCouponView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_TOP_ADD_COUPON_VALUE);
                goToAddCoupon();
            }
        });
    }

    private void goToAddCoupon() {
        Intent intent = new Intent(getActivity(), GSAddCouponActivity.class);
        // When the host has a current store, storeCode is refreshed from it and the store's name
        // and code are passed to the add screen.
        if (activity != null && activity.getCurrentStore() != null) {
            storeCode = activity.getCurrentStore().getStoreCode();
            intent.putExtra("store_name", activity.getCurrentStore().getStoreName());
            intent.putExtra("storeCode", activity.getCurrentStore().getStoreCode());
        }
        startActivity(intent);
    }

    private void initData() {
        adapter = new GSCouponListAdapter(getActivity(), couponList, inflater, couponStatus);
        refreshListView.getRefreshableView().setAdapter(adapter);
    }

    /**
     * Wires the three user entry points: pull-down reloads page 1, scrolling to the bottom loads
     * the next page, and tapping a row opens its detail.
     */
    private void initListener() {
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                loadCouponList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Triggers only when the scroll has stopped and the adapter's last row is visible.
                // For example, with totalPageCount 3 and pageNum 3, pageNum becomes 4, exceeds 3
                // and is reset to 3, so no request is sent.
                if (refreshListView.getRefreshableView().getLastVisiblePosition()
                        == refreshListView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == SCROLL_STATE_IDLE) {
                    //滚动到底部进行加载更多
                    pageNum++;
                    if (pageNum > totalPageCount) {
                        pageNum--;
                        return;
                    }
                    loadCouponList();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // 点击跳转到优惠券详情
        refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The code treats list position 1 as the first coupon, so one is subtracted to
                // index couponList.
                GSCouponBean couponBean = couponList.get(position - 1);
                Intent intent;
                // Status "0" (not started) opens the not-started detail screen; every other status
                // opens GSCouponDetailActivity.
                if ("0".equals(couponStatus)) {
                    intent = new Intent(getActivity(), GSCouponDetailUnstartActivity.class);
                } else if ("1".equals(couponStatus)) {
                    intent = new Intent(getActivity(), GSCouponDetailActivity.class);
                } else {
                    intent = new Intent(getActivity(), GSCouponDetailActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putString("couponStatus", couponStatus);
                if (activity != null) {
                    bundle.putString("storeName", activity.getCurrentStore().getStoreName());
                }
                bundle.putString("storeCode", activity.getCurrentStore().getStoreCode());
                bundle.putParcelable("coupon_bean", couponBean);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_LIST_ITWM_CLICK_VALUE);
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void noData() {
        showRequestErrorLayout(noDataCode);
    }

    @Override
    public void loadError() {
        showRequestErrorLayout(loadErrorCode);
    }

    /**
     * Builds the request from the current store, status, page number and page size. When offline
     * it undoes the page increment, so the same page is requested next time, and it ends any
     * running pull spinner.
     */
    private void loadCouponList() {
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(R.string.mining_sales_search_orderlist_no_network);
            if (pageNum > 1) {
                pageNum--;
            }
            if (refreshListView.isRefreshing()) {
                // Ends the pull spinner through refreshHandler after a short delay rather than
                // directly within this call.
                refreshHandler.sendEmptyMessageDelayed(1, 100);
            }
            return;
        }
        if (activity != null) {
            storeCode = activity.getCurrentStore().getStoreCode();
        }
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("couponStatus", couponStatus)); // 0未开始，1进行中，2已结束
        list.add(new BasicNameValuePair("pageNum", pageNum + ""));
        list.add(new BasicNameValuePair("pageSize", pageSize));
        presenter.getCouponList(list);
    }

    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            refreshListView.onRefreshComplete();

        }
    };

    /**
     * Page 1 failures replace the whole list: the list is cleared and an error view with a retry
     * button, or a status-specific empty message, is shown. For later pages the list is left as is
     * and pageNum is stepped back. For example, if page 3 fails, pageNum returns to 2 and the next
     * scroll to the bottom asks for page 3 again.
     */
    private void showRequestErrorLayout(int errorCode) {
        if (pageNum == 1) {
            if (errorCode == loadErrorCode) {
                addCouponView.setVisibility(View.GONE);
                errorView.showButton();
                errorView.setErrorContent(getText(R.string.gs_coupon_list_error).toString());
                errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
                    @Override
                    public void onLoadRetry(int type) {
                        pageNum = 1;
                        loadCouponList();
                    }
                });
            } else {
                addCouponView.setVisibility(View.VISIBLE);
                if ("0".equals(couponStatus)) {
                    errorView.setErrorContent(getText(R.string.gs_coupon_list_empty_not_start).toString());
                } else if ("1".equals(couponStatus)) {
                    errorView.setErrorContent(getText(R.string.gs_coupon_list_empty_starting).toString());
                } else if ("2".equals(couponStatus)) {
                    errorView.setErrorContent(getText(R.string.gs_coupon_list_empty_done).toString());
                }
                errorView.hideButton();
            }

            errorView.setVisibility(View.VISIBLE);
            refreshListView.onRefreshComplete();
            couponList.clear();
            adapter.notifyDataSetChanged();

        } else {
            pageNum--;
        }
    }

    /**
     * Updates totalPageCount and stamps every returned coupon with the current store's code and
     * name. Page 1 replaces the list, later pages append, and a null or empty result is handled as
     * no data.
     */
    @Override
    public void getCouponListSuccess(final GSCouponListResp resp) {
        addCouponView.setVisibility(View.VISIBLE);
        refreshListView.onRefreshComplete();
        List<GSCouponBean> tempList = null;
        if (GeneralUtils.isNotNull(resp)) {
            tempList = resp.getDataList();
            totalPageCount = resp.getTotalPageCount();
        }
        if (GeneralUtils.isNotNullOrZeroSize(tempList)) {
            for (GSCouponBean bean : tempList) {
                bean.setStoreCode(activity.getCurrentStore().getStoreCode());
                bean.setStoreName(activity.getCurrentStore().getStoreName());
            }
            if (pageNum == 1) {
                errorView.setVisibility(View.GONE);
                couponList.clear();
                couponList.addAll(tempList);
                adapter.notifyDataSetChanged();
                refreshListView.onRefreshComplete();
            } else {
                couponList.addAll(tempList);
                adapter.notifyDataSetChanged();
            }
            // When the page just loaded is the final one, the last coupon in the full list is
            // flagged with setLast(true). For example, with 3 pages this happens after page 3 is
            // appended.
            if (pageNum == resp.getTotalPageCount()) {
                couponList.get(couponList.size() - 1).setLast(true);
                refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            showRequestErrorLayout(noDataCode);
        }
    }

    @Override
    public void getCouponListFailed(final String errorMessage) {
        showRequestErrorLayout(loadErrorCode);
    }

    /**
     * Handles a ListRefreshEvent by reloading the list from the first page.
     */
    public void onSuningEvent(ListRefreshEvent event) {
        pageNum = 1;
        loadCouponList();

    }
}

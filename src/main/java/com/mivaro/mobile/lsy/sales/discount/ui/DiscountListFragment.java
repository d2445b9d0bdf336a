/*
 * Shows a paged, pull-to-refresh list of discount activities for one couponStatus, loaded through
 * ActivityListPresenter. Every request goes through the shared pageNum: pulling down resets it to
 * 1, and stopping the scroll on the last row advances it while it stays within totalPageCount. The
 * presenter answers through getActivityListSuccess, getActivityListFail, loadError or noData. Page
 * 1 replaces dataList, later pages append to it, and a failed or empty later page rolls pageNum
 * back by one. The first load happens in the first onResume, and a ListRefreshEvent restarts from
 * page 1.
 */
package com.mivaro.mobile.lsy.sales.discount.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.discount.adapter.DiscountListAdapter;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityData;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityListResp;
import com.mivaro.mobile.lsy.sales.discount.event.ListRefreshEvent;
import com.mivaro.mobile.lsy.sales.discount.presenter.ActivityListPresenter;
import com.mivaro.mobile.lsy.sales.discount.view.IActivityListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺满减活动
 */
public class DiscountListFragment extends SuningLsyBaseFragment<ActivityListPresenter, IActivityListView> implements IActivityListView {
    /**
     * Inflated once and reused by onCreateView when the view is recreated, so the list, adapter
     * and error view keep their state.
     */
    private View rootView;
    private PullToRefreshListView listView;
    private DiscountListAdapter adapter;
    private LayoutInflater inflater;
    /**
     * Filter sent with each request; it is set by newInstance and restored from saved state in
     * onCreate.
     */
    private String couponStatus;
    private PSCCart1ErrorView errorView;
    /**
     * Handed to the adapter in initData; it is only changed in place with clear and addAll, each
     * time followed by notifyDataSetChanged.
     */
    private List<ActivityData> dataList = new ArrayList<>();

    /**
     * One-based page of the latest request; scroll loading raises it before the request, and the
     * failure paths lower it again, so after a failure it names the last page loaded.
     */
    private int pageNum = 1;
    /**
     * Parsed from each successful response; scroll loading stops once pageNum would exceed it.
     */
    private int totalPageCount = 1;
    private String pageSize = "10";

    /**
     * Kinds passed to showErrorOrEmpty: a failure shows the message with a retry button, and no
     * data shows a fixed empty text.
     */
    private int TYPE_LOAD_ERROR = 0;
    private int TYPE_NO_DATA = 1;

    /**
     * Set after the first onResume so that returning to the fragment does not reload.
     */
    private boolean hasLoaded = false;

    /**
     * Closes the pull-to-refresh indicator when a message arrives; loadData posts one after 100 ms
     * when it stops early for lack of network.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            listView.onRefreshComplete();
        }
    };

    private void initData() {
        adapter = new DiscountListAdapter(getActivity(), dataList, inflater);
        listView.getRefreshableView().setAdapter(adapter);
    }

    private void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down restarts from the first page, so the success handler replaces the
                // list rather than appending to it.
                pageNum = 1;
                // 下拉刷新
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // True when the last adapter row is visible, e.g. with 10 rows when position 9 is
                // on screen; the load then waits until scrolling stops.
                if ((listView.getRefreshableView()).getLastVisiblePosition() == (listView.getRefreshableView()).getAdapter().getCount() - 1) {  //判断是否到最后一条数据
                    if (scrollState == SCROLL_STATE_IDLE) {  //判断是否已停止滑动
                        // With totalPageCount 3 and pageNum 3, the increment gives 4, which is
                        // rolled back, and no request is sent; from pageNum 2 it requests page 3.
                        pageNum++;
                        if (pageNum > totalPageCount) {
                            //如果加载到总页码数了就不加载了
                            pageNum--;
                        } else {
                            loadData();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void initView() {
        if (getActivity() == null) {
            return;
        }
        errorView = (PSCCart1ErrorView) rootView.findViewById(R.id.error_view);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        errorView.setVisibility(View.GONE);

        errorView.setErrorImage(R.mipmap.lsy_sales_activity_empty);
    }

    /**
     * When offline, a toast is shown, a page advanced by scrolling is rolled back and any running
     * refresh indicator is closed. Otherwise
     * the current pageNum is sent as a string with a page size of 10.
     */
    private void loadData() {
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getActivity(), R.string.lsy_sales_store_list_no_network);
            if (pageNum > 1) {
                pageNum--;
            }
            if (listView.isRefreshing()) {
                refreshHandler.sendEmptyMessageDelayed(1, 100);
            }
            return;
        }
        // Page number and size go to the presenter as strings; the result comes back through the
        // IActivityListView callbacks below.
        presenter.getActivityList(couponStatus, pageNum + "", pageSize);
    }

    /**
     * 无数据或者加载失败的处理
     *
     * @param type
     * @param message
     */
    private void showErrorOrEmpty(int type, String message) {
        // Only a first-page failure or empty result replaces the list with the error view. On a
        // later page, pageNum 3 drops back to 2, so the next scroll to the bottom asks for page 3
        // again and the rows already shown stay.
        if (pageNum == 1) {
            //如果是第一页加载就报错误
            if (type == TYPE_LOAD_ERROR) {
                errorView.setErrorContent(message);
                errorView.retryButton.setVisibility(View.VISIBLE);
                errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
                    @Override
                    public void onLoadRetry(int value) {
                        // Retries directly through the presenter, without the network check in
                        // loadData; pageNum is 1 in this branch.
                        presenter.getActivityList(couponStatus, pageNum + "", pageSize);
                    }
                });
            } else {
                errorView.setErrorContent("还没有相关满减活动");
                errorView.hideButton();
            }
            errorView.setVisibility(View.VISIBLE);

            listView.onRefreshComplete();
            // Cleared so that no rows from an earlier load remain in the list.
            dataList.clear();
            adapter.notifyDataSetChanged();
        } else {
            //不是第一页则不需要任何操作
            //还原页码数
            pageNum--;
        }
    }


    /**
     * couponStatus is kept in a field rather than in arguments; onSaveInstanceState and onCreate
     * carry it across recreation.
     */
    public static DiscountListFragment newInstance(String couponStatus) {
        DiscountListFragment fragment = new DiscountListFragment();
        fragment.couponStatus = couponStatus;
        return fragment;
    }

    @Override
    public void getActivityListFail(String message) {
        showErrorOrEmpty(TYPE_LOAD_ERROR, message);
    }

    @Override
    public void getActivityListSuccess(ActivityListResp.BeanData data) {
        listView.onRefreshComplete();
        List<ActivityData> actvity = null;
        if (GeneralUtils.isNotNull(data)) {
            actvity = data.dataList;
            // Uses 0 as the fallback value; with 0, a scroll to the bottom gives pageNum 2, which
            // exceeds it, so no further page is requested.
            totalPageCount = StringUtil.stringToInt(data.totalPageCount, 0);
        }
        // An empty or missing list is handled like noData: on page 1 it shows the empty text, and
        // on later pages it only rolls pageNum back.
        if (GeneralUtils.isNotNullOrZeroSize(actvity)) {
            if (pageNum == 1) {
                errorView.setVisibility(View.GONE);
                dataList.clear();
                dataList.addAll(actvity);
                adapter.notifyDataSetChanged();

                listView.onRefreshComplete();
            } else {
                dataList.addAll(actvity);
                adapter.notifyDataSetChanged();
            }
            // Compares against the reported page count; on the last page only pulling down from
            // the start stays enabled.
            if (pageNum == StringUtil.stringToInt(data.totalPageCount, 0)) {
                //最后一页了
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            showErrorOrEmpty(TYPE_NO_DATA, "");
        }
    }

    @Override
    public void loadError() {
        // Passes null, so the shown message comes from PSCNetBackUtils alone.
        showErrorOrEmpty(TYPE_LOAD_ERROR, PSCNetBackUtils.getFailedMessage(null));
    }

    @Override
    public void noData() {
        showErrorOrEmpty(TYPE_NO_DATA, "");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        DiscountListActivity discountListActivity = (DiscountListActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            couponStatus = savedInstanceState.getString("couponStatus");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        // The view is built and wired only once; later calls reuse rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lsy_sales_fragment_discount_list, container, false);
            initView();
            initListener();
            initData();
        }
        // A reused rootView may still be attached to its old container, and Android refuses to add
        // a view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads; after that the list is refreshed by pull-down or by a
        // ListRefreshEvent.
        if (!hasLoaded) {
            loadData();
            hasLoaded = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Read back in onCreate, so a recreated instance queries the same status.
            outState.putString("couponStatus", couponStatus);
        }
    }

    public void onSuningEvent(ListRefreshEvent event) {
        // Same reset as pull-down: the page 1 result replaces the whole list.
        pageNum = 1;
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public ActivityListPresenter createPresenter() {
        return new ActivityListPresenter(this);
    }

}

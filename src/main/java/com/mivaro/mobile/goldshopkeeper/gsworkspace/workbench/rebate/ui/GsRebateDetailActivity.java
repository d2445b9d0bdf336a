/*
 * Shows the paged rebate detail lines for the store, bill and pay cycle passed in the intent
 * extras. loadDetails sends the current page and page size to the presenter. The presenter answers
 * through showDetails, showEmpty or onLoadError. Pulling down resets to page 1. Stopping a scroll
 * on the last row loads the next page while totalPages is above pageNum. pageNum, totalPages and
 * isLoadingMore are shared between the scroll listener and these callbacks. Each callback clears
 * isLoadingMore and ends any running refresh.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.adapter.GsRebateDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateDetailsData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter.RebateDetailsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view.RebateDetailsView;

import java.util.ArrayList;
import java.util.List;

public class GsRebateDetailActivity extends SuningActivity implements RebateDetailsView {

    private PullToRefreshListView listView;
    private PSCCart1ErrorView errorView;
    private GsRebateDetailAdapter detailAdapter;
    /**
     * A 1-based page index. The scroll listener advances it before a load-more request, and
     * showEmpty steps it back if that page comes back empty.
     */
    private int pageNum = 1;
    /**
     * Kept as a string because it is sent unchanged as a request parameter.
     */
    private String pageSize = "10";
    private String storeId;
    private String payCycle;
    private String billNo;
    /**
     * Parsed from each response; it stays 0 until the first response, so load-more can't fire
     * before then.
     */
    private int totalPages;
    /**
     * Blocks a second load-more request while one is pending.
     */
    private boolean isLoadingMore;
    private List<RebateDetailsData.DataBean.RebateDetailListBean> detailList = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_details, true);
        setHeaderTitle(R.string.rebate_detail_title);
        setSatelliteMenuVisible(false);
        initViews();
        loadDetails();
    }

    private void initViews() {
        storeId = getIntent().getStringExtra("storeId");
        payCycle = getIntent().getStringExtra("payCycle");
        // The extra named ticketBillNo is sent to the server as lineItem.
        billNo = getIntent().getStringExtra("ticketBillNo");
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);
        listView = (PullToRefreshListView) findViewById(R.id.lv_single_pricing);

        detailAdapter = new GsRebateDetailAdapter(this);
        listView.getRefreshableView().setAdapter(detailAdapter);
        // Only pull-down is enabled. More pages come from the scroll listener, which is why
        // onPullUpToRefresh is empty.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Back to page 1, so showDetails replaces the list instead of appending to it.
                pageNum = 1;
                loadDetails();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });


        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling stops with the last adapter row visible, totalPages
                // > pageNum and no page request is pending.
                if (listView.getRefreshableView().getLastVisiblePosition()
                        == listView.getRefreshableView().getAdapter().getCount() - 1 &&
                        scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && totalPages > pageNum
                        && !isLoadingMore) {
                    // Offline, no request is sent and no result follows, so the flag stays false.
                    isLoadingMore = isNetworkAvailable();
                    // Example: with pageNum 1 and totalPages 3, page 2 is requested. A later stop
                    // at the bottom asks for page 3, and after that totalPages is no longer above
                    // pageNum.
                    pageNum++;
                    loadDetails();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        listView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

    }

    private void loadDetails() {
        // Parameters sent on every load: store code, bill number as lineItem, pay cycle, page
        // number and page size.
        List list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeId));
        list.add(new BasicNameValuePair("lineItem", billNo));
        list.add(new BasicNameValuePair("payCycle", payCycle));
        list.add(new BasicNameValuePair("pageNum", pageNum + ""));
        list.add(new BasicNameValuePair("pageSize", pageSize));
        ((RebateDetailsPresenter) presenter).loadRebateDetails(list);
    }

    public RebateDetailsPresenter newPresenter() {
        return new RebateDetailsPresenter(this);
    }

    @Override
    public void onLoadError() {
        isLoadingMore = false;
        // Stops the pull-down spinner if this load came from a pull.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // Any failure, even on a later page, hides the whole list. The retry button restarts from
        // page 1.
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(3);
        errorView.setErrorText("数据获取失败");
        errorView.setButtonText("立即刷新");
        errorView.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNum = 1;
                loadDetails();
            }
        });
    }

    @Override
    public void showEmpty() {
        isLoadingMore = false;
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // An empty first page shows the empty state. An empty later page steps pageNum back, for
        // example from 3 to 2, so the next scroll to the bottom asks for page 3 again.
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(2);
            errorView.setErrorText("您还没有返利明细哦");
            errorView.show();
        } else if (pageNum > 1)  {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void showDetails(RebateDetailsData.DataBean data) {
        isLoadingMore = false;
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (GeneralUtils.isNotNull(data)) {
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // Refreshed on every response, so the page count can change between loads.
            totalPages = StringUtil.parseIntByString(data.getTotalPageNumber());
            // The list is cleared before the row check, so an empty first page leaves no rows from
            // an earlier load.
            if (pageNum == 1) {
                detailList.clear();
                detailAdapter.setData(detailList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(data.getRebateDetailList())) {
                if (pageNum == 1) {
                    detailList.clear();
                    detailList.addAll(data.getRebateDetailList());
                    detailAdapter.setData(data.getRebateDetailList());
                } else {
                    // Later pages are appended both to detailList and to the adapter, keeping the
                    // two in the same order.
                    detailList.addAll(data.getRebateDetailList());
                    detailAdapter.addData(data.getRebateDetailList());
                }
            } else {
                // A response with no rows goes through showEmpty, which handles both the
                // first-page empty state and stepping back from a later page.
                showEmpty();
            }
        } else {
            showEmpty();
        }
    }
}

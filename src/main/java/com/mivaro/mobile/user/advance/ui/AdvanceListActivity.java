/*
 * Lists pre-deposit transactions page by page, filtered by a tab for all, income or expense, and
 * opens AdvanceDetailActivity for a tapped row. Paging state lives in listParams, queryType and
 * hasMore: initData resets to page 1 of 10 with the tab's filter, addData advances the page, and
 * loadData requests both the header and that page. getAdvanceListSuccess replaces or appends
 * adapter rows depending on the page number, and decides from the page's size whether pull-up
 * loading stays enabled. getAdvanceHeadSuccess shows the supplier name and available balance in
 * the header.
 */
package com.mivaro.mobile.user.advance.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.advance.adapter.AdvanceListAdapter;
import com.mivaro.mobile.user.advance.bean.AdvanceDetailResponseBean;
import com.mivaro.mobile.user.advance.bean.AdvanceHeaderResponseBean;
import com.mivaro.mobile.user.advance.bean.AdvanceListResponseBean;
import com.mivaro.mobile.user.advance.bean.GetAdvanceListParams;
import com.mivaro.mobile.user.advance.presenter.AdvancePresenter;
import com.mivaro.mobile.user.advance.utils.AdvanceViewHelper;
import com.mivaro.mobile.user.advance.view.IAdvanceView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.ILoadingLayout;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;

import java.util.List;

/**
 * 预存款明细
 */
public class AdvanceListActivity extends SuningLsyBaseActivity<AdvancePresenter, IAdvanceView> implements IAdvanceView, AdvanceListAdapter.OnItemClickListener {

    /**
     * Holds the screen's views (tabs, list, empty view, balance text); it is created in initView,
     * so it is null until then, and every listener and callback depends on it.
     */
    private AdvanceViewHelper viewHelper;
    private GetAdvanceListParams listParams;
    /**
     * Selected tab: "0" all, "1" income, "2" expense; initData turns it into the request filter,
     * so it must be set before initData is called.
     */
    private String queryType = "0";
    private LayoutInflater layoutInflater;
    private AdvanceListAdapter adapter;
    /**
     * Whether the last page came back full; a pull-up only fetches another page while this is
     * true.
     */
    private boolean hasMore;

    @Override
    public void getAdvanceDetailSuccess(AdvanceDetailResponseBean.DataBean result) {

    }

    /**
     * 头部信息返回
     */
    @Override
    public void getAdvanceHeadSuccess(AdvanceHeaderResponseBean.DataBean data) {
        // Keeps the default header title when the supplier name is empty.
        if (!TextUtils.isEmpty(data.getSnSupplierName())) {
            setHeaderDoubleTitle(getString(R.string.user_advance_title), data.getSnSupplierName());
        }
        if (!TextUtils.isEmpty(data.getAvailableBalance())) {
            // An empty balance falls back to the zero-yuan string rather than formatting nothing.
            viewHelper.tvSupplierAmount.setText(Utils.formatPrice(this, data.getAvailableBalance()));
        } else {
            viewHelper.tvSupplierAmount.setText(R.string.user_rebate_zero_yuan);
        }
    }

    @Override
    public void getAdvanceHeadFail(String msg) {

    }

    /**
     * 返回列表
     */
    @Override
    public void getAdvanceListSuccess(AdvanceListResponseBean.DataBean result) {
        List<AdvanceListResponseBean.DataBean.DataListBean> dataList = result.getDataList();
        //首页无数据时展示空页面
        if (listParams.getPageNum() == 1 && GeneralUtils.isNullOrZeroSize(dataList)) {
            viewHelper.mEmptyView.setVisibility(View.VISIBLE);
            viewHelper.vPullToRefreshListView.setVisibility(View.GONE);
            return;
        }
        viewHelper.mEmptyView.setVisibility(View.GONE);
        viewHelper.vPullToRefreshListView.setVisibility(View.VISIBLE);
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            // Page 1 replaces the adapter's rows, for example after a tab switch or a pull-down
            // reset; later pages append.
            if (listParams.getPageNum() > 1) {
                adapter.addDataInfo(dataList);
            } else {
                adapter.setDataInfo(dataList);
            }
        }
        // A page exactly as long as pageSize may be followed by more. With pageSize 10, a page of
        // 10 rows keeps both pull directions, while a page of 4 switches to pull-down only, hides
        // the footer and clears hasMore.
        if (dataList != null && dataList.size() == listParams.getPageSize()) {
            viewHelper.vPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            hasMore = true;
        } else {
            viewHelper.vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            if (viewHelper.vPullToRefreshListView.getFooterLoadingView() != null) {
                viewHelper.vPullToRefreshListView.getFooterLoadingView().setVisibility(View.GONE);
            }
            hasMore = false;
        }
        if (viewHelper.vPullToRefreshListView != null) {
            // Ends the refresh animation started by either pull.
            viewHelper.vPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void itemClicked(String keyId) {
        Intent intent = new Intent(this, AdvanceDetailActivity.class);
        // Passes the row's key id under the extra key that AdvanceDetailActivity reads in its
        // initData.
        intent.putExtra(AdvanceDetailActivity.KEYID, keyId);
        startActivity(intent);
    }

    /**
     * 加载失败
     */
    @Override
    public void loadError() {
        viewHelper.mEmptyView.setVisibility(View.VISIBLE);
        viewHelper.vPullToRefreshListView.setVisibility(View.GONE);
    }

    @Override
    public void noData() {
        viewHelper.mEmptyView.setVisibility(View.VISIBLE);
        viewHelper.vPullToRefreshListView.setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_advance_list, true);
        //init data
        initData();
        //init view
        initView();
        //init listener
        initListener();
        // load data
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    private void initData() {
        // Resets paging for a fresh query: the params object is created once and then reused, set
        // to page 1 with 10 rows. This runs on create, on pull-down and on each tab click.
        if (listParams == null) {
            listParams = new GetAdvanceListParams();
        }
        listParams.setPageSize(10);
        listParams.setPageNum(1);
        // "0" sends no transaction type filter (null), while "1" and "2" pass through unchanged;
        // any other value leaves the previous filter in place.
        switch (queryType) {
            case "0":
                listParams.setTransactionQueryType(null);
                break;
            case "1":
                listParams.setTransactionQueryType("1");
                break;
            case "2":
                listParams.setTransactionQueryType("2");
                break;
            default:
                break;
        }
        // Assumes more pages exist until a response shows a short page.
        hasMore = true;
    }

    /**
     * 下拉刷新和加载更多
     */
    private void initListener() {
        viewHelper.vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down reloads from page 1 with the current tab's filter.
                initData();
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // When hasMore is false, no page request is made; the mode has already been
                // switched to pull-from-start by then.
                if (hasMore) {
                    addData();
                    loadData();
                }
            }
        });

        //全部明细
        viewHelper.rlMenuAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHelper.tabView("0");
                // queryType must change before initData, which reads it to choose the filter; the
                // other two tab listeners keep the same order.
                queryType = "0";
                initData();
                loadData();
            }
        });
        //收入明细
        viewHelper.rlMenuIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHelper.tabView("1");
                queryType = "1";
                initData();
                loadData();
            }
        });
        //支出明细
        viewHelper.rlMenuOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHelper.tabView("2");
                queryType = "2";
                initData();
                loadData();
            }
        });
    }


    private void addData() {
        if (listParams == null) {
            initData();
        }
        // Moves to the next page; loadData then requests it, and the response is appended because
        // pageNum is above 1. After page 1, for example, a pull-up asks for page 2.
        listParams.setPageNum(listParams.getPageNum() + 1);
    }

    private void initView() {
        layoutInflater = getLayoutInflater();
        setSatelliteMenuVisible(false);
        viewHelper = new AdvanceViewHelper(this, this);
        viewHelper.tabView(queryType);
        setHeaderTitle(R.string.user_advance_title);
        // Proxy for the bottom loading layout only, so these labels apply to pull-up loading, and
        // no icon is shown there.
        ILoadingLayout proxy = viewHelper.vPullToRefreshListView.getLoadingLayoutProxy(false, true);
        proxy.setLoadingDrawable(null);
        proxy.setPullLabel(getString(R.string.pull_to_refresh_from_bottom_pull_label));
        proxy.setRefreshingLabel(getString(R.string.pull_to_refresh_refreshing_label));
        proxy.setReleaseLabel(getString(R.string.pull_to_refresh_from_bottom_release_label));
        // The adapter gets this activity as its item click listener, which routes row taps to
        // itemClicked.
        adapter = new AdvanceListAdapter(this, layoutInflater, this);
        viewHelper.vPullToRefreshListView.getRefreshableView().setAdapter(adapter);
    }

    private void loadData() {
        // Every load, including each pull-up page, also re-requests the header, so the balance is
        // refreshed with each page.
        presenter.getAdvanceHead();
        presenter.getAdvanceList(listParams);
    }

    @Override
    public AdvancePresenter createPresenter() {
        return new AdvancePresenter(this);
    }

}

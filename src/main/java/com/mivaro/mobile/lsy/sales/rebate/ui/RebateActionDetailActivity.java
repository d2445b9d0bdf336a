/*
 * Shows one activity's detail entries in a paged, pull-to-refresh RecyclerView, using either the
 * join or the today layout as chosen by the boolean intent extra "actionatype". fetchPage builds
 * or advances a shared params object and asks the presenter for the matching list; the presenter
 * answers through getRebateActionDetailSuccess or the failure callbacks. Each answer passes
 * through changeRv, which settles the page number, hasMore and whether the list or the empty view
 * is shown. renderList then replaces or appends rows according to the page number.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.lsy.sales.rebate.adapter.RebateJoinActionDetailAdapter;
import com.mivaro.mobile.lsy.sales.rebate.adapter.RebateTodayActionDetailAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionDetailRespBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionParams;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionRespBean;
import com.mivaro.mobile.lsy.sales.rebate.presenter.RebateActionPresenter;
import com.mivaro.mobile.lsy.sales.rebate.view.IRebateActionView;

import java.util.ArrayList;
import java.util.List;

public class RebateActionDetailActivity extends SuningLsyBaseActivity<RebateActionPresenter, IRebateActionView> implements IRebateActionView,
        View.OnClickListener, RebateTodayActionDetailAdapter.OnClickListener, RebateJoinActionDetailAdapter.OnClickListener, IPullAction.OnLoadListener<RecyclerView>, IPullAction.OnRefreshListener<RecyclerView> {

    private PullToRefreshRecyclerView refreshRecyclerView;
    private CustomsEmptyView emptyView;
    private RebateTodayActionDetailAdapter todayAdapter;
    private RebateJoinActionDetailAdapter joinAdapter;
    /**
     * Request state for the current list. It is null until the first fetch and replaced on
     * refresh, and its page number is the page last requested.
     */
    private RebateActionParams params;
    /**
     * Set only by updateHasMore. It gates onLoad and is passed to the pull widget when a request
     * completes.
     */
    private boolean hasMore = false;
    private int totalPages = 1;

    @Override
    public RebateActionPresenter createPresenter() {
        return new RebateActionPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_today_action_detail, true);
        initViews();
        initListener();
        initData();
    }

    /**
     * Runs setup again and restarts from page 1 through initData.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initViews();
        initData();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private void initData() {
        if (getIntent() == null) {
            changeRv(false, null);
            return;
        }
        fetchPage(true);
    }

    private void initListener() {
    }

    private void initViews() {
        setHeaderTitleVisible(true);
        setHeaderBackVisible(true);
        setHeaderTitle( getString(R.string.lsy_sales_rebate_expect_today_action_detail_title));
        setSatelliteMenuVisible(false);
        refreshRecyclerView = findViewById(R.id.rv_today);
        emptyView = findViewById(R.id.empty_view);
        refreshRecyclerView.setPullLoadEnabled(true);
        refreshRecyclerView.setPullRefreshEnabled(true);
        // Both pull directions are enabled: pull-down calls onRefresh and pull-up calls onLoad.
        refreshRecyclerView.setOnLoadListener(this);
        refreshRecyclerView.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        RecyclerView recyclerView = refreshRecyclerView.getContentView();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void getRebateActionListSuccess(RebateActionRespBean.DataBean response) {
    }

    @Override
    public void getRebateActionListFail(String code, String message) {
    }

    @Override
    public void getRebateActionDetailSuccess(RebateActionDetailRespBean.DataBean response) {
        if (null == response) {
            changeRv(false, null);
            return;
        }

        // Stored before changeRv so updateHasMore compares against this response's page count.
        this.totalPages = StringUtil.parseIntByString(response.getTotalPageCount());
        RecyclerView recyclerView = refreshRecyclerView.getContentView();
        List<RebateActionDetailRespBean.DataBean.DataListBean> dataList = response.getDataList();
        changeRv(true, dataList);
        renderList(recyclerView, dataList);
    }

    private void renderList(RecyclerView recyclerView, List<RebateActionDetailRespBean.DataBean.DataListBean> dataList) {
        // Checks the same extra as fetchPage, so the adapter matches the kind of list that was
        // requested.
        boolean joinAction = getIntent().getBooleanExtra("actionatype", false);
         if (joinAction) {
            renderJoinList(recyclerView,dataList);
        }else {
            renderTodayList(recyclerView,dataList);
        }
    }

    private void renderJoinList(RecyclerView recyclerView, List<RebateActionDetailRespBean.DataBean.DataListBean> dataList) {
        // The adapter is created and attached on the first response only; later pages reuse it.
        if (joinAdapter == null) {
            joinAdapter = new RebateJoinActionDetailAdapter(this, new ArrayList<>());
            joinAdapter.setOnDetailClickListener(this);
            recyclerView.setAdapter(joinAdapter);
        }
        // Page 1 replaces the rows, so a refresh drops earlier pages; later pages append.
        if (params.getPageNum() == 1) {
            joinAdapter.setData(dataList);
        } else {
            joinAdapter.addData(dataList);
        }
    }

    private void renderTodayList(RecyclerView recyclerView, List<RebateActionDetailRespBean.DataBean.DataListBean> dataList) {
        if (todayAdapter == null) {
            todayAdapter = new RebateTodayActionDetailAdapter(this, new ArrayList<>());
            todayAdapter.setOnDetailClickListener(this);
            recyclerView.setAdapter(todayAdapter);
        }
        if (params.getPageNum() == 1) {
            todayAdapter.setData(dataList);
        } else {
            todayAdapter.addData(dataList);
        }
    }

    @Override
    public void getRebateActionDetailFail(String code, String message) {
        changeRv(false, null);
    }

    /**
     * On failure, a page above 1 is rolled back: a failed page 3 returns to 2, so the next load
     * asks for page 3 again, and hasMore keeps its previous value. An empty success only
     * recomputes hasMore. In both of these cases the list stays visible past page 1 and the empty
     * view shows on page 1. A success with rows recomputes hasMore and shows the list.
     */
    public void changeRv(boolean success, List<RebateActionDetailRespBean.DataBean.DataListBean> data) {
        if (!success || GeneralUtils.isNullOrZeroSize(data)) {
            if (!success) {
                int pageNum = params.getPageNum();
                if (pageNum > 1) {
                    params.setPageNum(--pageNum);
                }
            } else {
                updateHasMore();
            }
            if (params.getPageNum() > 1) {
                switchContentVisibility(true);
            } else {
                switchContentVisibility(false);
            }
        } else {
            updateHasMore();
            switchContentVisibility(true);
        }
        // Both pull states end on every outcome, whichever gesture started the request.
        refreshRecyclerView.completeRefresh(hasMore);
        refreshRecyclerView.completeLoad(hasMore);
    }

    private void switchContentVisibility(boolean contentVisible) {
        if (!contentVisible) {
            refreshRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * More pages exist while the page number is below totalPages; with totalPages 3 and page 3,
     * hasMore becomes false.
     */
    private void updateHasMore() {
        if (params.getPageNum() < totalPages) {
            hasMore = true;
        } else {
            hasMore = false;
        }
    }

    @Override
    public void loadError() {
        changeRv(false, null);
    }

    @Override
    public void noData() {
        changeRv(false, null);
    }

    @Override
    public void onLoad(RecyclerView view) {
        // Load-more does nothing once the last page has been reached.
        if (hasMore) {
            fetchPage(false);
        }
    }

    @Override
    public void onRefresh(RecyclerView view) {
        fetchPage(true);
    }

    @Override
    public void onChildClick(RebateActionDetailRespBean.DataBean.DataListBean dataListBean) {
    }

    @Override
    public void onClick(View view) {
    }

    // refresh restarts from the first page, otherwise the next page is requested
    private void fetchPage(boolean refresh) {
        // A null params forces a fresh first-page request, even for load-more. Join mode and store
        // code are set only on fresh params, while the activity id is read from the intent on
        // every call.
        if (params == null || refresh) {
            params = new RebateActionParams();
            params.setPageNum(1);
            boolean joinAction = getIntent().getBooleanExtra("actionatype", false);
            if (joinAction){
                params.setJoinAction(true);
            }else {
                params.setJoinAction(false);
            }
            params.setStoreCode(getIntent().getStringExtra("storeId"));
        } else {
            params.setPageNum(params.getPageNum() + 1);
        }
        params.setActivityId(getIntent().getStringExtra("actionactivitykey"));
        boolean joinAction = getIntent().getBooleanExtra("actionatype", false);
        if (joinAction) {
            presenter.getJoinActionDetail(params);
        } else {
            presenter.getTodayActionDetail(params);
        }

    }
}

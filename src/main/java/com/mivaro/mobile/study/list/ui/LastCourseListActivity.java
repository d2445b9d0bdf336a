/*
 * Requests courses page by page through a network task and shows them in a pull-to-refresh list,
 * switching to an error view on a bad reply code or to an empty state when a page has no items.
 * The pull gestures, the scroll-stop trigger, retry and onNetResult all share pageNum, pageCount
 * and isLoading. Each request reads pageNum, and the reply then either replaces the adapter's
 * items (page 1) or appends to them. After each successful page, the list allows pull-up only
 * while more pages remain.
 */
package com.mivaro.mobile.study.list.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.list.adapter.CourseAdapter;
import com.mivaro.mobile.study.list.bean.CourseListModel;
import com.mivaro.mobile.study.list.customview.ErrorView;
import com.mivaro.mobile.study.list.task.GetLatestCourseListTask;

/**
 * Paged list of recently updated courses, 20 per page. onResume requests page 1 again each time the
 * screen returns.
 */
public class LastCourseListActivity extends SuningActivity implements CourseAdapter.OnItemCourseClickListener, View.OnClickListener {
    private ErrorView mErrorView;
    private PullToRefreshListView mPullToRefreshListView;
    private CourseAdapter mListAdapter;
    /**
     * Total pages from the last successful reply. It is 0 until then, so neither pull-up nor
     * scroll-to-end can load more before the first page arrives.
     */
    private int pageCount;
    /**
     * The 1-based page that the next request asks for. Load-more increments it before requesting,
     * and a failed reply steps it back.
     */
    private int pageNum = 1;
    /**
     * Set in queryData and cleared in onNetResult. Only the two load-more paths check it;
     * pull-down, retry and onResume request regardless.
     */
    private boolean isLoading;
    /**
     * Kept as a string because the task takes both page values as strings.
     */
    private String pageSize = "20";

    private void initListView() {
        mListAdapter = new CourseAdapter(this, this);
        mPullToRefreshListView.getRefreshableView().setAdapter(mListAdapter);
        // Starts with pull-down only; showRecordListSuccess switches to BOTH when more pages
        // remain.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    private void initListener() {
        mErrorView.setOnLoadRetryListener(new ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int loadType) {
                // Retry asks again for the current pageNum without resetting it.
                queryData();
            }
        });
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                queryData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: with pageCount 3 and pageNum 2, page 3 is requested. At pageNum 3,
                // nothing happens.
                if (!isLoading && pageNum < pageCount) {
                    pageNum++;
                    queryData();
                }
            }
        });
        mPullToRefreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A second load-more trigger: scrolling stops (state 0, idle) with the last
                // adapter row visible. Both triggers share the isLoading check, which queryData
                // sets at once, so a pending request blocks a second one.
                if (mPullToRefreshListView.getRefreshableView().getLastVisiblePosition() == mPullToRefreshListView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == 0) {
                    if (!isLoading && pageCount > pageNum) {
                        pageNum++;
                        queryData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void initView() {
        ((ImageView) findViewById(R.id.head_iv_back)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("最近更新的课程");
        mErrorView = findViewById(R.id.error_view);
        mPullToRefreshListView = findViewById(R.id.course_list_view);
        initListView();
    }

    private void queryData() {
        // The id set next is what onNetResult matches to route the reply to this screen.
        GetLatestCourseListTask userIdentity = new GetLatestCourseListTask(String.valueOf(pageNum), pageSize);
        userIdentity.setId(100005);
        userIdentity.setActivity(this);
        // Marks the task with the show-loading type; onNetResult hides the loading view again.
        userIdentity.setLoadingType(loading_show);
        isLoading = true;
        executeNetTask(userIdentity);
    }

    /**
     * Status codes passed to ErrorView.setStatus; loading_show is also given to the task as its
     * loading type.
     */
    private static final int loading_show = 1;
    private static final int loading_dismiss = 2;
    private static final int loading_error = 3;
    private static final int loading_error_cannot_retry = 4;

    private void showNetError() {
        mErrorView.setStatus(loading_error_cannot_retry);
        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the list and shows the retryable error state. The retry listener then re-requests the
     * current pageNum.
     */
    public void loadError() {
        mPullToRefreshListView.setVisibility(View.GONE);
        mErrorView.setStatus(loading_error);
        mErrorView.setVisibility(View.VISIBLE);
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.onRefreshComplete();
        }
    }

    /**
     * Uses the dismiss status with an empty-state image and message instead of the error state.
     */
    public void noData() {
        mPullToRefreshListView.setVisibility(View.GONE);
        mErrorView.setStatus(loading_dismiss);
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setErrorImage(R.mipmap.lsystudy_empty_icon);
        mErrorView.setErrorContent("没有找到您要的课程");
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_lsy_last_courses_list, R.color.pub_color_FAFAFA);
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemCourseClick(CourseListModel.DataBean.CourseVO data, int position) {
        // Opens course detail using only the tapped course's id.
        SuningIntent suningIntent = new SuningIntent(this);
        suningIntent.toCourseDetail(data.getCourseId());
    }

    /**
     * The loading view is hidden for every result, including null ones. A reply code other than
     * "000000" shows the error view. A failed request or empty data is logged, ends any pull
     * indicator and steps pageNum back to the last loaded page; the list stays as it was.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        hideLoadingView();
        isLoading = false;
        if (result == null) {
            return;
        }
        if (task.getId() == 100005) {
            if (result.isSuccess() && null != result.getData()) {
                CourseListModel bean = (CourseListModel) result.getData();
                if (null != bean && "000000".equals(bean.getCode())) {
                    showRecordListSuccess(bean);
                } else {
                    loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
            } else {
                StatisticsToolsUtil.bizCustomData(task);
                // Example: if loading page 3 fails, pageNum goes back to 2, so the next pull-up
                // asks for page 3 again. Page 1 is never stepped below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                mPullToRefreshListView.onRefreshComplete();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 makes the reply replace the list rather than append to it. Because
        // onResume follows onCreate, this is also the first load.
        pageNum = 1;
        queryData();
    }

    public void showRecordListSuccess(CourseListModel bean) {
        if (bean.getData() != null) {
            CourseListModel.DataBean responseMap = bean.getData();
            // An empty item list on any page, not only the first, hides the list and shows the
            // empty state; pageCount is left unchanged.
            if (!GeneralUtils.isNotNullOrZeroSize(responseMap.getDataList())) {
                noData();
                return;
            }
            pageCount = responseMap.getTotalPageCount();
            mPullToRefreshListView.setVisibility(View.VISIBLE);
            mErrorView.setVisibility(View.GONE);
            // Page 1 replaces the adapter's items; every later page is appended to them.
            if (1 == pageNum) {
                mListAdapter.setDataList(responseMap.getDataList());
            } else {
                mListAdapter.addDataList(responseMap.getDataList());
            }
            if (mPullToRefreshListView != null) {
                mPullToRefreshListView.onRefreshComplete();
            }
            // Example: with pageCount 3, the mode is BOTH after page 2 and PULL_FROM_START after
            // page 3, so pull-up is no longer offered.
            if (pageNum >= pageCount) {
                mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsxy026_pgcate:10009_pgtitle:最近更新的课程_lsyshopid";
    }

}

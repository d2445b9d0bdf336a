/*
 * Pages through the courses a user has studied with a network task tagged 100007, showing them in
 * a pull-to-refresh list or else in an error or empty state. Pull-down, pull-up, the scroll-stop
 * trigger, retry and onResume all drive queryData through the shared pageNum, and onNetResult
 * clears mLoading before handling the reply. A reply for page 1 replaces the adapter's items, and
 * a later page is appended to them. The back button and item taps each record a click event before
 * they leave the screen or open course detail.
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
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.list.adapter.CourseAdapter;
import com.mivaro.mobile.study.list.bean.CourseListModel;
import com.mivaro.mobile.study.list.customview.ErrorView;
import com.mivaro.mobile.study.list.task.GetLearnedCourseListTask;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;

/**
 * Paged list of courses the user has already studied, 20 per page. It uses the same layout as the
 * recent-courses list, and onResume reloads the list from page 1.
 */
public class LearnedListActivity extends SuningActivity implements CourseAdapter.OnItemCourseClickListener, View.OnClickListener {
    private ErrorView mErrorView;
    private PullToRefreshListView mPullToRefreshListView;
    private CourseAdapter mListAdapter;
    /**
     * Total pages from the latest non-empty successful reply. It stays 0 before the first one,
     * which blocks every load-more path.
     */
    private int pageCount;
    /**
     * The 1-based page to request next. Load-more increments it first, and onNetResult decrements
     * it if the request fails.
     */
    private int pageNum = 1;
    private String pageSize = "20";
    /**
     * True from queryData until onNetResult. Only pull-up and scroll-to-end check it, so
     * pull-down, retry and onResume can start a request while one is pending.
     */
    private boolean mLoading;

    private void initListView() {
        mListAdapter = new CourseAdapter(this, this);
        mPullToRefreshListView.getRefreshableView().setAdapter(mListAdapter);
        // Pull-up is off until a reply reports more pages than have been loaded.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    private void initListener() {
        mErrorView.setOnLoadRetryListener(new ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int loadType) {
                // Retries the current pageNum exactly as it stands.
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
                // Example: pageCount 4 and pageNum 1 request page 2. At pageNum 4, the gesture
                // does nothing.
                if (!mLoading && pageNum < pageCount) {
                    pageNum++;
                    queryData();
                }
            }
        });
        mPullToRefreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling settles (state 0, idle) on the last adapter row, the next page
                // loads if one exists. This is the same condition as pull-up, so either trigger
                // can advance pageNum.
                if (mPullToRefreshListView.getRefreshableView().getLastVisiblePosition() == mPullToRefreshListView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == 0) {
                    if (!mLoading && pageCount > pageNum) {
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
        ImageView headBack = (ImageView) findViewById(R.id.head_iv_back);
        TextView headTitle = (TextView) findViewById(R.id.tv_title);
        headTitle.setText("已学习的课程");
        headBack.setOnClickListener(this);
        mErrorView = findViewById(R.id.error_view);
        mPullToRefreshListView = findViewById(R.id.course_list_view);
        initListView();
    }

    private void queryData() {
        // Both paging values travel as strings. The id set next lets onNetResult pick out this
        // task's reply.
        GetLearnedCourseListTask userIdentity = new GetLearnedCourseListTask(String.valueOf(pageNum), pageSize);
        userIdentity.setId(100007);
        userIdentity.setActivity(this);
        userIdentity.setLoadingType(loading_show);
        mLoading = true;
        executeNetTask(userIdentity);
    }

    /**
     * Statuses for ErrorView.setStatus; the task also receives loading_show as its loading type.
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
     * Switches from the list to the retryable error state and ends any pull animation still
     * running.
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
     * Shows the empty-state image and message with the dismiss status, rather than the error
     * state.
     */
    public void noData() {
        mPullToRefreshListView.setVisibility(View.GONE);
        mErrorView.setStatus(loading_dismiss);
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setErrorImage(R.mipmap.lsystudy_empty_icon);
        mErrorView.setErrorContent("你还没有已学习的课程");
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_iv_back) {
            // The click event is recorded before finish().
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.LEARNED_BACK_CLICK);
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
        // Records the tap, then opens course detail by the tapped course's id.
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.LEARNED_INFO_CLICK);

        SuningIntent suningIntent = new SuningIntent(this);
        suningIntent.toCourseDetail(data.getCourseId());
    }

    /**
     * Every result hides the loading view. A null result is ignored. Only a reply code of "000000"
     * updates the list; any other code shows the error view. A failed request or missing data is
     * logged, ends any pull-refresh and steps pageNum back.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        hideLoadingView();
        mLoading = false;
        if (result == null) {
            return;
        }
        if (task.getId() == 100007) {
            if (result.isSuccess() && null != result.getData()) {
                CourseListModel bean = (CourseListModel) result.getData();
                if (null != bean && "000000".equals(bean.getCode())) {
                    showRecordListSuccess(bean);
                } else {
                    loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
            } else {
                // Example: a failed request for page 2 sets pageNum back to 1, so the next
                // load-more asks for page 2 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                mPullToRefreshListView.onRefreshComplete();
                StatisticsToolsUtil.bizCustomData(task);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 on every resume means the reply replaces whatever the adapter held.
        pageNum = 1;
        queryData();
    }

    public void showRecordListSuccess(CourseListModel bean) {
        if (bean.getData() != null) {
            CourseListModel.DataBean responseMap = bean.getData();
            // An empty item list on any page switches to the empty state and leaves pageCount as
            // it was.
            if (!GeneralUtils.isNotNullOrZeroSize(responseMap.getDataList())) {
                noData();
                return;
            }
            pageCount = responseMap.getTotalPageCount();
            mPullToRefreshListView.setVisibility(View.VISIBLE);
            mErrorView.setVisibility(View.GONE);
            // Page 1 replaces the items; later pages are appended to them.
            if (1 == pageNum) {
                mListAdapter.setDataList(responseMap.getDataList());
            } else {
                mListAdapter.addDataList(responseMap.getDataList());
            }
            if (mPullToRefreshListView != null) {
                mPullToRefreshListView.onRefreshComplete();
            }
            // Example: with pageCount 2, the mode becomes BOTH after page 1 and PULL_FROM_START
            // after page 2.
            if (pageNum >= pageCount) {
                mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {
            // A reply with code 000000 but no data object also ends in the empty state.
            noData();
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsxy014_pgcate:10009_pgtitle:已学习的课程_lsyshopid";
    }

    @Override
    public StatisticsData getPageStatisticsData() {
        return null;
    }
}

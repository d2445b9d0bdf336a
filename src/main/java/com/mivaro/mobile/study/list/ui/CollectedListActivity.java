/*
 * Shows a paged list of collected courses, twenty per page, in a pull-to-refresh list, with an
 * error view for failures and for an empty result. Every page load goes through queryData, which
 * requests page pageNum. Pull-down and onResume reset pageNum to 1, while pull-up and a scroll
 * that settles on the last row advance it while it is below pageCount. onNetResult routes
 * responses by task id: 100008 is the list, and 100009 is a removal started from a long-press
 * confirm dialog that reloads from page 1 on success. pageNum and pageCount are the shared paging
 * state, and showRecordListSuccess uses them to replace or append rows and to set the pull mode.
 */
package com.mivaro.mobile.study.list.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.list.adapter.CourseAdapter;
import com.mivaro.mobile.study.list.bean.CourseListModel;
import com.mivaro.mobile.study.list.customview.ErrorView;
import com.mivaro.mobile.study.list.task.CancelCollectCourseTask;
import com.mivaro.mobile.study.list.task.GetCollectedCourseListTask;

public class CollectedListActivity extends SuningActivity implements CourseAdapter.OnItemCourseClickListener, View.OnClickListener, CourseAdapter.OnLongClickListener {
    private CourseAdapter mListAdapter;
    private PullToRefreshListView mPullToRefreshListView;
    private ErrorView mErrorView;
    /**
     * Total page count from the last non-empty list response. It stays 0 until then, so neither
     * pull-up (1 < 0) nor scroll-to-end (0 > 1) loads more before the first page arrives.
     */
    private int pageCount;

    //初始页是1
    private int pageNum = 1;
    //初始pageSize是20
    private String pageSize = "20";

    /**
     * Sends a CancelCollectCourseTask for courseId; onNetResult handles the response under id
     * 100009.
     */
    private void cancel(String courseId) {
        CancelCollectCourseTask task = new CancelCollectCourseTask(courseId);
        task.setId(100009);
        task.setActivity(this);
        task.setLoadingType(1);
        executeNetTask(task);
    }

    /**
     * The activity is handed to the adapter and set as its long-press listener. PULL_FROM_START
     * allows only pull-down until a response shows that more pages exist.
     */
    private void initListView() {
        mListAdapter = new CourseAdapter(this, this);
        mListAdapter.setOnLongClickListener(this);
        mPullToRefreshListView.getRefreshableView().setAdapter(mListAdapter);
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    private void initListener() {
        mErrorView.setOnLoadRetryListener(new ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int retryType) {
                // Retries with the current pageNum, so a failed load of page 3 requests page 3
                // again, and a successful retry appends rather than replaces.
                queryData();
            }
        });
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Page 1 makes showRecordListSuccess replace the adapter rows instead of appending
                // to them.
                pageNum = 1;
                queryData();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //加载时  判断当前页数是否小于总页数
                if (pageNum < pageCount) {
                    // Example: with pageCount 3 and pageNum 2 this requests page 3; at pageNum 3
                    // nothing is sent.
                    pageNum++;
                    queryData();
                }
            }
        });
        //滚动时  判断当前页数是否小于总页数
        mPullToRefreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Load-more fires only when scrolling comes to rest with the adapter's last row
                // visible, and it uses the same page check as pull-up.
                if (mPullToRefreshListView.getRefreshableView().getLastVisiblePosition() == mPullToRefreshListView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    //加载更多功能的代码
                    if (pageCount > pageNum) {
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
        ImageView back_iv = (ImageView) findViewById(R.id.head_iv_back);
        TextView title_iv = (TextView) findViewById(R.id.tv_title);
        title_iv.setText("我收藏的课程");
        back_iv.setOnClickListener(this);
        mErrorView = (ErrorView) findViewById(R.id.error_view);
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.course_list_view);
        initListView();
    }

    /**
     * Id 100008 routes the response to the list case in onNetResult. onResume resets pageNum to 1
     * before calling this.
     */
    private void queryData() {
        GetCollectedCourseListTask task = new GetCollectedCourseListTask(String.valueOf(pageNum), pageSize);
        task.setId(100008);
        task.setActivity(this);
        task.setLoadingType(1);
        executeNetTask(task);
    }

    private void showNetError() {
        mErrorView.setStatus(4);
        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Used when the server answers with a non-success code. It hides the list behind error status
     * 3, and onRefreshComplete stops the pull indicator so the list is not left refreshing.
     */
    public void loadError() {
        mPullToRefreshListView.setVisibility(View.GONE);
        mErrorView.setStatus(3);
        mErrorView.setVisibility(View.VISIBLE);
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.onRefreshComplete();
        }
    }

    /**
     * Used when a successful page has a null or empty row list. It replaces the list with status
     * 2, the empty icon and the no-collected-courses message.
     */
    public void noData() {
        mPullToRefreshListView.setVisibility(View.GONE);
        mErrorView.setStatus(2);
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setErrorImage(R.mipmap.lsystudy_empty_icon);
        mErrorView.setErrorContent("你还没有收藏的课程");
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the header back button is wired to this listener, and the click is logged before
        // the activity finishes.
        if (v.getId() == R.id.head_iv_back) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.COLL_BACK_CLICK);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_lsy_last_courses_list, R.color.pub_color_FAFAFA);
        //初始化控件
        initView();
        //初始化监听
        initListener();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onItemCourseClick(CourseListModel.DataBean.CourseVO courseVO, int position) {
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.COLL_INFO_CLICK);

        // Opens the detail screen for the tapped course's id; position is not used.
        new SuningIntent(this).toCourseDetail(courseVO.getCourseId());
    }

    @Override
    public void onLongCourseClick(final CourseListModel.DataBean.CourseVO bean, int position) {
        String confirmText = getString(R.string.app_dialog_confirm);
        displayDialog(null, "你确认要取消吗？",
                getString(R.string.app_dialog_cancel), null, confirmText,
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        StatisticsToolsUtil.setClickEvent(StudyStsCfg.COLL_CANCEL_CLICK);

                        cancel(bean.getCourseId());
                    }
                });
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        hideLoadingView();
        // A null result returns before any list view or paging state is touched.
        if (null == result) {
            return;
        }
        switch (task.getId()) {
            case 100008:
                // Code "000000" means success. Any other code shows the error view and reports the
                // task. A failed network result is reported, ends the pull indicator and steps
                // pageNum back; the current view stays as it is.
                if (result.isSuccess() && null != result.getData()) {
                    CourseListModel mResp = (CourseListModel) result.getData();
                    if (mResp != null && "000000".equals(mResp.getCode())) {
                        showRecordListSuccess(mResp);
                    } else {
                        loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    // Undoes the advance made by load-more. For example, pageNum 2 failing becomes
                    // 1, so the next load-more requests page 2 again; page 1 is never decremented.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    mPullToRefreshListView.onRefreshComplete();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 100009:
                if (result.isSuccess() && null != result.getData()) {
                    BaseRespBean bean = (CourseListModel) result.getData();
                    if (bean != null && "000000".equals(bean.getCode())) {
                        // After a successful removal the list reloads from page 1, so the adapter
                        // rows are replaced without the removed course.
                        pageNum = 1;
                        queryData();
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        // Loading here rather than in onCreate also refreshes the list each time the screen comes
        // back to the foreground, for example after returning from a course detail screen.
        queryData();
    }

    /**
     * pageNum chooses between replacing rows (page 1) and appending them (later pages), and
     * pageCount sets the pull mode. Example: with pageCount 3, pages 1 and 2 leave the mode at
     * BOTH so pull-up works, and page 3 meets pageNum >= pageCount and switches back to
     * PULL_FROM_START. A null data block leaves the views and paging unchanged.
     */
    public void showRecordListSuccess(CourseListModel modelResp) {
        if (modelResp.getData() != null) {
            CourseListModel.DataBean data = modelResp.getData();
            if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
                // pageCount is only updated from pages that contain rows.
                pageCount = data.getTotalPageCount();
                mPullToRefreshListView.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(View.GONE);
                if (1 == pageNum) {
                    mListAdapter.setDataList(data.getDataList());
                } else {
                    mListAdapter.addDataList(data.getDataList());
                }
                if (mPullToRefreshListView != null) {
                    mPullToRefreshListView.onRefreshComplete();
                }
                if (pageNum >= pageCount) {
                    mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

                }
            } else {
                noData();
            }
        }
    }

    @Override
    public String getStatisticsTitle() {
        String statisticsTitle = "pageid:lsxy013_pgcate:10009_pgtitle:我收藏的课程_lsyshopid";
        return statisticsTitle;
    }
}

/*
 * Shows the courses of one channel, whose id arrives in the "channel" intent extra, as a
 * pull-to-refresh list fetched twenty per page, with a search button and an error view. Each
 * queryData call sends two tasks: 100012 fetches the channel's label name for the title, and
 * 100011 fetches page pageNum of courses. Nothing is sent while channelId is null. onNetResult
 * routes responses by id, clears isListLoading when the list task returns, and passes good list
 * pages to showRecordListSuccess, which replaces or appends rows and sets the pull mode from
 * pageNum and pageCount. Pull-down and onResume restart at page 1, and pull-up or scrolling to the
 * last row moves forward while pages remain.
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
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.list.adapter.CourseAdapter;
import com.mivaro.mobile.study.list.bean.ChannelModel;
import com.mivaro.mobile.study.list.bean.CourseListModel;
import com.mivaro.mobile.study.list.customview.ErrorView;
import com.mivaro.mobile.study.list.task.GetCourseChannelListTask;
import com.mivaro.mobile.study.list.task.GetLabelNameByChannelTask;

public class CourseChannelListActivity extends SuningActivity implements CourseAdapter.OnItemCourseClickListener, View.OnClickListener {
    private CourseAdapter mListAdapter;
    private PullToRefreshListView mPullToRefreshListView;
    private ErrorView mErrorView;
    private int pageCount;
    private ImageView ivCourseSearch;

    //初始页是1
    private int pageNum = 1;
    //初始pageSize是20
    private String pageSize = "20";
    //标签名称控件
    private TextView tvTitle;
    /**
     * Read from the "channel" extra in onCreate. It is also used in the statistics title and the
     * course click event.
     */
    private String channelId;
    //课程列表请求进行中
    private boolean isListLoading;


    private void initListView() {
        mListAdapter = new CourseAdapter(this, this);
        mPullToRefreshListView.getRefreshableView().setAdapter(mListAdapter);
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    private void initListener() {
        mErrorView.setOnLoadRetryListener(new ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int retryType) {
                queryData();
            }
        });
        ivCourseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens search with an empty keyword.
                new SuningIntent(CourseChannelListActivity.this).goSearch("");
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
                if (mPullToRefreshListView.getRefreshableView().getLastVisiblePosition() == mPullToRefreshListView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    //加载更多功能的代码
                    if (pageCount > pageNum && !isListLoading) {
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
        tvTitle = (TextView) findViewById(R.id.tv_title);
        back_iv.setOnClickListener(this);
        mErrorView = (ErrorView) findViewById(R.id.error_view);
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.course_list_view);
        ivCourseSearch = (ImageView) findViewById(R.id.iv_course_search);
        ivCourseSearch.setVisibility(View.VISIBLE);
        initListView();
    }

    private void queryData() {
        // With no intent or no extra, channelId is null, so neither request is sent and the list
        // and title stay as they are.
        if (channelId != null) {
            // The title request is sent again on every page load, including load-more.
            GetLabelNameByChannelTask model = new GetLabelNameByChannelTask(channelId);
            model.setId(100012);
            model.setActivity(this);
            model.setLoadingType(1);
            executeNetTask(model);

            isListLoading = true;
            GetCourseChannelListTask task = new GetCourseChannelListTask(String.valueOf(pageNum), pageSize, channelId);
            task.setId(100011);
            task.setActivity(this);
            task.setLoadingType(1);
            executeNetTask(task);
        }
    }

    private void showNetError() {
        mErrorView.setStatus(4);
        mErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public String getStatisticsTitle() {
        // The channel id fills the %1$s slot in the page tag.
        String statisticsTitle = StatisticsToolsUtil.setStsDataWithParams("pageid:lsxy004_pgcate:10009_pgtitle:课程标签页_lsyshopid_lsylabel:%1$s", channelId);
        return statisticsTitle;
    }

    public void loadError() {
        mPullToRefreshListView.setVisibility(View.GONE);
        mErrorView.setStatus(3);
        mErrorView.setVisibility(View.VISIBLE);
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.onRefreshComplete();
        }
    }

    public void noData() {
        mPullToRefreshListView.setVisibility(View.GONE);
        mErrorView.setStatus(2);
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setErrorImage(R.mipmap.lsystudy_empty_icon);
        mErrorView.setErrorContent("没有找到您要的课程");
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.head_iv_back) {
            // Here the screen finishes before the click event is logged, the reverse of the order
            // on the collected-courses screen.
            finish();
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_CHANNEL_BACK_CLICK);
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
        if (getIntent() != null) {
            // Set after the views and listeners exist but before onResume, which issues the first
            // queryData.
            channelId = getIntent().getStringExtra("channel");
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onItemCourseClick(CourseListModel.DataBean.CourseVO courseVO, int position) {
        new SuningIntent(this).toCourseDetail(courseVO.getCourseId());

        // The event carries both the course id and the channel id.
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_CHANNEL_CLICK, courseVO.getCourseId(), channelId);

    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        hideLoadingView();
        // Cleared before the null check, so a null list result does not keep scroll-to-end loading
        // blocked.
        if (task.getId() == 100011) {
            isListLoading = false;
        }
        if (null == result) {
            return;
        }
        switch (task.getId()) {
            // Code "000000" means success. Any other code shows the error view and reports the
            // task. A failed network result ends the pull indicator and is reported.
            case 100011:
                if (result.isSuccess() && null != result.getData()) {
                    CourseListModel mResp = (CourseListModel) result.getData();
                    if (mResp != null && "000000".equals(mResp.getCode())) {
                        showRecordListSuccess(mResp);
                    } else {
                        loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mPullToRefreshListView.onRefreshComplete();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 100012:
                if (result.isSuccess() && null != result.getData()) {
                    ChannelModel mResp = (ChannelModel) result.getData();
                    if (mResp != null && "000000".equals(mResp.getCode())) {
                        String data = mResp.getData();
                        // A null label keeps the current title text.
                        if (data != null) {
                            tvTitle.setText(data);
                        }
                    } else {
                        // A title failure is only reported; the list request is independent and
                        // shows its own result.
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
        // Each return to the screen reloads page 1 and the title. With no channelId nothing is
        // sent.
        queryData();
    }

    /**
     * Same paging rules as the list callback. Example: with pageCount 2, page 1 sets the mode to
     * BOTH, and page 2 meets pageNum >= pageCount and sets it back to PULL_FROM_START, so pull-up
     * no longer offers more.
     */
    public void showRecordListSuccess(CourseListModel modelResp) {
        if (modelResp.getData() != null) {
            CourseListModel.DataBean data = modelResp.getData();
            if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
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
                // A successful but empty page shows status 2 with the empty icon and the
                // course-not-found message in place of the list.
                noData();
            }
        }
    }
}

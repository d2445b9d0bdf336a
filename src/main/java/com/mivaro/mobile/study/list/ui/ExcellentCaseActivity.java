/*
 * Shows the courses of one channel, whose id comes from the "channel" intent extra, in a
 * two-column grid with pull-to-refresh and pull-up paging. onCreate only builds the views and
 * listeners. Each onResume resets to page 1 and calls queryData, which sends two network tasks:
 * one for the channel's label name (id 100012) and one for a page of courses (id 100011).
 * onNetResult routes each result by task id: the label sets the title, and a course page goes to
 * showRecordListSuccess, which replaces or extends the shared commentsListBeansAll list depending
 * on pageNum. Failed course loads go through loadError, which also undoes the page advance of a
 * pull-up.
 */
package com.mivaro.mobile.study.list.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.list.adapter.ExcellentCaseAdapter;
import com.mivaro.mobile.study.list.bean.ChannelModel;
import com.mivaro.mobile.study.list.bean.CourseListModel;
import com.mivaro.mobile.study.list.customview.ErrorView;
import com.mivaro.mobile.study.list.task.GetCourseChannelListTask;
import com.mivaro.mobile.study.list.task.GetLabelNameByChannelTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 优秀案例
 */

public class ExcellentCaseActivity  extends SuningActivity implements View.OnClickListener {
    /**
     * 页数
     */
    private int pageNum = 1;
    /**
     * 分页大小
     */
    private String pageSize = "20";
    /**
     * 总页数
     */
    private int pageCount;

    private ErrorView mErrorView;
    private TextView tvTitle;
    private PullToRefreshRecyclerView mPullToRefreshListView;
    private ExcellentCaseAdapter mListAdapter;

    private ImageView ivCourseSearch;

    /**
     * Courses from every loaded page in order. Page 1 clears it, and the whole list is handed to
     * the adapter after each change.
     */
    private List<CourseListModel.DataBean.CourseVO> commentsListBeansAll = new ArrayList<>();

    /**
     * While this is null, queryData sends nothing, so neither the title nor the list ever loads.
     */
    private String channelId;


    /**
     * Must run inside initView after mPullToRefreshListView is found, and before initListener,
     * which attaches the item listener to the mListAdapter created here.
     */
    private void initListView() {

        mListAdapter = new ExcellentCaseAdapter(this);
        mPullToRefreshListView.setPullRefreshEnabled(true);
        mPullToRefreshListView.setPullLoadEnabled(true);
        RecyclerView refreshableView = mPullToRefreshListView.getContentView();
        // Two vertical columns, with each item placed in whichever column is shorter.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        refreshableView.setLayoutManager(mStaggeredGridLayoutManager);
        refreshableView.setAdapter(mListAdapter);
    }

    private void initListener() {
        mErrorView.setOnLoadRetryListener(new ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int tag) {
                // Retry reloads the page pageNum currently holds. After a failed pull-up,
                // loadError has already stepped it back, so the same page is asked for again.
                queryData();
            }
        });

        ivCourseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.LESSON_TAG,"lsxy0040103");
                SuningIntent intent = new SuningIntent(ExcellentCaseActivity.this);
                // Opens search with an empty keyword, so the search screen starts with a blank
                // bar.
                intent.goSearch("");
            }
        });

        // 下拉刷新
        mPullToRefreshListView.setOnRefreshListener(new IPullAction.OnRefreshListener<RecyclerView>() {

            @Override
            public void onRefresh(RecyclerView refreshView) {

                pageNum = 1;
                queryData();

            }
        });
// item点击事件
        mListAdapter.setOnItemCourseClickListener(new ExcellentCaseAdapter.OnItemCourseClickListener() {
            @Override
            public void onItemCourseClick(CourseListModel.DataBean.CourseVO courseVO, int position) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.LESSON_TAG,"lsxy0040102");
                SuningIntent suningIntent = new SuningIntent(ExcellentCaseActivity.this);
                // Passes the clicked course id, the fixed "1" and this screen's channel id. The
                // last three arguments are empty.
                suningIntent.toCourseDetail(courseVO.getCourseId(), "1", channelId, "", "", "");
            }
        });

        // 上拉加载更多
        mPullToRefreshListView.setOnLoadListener(new IPullAction.OnLoadListener<RecyclerView>() {
            @Override
            public void onLoad(RecyclerView recyclerView) {

                // The page number is raised before the request. loadError rolls it back when the
                // request fails; an empty page still leaves it advanced.
                pageNum++;
                queryData();


            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate, and that first call
        // is what loads the list. It resets pageNum to 1 so the list is reloaded from the first page.
        pageNum = 1;
        queryData();
    }



    private void initView() {
        ImageView iv_back = (ImageView) findViewById(R.id.head_iv_back);
        iv_back.setOnClickListener(this);
        tvTitle=findViewById(R.id.tv_title);
        mErrorView = (ErrorView) findViewById(R.id.error_view);
        mPullToRefreshListView = (PullToRefreshRecyclerView) findViewById(R.id.course_list_view);
        ivCourseSearch = findViewById(R.id.iv_course_search);
        ivCourseSearch.setVisibility(View.VISIBLE);
        initListView();
    }

    /**
     * Both requests go out on every call, so each refresh or page load also fetches the label
     * again. Their results come back separately through onNetResult, matched by the ids set here.
     */
    private void queryData() {
        // 根据相应的标签查询相应的课程
        if (channelId != null) {

            GetLabelNameByChannelTask task=new GetLabelNameByChannelTask(channelId);
            task.setId(100012);
            task.setActivity(this);
            task.setLoadingType(1);
            executeNetTask(task);


            // The page number is sent as text, and the page size is the fixed "20" field.
            GetCourseChannelListTask courseChannelListTask = new GetCourseChannelListTask(String.valueOf(pageNum), pageSize, channelId);
            courseChannelListTask.setId(100011);
            courseChannelListTask.setActivity(this);
            courseChannelListTask.setLoadingType(1);
            executeNetTask(courseChannelListTask);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_activity_excellentcase, R.color.pub_color_FAFAFA);
        initView();
        initListener();

        // channelId is read after the listeners are attached. This still works because they only
        // use it when triggered, and the first queryData runs later in onResume.
        if (getIntent() != null) {
            channelId = getIntent().getStringExtra("channel");
        }




    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.head_iv_back) { // 返回
            finish();
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.LESSON_TAG,"lsxy0040101");
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);


        // The loading view is hidden for every result, including a null result or an unknown task
        // id.
        hideLoadingView();
        if (result == null) {
            return;
        }

        switch (task.getId()) {
            case 100011:
                if (result.isSuccess() && result.getData() != null) {
                    CourseListModel temp = (CourseListModel) result.getData();

                    // Only the code "000000" counts as success. Any other code, or a missing body,
                    // goes to loadError and is reported.
                    if (temp != null && "000000".equals(temp.getCode())) {
                        showRecordListSuccess(temp);

                    } else {
                        // 查询课程失败
                        loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }

                } else {
                    // A failed request shows the load-error view and is reported to statistics.
                    loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

            case 100012:

                if (result.isSuccess() && result.getData() != null) {
                    ChannelModel temp = (ChannelModel) result.getData();

                    if (temp != null && "000000".equals(temp.getCode())) {
                        String labelName = temp.getData();
                        // A null label keeps the current title. Label failures are only reported
                        // and never show the error view.
                        if (labelName != null) {
                            tvTitle.setText(labelName);
                        }

                    } else {
                        // 查询标签名失败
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

    /**
     * 课程搜索结果回调
     *
     * @param temp
     */
    public void showRecordListSuccess(CourseListModel temp) {
        // Ends the refresh indicator and hides any earlier error view before the new data is
        // applied.
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.onPullRefreshCompleted();
        }
        mErrorView.setVisibility(View.GONE);
        CourseListModel.DataBean mData =temp.getData();
        if(GeneralUtils.isNotNull(mData)){
            List<CourseListModel.DataBean.CourseVO> mDataList = mData.getDataList();

            // Example: page 1 with 3 courses replaces the list and turns pull-up loading off,
            // because 3 < 4. Page 1 with 20 courses keeps it on.
            if (pageNum == 1) { // 返回首页的时候
                commentsListBeansAll.clear();
                if (GeneralUtils.isNullOrZeroSize(mDataList)) {
                    noData();
                } else {
                    commentsListBeansAll.addAll(mDataList);
                    // 返回条数少于4条时，不显示"上拉加载"
                    if (mDataList.size() < 4) {
                        mPullToRefreshListView.setPullLoadEnabled(false);
                    } else {
                        mPullToRefreshListView.setPullLoadEnabled(true);
                    }
                    mListAdapter.setData(commentsListBeansAll);

                }

            } else { // 如果是第二页

                // An empty later page calls completeLoad(false). pageNum stays advanced and the
                // shown list is unchanged.
                if (GeneralUtils.isNullOrZeroSize(mDataList)) { // 没有数据

                    mPullToRefreshListView.completeLoad(false);
                } else { // 如果将第二页的数据返回，则将刷新上拉的状态进行更改
                    commentsListBeansAll.addAll(mDataList);
                    mListAdapter.setData(commentsListBeansAll);

                    mPullToRefreshListView.completeLoad(true);
                }

            }

        } else {
            // A missing data body on any page shows the empty view, the same as an empty first
            // page.
            noData();
        }
    }

    /**
     * 网络断开时显示(打开列表)
     */
    private void showNetError() {
        // Status 4 is used only here, as distinct from 3 for load errors and 2 for no data.
        mErrorView.setStatus(4);
        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * 加载失败时
     */
    public void loadError() {
        mErrorView.setStatus(3);
        mErrorView.setVisibility(View.VISIBLE);
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.onPullRefreshCompleted();
            // Example: a pull-up moves pageNum from 2 to 3. If page 3 fails, completeLoad(true)
            // ends the load state and pageNum returns to 2. A failure on page 1 changes nothing
            // here.
            if (pageNum > 1) {
                mPullToRefreshListView.completeLoad(true);
            }
        }
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * 加载失败 没有数据
     */
    public void noData() {
        // Only changes the error view. The adapter keeps whatever data it last received.
        mErrorView.setStatus(2);
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setErrorImage(R.mipmap.lsystudy_empty_icon);
        mErrorView.setErrorContent("没有找到您要的课程");
    }


    @Override
    public String getStatisticsTitle() {
        // channelId fills the %1$s placeholder, so each channel is recorded as its own page.
        return StatisticsToolsUtil.setStsDataWithParams("pageid:lsxy004_pgcate:10009_pgtitle:\u8bfe\u7a0b\u6807\u7b7e\u9875_lsyshopid_lsylabel:%1$s", channelId);
    }

}

/*
 * Shows one page type of learning tasks as a pull-to-refresh list, loaded page by page from
 * LearningTasksPresenter. onResume and pull-down request page 1, and scrolling to the last row
 * requests the next page while pages remain. Every answer lands in showTaskList, which replaces
 * dataList on page 1 and appends to it otherwise. mPageNum, mLoadingMore and tatolPageageCount are
 * shared between the scroll listener and the response callbacks. Each of the four response
 * callbacks clears mLoadingMore so another page can be requested. Task counts are passed to
 * callBackValue, and tapping a row opens LearningTasksDetailActivity for that task.
 */
package com.mivaro.mobile.study.learningtask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningFragment;
import com.mivaro.mobile.study.common.custom.view.PageErrorView;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningtask.bean.TasklistBean;
import com.mivaro.mobile.study.learningtask.present.LearningTasksPresenter;
import com.mivaro.mobile.study.learningtask.requestview.LearningTasksRequestView;

import java.util.ArrayList;
import java.util.List;

/**
 * 未完成
 */
public class UnCompletedFragment extends SuningFragment<LearningTasksPresenter, LearningTasksRequestView> implements LearningTasksRequestView, PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    private PullToRefreshListView mRefreshListView;
    private Context mContext;
    private LearningTaskAdapter madapter;
    /**
     * This is the adapter's backing list. It is cleared on page 1 and grown on later pages.
     */
    private List<TasklistBean.DataBean.StudyTaskInfoListBean> dataList = new ArrayList<>();
    private PageErrorView mErrorView;
    /**
     * The page count is derived from the server counts in showTaskList. It is 0 until the first
     * answer, which blocks loading more pages on scroll.
     */
    private int tatolPageageCount;
    /**
     * Set only through setActivity, and while it is null the counts are not reported.
     */
    CallBackValue callBackValue;
    /**
     * The 1-based page that is shown or being loaded.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;
    private int pageType;
    /**
     * True while a next-page request is outstanding, which stops repeated scroll events from
     * requesting the same page twice.
     */
    private boolean mLoadingMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsystudy_fragment_un_completed, container, false);
        mContext = getActivity();
        // Arguments must be set before the view is created, and a missing key reads as 0.
        pageType = getArguments().getInt("pageType");
        initView(view);
        initListener();
        return view;
    }

    private void initListener() {
        mRefreshListView.setOnItemClickListener(this);
    }

    @Override
    public LearningTasksPresenter createPresenter() {
        return new LearningTasksPresenter(this);
    }

    private void initView(View view) {
        mErrorView = (PageErrorView) view.findViewById(R.id.error_view);
        mRefreshListView = (PullToRefreshListView) view.findViewById(R.id.lv_one_level);
        // Only pull-down is enabled, and further pages are loaded by onScrollStateChanged instead
        // of by pull-up.
        mRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRefreshListView.setOnRefreshListener(this);
        madapter = new LearningTaskAdapter(mContext, LayoutInflater.from(mContext));
        mRefreshListView.getRefreshableView().setAdapter(madapter);
        mRefreshListView.getRefreshableView().setOnScrollListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), LearningTasksDetailActivity.class);
        // Row positions are one ahead of dataList indices, so row 1 opens dataList.get(0).
        intent.putExtra("task_id", dataList.get(position - 1).id);
        startActivity(intent);
        if (pageType == 1) {
            StatisticsToolsUtil.setClickEvent("点击未完成学习任务", "1710202");
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.LEARNING_TASK_UNCOMPLETE_TASK);
        } else if (pageType == 2) {
            StatisticsToolsUtil.setClickEvent("点击已完成学习任务", "1710302");
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.LEARNING_TASK_COMPLETE_TASK);
        }

    }

    @Override
    public void showDefeatToast(SuningNetResult result) {
        mLoadingMore = false;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting to 1 makes showTaskList replace the list rather than append to it.
        mPageNum = 1;
        presenter.getTaskList(pageType, 1, mPageSize);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page, so showTaskList replaces the list instead of appending to
        // it.
        mPageNum = 1;
        presenter.getTaskList(pageType, mPageNum, mPageSize);
    }

    @Override
    public String getPagerStatistics() {
        String pagerTag = "";
        if (pageType == 1) {
            pagerTag = "学习任务未完成列表-171-02";
        } else {
            pagerTag = "学习任务已完成列表-171-03";
        }
        return pagerTag;
    }

    @Override
    public void loadError() {
        mLoadingMore = false;
        if (mRefreshListView.isRefreshing()) {
            mRefreshListView.onRefreshComplete();
        }
        // A failed later page is handed back so the next scroll to the bottom asks for it again.
        // For example, a failing page 3 leaves mPageNum at 2, and the next load requests page 3.
        if (mPageNum > 1) {
            mPageNum--;
        }
        displayToast("网络异常，请检查您的网络");
    }

    @Override
    public void noData() {
        mLoadingMore = false;
        displayToast("网络请求数据为空");
    }

    @Override
    public void showTaskList(TasklistBean.DataBean data) {
        mLoadingMore = false;
        // Ends the pull-down spinner when a refresh triggered this answer.
        if (mRefreshListView.isRefreshing()) {
            mRefreshListView.onRefreshComplete();
        }
        String unfinishedNum = data.unfinishedNum;
        String finishedNum = data.finishedNum;
        if (callBackValue != null) {
            callBackValue.updateTaskNum(unfinishedNum, finishedNum);
        }
        // The page count rounds the combined total up. For example, 23 tasks with a page size of
        // 10 give 2 full pages plus 1, so 3, while 20 give exactly 2 and 0 gives 0.
        // Integer.parseInt throws NumberFormatException on a null or non-numeric count.
        int i = Integer.parseInt(unfinishedNum) + Integer.parseInt(finishedNum);
        if (i % mPageSize == 0) {
            tatolPageageCount = i / mPageSize;
        } else {
            tatolPageageCount = i / mPageSize + 1;
        }
        List<TasklistBean.DataBean.StudyTaskInfoListBean> studyTaskInfoList = data.studyTaskInfoList;
        if (mPageNum == 1) {
            // Page 1 replaces everything, so a refresh never keeps rows from an earlier load.
            dataList.clear();
            if (GeneralUtils.isNotNullOrZeroSize(studyTaskInfoList)) {
                mErrorView.setVisibility(View.GONE);
                dataList.addAll(studyTaskInfoList);
                madapter.setDatas(dataList);
            } else {
                madapter.setDatas(dataList);
                // An empty first page shows the empty-state view with a message chosen by
                // pageType. pageType 0 says all tasks are done and 1 says none are finished yet,
                // while other values keep whatever the view already shows.
                mErrorView.setVisibility(View.VISIBLE);
                if (pageType == 0) {
                    mErrorView.setErrorContent("您已完成全部学习任务！", "请继续关注新的学习任务");
                    mErrorView.setErrorImage(R.mipmap.lsystudy_task_over_view);
                } else if (pageType == 1) {
                    mErrorView.setErrorContent("您还没有完成过学习任务哦～", "要努力加油啦！");
                    mErrorView.setErrorImage(R.mipmap.lsystudy_no_task_view);
                }

            }
        } else {
            // Later pages only append, and an empty later page changes nothing.
            if (GeneralUtils.isNotNullOrZeroSize(studyTaskInfoList)) {
                dataList.addAll(studyTaskInfoList);
                madapter.setDatas(dataList);
            }
        }

    }

    public void setActivity(LearningTasksActivity learningTasksActivity) {
        callBackValue = learningTasksActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Runs on every scroll-state change but only acts when the adapter's last row is visible.
        if (mRefreshListView.getRefreshableView().getLastVisiblePosition() == mRefreshListView.getRefreshableView().getAdapter().getCount() - 1) {
            // For example, with 3 pages and mPageNum at 2, page 3 is requested and mLoadingMore
            // blocks further requests until a callback clears it. At mPageNum 3 nothing more is
            // loaded.
            if (tatolPageageCount > mPageNum && !mLoadingMore) {
                mLoadingMore = true;
                mPageNum++;
                presenter.getTaskList(pageType, mPageNum, mPageSize);
            }

        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}

/*
 * Shows the latest-course list. onViewCreated wires item clicks and requests the page held in
 * pageNum through queryData, which runs a network task tagged 100005. onNetResult matches that tag
 * and clears isRequesting. It sends a successful payload to getCourseListSuccess, which replaces
 * the adapter data on page 1 and appends it otherwise, and sends every other outcome to
 * getCourseListFailure. Both paths end in isTabTitleShowRedDot, which posts an event telling the
 * tab title whether any loaded course has learnFlag "0".
 */
package com.mivaro.mobile.study.base.main.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.base.main.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.study.base.main.adapter.CourseListAdapter;
import com.mivaro.mobile.study.base.main.event.RefreshLatestCourseEvent;
import com.mivaro.mobile.study.base.main.event.ShowTabTitleRedDotEvent;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.list.bean.CourseListModel;
import com.mivaro.mobile.study.list.task.GetLatestCourseListTask;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 最新课程Fragment
 */
public class LatestCourseFragment extends CourseListFragment {

    /**
     * Created in getAdapter, which the base initView calls during onCreateView, so it is set
     * before onViewCreated uses it.
     */
    private CourseListAdapter adapter;
    /**
     * One-based page to request. It is reset to 1 in onViewCreated and stepped back by one on
     * failure.
     */
    private int pageNum = 1;
    /**
     * Kept as a string because the task constructor takes the page size as text.
     */
    private String pageSize = "20";
    /**
     * Total page count taken from the latest non-null response.
     */
    private int pageCount = 1;
    /**
     * Set true when queryData starts a request and false when the matching result arrives.
     */
    private boolean isRequesting = false;

    /**
     * Still refreshes the red dot from data already in the adapter. It rolls back the page number,
     * for example 3 to 2, but leaves page 1 as it is, so it never drops below 1.
     */
    private void getCourseListFailure() {
        isTabTitleShowRedDot();
        if (pageNum != 1) {
            pageNum--;
        }
    }

    /**
     * A null dataBean counts as a failure. On page 1 an empty or null list keeps the previous
     * adapter data rather than clearing it. Later pages are passed to addData without that check.
     */
    private void getCourseListSuccess(CourseListModel.DataBean dataBean) {
        if (null != dataBean) {
            pageCount = dataBean.getTotalPageCount();
            if (pageNum == 1) {
                if (GeneralUtils.isNotNullOrZeroSize(dataBean.getDataList())) {
                    adapter.setData(dataBean.getDataList());
                }
            } else {
                adapter.addData(dataBean.getDataList());
            }
            isTabTitleShowRedDot();
        } else {
            getCourseListFailure();
        }
    }

    /**
     * Builds an in-memory DataBean of ten courses that share one name, with a total page count of
     * 3, without any network call.
     */
    private CourseListModel.DataBean getData() {
        List<CourseListModel.DataBean.CourseVO> dataList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            CourseListModel.DataBean.CourseVO courseVO = new CourseListModel.DataBean.CourseVO();
            courseVO.setCourseName("离店销售优秀案例");
            dataList.add(courseVO);
        }
        CourseListModel.DataBean dataBean = new CourseListModel.DataBean();
        dataBean.setDataList(dataList);
        dataBean.setTotalPageCount(3);
        return dataBean;
    }

    /**
     * 判断是否显示小红点
     */
    private void isTabTitleShowRedDot() {
        // Stops at the first course whose learnFlag equals "0" and posts true, so at most one
        // event goes out per call. A null adapter or empty list falls through and posts false.
        if (null != adapter) {
            List<CourseListModel.DataBean.CourseVO> dataList = adapter.getData();
            if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (TextUtils.equals("0", dataList.get(i).getLearnFlag())) {
                        EventBusProvider.postEvent(new ShowTabTitleRedDotEvent(true));
                        return;
                    }
                }
            }
        }
        EventBusProvider.postEvent(new ShowTabTitleRedDotEvent(false));
    }

    public static LatestCourseFragment newInstance() {
        return new LatestCourseFragment();
    }

    private void onClickCourse(int position, int viewType, int viewId, CourseListModel.DataBean.CourseVO courseVO) {
        // Only taps on the course container view log the click statistic and open the course
        // detail. Taps on other view ids in the item are ignored.
        if (viewId == R.id.cl_course) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_COURSE_LIST_ITEM);
            new SuningIntent(getSuningActivity()).toCourseDetail(courseVO.getCourseId(), "0", "", "", "", "");
        }
    }

    private void queryData() {
        isRequesting = true;
        GetLatestCourseListTask getCourseListTask = new GetLatestCourseListTask(String.valueOf(pageNum), pageSize);
        // This id is how onNetResult recognises the response as belonging to this request.
        getCourseListTask.setId(100005);
        getCourseListTask.setActivity(getActivity());
        getCourseListTask.setLoadingType(1);
        executeNetTask(getCourseListTask);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Column width is the screen width minus the 60px spacing dimension, halved. For example,
        // a 1080-pixel screen with a 60-pixel dimension gives (1080 - 60) / 2 = 510.
        int width = (getScreenWidth() - getSuningActivity().getResources().getDimensionPixelSize(R.dimen.public_space_60px)) / 2;
        adapter = new CourseListAdapter(getSuningActivity(), width, true);
        return adapter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result returns before the id check, so isRequesting stays true.
        if (result == null){
            return;
        }
        if (task.getId() == 100005) {
            isRequesting = false;
            if (result.isSuccess() && result.getData() != null) {
                CourseListModel courseListModel = (CourseListModel) result.getData();
                // Only a non-null model whose code equals the literal counts as success. Any other
                // code is handled as a failure and reported through bizCustomData, the same way as
                // an unsuccessful result.
                if (courseListModel != null && "000000".equals(courseListModel.getCode())) {
                    getCourseListSuccess(courseListModel.getData());
                } else {
                    getCourseListFailure();
                    StatisticsToolsUtil.bizCustomData(task);
                }
            } else {
                getCourseListFailure();
                StatisticsToolsUtil.bizCustomData(task);
            }
        }
    }

    /**
     * Re-requests the current pageNum rather than resetting it to 1, so the result replaces the
     * list only when pageNum is 1.
     */
    public void onSuningEvent(RefreshLatestCourseEvent refreshLatestCourseEvent) {
        queryData();
    }

    /**
     * Left empty. This fragment reloads through onViewCreated and RefreshLatestCourseEvent
     * instead.
     */
    @Override
    protected void refresh() {

    }

    @Override
    protected void loadMore() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is non-null here because the base onCreateView has already run initView and
        // getAdapter.
        this.adapter.setClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<CourseListModel.DataBean.CourseVO>() {
            @Override
            public void onRecyclerViewAdapterClick(int position, int viewType, int viewId, CourseListModel.DataBean.CourseVO courseVO) {
                onClickCourse(position, viewType, viewId, courseVO);
            }
        });
        // Reset so that a recreated view always starts from the first page and replaces the
        // adapter data.
        pageNum = 1;
        queryData();
    }

    /**
     * Overridden with an empty body, so scrolling never triggers the base load-more check in this
     * fragment.
     */
    @Override
    protected void checkLoadMore() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}

/*
 * Loads a category's courses page by page into CourseListAdapter, using the category id from the
 * fragment arguments. onViewCreated and the refresh text start at page 1, and loadMore advances a
 * page while no request is running and pages remain. queryData sends GetCourseChannelListTask with
 * id 100011. onNetResult routes that response either to getCourseListSuccess, which replaces or
 * appends rows and updates pageCount, or to getCourseListFailure, which shows the empty view or
 * undoes the page step.
 */
package com.mivaro.mobile.study.base.main.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.base.main.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.study.base.main.adapter.CourseListAdapter;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.list.bean.CourseListModel;
import com.mivaro.mobile.study.list.task.GetCourseChannelListTask;

/**
* @Description: 领域课程模块
*/
public class CategoryCourseFragment extends CourseListFragment {
    /**
     * Argument key set by newInstance and read back in onViewCreated.
     */
    public static final String CONSTANT_COURSE_CATEGORY_ID = "constant_course_category_id";
    /** 当前页数*/
    private int pageNum = 1;
    /** 每页数量*/
    private String pageSize = "10";
    /** 总页数*/
    private int pageCount = 1;
    private CourseListAdapter adapter;
    /** 领域id*/
    private String courseCategoryId;
    /** 是否正在请求，避免重复请求数据*/
    private boolean isRequesting = false;

    /**
     * 请求数据失败
     */
    private void getCourseListFailure() {
        // A failed first page shows the empty view. A failed later page steps pageNum back so the
        // next loadMore asks for the same page again; for example, failing page 3 leaves pageNum
        // at 2.
        if (pageNum == 1) {
            //没有数据展示空界面
            showEmpty();
        } else {
            //还原页码
            pageNum--;
        }
    }
    private void getCourseListSuccess(CourseListModel.DataBean data) {
        hideEmpty();
        if (data != null) {
            // pageCount comes from the server on every success and caps loadMore.
            pageCount = data.getTotalPageCount();
            if (pageNum == 1) {
                //第一次加载数据
                if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
                    adapter.setData(data.getDataList());
                } else {
                    //未获取到数据
                    showEmpty();
                }
            } else {
                // Later pages are appended even if their list is empty.
                adapter.addData(data.getDataList());
            }
        } else {
            getCourseListFailure();
        }
    }

    public static CategoryCourseFragment newInstance(String categoryId) {
        CategoryCourseFragment fragment = new CategoryCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CONSTANT_COURSE_CATEGORY_ID, categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void refresh() {
    }

    @Override
    protected void loadMore() {
        // pageCount starts at 1, so loadMore does nothing until a first success sets the real
        // total; with 3 pages, calls step pageNum to 2 and 3 and then stop. isRequesting blocks a
        // second page while one is in flight.
        if (!isRequesting && pageNum < pageCount) {
            pageNum++;
            queryData();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Item width is half of the screen width minus the 60px spacing dimension; for example, a
        // 1080px screen and 60px spacing give 510px.
        int width = (getScreenWidth() - getSuningActivity().getResources().getDimensionPixelSize(R.dimen.public_space_60px)) / 2;
        adapter = new CourseListAdapter(getSuningActivity(), width, false);
        return adapter;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to an empty string when the argument is absent.
            courseCategoryId = bundle.getString(CONSTANT_COURSE_CATEGORY_ID, "");
        }
        // Relies on getAdapter having already created the adapter.
        adapter.setClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<CourseListModel.DataBean.CourseVO>() {
            @Override
            public void onRecyclerViewAdapterClick(int position, int m, int n, CourseListModel.DataBean.CourseVO data) {
                onClickCourse(position, m, n, data);
            }
        });
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refresh text reloads from the first page.
                pageNum = 1;
                queryData();
            }
        });
        pageNum = 1;
        queryData();
    }
    /** 课程项目点击事件*/
    private void onClickCourse(int groupPosition, int childPosition, int clickViewId, CourseListModel.DataBean.CourseVO course) {
        // Only clicks on the course card view open the course detail, passing the category id
        // along.
        if (clickViewId == R.id.cl_course) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_COURSE_LIST_ITEM);
            new SuningIntent(getSuningActivity()).toCourseDetail(course.getCourseId(), "1", courseCategoryId, "", "", "", "");
        }
    }

    /** 数据获取， GetCourseChannelListTask，返回CourseListModel*/
    private void queryData() {
        // Set before sending; the 100011 branch of onNetResult clears it.
        isRequesting = true;
        GetCourseChannelListTask task = new GetCourseChannelListTask(String.valueOf(pageNum), pageSize, courseCategoryId);
        task.setId(100011);
        task.setActivity(getActivity());
        task.setLoadingType(1);
        executeNetTask(task);
    }
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null) {
            return;
        }
        switch (task.getId()) {
            case 100011:
                //获取课程列表
                isRequesting = false;
                if (result.isSuccess() && result.getData() != null) {
                    CourseListModel courseListModel = (CourseListModel) result.getData();
                    // Only the code 000000 counts as success; any other code goes down the failure
                    // path and is reported through bizCustomData.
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
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}

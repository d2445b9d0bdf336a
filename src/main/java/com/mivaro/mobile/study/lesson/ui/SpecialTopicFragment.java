/*
 * Shows one topic's courses in a two-column staggered list that can be pulled to refresh. The
 * hosting activity passes the course ids and topic name as arguments. initData reads them and
 * sends a SpecialTopicLessonTask tagged with id 4, and onNetResult handles that reply by filling
 * the adapter or switching the ErrorView to an empty or error state. Pull-to-refresh, the error
 * retry and each onResume all send the request again.
 */
package com.mivaro.mobile.study.lesson.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningFragment;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.lesson.adapter.SpecialTopicAdapter;
import com.mivaro.mobile.study.lesson.adapter.deroction.StaggeredDividerItemDecoration;
import com.mivaro.mobile.study.lesson.bean.SpecialTopicLessonBean;
import com.mivaro.mobile.study.lesson.task.SpecialTopicLessonTask;
import com.mivaro.mobile.study.list.customview.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class SpecialTopicFragment extends SuningFragment {
    private PullToRefreshRecyclerView mPullToRefreshRecycleView;
    private RecyclerView mRecyclerView;
    private ErrorView mErrorView;
    private ArrayList<String> courseIds;
    private SpecialTopicAdapter mAdapter;
    private String courseName;
    /**
     * The views are set up before initListener and initData, because both the listeners and the
     * network result touch mPullToRefreshRecycleView, mErrorView and mAdapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.lsystudy_fragment_special_topic, container, false);
        initView(view);
        initListener();
        initData();
        return view;
    }

    private void initData() {

        // SpecialTopicActivity always sets a bundle, but when its topic entry was null these keys
        // are missing. courseIds is then null, which leads to the empty view, and courseName falls
        // back to "".
        courseIds= getArguments().getStringArrayList("course_ids_key");

        courseName= getArguments().getString("top_name","");
        requestTopicDataList();


    }

    private void requestTopicDataList() {
        // With no course ids, no request is sent and the empty state appears instead.
        if(GeneralUtils.isNotNullOrZeroSize(courseIds)){
            SpecialTopicLessonTask task=new SpecialTopicLessonTask();
            task.setCourseIds(courseIds);
            // onNetResult uses id 4 to recognise this reply, so the two values must change
            // together.
            task.setId(4);
            executeNetTask(task);

        }else {
            showEmptyView();
            return;
        }
    }

    private void initListener() {

        mPullToRefreshRecycleView.setOnRefreshListener(new IPullAction.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(RecyclerView refreshView) {
                requestTopicDataList();
            }
        });
    }

    private void initView(View view) {

        mPullToRefreshRecycleView = view.findViewById(R.id.prv_special_topic_list);
        mErrorView = view.findViewById(R.id.error_view);
        mRecyclerView = mPullToRefreshRecycleView.getContentView();
        // Only pulling down to refresh is enabled; there is no load-more paging.
        mPullToRefreshRecycleView.setPullRefreshEnabled(true);
        mPullToRefreshRecycleView.setPullLoadEnabled(false);
        // Two vertical columns; the item decoration below is also given 2, and the two numbers
        // have to stay equal.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(), getResources().getDimension(R.dimen.public_space_10px), 2));
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new SpecialTopicAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemCourseClickListener(new SpecialTopicAdapter.OnItemCourseClickListener() {
            @Override
            public void onItemCourseClick(SpecialTopicLessonBean.DataBean courseBean, int position) {

                StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_SPECIAL_TOP_CLICK_COURSE_ITEM,courseBean.getCourseId());
                // Opens the course detail page for the tapped course id and passes the topic name
                // along.
                new SuningIntent(getSuningActivity()).toCourseDetail(courseBean.getCourseId(), "4", "",courseName,"","");


            }
        });

        // Only the error state shows this retry button, because showEmptyView hides it.
        mErrorView.setOnLoadRetryListener(new ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int retyType) {
                requestTopicDataList();
            }
        });
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null task or result is ignored, and the refresh indicator is left as it is.
        if (result == null || task == null) {
            return;
        }
        switch (task.getId()) {
            case 4:
                // Stops the refresh spinner before the result is checked, so it ends on success,
                // empty data and failure alike.
                mPullToRefreshRecycleView.onPullRefreshCompleted();
                if (result.isSuccess() && result.getData() != null) {
                    SpecialTopicLessonBean resultPager = (SpecialTopicLessonBean) result.getData();
                    // A successful reply with no courses shows the empty view; only a failed reply
                    // or missing data shows the error view.
                    if(resultPager!=null&& GeneralUtils.isNotNullOrZeroSize(resultPager.getData())){
                        showViewData(resultPager.getData());
                    }else {
                        showEmptyView();
                    }
                } else {
                    showErrorView();
                }

                break;
        }
    }
    @Override
    public String getPagerStatistics() {
        // Appends the topic name, which is "" when the argument was missing.
        return "pageid:An07iAAAAa_pgcate:10001_pgtitle:专项专题_lsyshopid_roleid_text:" + courseName ;

    }
    /**
     * 展示数据
     * @param data
     */
    private void showViewData(List<SpecialTopicLessonBean.DataBean> data) {
        // Hides any earlier error or empty state, then hands the list to the adapter.
        mErrorView.setVisibility(View.GONE);
        mAdapter.setData(data);

    }


    /**
     * 展示错误界面
     */
    private void showErrorView() {
        mErrorView.setVisibility(View.VISIBLE);
        // Shows the button so the user can retry through onLoadRetry.
        mErrorView.showButton();
        mErrorView.setErrorContent(getString(R.string.lsy_search_act_cart1_load_fail));
    }

    /**
     * 展示空数据的界面
     */
    private void showEmptyView() {
        mErrorView.setVisibility(View.VISIBLE);
        // The empty state has no retry button; pulling down to refresh still requests again.
        mErrorView.hideButton();
        mErrorView.setErrorContent("没有找到您要的课程");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the arguments again and sends the request on each resume, so the first display
        // sends it after onCreateView has already sent it once.
        initData();

    }
}

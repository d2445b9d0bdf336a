/*
 * Shows a fixed list of tag entries, passed in through the launching intent's "list" extra, in a
 * vertical RecyclerView with both pull-to-refresh and load-more turned off. No request is made
 * here; initListView fills the adapter once during onCreate. The back button closes the screen and
 * records a click event. The search icon starts hidden; its listener records a click event and
 * opens search with an empty query.
 */
package com.mivaro.mobile.study.list.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.PullBaseView;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.base.main.bean.CMSBean;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.list.adapter.MoreLessonAdapter;
import com.mivaro.mobile.study.list.customview.ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多精品课页面
 */
public class MoreLessonActivity extends SuningActivity implements View.OnClickListener {
    private ErrorView mErrorView;
    private PullToRefreshRecyclerView mPullToRefreshListView;
    private MoreLessonAdapter mListAdapter;
    private TextView tvTitle;
    private ImageView ivCourseSearch;
    /**
     * If the intent has no "list" extra, getSerializableExtra returns null, and that null replaces
     * this empty list.
     */
    private List<CMSBean.DataBean.JingXuanKeCheng.TagBeanX> tagBeanXList = new ArrayList<>();

    private void initListView() {
        if (getIntent() != null) {
            // An unchecked cast: the extra must be a Serializable List of TagBeanX, or the cast
            // fails at runtime.
            tagBeanXList = (List<CMSBean.DataBean.JingXuanKeCheng.TagBeanX>) getIntent().getSerializableExtra("list");
        }
        mListAdapter = new MoreLessonAdapter(this);
        // Both pull gestures are off, since the whole list arrives with the intent.
        mPullToRefreshListView.setPullRefreshEnabled(false);
        mPullToRefreshListView.setPullLoadEnabled(false);
        RecyclerView contentView = mPullToRefreshListView.getContentView();
        contentView.setLayoutManager(new LinearLayoutManager(this));
        contentView.setAdapter(mListAdapter);
        mListAdapter.setData(tagBeanXList);
    }

    private void initListener() {
        ivCourseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the click with a fixed extra code alongside the tag constant, then opens
                // search with an empty keyword.
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.LESSON_TAG, "lsxy0040103");
                SuningIntent suningIntent = new SuningIntent(MoreLessonActivity.this);
                suningIntent.goSearch("");
            }
        });
    }

    private void initView() {
        ImageView headBack = (ImageView) findViewById(R.id.head_iv_back);
         tvTitle = (TextView) findViewById(R.id.tv_title);
        headBack.setOnClickListener(this);
        mErrorView = (ErrorView) findViewById(R.id.error_view);
        mPullToRefreshListView = (PullToRefreshRecyclerView) findViewById(R.id.course_list_view);
        ivCourseSearch=findViewById(R.id.iv_course_search);
        // Hidden on every start; initListener still attaches its click listener.
        ivCourseSearch.setVisibility(View.GONE);
        initListView();
        // The title is set after initListView, so it does not depend on the extra being present.
        tvTitle.setText("更多好课");
    }

    /**
     * Statuses passed to ErrorView.setStatus by the error and empty-state helpers below.
     */
    private static final int loading_dismiss = 2;
    private static final int loading_error = 3;
    private static final int loading_error_cannot_retry = 4;

    private void showNetError() {
        mErrorView.setStatus(loading_error_cannot_retry);
        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the error status and ends any pull refresh; the list's visibility is left unchanged.
     */
    public void loadError() {
        mErrorView.setStatus(loading_error);
        mErrorView.setVisibility(View.VISIBLE);
        PullBaseView pullView = mPullToRefreshListView;
        if (pullView != null) {
            pullView.onPullRefreshCompleted();
        }
    }

    /**
     * Shows the empty-state image and message over the list without hiding it.
     */
    public void noData() {
        mErrorView.setStatus(loading_dismiss);
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setErrorImage(R.mipmap.lsystudy_empty_icon);
        mErrorView.setErrorContent("没有找到您要的课程");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_iv_back) {
            // finish() does not stop this method, so the click event is still recorded after it.
            finish();
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_NICE_LESSON_CLICK_BACK);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_activity_excellentcase, R.color.pub_color_FAFAFA);
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showRecordListSuccess() {

    }

}

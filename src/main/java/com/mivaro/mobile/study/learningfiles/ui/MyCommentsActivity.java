/*
 * Hosts two tabs and swaps a fragment into one shared container for whichever tab is tapped.
 * onCreate sets up the header and tab views, then loads the review fragment. Tapping the reply tab
 * highlights it and reloads the review fragment, and tapping the fabulous tab highlights it and
 * loads the reply fragment. Each tap puts a new fragment instance in the container, so tapping the
 * same tab again reloads it. Back presses and tab taps are reported as click statistics.
 */
package com.mivaro.mobile.study.learningfiles.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningfiles.event.NewsEvent;

/**
 * 我的评论和回复
 */
public class MyCommentsActivity extends SuningActivity implements View.OnClickListener {
    public TextView tvMenuSupplier;
    public TextView tvMenuCloud;
    public RelativeLayout rlMenuSupplier;
    public RelativeLayout rlMenuCloud;
    public TextView tvMenuSupplierCount;
    public TextView tvMenuCloudCount;
    public View mViewLineSupplier;
    public View mViewLineCloud;
    /**
     * Passed to both fragment factories; nothing in this class reassigns it, so they always
     * receive its initial value.
     */
    private String storeIds = "";

    @Override
    public String getStatisticsTitle() {
        // Returns a constant page string used for statistics.
        return "pageid:lsxy011_pgcate:10009_pgtitle:我的评论和回复_lsyshopid_companyid";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_lsxy_activity_my_comments, true);
        initView();
        // The first fragment loads without a call to showSupplierView, so the starting tab
        // highlight is whatever the layout declares.
        creatCourseReviewFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        setHeaderTitle("我的评论和回复");
        setSatelliteMenuVisible(false);
        mViewLineSupplier = findViewById(R.id.lsxy_view_line);
        mViewLineCloud = findViewById(R.id.lsxy_view_line_fabulous);
        tvMenuSupplier = (TextView) findViewById(R.id.lsxy_tv_reply);
        tvMenuCloud = (TextView) findViewById(R.id.lsxy_tv_menu_fabulous);
        tvMenuSupplierCount = (TextView) findViewById(R.id.lsxy_tv_reply_count);
        tvMenuCloudCount = (TextView) findViewById(R.id.lsxy_tv_fabulous_count);
        tvMenuCloud = (TextView) findViewById(R.id.lsxy_tv_menu_fabulous);
        rlMenuSupplier = (RelativeLayout) findViewById(R.id.lsxy_rl_menu_reply);
        rlMenuCloud = (RelativeLayout) findViewById(R.id.lsxy_rl_menu_fabulous);
        rlMenuSupplier.setOnClickListener(this);
        rlMenuCloud.setOnClickListener(this);
    }

    public void onSuningEvent(NewsEvent event) {

    }

    /**
     * Highlights the fabulous tab: its underline shows and its text takes the accent color, while
     * the reply tab's underline hides and its text is dimmed.
     */
    private void showCloudView() {
        mViewLineSupplier.setVisibility(View.GONE);
        mViewLineCloud.setVisibility(View.VISIBLE);
        tvMenuSupplier.setTextColor(getResources().getColor(R.color.pub_color_666666));
        tvMenuCloud.setTextColor(getResources().getColor(R.color.pub_color_3D9EFF));
    }

    /**
     * Mirror of showCloudView for the reply tab; the two must stay in step so that only one
     * underline is visible.
     */
    private void showSupplierView() {
        mViewLineSupplier.setVisibility(View.VISIBLE);
        mViewLineCloud.setVisibility(View.GONE);
        tvMenuSupplier.setTextColor(getResources().getColor(R.color.pub_color_3D9EFF));
        tvMenuCloud.setTextColor(getResources().getColor(R.color.pub_color_666666));
    }

    public void creatCourseReplyFragment() {
        CourseReplyFragment fragment = CourseReplyFragment.newInstance(storeIds);
        // replace removes whatever fragment the container held, so only one list shows at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.lsxy_fl_news_layout, fragment).commit();
    }

    public void creatCourseReviewFragment() {
        CourseReviewFragment fragment = CourseReviewFragment.newInstance(storeIds);
        getSupportFragmentManager().beginTransaction().replace(R.id.lsxy_fl_news_layout, fragment).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onBackKeyPressed() {
        // The back event is logged before delegating, so it is recorded whatever the base class
        // returns.
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_COMMENTS_RESPONSES_BACK);
        return super.onBackKeyPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The reply tab pairs with CourseReviewFragment and the fabulous tab with
        // CourseReplyFragment; keep this mapping when changing the tabs.
        if (id == R.id.lsxy_rl_menu_reply) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB1);
            showSupplierView();
            creatCourseReviewFragment();
        } else if (id == R.id.lsxy_rl_menu_fabulous) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB2);
            showCloudView();
            creatCourseReplyFragment();
        }
    }
}

/*
 * Shows the course topics as swipeable tabbed pages. onCreate builds the views, wires the
 * listeners and asks the presenter for the topic list. A successful result shows the content area
 * and turns each topic into one SpecialTopicFragment page with a tab title. Those pages go to an
 * IndicatorViewPager, which ties the ScrollIndicatorView tabs to the ViewPager. A failed or empty
 * result hides the content and shows the ErrorView, whose retry sends the same request again.
 */
package com.mivaro.mobile.study.lesson.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.view.smallTblayout.XTabLayout;
import com.mivaro.mobile.study.lesson.adapter.SpecialTopicAdapter;
import com.mivaro.mobile.study.lesson.adapter.SpecialTopicPagerAdapter;
import com.mivaro.mobile.study.lesson.adapter.SpecialTopicPagesAdapter;
import com.mivaro.mobile.study.lesson.bean.SpecialTopicBean;
import com.mivaro.mobile.study.lesson.presenter.SpecialTopicPresenter;
import com.mivaro.mobile.study.lesson.view.SpecialTopicView;
import com.mivaro.mobile.study.lesson.view.TextWidthColorBar;
import com.mivaro.mobile.study.list.customview.ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 专栏活动页面
 */
public class SpecialTopicActivity extends SuningActivity<SpecialTopicPresenter, SpecialTopicView> implements SpecialTopicView {

    private ImageView ivHeadBack,ivCourseSearch;
    private LinearLayout llContent;
    private ErrorView mErrorView;
    private SpecialTopicAdapter adapter;
    private ScrollIndicatorView scrollIndicatorView;
    private ViewPager mViewPager;
    private IndicatorViewPager indicatorViewPager;
    private SpecialTopicPagerAdapter pagerAdapter;

    /**
     * The call order matters: initView must run before initListener, because the listeners attach
     * to the views it looks up, and requestData runs last so the result can reach views and
     * indicatorViewPager that are already set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_activity_special_topic, R.color.pub_color_FAFAFA);

        initView();
        initListener();
        requestData();
    }


    private void initView() {

        ivHeadBack = findViewById(R.id.head_iv_back);
        ivCourseSearch = findViewById(R.id.iv_course_search);
        llContent = findViewById(R.id.ll_content);
        mErrorView = findViewById(R.id.error_view);
        mViewPager = findViewById(R.id.viewPager_special_topic);
        mViewPager=findViewById(R.id.viewPager_special_topic);
        scrollIndicatorView= findViewById(R.id.tl_small_tab);
        // Binds the tab strip to the pager; neither shows anything until setViewPagerData gives
        // indicatorViewPager its adapter.
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, mViewPager);
        // A selected tab's text uses the same colour as the scroll bar below, and an unselected
        // tab uses pub_color_333333.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#3377FF"), getResources().getColor(R.color.pub_color_333333)));
        TextWidthColorBar colorBar = new TextWidthColorBar(this, scrollIndicatorView, Color.parseColor("#3377FF"), 6);
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        // Both page indices are ignored; every page change logs the same tab-click event.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int i, int i1) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_SPECIAL_TOP_CLICK_TAB);

            }
        });
    }

    private void initListener(){

        ivHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_SPECIAL_TOP_CLICK_BACK);
                finish();
            }
        });

        ivCourseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_SPECIAL_TOP_CLICK_SEARCH);
                // Opens the search page with an empty keyword.
                new SuningIntent(SpecialTopicActivity.this).goSearch("");
            }
        });

        // Every retry reloads the whole topic list, whatever retryType is passed.
        mErrorView.setOnLoadRetryListener(new ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int retryType) {
                requestData();
            }
        });

    }
    private void requestData(){
        presenter.getSpecialTopicList();

    }
    @Override
    public SpecialTopicPresenter createPresenter() {
        return new SpecialTopicPresenter(this);
    }

    @Override
    public void getSpecialSuccess(SpecialTopicBean data) {

        // The content is shown before the list is checked, so an empty list still ends with the
        // content hidden, because setViewPagerData then calls noData.
        llContent.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
        setViewPagerData(data);
    }

    @Override
    public void getSpecialFailed() {

        // A failure shows the same state as loadError and noData: content hidden, ErrorView shown,
        // with its text left unchanged here.
        loadError();
    }
    @Override
    public void loadError() {
        llContent.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        llContent.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
    }
    /**
     * Builds two parallel lists, one of fragments and one of tab titles, so that index i in each
     * describes the same topic.
     */
    private void setViewPagerData(SpecialTopicBean data) {

        List<Fragment> pagers = new ArrayList<>();
        ArrayList<String> stringsList=new ArrayList<>();
        List<SpecialTopicBean.DataBean> specialTopicData = data.getData();
        // A null or empty list gives the no-data state and installs no adapter.
        if (GeneralUtils.isNullOrZeroSize(specialTopicData)) {
            noData();
            return;
        }
        for (int i = 0; i < specialTopicData.size(); i++) {
            Fragment fragment = new SpecialTopicFragment();
            Bundle bundle = new Bundle();
            // A null topic still gets a page, with an empty bundle and an empty title, so the
            // positions stay aligned. For example, topics [A, null, C] give titles [A, "", C], and
            // the middle page finds no course ids and shows its empty view.
            if(GeneralUtils.isNotNull(specialTopicData.get(i))){
                // These keys must match the ones SpecialTopicFragment.initData reads.
                bundle.putStringArrayList("course_ids_key",specialTopicData.get(i).getTopicCourses());
                bundle.putString("top_name",specialTopicData.get(i).getTopicName());
            }
            fragment.setArguments(bundle);
            pagers.add(fragment);
            stringsList.add(GeneralUtils.isNotNull(specialTopicData.get(i)) ? specialTopicData.get(i).getTopicName() : "");

        }

        SpecialTopicPagesAdapter pagesAdapter = new SpecialTopicPagesAdapter(getSupportFragmentManager(), this, stringsList, pagers);
        // Passes the topic count as the offscreen page limit, so with 5 topics the limit is 5.
        indicatorViewPager.setPageOffscreenLimit(specialTopicData.size());
        indicatorViewPager.setAdapter(pagesAdapter);

    }

    private void setupTablayout(ArrayList<String> TabItemNames) {
    }

    private void updateTabTextView(XTabLayout.Tab tab, boolean selected) {
    }

    private View getTabView(String title) {
        View view = LayoutInflater.from(this).inflate(R.layout.lsystudy_item_layout_tab_title_text_view, null);
        TextView tv_tab_title =  view.findViewById(R.id.tab_item_textview);
        tv_tab_title.setText(title);
        return view;
    }
}

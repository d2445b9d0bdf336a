/*
 * Shows three feedback lists in a ViewPager with a matching row of three tab titles and
 * indicators. The first fragment keeps FeedbackListFragment's default status, the second is set to
 * FINISH and the third to ACCEPT. Tab clicks and page swipes both go through selectTab, which
 * moves the selected state from mCurrentPosition to the new index. For that reason
 * mCurrentPosition must be updated only after selectTab runs. An underlined link under the title
 * opens a URL taken from YunxinChatConfig.
 */
package com.mivaro.mobile.yunxin.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.adapter.PushMessageViewAdapter;
import com.mivaro.mobile.yunxin.activity.fragment.FeedbackListFragment;
import com.mivaro.mobile.yunxin.ui.base.BackHandledInterface;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈列表界面
 */
public class MyFeedbackActivity extends SuningBaseActivity implements BackHandledInterface, View.OnClickListener {
    /**
     * mTabTitleList, mTabIndicatorList and mFragmentList are index-aligned: entry i of each
     * belongs to the same tab.
     */
    private List<TextView> mTabTitleList = new ArrayList<>();
    private List<View> mTabIndicatorList = new ArrayList<>();
    /**
     * Index of the highlighted tab and page. selectTab and selectPage treat it as the old
     * position, so it must still hold the old value when they run.
     */
    private int mCurrentPosition = 0;
    private ViewPager mFeedbackPages;
    private List<YunxinBaseFragment> mFragmentList = new ArrayList<>();
    private TextView mMonthExcellentList;

    @Override
    public void setSelectedFragment(YunxinBaseFragment selectedFragment) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_activity_my_feedback, true);
        initView();
    }

    private void initView() {
        View heardView = findViewById(R.id.base_view_header);
        heardView.setBackgroundResource(android.R.color.white);
        LinearLayout back = (LinearLayout) findViewById(R.id.btn_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        TextView mTitle = (TextView) findViewById(R.id.title);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(getString(R.string.feedback_my));
        mMonthExcellentList = (TextView) findViewById(R.id.enter_month_excellent_list);
        mMonthExcellentList.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mMonthExcellentList.getPaint().setAntiAlias(true);
        mMonthExcellentList.setOnClickListener(this);
        initTabLayout();
        initViewPager();
    }

    private void initTabLayout() {
        TextView tabTitle = (TextView) findViewById(R.id.first_tab_title);
        // The first tab and indicator are pre-selected to match mCurrentPosition 0. selectTab
        // ignores the current index, so it would never highlight this tab.
        tabTitle.setSelected(true);
        mTabTitleList.add(tabTitle);
        mTabTitleList.add((TextView) findViewById(R.id.second_tab_title));
        mTabTitleList.add((TextView) findViewById(R.id.third_tab_title));
        View tabIndicator = findViewById(R.id.first_tab_indicator);
        tabIndicator.setSelected(true);
        mTabIndicatorList.add(tabIndicator);
        mTabIndicatorList.add(findViewById(R.id.second_tab_indicator));
        mTabIndicatorList.add(findViewById(R.id.third_tab_indicator));
        for (TextView textView : mTabTitleList) {
            textView.setOnClickListener(this);
        }
    }

    private void initViewPager() {
        // No status is set on this fragment, so it lists with FeedbackListFragment's default
        // status.
        mFragmentList.add(new FeedbackListFragment(this));
        FeedbackListFragment feedbackFinishFragment = new FeedbackListFragment(this);
        feedbackFinishFragment.setFeedbackStatus(FeedbackListFragment.FeedbackStatusType.FINISH);
        mFragmentList.add(feedbackFinishFragment);
        FeedbackListFragment feedbackAcceptFragment = new FeedbackListFragment(this);
        feedbackAcceptFragment.setFeedbackStatus(FeedbackListFragment.FeedbackStatusType.ACCEPT);
        mFragmentList.add(feedbackAcceptFragment);
        mFeedbackPages = (ViewPager) findViewById(R.id.feedback_pages);
        // The adapter reads mFragmentList directly, so getCount and getItem always return the
        // three instances built above.
        mFeedbackPages.setAdapter(new PushMessageViewAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public YunxinBaseFragment getItem(int position) {
                return mFragmentList.get(position);
            }
        });
        mFeedbackPages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // selectTab runs before the assignment so it can still deselect the previous tab.
                selectTab(position);
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on page 0, which matches the pre-selected first tab.
        mFeedbackPages.setCurrentItem(mCurrentPosition);
    }

    private void selectPage(int position) {
        // Out-of-range indexes and the current index are ignored. For example, tapping the already
        // active tab does nothing.
        if (position < 0 || position >= mTabTitleList.size() || position == mCurrentPosition) {
            return;
        }
        // Scrolls smoothly. The page-selected callback then calls selectTab again, which only
        // repeats the same selected states.
        mFeedbackPages.setCurrentItem(position, true);
    }

    private void selectTab(int position) {
        if (position < 0 || position >= mTabTitleList.size() || position == mCurrentPosition) {
            return;
        }
        // The guard above prevents the same index from being selected here and then deselected two
        // lines later.
        mTabTitleList.get(position).setSelected(true);
        mTabIndicatorList.get(position).setSelected(true);
        mTabTitleList.get(mCurrentPosition).setSelected(false);
        mTabIndicatorList.get(mCurrentPosition).setSelected(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
        } else if (id == R.id.enter_month_excellent_list) {
            // Opens the configured good-advice URL through ActivityJumpUtils.jumpPageRouter.
            ActivityJumpUtils.jumpPageRouter(that, YunxinChatConfig.getInstance(that).getFeedbackGoodAdviceUrl());
        } else if (id == R.id.first_tab_title) {
            // Order matters: highlight the tab, move the pager, and only then record the new
            // position.
            selectTab(0);
            selectPage(0);
            mCurrentPosition = 0;
        } else if (id == R.id.second_tab_title) {
            selectTab(1);
            selectPage(1);
            mCurrentPosition = 1;
        } else if (id == R.id.third_tab_title) {
            selectTab(2);
            selectPage(2);
            mCurrentPosition = 2;
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "意见反馈列表";
    }
}

/*
 * Hosts the return-warning list as four pager pages with a custom-styled tab strip, plus back,
 * help and search entry points. loadData builds the fragments, links TabLayout to the ViewPager,
 * installs custom tab views and creates a one-second ticker. setEventListener attaches the click,
 * tab and page listeners. The ticker runs only once startDowntime has been called. Each tick posts
 * a CountDownEvent on the default EventBus, tagged with this activity's simple name and carrying a
 * tick counter that startDowntime resets to zero.
 */
package com.mivaro.newpos.activity.returnwarn;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.CountDownEvent;
import com.mivaro.newpos.fragment.rerurnwarn.ReturnAfterDealFragment;
import com.mivaro.newpos.fragment.rerurnwarn.ReturnBuyFragment;
import com.mivaro.newpos.fragment.rerurnwarn.ReturnToDealFragment;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.DLPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 退货挽损列表 activity
 */
public class ReturnWarnListActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    /**
     * Titles are matched to mFragments by index, and their count drives the custom-tab loop, so
     * both must keep the same order and length.
     */
    private final String[] mTabs = {"待处理", "已超时", "已完结", "可复购"};
    private List<BaseFragment> mFragments;
    private View backView;
    private ImageView helpView;
    private CountDownTimer downTimer;
    private LinearLayout searchLayout;

    /**
     * The second and third pages share ReturnAfterDealFragment and differ only in the first
     * argument, "2" then "1". The search screen passes true and the typed text where these pass
     * false and "".
     */
    private void initFragments() {
        mFragments = new ArrayList<>();
        mFragments.add(ReturnToDealFragment.newInstance(false, ""));
        mFragments.add(ReturnAfterDealFragment.newInstance("2", false, ""));
        mFragments.add(ReturnAfterDealFragment.newInstance("1", false, ""));
        mFragments.add(ReturnBuyFragment.newInstance());
    }

    /**
     * Switches one tab between bold text with a visible indicator and plain text with a hidden
     * indicator. Tabs without a custom view are left as they are.
     */
    private void setTabStyle(final TabLayout.Tab tab, boolean isSelected) {
        if (tab == null) return;

        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tv = (TextView) customView.findViewById(R.id.tab_title);
            View view = customView.findViewById(R.id.view_indicator);
            if (isSelected) {
                tv.setTypeface(Typeface.DEFAULT_BOLD);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                tv.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * 打开退货挽损列表页面
     */
    public static void startReturnWarnListActivity(BaseActivity baseActivity) {
        Intent intent = new Intent(baseActivity, ReturnWarnListActivity.class);
        baseActivity.startActivity(intent);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        backView = findViewById(R.id.rl_switch_menu);
        helpView = (ImageView) findViewById(R.id.show_help);
        searchLayout = (LinearLayout) findViewById(R.id.layout_search);
        mTabLayout = (TabLayout) findViewById(R.id.tab);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        // Registers the page for statistics. The same id string is reused by the click events
        // below.
        setStatisticsTitle("退货挽损列表页", "a3dk4IAAAa");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_return_warn_list;
    }

    @Override
    protected void loadData() {
        initFragments();
        mTabLayout.setupWithViewPager(mViewPager);

        // The tabs are built from this adapter, so the custom tab views can only be installed
        // after this line.
        mViewPager.setAdapter(new DLPagerAdapter(getFragmentManager(), mFragments));

        setTabStyle();
        // setTabStyle() leaves every indicator hidden, so the first tab, which is selected at
        // start, is styled by hand.
        setTabStyle(mTabLayout.getTabAt(0), true);

        // Integer.MAX_VALUE milliseconds is about 24.8 days, so in practice this is an endless
        // one-second ticker, and onFinish does nothing.
        downTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long l) {
                // time counts ticks since the last startDowntime call; for example, three ticks
                // after a call the event carries 3.
                time++;
                CountDownEvent event = new CountDownEvent();
                event.time = time;
                // The search screen posts the same event type, so subscribers can use this name to
                // tell the two senders apart.
                event.activityName = ReturnWarnListActivity.class.getSimpleName();
                EventBus.getDefault().post(event);
            }

            @Override
            public void onFinish() {

            }
        };
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.rl_switch_menu) {
            finish();
        } else if (i == R.id.show_help) {
            ReturnWarnHelpActivity.startReturnWarnHelpPage(this);
        } else if (i == R.id.layout_search) {
            ReturnWarnSearchActivity.startSearchPageActivity(this);
            // The search page is launched before the click is logged. The keys pageid, modid and
            // eleid pair with the values by index.
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"a3dk4IAAAa", "007twd1", "1"});
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticker so it no longer posts events after the activity is gone. downTimer is
        // created in loadData, so this relies on loadData having run.
        downTimer.cancel();

    }

    @Override
    protected void setEventListener() {
        backView.setOnClickListener(this);
        helpView.setOnClickListener(this);
        searchLayout.setOnClickListener(this);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Logs the page change with a 1-based index, so the first page reports "1".
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"a3dk4IAAAa", "15xryty", String.valueOf(i + 1)});

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 自定义头部的Tab样式
     */
    private void setTabStyle() {
        // Loops over mTabs rather than the tab count and skips any index that has no tab.
        for (int i = 0; i < mTabs.length; i++) {
            View customView = LayoutInflater.from(this).inflate(R.layout.activity_return_tab_item, null);
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(customView);
                TextView tv = (TextView) customView.findViewById(R.id.tab_title);
                tv.setTextColor(getResources().getColor(R.color.common_text_color));
                tv.setText(mTabs[i]);
                customView.findViewById(R.id.view_indicator).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Guards against starting the timer twice. It is never set back, so later startDowntime calls
     * only reset the counter.
     */
    private boolean canStart = true;
    private long time;

    /**
     * The first call starts the ticker, and every call resets time to 0. With the timer already
     * running, a second call makes the next event carry 1.
     */
    public void startDowntime() {
        time = 0;
        if (canStart) {
            canStart = false;
            downTimer.start();
        }

    }
}

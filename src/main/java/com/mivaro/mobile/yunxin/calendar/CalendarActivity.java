/*
 * Hosts two tabs, the activity list and the remind list, in a ViewSwitcher whose child index
 * equals the tab position. changeTab updates the switcher, the tab highlight and the translucent
 * bar. Tapping a tab also asks its fragment to reload. The remind fragment's find callback
 * switches back to tab 0 and reloads activities. On destroy, the shared selected calendar day is
 * reset.
 */
package com.mivaro.mobile.yunxin.calendar;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.util.TranslucentBarUtil;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.calendar.view.DefaultDateManager;
import com.mivaro.mobile.yunxin.ui.base.BackHandledInterface;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;

/**
 * 日历主页面
 */
public class CalendarActivity extends SuningBaseActivity implements BackHandledInterface, View.OnClickListener {
    private LinearLayout mLlCalendar;
    private View mViewCalendar;
    private TextView mTvCalendar;
    private LinearLayout mLlRemind;
    private View mViewReminder;
    private TextView mTvReminder;
    private ViewSwitcher mViewSwitcher;

    private ActivityFragment mActivityFragment;
    private RemindFragment mRemindFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yt_activity_calendar, false);
        initView();
    }

    private void initView() {
        mViewSwitcher = findViewById(R.id.view_switcher);

        // Both fragments go into their own containers in a single transaction, so each tab's
        // content already exists before switching.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        mActivityFragment = new ActivityFragment(this);
        mRemindFragment = new RemindFragment(this);
        // Lets the remind tab send the user back to the activity list with fresh data.
        mRemindFragment.setOnRemindFragmentListener(new RemindFragment.OnRemindFragmentListener() {
            @Override
            public void find() {
                changeTab(0);
                mActivityFragment.requestData();
            }
        });
        fragmentTransaction
                .replace(R.id.fl_calendar, mActivityFragment)
                .replace(R.id.fl_remind, mRemindFragment)
                .commit();

        mLlCalendar = findViewById(R.id.ll_calendar);
        mViewCalendar = findViewById(R.id.view_calendar);
        mTvCalendar = findViewById(R.id.tv_calendar);
        mLlRemind = findViewById(R.id.ll_remind);
        mViewReminder = findViewById(R.id.view_remind);
        mTvReminder = findViewById(R.id.tv_remind);

        mLlCalendar.setOnClickListener(this);
        mLlRemind.setOnClickListener(this);
        // 默认选中日历tab
        changeTab(0);
    }

    private void changeTab(int position) {
        // Only 0 and 1 are valid; any other value leaves the screen unchanged.
        if (position < 0 || position > 1) {
            return;
        }
        // The translucent bar is turned on only for the calendar tab.
        TranslucentBarUtil.setTranslucentBar(this, position == 0);
        mViewSwitcher.setDisplayedChild(position);
        mViewCalendar.setSelected(position == 0);
        mTvCalendar.setSelected(position == 0);
        mViewReminder.setSelected(position == 1);
        mTvReminder.setSelected(position == 1);
    }

    @Override
    public String getStatisticsTitle() {
        // The reported statistics title follows whichever tab is currently visible.
        int currentItem = mViewSwitcher.getDisplayedChild();
        if (currentItem == 0) {
            return mActivityFragment.getStatisticsTitle();
        } else if (1 == currentItem) {
            return mRemindFragment.getStatisticsTitle();
        }
        return super.getStatisticsTitle();
    }

    @Override
    public void setSelectedFragment(YunxinBaseFragment selectedFragment) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.ll_calendar == id) {
            changeTab(0);
            // Tapping a tab reloads its data even when that tab is already selected.
            mActivityFragment.requestData();
        } else if (R.id.ll_remind == id) {
            changeTab(1);
            mRemindFragment.requestRemindList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 重置日历选中日期
        DefaultDateManager.resetSelectedDay();
    }
}

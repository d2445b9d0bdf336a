/*
 * Hosts two swipeable tabs, each an AllocateToStorageNewFragment, plus a right-hand drawer for
 * choosing a date range. In the drawer you edit a pending range (beginDate, endDate,
 * pendingRangeKey) with two date pickers or four quick-range buttons. applyFilter validates that
 * range, copies it into the committed fields and passes the dates to the fragment on the current
 * tab. Whenever the drawer closes, it is rebuilt from the committed fields, so unconfirmed edits
 * are dropped. initView must run before initFragment, and user swipes can't open the drawer
 * because it stays locked closed until openDrawer is called.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.study.live.adapter.FragmentPagerItemAdapter;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.util.GSStorageUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui.GsStockQueryNewActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the click listener for every clickable view wired in initView, and onClick dispatches on
 * the view id.
 */
public class StockInOutRecordNewActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private ViewPager contentViewPager;
    private TextView tabOneLabel;
    private TextView tabTwoLabel;
    private ImageView tabOneIndicator;
    private ImageView tabTwoIndicator;
    private ImageView backButton;
    private TextView searchButton;
    private LinearLayout rightMenuLayout;
    private DrawerLayout drawerLayout;
    private TextView startTimeView;
    private TextView endTimeView;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    /**
     * Range being edited in the drawer: the pickers set it, applyFilter overwrites it for quick
     * ranges, and reset clears it to null.
     */
    private Date endDate;
    private Date beginDate;
    private TextView threeDaysView;
    private TextView sevenDaysView;
    private TextView fifteenDaysView;
    private TextView thirtyDaysView;
    private TextView resetView;
    private TextView confirmView;
    private AllocateToStorageNewFragment firstFragment;
    private AllocateToStorageNewFragment secondFragment;
    /**
     * Last confirmed range, written only by applyFilter and read back by onDrawerClosed to restore
     * the drawer.
     */
    private Date committedBeginDate;
    private Date committedEndDate;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Quick-range key of the last confirmed filter; starts null, unlike pendingRangeKey, which
     * starts empty.
     */
    private String appliedRangeKey;
    /**
     * Quick-range key selected in the drawer ("three", "seven", "fifteen" or "thirty"), or empty
     * when manual dates are in use; a non-empty value makes applyFilter ignore the date fields.
     */
    private String pendingRangeKey = "";
    /**
     * Passed to setData with each applied filter; applyFilter sets it to 1 every time.
     */
    private int dataMode = 1;

    /**
     * Creates the fragments with arguments 0 and 1 in page order and attaches them to the pager,
     * so it needs contentViewPager already bound by initView.
     */
    private void initFragment() {
        firstFragment = AllocateToStorageNewFragment.newInstance(0);
        secondFragment = AllocateToStorageNewFragment.newInstance(1);
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), fragments, null);
        contentViewPager.setAdapter(adapter);
        // With only two pages, this keeps both fragments created, so switching tabs doesn't
        // rebuild either one.
        contentViewPager.setOffscreenPageLimit(2);
    }

    /**
     * Binds views and click handlers, sets up tab styling on page change, the drawer's lock and
     * restore logic, and the two date pickers.
     */
    private void initView() {
        contentViewPager = (ViewPager) findViewById(R.id.coupon_list_viewpage);
        tabOneLabel = (TextView) findViewById(R.id.tv_one);
        tabTwoLabel = (TextView) findViewById(R.id.tv_two);
        tabOneIndicator = (ImageView) findViewById(R.id.img_one);
        tabTwoIndicator = (ImageView) findViewById(R.id.img_two);
        backButton = (ImageView) findViewById(R.id.head_iv_back);
        searchButton = (TextView) findViewById(R.id.tv_search);
        rightMenuLayout = (LinearLayout) findViewById(R.id.ll_right);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        startTimeView.setOnClickListener(this);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
        endTimeView.setOnClickListener(this);
        threeDaysView = (TextView) findViewById(R.id.tv_three_days);
        sevenDaysView = (TextView) findViewById(R.id.tv_seven_days);
        fifteenDaysView = (TextView) findViewById(R.id.tv_fifteen_days);
        thirtyDaysView = (TextView) findViewById(R.id.tv_thirty_days);
        threeDaysView.setOnClickListener(this);
        sevenDaysView.setOnClickListener(this);
        fifteenDaysView.setOnClickListener(this);
        thirtyDaysView.setOnClickListener(this);
        resetView = (TextView) findViewById(R.id.tv_reset);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        tabOneLabel.setOnClickListener(this);
        tabTwoLabel.setOnClickListener(this);
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        contentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only two pages exist, so any position other than 0 is the second tab; the
                // selected label gets the 30px size, bold text and a visible indicator, while the
                // other drops to 26px, plain text and no indicator.
                if (position == 0) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_RECORDS_TBA1);
                    tabOneLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                            .getDimensionPixelSize(R.dimen.public_space_30px));
                    tabTwoLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                            .getDimensionPixelSize(R.dimen.public_space_26px));
                    tabOneLabel.getPaint().setFakeBoldText(true);
                    tabTwoLabel.getPaint().setFakeBoldText(false);
                    tabOneIndicator.setVisibility(View.VISIBLE);
                    tabTwoIndicator.setVisibility(View.GONE);
                } else {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_RECORDS_TBA2);
                    tabTwoLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                            .getDimensionPixelSize(R.dimen.public_space_30px));
                    tabOneLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                            .getDimensionPixelSize(R.dimen.public_space_26px));
                    tabTwoLabel.getPaint().setFakeBoldText(true);
                    tabOneLabel.getPaint().setFakeBoldText(false);
                    tabTwoIndicator.setVisibility(View.VISIBLE);
                    tabOneIndicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Locked closed so edge swipes can't open the drawer; openDrawer opens it from code, and
        // onDrawerOpened unlocks it so it can then be swiped shut.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // change unlock mode
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // change lock mode, then restore the last applied filter
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // Rebuilds the drawer from the committed range. Buttons are greyed and texts
                // cleared first, then the committed dates are shown; if a quick range was applied,
                // highlightQuickRange clears those texts again and highlights its button, so only
                // one form of the range is displayed.
                resetQuickRangeButtons();
                clearDateTexts();
                startTimeView.setText(BgmUtils.formatDate(committedBeginDate));
                endTimeView.setText(BgmUtils.formatDate(committedEndDate));
                highlightQuickRange(appliedRangeKey);
                // Pending values return to the committed ones, discarding anything chosen but not
                // confirmed.
                beginDate = committedBeginDate;
                endDate = committedEndDate;
                pendingRangeKey = appliedRangeKey;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Year-month-day pickers, non-cyclic and dismissable; each selection updates both the
        // pending date and its text view, and applyFilter checks that text for emptiness.
        startTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        startTimePicker.setCyclic(false);
        startTimePicker.setCancelable(true);
        endTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        endTimePicker.setCyclic(false);
        endTimePicker.setCancelable(true);
        startTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                beginDate = date;
                startTimeView.setText(BgmUtils.formatDate(date));
            }
        });
        endTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                endDate = date;
                endTimeView.setText(BgmUtils.formatDate(date));
            }
        });
    }

    /**
     * Greys all four quick-range buttons and clears the pending key, so the next confirm uses the
     * date fields instead.
     */
    private void resetQuickRangeButtons() {
        pendingRangeKey = "";
        threeDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
        sevenDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
        fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
        thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
    }

    private void clearDateTexts() {
        startTimeView.setText("");
        endTimeView.setText("");
    }

    /**
     * Validates the pending range and commits it. A pending quick range wins: the end is now and
     * the begin comes from GSStorageUtil.getBeginDate for that key. Otherwise, two empty date
     * texts are accepted as they are (after reset the dates are null and are passed on as null).
     * One empty text shows a prompt, and two filled texts require the end not to be before the
     * begin. Any failed check returns with the drawer still open and nothing committed.
     */
    private void applyFilter() {
        if (GeneralUtils.isNotNullOrZeroLenght(pendingRangeKey)) {
            Calendar calendar = Calendar.getInstance();
            endDate = calendar.getTime();
            // The helper gets its own copy of the calendar to adjust, since endDate has already
            // been taken from it.
            beginDate = GSStorageUtil.getBeginDate((Calendar) calendar.clone(), pendingRangeKey);
        } else if (GeneralUtils.isNullOrZeroLenght(startTimeView.getText().toString().trim())
                && GeneralUtils.isNullOrZeroLenght(endTimeView.getText().toString().trim())) {
            // no dates chosen: nothing to validate
        } else if (!GeneralUtils.isNotNullOrZeroLenght(startTimeView.getText().toString().trim())) {
            ToastUtil.showMessage(getString(R.string.gs_please_choose_begin_time));
            return;
        } else if (!GeneralUtils.isNotNullOrZeroLenght(endTimeView.getText().toString().trim())) {
            ToastUtil.showMessage(getString(R.string.gs_please_choose_end_time));
            return;
        } else if (endDate.getTime() < beginDate.getTime()) {
            SuningToast.showMessage(this, R.string.gs_purchase_data_error);
            return;
        }
        // Committed before closing, because onDrawerClosed rebuilds the drawer from these fields.
        committedBeginDate = beginDate;
        committedEndDate = endDate;
        appliedRangeKey = pendingRangeKey;
        dataMode = 1;
        drawerLayout.closeDrawer(rightMenuLayout);
        // Only the visible tab's fragment receives the new range; the other tab's fragment is not
        // called here.
        if (contentViewPager.getCurrentItem() == 0) {
            firstFragment.setData(dataMode, beginDate, endDate);
        } else {
            secondFragment.setData(dataMode, beginDate, endDate);
        }
    }

    /**
     * Selects a quick range: stores its key as pending, clears the date texts and highlights the
     * matching button while greying the rest. A null or empty key leaves everything unchanged; an
     * unknown key is still stored as pending, but no button is highlighted.
     */
    private void highlightQuickRange(String rangeKey) {
        if (GeneralUtils.isNullOrZeroLenght(rangeKey)) {
            return;
        }
        pendingRangeKey = rangeKey;
        clearDateTexts();
        switch (rangeKey) {
            case "three":
                threeDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_3377ff);
                sevenDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                break;
            case "seven":
                threeDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                sevenDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_3377ff);
                fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                break;
            case "fifteen":
                threeDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                sevenDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_3377ff);
                thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                break;
            case "thirty":
                threeDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                sevenDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
                thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_radius_24px_3377ff);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.head_iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_one) {
            contentViewPager.setCurrentItem(0);
        } else if (v.getId() == R.id.tv_two) {
            contentViewPager.setCurrentItem(1);
        } else if (v.getId() == R.id.tv_search) {
            startActivity(new Intent(this, GsStockQueryNewActivity.class));
        } else if (v.getId() == R.id.tv_start_time) {
            if (!startTimePicker.isShowing()) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_RECORDS_START_TIME);
                // Opens the picker at the shown date, or today when the field is empty. Opening it
                // also drops any quick range, so the manual date takes over at confirm.
                startTimePicker.setTime(TextUtils.isEmpty(startTimeView.getText().toString()) ? new Date()
                        : BgmUtils.parseToDate(startTimeView.getText().toString()));
                startTimePicker.show();
                resetQuickRangeButtons();
            }
        } else if (v.getId() == R.id.tv_end_time) {
            if (!endTimePicker.isShowing()) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_RECORDS_END_TIME);
                endTimePicker.setTime(TextUtils.isEmpty(endTimeView.getText().toString()) ? new Date()
                        : BgmUtils.parseToDate(endTimeView.getText().toString()));
                endTimePicker.show();
                resetQuickRangeButtons();
            }
        } else if (v.getId() == R.id.tv_three_days) {
            // Choosing a quick range blanks the manual dates, and applyFilter then derives both
            // dates from the key.
            clearDateTexts();
            highlightQuickRange("three");
        } else if (v.getId() == R.id.tv_seven_days) {
            clearDateTexts();
            highlightQuickRange("seven");
        } else if (v.getId() == R.id.tv_fifteen_days) {
            clearDateTexts();
            highlightQuickRange("fifteen");
        } else if (v.getId() == R.id.tv_thirty_days) {
            clearDateTexts();
            highlightQuickRange("thirty");
        } else if (v.getId() == R.id.tv_reset) {
            // Reset changes only the pending state; the committed filter stays until confirm, and
            // closing the drawer without confirming restores it.
            resetQuickRangeButtons();
            clearDateTexts();
            beginDate = null;
            endDate = null;
        } else if (v.getId() == R.id.tv_confirm) {
            applyFilter();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come before initFragment, which uses the pager that initView binds.
        setContentView(R.layout.activity_stock_inout_record);

        initView();
        initFragment();
    }

    /**
     * Public way into the drawer, which is otherwise locked closed; does nothing if it is already
     * open.
     */
    public void openDrawer() {
        if (!drawerLayout.isDrawerOpen(rightMenuLayout)) {
            drawerLayout.openDrawer(rightMenuLayout);
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page identifier returned for statistics reporting.
        return "pageid:lsygj031_pgtitle:入库记录列表页_lsyshopid_roleid_companyid";
    }
}

/*
 * Hosts a two-tab screen for a wholesaler's cash subsidy account: tab 0 shows a detail list
 * fragment and tab 1 a graph fragment, both built from the store id and wholesaler code read from
 * the launching intent and swapped by hide/show in one content frame. A right-side drawer holds
 * the filter: start and end date pickers plus four single-choice code grids. Confirming validates
 * the dates, folds the selected grid into a sub-type code and value, and posts a filter event on
 * the event bus. Incoming events open the drawer or clear the date fields. onCreate must run
 * initView before initData, since initData writes to views and opens the first tab.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SimpleGridFilterBean;
import com.mivaro.mobile.lsy.sales.rebate.adapter.CashFilterAdapter;
import com.mivaro.mobile.lsy.sales.rebate.event.FilterCashSubSidyDetailListEvent;
import com.mivaro.mobile.lsy.sales.rebate.event.ResetFilterTimeEvent;
import com.mivaro.mobile.lsy.sales.rebate.event.ShowCashSubSidyDetailListFilterEvent;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CashSubsidyDetailActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private TextView startTimeText;
    private TextView endTimeText;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    /**
     * Chosen dates are kept alongside the text views; filter validates these Date objects but
     * posts the text, and both are cleared together on reset.
     */
    private Date startDate, endDate;
    private GridView serialTypeGrid, incomeTypeGrid, outcomeTypeGrid, activityTypeGrid;
    private CashFilterAdapter serialTypeAdapter, incomeTypeAdapter, outcomeTypeAdapter, activityTypeAdapter;
    private TextView resetButton, confirmButton;

    private DrawerLayout drawerLayout;
    private LinearLayout filterLayout;

    private ImageView backIcon, leftIcon, rightIcon;
    private TextView titleText;
    private TextView nameText, leftText, rightText;
    private LinearLayout leftLayout, rightLayout;
    private FrameLayout contentFrame;

    /**
     * Fragments keyed by tab position, created lazily in goToFragmentByPosition and kept so that
     * switching tabs reuses the same instance and its state.
     */
    private SparseArray<SuningLsyBaseFragment> fragmentCache = new SparseArray<>();
    /**
     * The fragment now shown in fl_content; it is hidden before another one is shown.
     */
    private SuningLsyBaseFragment currentFragment;
    /**
     * Defaults are empty strings; initData overwrites them from intent extras, and
     * Bundle.getString yields null for a missing key.
     */
    private String storeId = "";
    private String wholesalerCode = "";
    private String wholesalerName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_cash_subsidy_detail, R.color.pub_color_FFFFFF);
        // After a restart the fragment manager restores the old tab fragments into fl_content, but
        // fragmentCache starts empty, so they are removed here; otherwise the new fragments added
        // by initData would stack over the stale ones.
        if (savedInstanceState != null) {
            FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment.getId() == R.id.fl_content) {
                    restoredTransaction.remove(fragment);
                }
            }
            // commitNow runs the removal synchronously, so it has finished before
            // goToFragmentByPosition adds the fresh first tab with an asynchronous commit.
            restoredTransaction.commitNow();
        }
        initView();
        initData();
    }

    private void initView() {
        backIcon = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        nameText = (TextView) findViewById(R.id.tv_name);
        leftLayout = (LinearLayout) findViewById(R.id.ll_left);
        leftIcon = (ImageView) findViewById(R.id.iv_left);
        leftText = (TextView) findViewById(R.id.tv_left);
        rightLayout = (LinearLayout) findViewById(R.id.ll_right);
        rightIcon = (ImageView) findViewById(R.id.iv_right);
        rightText = (TextView) findViewById(R.id.tv_right);
        contentFrame = (FrameLayout) findViewById(R.id.fl_content);
        // The back icon just closes the activity; the tab layouts and the filter controls route
        // through this activity's onClick.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        leftLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);

        drawerLayout = findViewById(R.id.drawer_layout);
        filterLayout = (LinearLayout) findViewById(R.id.ll_filter_right);
        startTimeText = (TextView) findViewById(R.id.tv_filter_start_time);
        endTimeText = (TextView) findViewById(R.id.tv_filter_end_time);
        serialTypeGrid = (GridView) findViewById(R.id.gv_filter_serial_type);
        incomeTypeGrid = (GridView) findViewById(R.id.gv_filter_income_type);
        outcomeTypeGrid = (GridView) findViewById(R.id.gv_filter_outcome_type);
        activityTypeGrid = (GridView) findViewById(R.id.gv_filter_activity_type);
        // Consume clicks so they don't fall through the drawer
        filterLayout.setOnClickListener(v -> {

        });
        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        resetButton = (TextView) findViewById(R.id.tv_filter_reset);
        confirmButton = (TextView) findViewById(R.id.tv_filter_confirm);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Each grid item has a label and a code; the serial grid codes 1 and -1 are the same
        // values that filter assigns as subTypeCode for income and outcome picks.
        List<SimpleGridFilterBean> serialTypes = new ArrayList<>();
        serialTypes.add(SimpleGridFilterBean.createSimpleGridFilterBean("收入", "1"));
        serialTypes.add(SimpleGridFilterBean.createSimpleGridFilterBean("支出", "-1"));
        serialTypeAdapter = new CashFilterAdapter(this, this, serialTypes);
        List<SimpleGridFilterBean> incomeTypes = new ArrayList<>();
        // The income and outcome lists share code 3 for the same label; filter tells them apart
        // only through subTypeCode (1 or -1), so codes need be unique only within one grid.
        incomeTypes.add(SimpleGridFilterBean.createSimpleGridFilterBean("补贴返利1", "3"));
        incomeTypes.add(SimpleGridFilterBean.createSimpleGridFilterBean("补贴返利2", "4"));
        incomeTypes.add(SimpleGridFilterBean.createSimpleGridFilterBean("订单退加回", "5"));
        incomeTypes.add(SimpleGridFilterBean.createSimpleGridFilterBean("补缴", "1"));
        incomeTypes.add(SimpleGridFilterBean.createSimpleGridFilterBean("转返利冲销", "9"));
        incomeTypeAdapter = new CashFilterAdapter(this, this, incomeTypes);
        List<SimpleGridFilterBean> outcomeTypes = new ArrayList<>();
        outcomeTypes.add(SimpleGridFilterBean.createSimpleGridFilterBean("补贴返利1", "3"));
        outcomeTypes.add(SimpleGridFilterBean.createSimpleGridFilterBean("国补审核不通过扒回", "8"));
        outcomeTypes.add(SimpleGridFilterBean.createSimpleGridFilterBean("订单退扒回", "13"));
        outcomeTypes.add(SimpleGridFilterBean.createSimpleGridFilterBean("提现", "2"));
        outcomeTypes.add(SimpleGridFilterBean.createSimpleGridFilterBean("转返利发放", "10"));
        outcomeTypeAdapter = new CashFilterAdapter(this, this, outcomeTypes);
        List<SimpleGridFilterBean> activityTypes = new ArrayList<>();
        activityTypes.add(SimpleGridFilterBean.createSimpleGridFilterBean("国补", "1"));
        activityTypeAdapter = new CashFilterAdapter(this, this, activityTypes);
        serialTypeGrid.setAdapter(serialTypeAdapter);
        incomeTypeGrid.setAdapter(incomeTypeAdapter);
        outcomeTypeGrid.setAdapter(outcomeTypeAdapter);
        activityTypeGrid.setAdapter(activityTypeAdapter);
        // Each grid's item click goes to its own handler, which selects that position and passes
        // -1 to the other three adapters, so at most one grid holds a position at a time.
        serialTypeGrid.setOnItemClickListener((parent, view, position, id) -> onSerialTypeSelected(parent, view, position, id));
        incomeTypeGrid.setOnItemClickListener((parent, view, position, id) -> onIncomeTypeSelected(parent, view, position, id));
        outcomeTypeGrid.setOnItemClickListener((parent, view, position, id) -> onOutcomeTypeSelected(parent, view, position, id));
        activityTypeGrid.setOnItemClickListener((parent, view, position, id) -> onActivityTypeSelected(parent, view, position, id));
        // Both pickers are date-only and non-cyclic; their callbacks store the Date and write its
        // formatted text into the matching field.
        startTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        startTimePicker.setCyclic(false);
        startTimePicker.setCancelable(true);
        endTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        endTimePicker.setCyclic(false);
        endTimePicker.setCancelable(true);
        startTimePicker.setOnTimeSelectListener(date -> onStartDateSelected(date));
        endTimePicker.setOnTimeSelectListener(date -> onEndDateSelected(date));
    }


    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            storeId = getIntent().getExtras().getString("storeId");
            wholesalerCode = getIntent().getExtras().getString("wholesalerCode");
            wholesalerName = getIntent().getExtras().getString("wholesalerName");
        }
        nameText.setText(wholesalerName);
        // The drawer starts locked closed so edge swipes cannot open it; it is opened only by
        // openDrawer in the filter event handler.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NotNull View view, float v) {

            }

            @Override
            public void onDrawerOpened(@NotNull View view) {
                // Unlocking while open lets the user swipe it shut or tap outside it; closing
                // relocks it.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NotNull View view) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
        // Opens the list tab first; this creates and caches fragment 0, which
        // goToFragmentByPosition relies on when tab 1 is later requested.
        goToFragmentByPosition(0);
        changeTitle(0);
    }

    /**
     * Position 0 styles the list tab as selected (blue text, selected icon) with the account
     * details title; any other value styles the statistics tab the same way.
     */
    private void changeTitle(int position) {
        if (position == 0) {
            titleText.setText("账户明细");
            leftText.setTextColor(Color.parseColor("#3377ff"));
            rightText.setTextColor(Color.parseColor("#C7CDDB"));
            leftIcon.setBackgroundResource(R.drawable.lsy_sales_icon_rebate_list_selected);
            rightIcon.setBackgroundResource(R.drawable.lsy_sales_icon_rebate_graph_unselected);
        } else {
            titleText.setText("统计");
            leftText.setTextColor(Color.parseColor("#C7CDDB"));
            rightText.setTextColor(Color.parseColor("#3377ff"));
            leftIcon.setBackgroundResource(R.drawable.lsy_sales_icon_rebate_list_unselected);
            rightIcon.setBackgroundResource(R.drawable.lsy_sales_icon_rebate_graph_selected);
        }
    }

    /**
     * Switches fl_content to the tab at position, reusing the cached fragment when one exists. The
     * size check works because position 0 is always cached first: requesting 1 with one entry
     * cached gives 1 < 1 false, so a new graph fragment is built and stored at key 1; the next
     * request for 1 sees size 2 and reads it from the cache.
     */
    private void goToFragmentByPosition(int position) {
        SuningLsyBaseFragment toFrag = null;
        if (position < fragmentCache.size()) {
            toFrag = fragmentCache.get(position);
        }
        // Tapping the tab already shown returns early, so no empty transaction is committed and
        // the title is left unchanged.
        if (currentFragment != null && toFrag != null) {
            if (currentFragment == toFrag) {
                return;
            }
        }
        if (toFrag == null) {
            toFrag = getFragmentByPosition(position);
            fragmentCache.put(position, toFrag);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding instead of removing keeps the previous fragment's views and state alive for the
        // next switch.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // A fragment is added on its first visit and only shown afterwards.
        if (!toFrag.isAdded()) {
            transaction.add(R.id.fl_content, toFrag);
        } else {
            transaction.show(toFrag);
        }
        currentFragment = toFrag;
        transaction.commit();
        changeTitle(position);
    }

    /**
     * Any position other than 0 yields the graph fragment; both fragments receive the same store
     * id and wholesaler code.
     */
    private SuningLsyBaseFragment getFragmentByPosition(int position) {
        if (position == 0) {
            return CashSubsidyDetailListFragment.createInstance(storeId, wholesalerCode);
        } else {
            return RelateAccountDetailGraphFragment.createInstance(storeId, wholesalerCode);
        }
    }

    private void onStartDateSelected(Date date) {
        this.startDate = date;
        startTimeText.setText(RebateUtil.formatDate(date));
    }

    private void onEndDateSelected(Date date) {
        this.endDate = date;
        endTimeText.setText(RebateUtil.formatDate(date));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_left) {
            goToFragmentByPosition(0);
        } else if (v.getId() == R.id.ll_right) {
            goToFragmentByPosition(1);
        } else if (v.getId() == R.id.tv_filter_start_time) {
            if (!startTimePicker.isShowing()) {
                // The picker opens on the date already in the field, parsed back from its text, or
                // on today when the field is empty; the isShowing check stops a second tap from
                // reopening it.
                startTimePicker.setTime(TextUtils.isEmpty(startTimeText.getText().toString()) ? new Date() : RebateUtil.parseToDate(startTimeText.getText().toString()));
                startTimePicker.show();
            }

        } else if (v.getId() == R.id.tv_filter_end_time) {
            if (!endTimePicker.isShowing()) {
                endTimePicker.setTime(TextUtils.isEmpty(endTimeText.getText().toString()) ? new Date() : RebateUtil.parseToDate(endTimeText.getText().toString()));
                endTimePicker.show();
            }

        } else if (v.getId() == R.id.tv_filter_reset) {
            // Reset clears selections and dates in the drawer only; nothing is posted, so the list
            // keeps its current filter until confirm is tapped.
            serialTypeAdapter.setSelectedPosition(-1);
            incomeTypeAdapter.setSelectedPosition(-1);
            outcomeTypeAdapter.setSelectedPosition(-1);
            activityTypeAdapter.setSelectedPosition(-1);
            startTimeText.setText("");
            endTimeText.setText("");
            startDate = null;
            endDate = null;
        } else if (v.getId() == R.id.tv_filter_confirm) {
            // filter runs first; the drawer closes afterwards whether or not validation passed and
            // a toast was shown.
            filter();
            if (drawerLayout.isDrawerOpen(filterLayout)) {
                drawerLayout.closeDrawer(filterLayout);
            }
        }
    }

    private void onSerialTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        serialTypeAdapter.setSelectedPosition(position);
        incomeTypeAdapter.setSelectedPosition(-1);
        outcomeTypeAdapter.setSelectedPosition(-1);

        activityTypeAdapter.setSelectedPosition(-1);
    }

    private void onIncomeTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        serialTypeAdapter.setSelectedPosition(-1);
        incomeTypeAdapter.setSelectedPosition(position);
        outcomeTypeAdapter.setSelectedPosition(-1);

        activityTypeAdapter.setSelectedPosition(-1);
    }

    private void onOutcomeTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        serialTypeAdapter.setSelectedPosition(-1);
        incomeTypeAdapter.setSelectedPosition(-1);
        outcomeTypeAdapter.setSelectedPosition(position);

        activityTypeAdapter.setSelectedPosition(-1);
    }

    private void onActivityTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        serialTypeAdapter.setSelectedPosition(-1);
        incomeTypeAdapter.setSelectedPosition(-1);
        outcomeTypeAdapter.setSelectedPosition(-1);

        activityTypeAdapter.setSelectedPosition(position);
    }

    /**
     * Checks run in order: start after now, end after now, then start after end; the first failure
     * shows a toast and posts nothing. A null date skips its checks, so an open-ended range or no
     * dates at all is accepted.
     */
    private void filter() {
        Date now = Calendar.getInstance().getTime();
        if (startDate != null && startDate.after(now)) {
            ToastUtil.showMessage("查询开始时间不能晚于今天！");
            return;
        }
        if (endDate != null && endDate.after(now)) {
            ToastUtil.showMessage("查询结束时间不能晚于今天！");
            return;
        }
        if (startDate != null && endDate != null && startDate.after(endDate)) {
            ToastUtil.showMessage("查询结束时间不能早于开始时间！");
            return;
        }
        // The posted times are the field texts as displayed, formatted by RebateUtil, not the Date
        // objects; an empty field sends an empty string.
        String startTime = startTimeText.getText().toString().trim(),
                endTime = endTimeText.getText().toString().trim();
        // subTypeCode starts from the serial grid; a pick in the income or outcome grid overrides
        // it with that grid's direction and puts its own code in subTypeValue. Example: choosing
        // the outcome item coded 13 posts subTypeCode -1 and subTypeValue 13, while choosing the
        // income item coded 3 posts 1 and 3.
        String subTypeCode = serialTypeAdapter.getCode(),
                subTypeValue = "";
        if (!TextUtils.isEmpty(incomeTypeAdapter.getCode())) {
            subTypeValue = incomeTypeAdapter.getCode();
            subTypeCode = "1";
        } else if (!TextUtils.isEmpty(outcomeTypeAdapter.getCode())) {
            subTypeValue = outcomeTypeAdapter.getCode();
            subTypeCode = "-1";
        }
        // The activity code is read on its own; because the selection handlers keep the grids
        // exclusive, an activity pick arrives with the other three grids deselected.
        String activeTypeCode = activityTypeAdapter.getCode();
        EventBusProvider.postEvent(new FilterCashSubSidyDetailListEvent(startTime, endTime, subTypeCode, subTypeValue, activeTypeCode));
    }

    /**
     * Opens the filter drawer when another component posts this event; openDrawer works despite
     * the closed lock, and onDrawerOpened then unlocks it.
     */
    public void onSuningEvent(ShowCashSubSidyDetailListFilterEvent event) {
        drawerLayout.openDrawer(filterLayout);
    }

    /**
     * Clears only the date fields and their values, leaving the grid selections as they are,
     * unlike the reset button.
     */
    public void onSuningEvent(ResetFilterTimeEvent event) {
        startTimeText.setText("");
        endTimeText.setText("");
        startDate = null;
        endDate = null;
    }
}

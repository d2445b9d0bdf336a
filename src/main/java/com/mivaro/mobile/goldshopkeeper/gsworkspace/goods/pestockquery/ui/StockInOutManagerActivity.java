/*
 * Hosts three record tabs in a pager with a scrolling indicator, and a right-hand drawer for
 * filtering them by date. The drawer edits draft values (beginDate, endDate, selectedRange)
 * through preset range buttons or two date pickers. confirmSelection copies the drafts into the
 * committed fields and sends the dates to the current tab's fragment when it implements
 * ICmmdtyCategoryCallBack. Closing the drawer always restores the drafts and the drawer's views
 * from the committed fields, so edits made without confirming are dropped. onSuningEvent draws
 * count badges on the tab titles.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui.CcOnTransitionTextListener;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.BadgeFactory;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.StockManagerIndicatorAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.presenter.StockInOutManagerPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view.IStockInOutManagerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.util.GSStorageUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.event.GsNumEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StockInOutManagerActivity extends SuningLsyBaseActivity<StockInOutManagerPresenter, IStockInOutManagerView>
        implements IStockInOutManagerView, IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener, ICmmdtyCategoryOp {

    /**
     * Intent extra key for the tab to open first; initData reads it with a default of 0, the first
     * of the names from getTabNames.
     */
    public static final String PARAM_TAB_INDEX = "PARAM_TAB_INDEX";
    protected IndicatorViewPager mIndicatorViewPager;
    private StockManagerIndicatorAdapter adapter;
    private ScrollIndicatorView indicatorView;
    private LinearLayout rightLayout;

    private DrawerLayout drawerLayout;
    private TimePickerView startTimePicker;// 开始时间
    private TextView endTimeView;// 结束时间
    private TimePickerView endTimePicker;// 结束时间
    /**
     * Draft end of the date filter, set by the end picker or by confirmSelection for a preset
     * range; it only reaches a fragment once confirmed.
     */
    private Date endDate;
    private Date beginDate;// 开始时间
    /**
     * Committed values are what the fragment last received; onDrawerClosed copies them back into
     * the draft fields. They stay null until the first confirm.
     */
    private Date committedBeginDate;// 确定的开始时间
    private Date committedEndDate;// 确定的结束时间
    private TextView threeDaysView;
    private TextView sevenDaysView;
    private TextView fifteenDaysView;// 15天
    private TextView thirtyDaysView;// 30天
    private TextView startTimeView;// 开始时间
    private TextView confirmView;// 确定
    private TextView resetView;// 重置
    /**
     * Draft preset key, one of "three", "seven", "fifteen" or "thirty"; an empty string means no
     * preset, so confirmSelection uses the typed dates instead.
     */
    private String selectedRange = "";
    /**
     * Starts as null; selectRange ignores null, so on the first drawer close no preset button is
     * highlighted.
     */
    private String committedRange;// 确定的时间范围

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_in_out_manager);
        // initView must run before initData because it creates mIndicatorViewPager. initListener
        // must run before the drawer can close, because the close handler writes to startTimeView
        // and endTimeView.
        initView();
        initListener();
        initData();
        initTimePickers();
    }

    public void onSuningEvent(GsNumEvent event) {
        if (event == null) {
            return;
        }
        int index = event.getIndex();
        // Drops an index with no tab behind it. With three tabs, an index of 3 or more returns
        // here.
        if (indicatorView.getFixedIndicatorView().getChildCount() <= index) {
            return;
        }
        String num = event.getNum();
        View tab_tv = indicatorView.getItemView(index).findViewById(R.id.tv);
        // num must be decimal text, since Integer.parseInt throws on anything else. A count of one
        // or two characters, such as "42", gets a circle badge; three or more, such as "150", gets
        // a rounded rectangle.
        if (!TextUtils.isEmpty(num)) {
            if (num.length() < 3) {
                BadgeFactory.createCircle(this)
                        .setBindView(tab_tv)
                        .setBadgeText(Integer.parseInt(num), 99, "99+");
            } else {
                BadgeFactory.createRoundRect(this)
                        .setBindView(tab_tv)
                        .setBadgeText(Integer.parseInt(num), 99, "99+");
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        getIntent().getBooleanExtra("isWaitAudit", false);
        adapter = new StockManagerIndicatorAdapter(getSupportFragmentManager(), getTabNames(), this);
        // The adapter builds one page per name from getTabNames, so the tab order here is also the
        // order of indices in PARAM_TAB_INDEX and GsNumEvent.
        mIndicatorViewPager.setAdapter(adapter);
        int tabIndex = 0;
        if (getIntent() != null) {
            tabIndex = getIntent().getIntExtra(PARAM_TAB_INDEX, 0);
        }
        // Passing false selects the start tab without a page animation.
        mIndicatorViewPager.setCurrentItem(tabIndex, false);
        mIndicatorViewPager.notifyDataSetChanged();
    }


    private void initListener() {
        findViewById(R.id.stock_in_out_record_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StockInOutManagerActivity.this, StockInOutRecordNewActivity.class);
                startActivity(intent);
            }
        });

        // 日期View
        startTimeView = findViewById(R.id.tv_start_time);
        // The start and end fields only open pickers; their text is set by the picker callbacks
        // and by the drawer-close handler.
        startTimeView.setOnClickListener(this);
        endTimeView = findViewById(R.id.tv_end_time);
        endTimeView.setOnClickListener(this);
        threeDaysView = findViewById(R.id.tv_three_days);
        sevenDaysView = findViewById(R.id.tv_seven_days);
        fifteenDaysView = findViewById(R.id.tv_fifteen_days);
        thirtyDaysView = findViewById(R.id.tv_thirty_days);
        threeDaysView.setOnClickListener(this);
        sevenDaysView.setOnClickListener(this);
        fifteenDaysView.setOnClickListener(this);
        thirtyDaysView.setOnClickListener(this);
        resetView = findViewById(R.id.tv_reset);
        confirmView = findViewById(R.id.tv_confirm);
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        SViewPager viewPager = (SViewPager) findViewById(R.id.list_vp);
        // Scrolling is turned off on the pager, so the page changes only through the indicator or
        // setCurrentItem.
        viewPager.setCanScroll(false);
        indicatorView = (ScrollIndicatorView) findViewById(R.id.list_vp_indicator);
        mIndicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // A limit of 3 covers all three tabs.
        mIndicatorViewPager.setPageOffscreenLimit(3);
        indicatorView.setOnTransitionListener(new CcOnTransitionTextListener().setSize(getResources().getDimension(R.dimen.public_text_size_26px), getResources().getDimension(R.dimen.public_text_size_30px)).setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.pub_color_4B92F5), (int) getResources().getDimension(R.dimen.public_space_30px), (int) getResources().getDimension(R.dimen.public_space_8px));
        mIndicatorViewPager.setIndicatorScrollBar(colorBar);
        mIndicatorViewPager.setOnIndicatorPageChangeListener(this);
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // -----------日期筛选条件 Start----------
        rightLayout = (LinearLayout) findViewById(R.id.ll_right);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Locked closed, the drawer cannot be opened by a swipe, only by openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Unlocked while open so it can also be swiped shut.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // The order matters. Styles and inputs are cleared first, then the committed dates
                // are shown, then selectRange highlights the committed preset and clears the date
                // texts again. So either a preset or explicit dates end up visible, never both.
                // The drafts are reset last because resetDateButtonStyles has just set
                // selectedRange to empty.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                resetDateButtonStyles();
                clearDateInputs();
                startTimeView.setText(BgmUtils.formatDate(committedBeginDate));
                endTimeView.setText(BgmUtils.formatDate(committedEndDate));
                selectRange(committedRange);
                beginDate = committedBeginDate;
                endDate = committedEndDate;
                selectedRange = committedRange;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }


    /**
     * 重置按钮样式
     */
    private void resetDateButtonStyles() {
        // Clearing the draft preset here is what lets picked dates win in confirmSelection.
        selectedRange = "";
        threeDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
        sevenDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
        fifteenDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
        thirtyDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
        threeDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
        sevenDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
        fifteenDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
        thirtyDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
    }

    /**
     * 清除日期输入的数据
     */
    private void clearDateInputs() {
        startTimeView.setText("");
        endTimeView.setText("");
    }


    /**
     * 确定并关闭右侧时间筛选布局
     */
    private void confirmSelection() {
        // A preset wins over any typed dates: the end is the current time and the begin date comes
        // from GSStorageUtil using the range key. The helper gets a copy of the calendar, so any
        // change it makes does not touch cal.
        if (GeneralUtils.isNotNullOrZeroLenght(selectedRange)) {
            Calendar cal = Calendar.getInstance();
            endDate = cal.getTime();
            beginDate = GSStorageUtil.getBeginDate((Calendar) cal.clone(), selectedRange);
        } else {
            // The typed dates are checked only when at least one field has text. With both fields
            // empty and no preset, the null dates are committed and sent to the fragment, which
            // clears the filter.
            if (!GeneralUtils.isNullOrZeroLenght(startTimeView.getText().toString().trim()) || !GeneralUtils.isNullOrZeroLenght(endTimeView.getText().toString().trim())) {
                if (!GeneralUtils.isNotNullOrZeroLenght(startTimeView.getText().toString().trim())) {
                    ToastUtil.showMessage(getString(R.string.gs_please_choose_begin_time));
                    return;
                }
                if (!GeneralUtils.isNotNullOrZeroLenght(endTimeView.getText().toString().trim())) {
                    ToastUtil.showMessage(getString(R.string.gs_please_choose_end_time));
                    return;
                }
                // An end date earlier than the begin date, such as begin on the 10th and end on
                // the 5th, is rejected and the drawer stays open.
                if (endDate.getTime() < beginDate.getTime()) {
                    SuningToast.showMessage(this, R.string.gs_purchase_data_error);
                    return;
                }
            }
        }
        committedBeginDate = beginDate;
        committedEndDate = endDate;
        committedRange = selectedRange;

        // Only the visible tab is told; the other tabs do not receive the new dates.
        Fragment fragment = adapter.getCurrentFragment();
        if (fragment instanceof ICmmdtyCategoryCallBack) {
            ((ICmmdtyCategoryCallBack) fragment).confirm(beginDate, endDate, "");
        }
        // Closing the drawer fires onDrawerClosed, which redraws the drawer from the committed
        // values just stored.
        drawerLayout.closeDrawer(rightLayout);
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePickers() {
        startTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // Both pickers use year-month-day mode, are not cyclic, and can be dismissed without
        // choosing a date.
        startTimePicker.setCyclic(false);
        startTimePicker.setCancelable(true);
        endTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        endTimePicker.setCyclic(false);
        endTimePicker.setCancelable(true);

        startTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Only the draft changes here; the committed begin date stays as it was until
                // confirmSelection.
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
     * 选择时间范围
     */
    private void selectRange(String data) {
        // Null or empty input leaves the buttons and selectedRange unchanged.
        if (GeneralUtils.isNullOrZeroLenght(data)) {
            return;
        }
        // An unknown key is still stored as selectedRange, but it matches no case, so no button
        // changes style.
        selectedRange = data;
        clearDateInputs();
        // Each case highlights one button with the selected background and blue text, and restores
        // the other three to the default look.
        switch (data) {
            case "three":
                threeDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_select_bg);
                threeDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_3377FF));
                sevenDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                sevenDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                fifteenDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                fifteenDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                thirtyDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                thirtyDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                break;
            case "seven":
                threeDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                threeDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                sevenDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_select_bg);
                sevenDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_3377FF));
                fifteenDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                fifteenDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                thirtyDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                thirtyDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                break;
            case "fifteen":
                threeDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                threeDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                sevenDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                sevenDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                fifteenDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_select_bg);
                fifteenDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_3377FF));
                thirtyDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                thirtyDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                break;
            case "thirty":
                threeDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                threeDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                sevenDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                sevenDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                fifteenDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                fifteenDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                thirtyDaysView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_select_bg);
                thirtyDaysView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_3377FF));
                break;
        }
    }

    /**
     * Tab titles in display order; a subclass can override this to change the tabs.
     */
    protected List<String> getTabNames() {
        List<String> names = new ArrayList<>();
        names.add("采购入库");
        names.add("采购退货出库");
        names.add("调拨待入库");
        return names;
    }

    /**
     * Page changes need no handling here.
     */
    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {

    }

    /**
     * Part of IStockInOutManagerView; this activity takes no action for it.
     */
    @Override
    public void allotRecordCount() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                if (!startTimePicker.isShowing()) {
                    // The picker opens on the date already shown in the field, or on today when
                    // the field is empty.
                    startTimePicker.setTime(TextUtils.isEmpty(startTimeView
                            .getText().toString()) ? new Date() : BgmUtils
                            .parseToDate(startTimeView.getText().toString()));
                    startTimePicker.show();
                    // Picking an explicit date clears the preset highlight and selectedRange, so
                    // confirmSelection validates the typed dates.
                    resetDateButtonStyles();
                }
                break;
            case R.id.tv_end_time:
                if (!endTimePicker.isShowing()) {
                    endTimePicker.setTime(TextUtils.isEmpty(endTimeView
                            .getText().toString()) ? new Date() : BgmUtils
                            .parseToDate(endTimeView.getText().toString()));
                    endTimePicker.show();
                    resetDateButtonStyles();
                }
                break;
            case R.id.tv_three_days:
                // selectRange clears the inputs as well; beginDate and endDate keep stale values,
                // but confirmSelection recomputes them for a preset.
                clearDateInputs();
                selectRange("three");
                break;
            case R.id.tv_seven_days:
                clearDateInputs();
                selectRange("seven");
                break;
            case R.id.tv_fifteen_days:
                clearDateInputs();
                selectRange("fifteen");
                break;
            case R.id.tv_thirty_days:
                clearDateInputs();
                selectRange("thirty");
                break;
            case R.id.tv_reset: {
                // Reset clears only the drafts and tells the current fragment. The committed
                // values are untouched, so closing the drawer without confirming brings them back.
                resetDateButtonStyles();
                clearDateInputs();
                beginDate = null;
                endDate = null;
                Fragment fragment = adapter.getCurrentFragment();
                if (fragment instanceof ICmmdtyCategoryCallBack) {
                    ((ICmmdtyCategoryCallBack) fragment).reset();
                }
                break;
            }
            case R.id.tv_confirm:
                confirmSelection();
                break;
        }
    }

    /**
     * Load failures and empty results need no handling in this activity.
     */
    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void openDrawer() {
        // Opens the filter drawer; the check makes a second call harmless while it is already
        // open.
        if (!drawerLayout.isDrawerOpen(rightLayout)) {
            drawerLayout.openDrawer(rightLayout);
        }
    }
}

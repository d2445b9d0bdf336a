/*
 * Hosts a tabbed list of allocation records with a right-side filter drawer, and keeps the per-tab
 * pending counts current. Seven tabs come from getTabNames and are shown through
 * AllocationRecordIndicatorAdapter; every tab change, filter confirmation, initial load and
 * allotRecordCount callback sends a count query whose id-1002 result goes to the adapter. The
 * drawer keeps two sets of filter state, a "current" draft the user edits and a "confirmed" copy.
 * Confirming validates the draft, copies it and hands the dates and type code to the visible
 * fragment. Closing the drawer rolls the draft back to the confirmed copy.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui.CcOnTransitionTextListener;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter.AllocationRecordIndicatorAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.AllotRecordCountResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.QueryAllotRecordCountTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.presenter.StockInOutManagerPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.ICmmdtyCategoryCallBack;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.ICmmdtyCategoryOp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.StockInOutRecordNewActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view.IStockInOutManagerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.util.GSStorageUtil;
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

/**
 * 调拨记录列表（新）
 *
 */
public class AllocationRecordNewListActivity extends SuningLsyBaseActivity<StockInOutManagerPresenter,IStockInOutManagerView> implements
        IStockInOutManagerView, IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener, ICmmdtyCategoryOp {


    /**
     * Pairs the scroll indicator with the view pager; built in initView, so initData must run
     * after it.
     */
    protected IndicatorViewPager mIndicatorViewPager;

    /**
     * Intent extra key for the tab to open at; it indexes the list from getTabNames, so valid
     * values are 0 to 6 and a missing extra means 0.
     */
    public static final String PARAM_TAB_INDEX = "PARAM_TAB_INDEX";

    /**
     * Supplies the tab pages and the count badges, and returns the visible fragment that filter,
     * reset and confirm calls go to.
     */
    private AllocationRecordIndicatorAdapter indicatorAdapter;

    /**
     * Kept locked closed except while open, so it can only be opened through openDrawer and not by
     * an edge swipe.
     */
    private DrawerLayout drawerLayout;

    /**
     * The drawer child that openDrawer, isDrawerOpen and closeDrawer act on.
     */
    private LinearLayout rightLayout;

    /**
     * Shows the draft start date; confirmFilter reads this text, not startDate, to tell whether a
     * custom range was entered.
     */
    private TextView startTimeTextView;
    private TextView endTimeTextView;

    /**
     * Date pickers created in initTimePickers; they are only touched from click handlers, so
     * creating them last in onCreate is enough.
     */
    private TimePickerView pvStartTime;
    private TimePickerView pvEndTime;

    /**
     * Draft dates set by the pickers or computed from a day preset; they are left null after a
     * reset.
     */
    private Date endDate;
    private Date startDate;

    //3天 7天 15天 30天
    private TextView tv_three_days, tv_seven_days, tv_fifteen_days, tv_thirty_days;
    //自营 二级 平台
    private TextView tvSelf, tvStore, tvPlatform;

    private TextView tv_reset, tv_confirm;

    //最终确认的查询条件
    private Date confiremdStartDate;
    private Date confiremdEndDate;
    /**
     * Confirmed copies of the draft, written only in confirmFilter and used by the drawer-close
     * callback to restore the panel; confirmedDays starts out null.
     */
    private String confirmedDays;
    private String confirmedType = "";

    /**
     * Draft type code ("01", "04" or "03", or empty for none) and day preset key ("three",
     * "seven", "fifteen", "thirty", or empty); both are changed by the click handlers until
     * confirmed.
     */
    private String currentType="";
    private String currentDays = "";

    /**
     * Wires the adapter, jumps to the requested tab and fires the first count query.
     */
    private void initData() {
        indicatorAdapter = new AllocationRecordIndicatorAdapter(getSupportFragmentManager(), getTabNames(), this);
        mIndicatorViewPager.setAdapter(indicatorAdapter);
        // Stays 0 when the activity has no intent, which opens the first tab.
        int tabIndex=0;
        if (null!=getIntent()) {
            tabIndex = getIntent().getIntExtra(PARAM_TAB_INDEX, 0);
        }
        // Passing false switches to the starting tab without a scroll animation.
        mIndicatorViewPager.setCurrentItem(tabIndex, false);
        mIndicatorViewPager.notifyDataSetChanged();

        //网络查询
        obtainAllotRecordCount();
    }

    /**
     * Looks up the filter panel views and makes this activity their click handler; these lookups
     * must run before the drawer can close, since onDrawerClosed writes to the same views.
     */
    private void initListener() {
        findViewById(R.id.stock_in_out_record_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到出入库记录列表
                Intent intent = new Intent(AllocationRecordNewListActivity.this, StockInOutRecordNewActivity.class);
                startActivity(intent);
            }
        });

        startTimeTextView = findViewById(R.id.tv_start_time);
        startTimeTextView.setOnClickListener(this);
        endTimeTextView = findViewById(R.id.tv_end_time);
        endTimeTextView.setOnClickListener(this);

        tv_three_days = findViewById(R.id.tv_three_days);
        tv_seven_days = findViewById(R.id.tv_seven_days);
        tv_fifteen_days = findViewById(R.id.tv_fifteen_days);
        tv_thirty_days = findViewById(R.id.tv_thirty_days);
        tvSelf = findViewById(R.id.tv_self);
        tvStore = findViewById(R.id.tv_store);
        tvPlatform = findViewById(R.id.tv_platform);
        tv_three_days.setOnClickListener(this);
        tv_seven_days.setOnClickListener(this);
        tv_fifteen_days.setOnClickListener(this);
        tv_thirty_days.setOnClickListener(this);
        tvSelf.setOnClickListener(this);
        tvStore.setOnClickListener(this);
        tvPlatform.setOnClickListener(this);

        tv_reset = findViewById(R.id.tv_reset);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_reset.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    /**
     * Tab order matters: onIndicatorPageChange picks its statistics event by position, so adding
     * or reordering tabs shifts that mapping.
     */
    protected List<String> getTabNames(){
        List<String> nameList = new ArrayList<>();
        nameList.add("全部");
        nameList.add("待调拨");
        nameList.add("待发货");
        nameList.add("待入库");
        nameList.add("已完成");
        nameList.add("已取消");
        nameList.add("已拒收");
        return nameList;
    }

    /**
     * Builds the tab indicator and pager, the back button and the locked drawer with its
     * restore-on-close listener.
     */
    private void initView() {
        SViewPager viewPager = (SViewPager) findViewById(R.id.list_vp);
        // Turns off scrolling on the pager, so pages change through the indicator tabs.
        viewPager.setCanScroll(false);
        ScrollIndicatorView indicatorView = (ScrollIndicatorView) findViewById(R.id.list_vp_indicator);
        mIndicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // Asks the pager to keep three offscreen pages alive instead of rebuilding them on each
        // switch.
        mIndicatorViewPager.setPageOffscreenLimit(3);

        // Selected and unselected tabs get the same color, so only the text size (26px versus
        // 30px) marks the current tab.
        indicatorView.setOnTransitionListener(new CcOnTransitionTextListener().setSize(
                getResources().getDimension(R.dimen.public_text_size_26px), getResources().getDimension(R.dimen.public_text_size_30px)).
                setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));
        // Underline bar under the selected tab: blue, 30px wide and 8px tall, using the dimension
        // values cast to int.
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.pub_color_4B92F5), (int) getResources().getDimension(R.dimen.public_space_30px), (int) getResources().getDimension(R.dimen.public_space_8px));
        mIndicatorViewPager.setIndicatorScrollBar(colorBar);
        mIndicatorViewPager.setOnIndicatorPageChangeListener(this);
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //侧滑查询
        rightLayout = findViewById(R.id.ll_right);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Starts locked closed; the listener below unlocks it while open and locks it again once
        // closed.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            /**
             * 滑动移动的回调
             * @param drawerView The child view that was moved
             * @param slideOffset The new offset of this drawer within its range, from 0-1
             */
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            /**
             * 抽屉展开完全回调(完全展开)
             * @param drawerView
             */
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Unlocked while open so the user can drag the drawer shut.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            /**
             * 抽屉隐藏完全回调(完全隐藏)
             * @param drawerView
             */
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Any edits the user did not confirm are dropped here.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                //清除未确认的选项，恢复上次确认的筛选条件
                resetDaySelection();
                // Steps run in order: wipe the day and text state, show the confirmed dates, then
                // reapply the confirmed preset. With a confirmed preset such as "seven",
                // selectDayRange calls clearDateInputs again, so the date texts end up empty and
                // only the preset button stays lit.
                clearDateInputs();
                startTimeTextView.setText(BgmUtils.formatDate(confiremdStartDate));
                endTimeTextView.setText(BgmUtils.formatDate(confiremdEndDate));
                selectDayRange(confirmedDays);
                resetTypeSelection();
                highlightType(confirmedType);
                // The drafts are copied back last, because resetDaySelection and selectDayRange
                // above both write currentDays along the way.
                startDate = confiremdStartDate;
                endDate = confiremdEndDate;
                currentDays = confirmedDays;
                currentType = confirmedType;
            }

            /**
             * drawerlayout的state状态发生变化时回调
             */
            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * 清空日期天数选择
     */
    private void resetDaySelection() {
        // Clearing currentDays is what makes confirmFilter fall back to the typed date range
        // instead of a preset.
        currentDays = "";
        tv_three_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
        tv_seven_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
        tv_fifteen_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
        tv_thirty_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
        tv_three_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
        tv_seven_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
        tv_fifteen_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
        tv_thirty_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
    }

    /**
     * 清除日期选项的文本
     */
    private void clearDateInputs() {
        startTimeTextView.setText("");
        endTimeTextView.setText("");
    }

    /**
     * Only changes the look of the three type buttons; currentType is left as it is.
     */
    private void resetTypeSelection() {
        tvSelf.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
        tvSelf.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
        tvStore.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
        tvStore.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
        tvPlatform.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
        tvPlatform.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
    }

    /**
     * A day preset, if one is chosen, replaces any picked dates with a range ending now. Otherwise
     * a partly filled range is refused with a toast and the drawer stays open. Only after these
     * checks is the draft copied to the confirmed fields, sent to the visible fragment and
     * followed by a count refresh.
     */
    private void confirmFilter() {

        //校验日期
        if (GeneralUtils.isNotNullOrZeroLenght(currentDays)) {
            Calendar nowCalendar = Calendar.getInstance();
            endDate = nowCalendar.getTime();
            // The start is computed from a clone of the calendar, so the helper can't change
            // nowCalendar; endDate has already been read from it anyway.
            startDate = GSStorageUtil.getBeginDate((Calendar) nowCalendar.clone(), currentDays);
        } else {
            // The range check runs only if either date text has something in it. It needs both
            // texts, then compares the picked Date values: a start on the 10th and an end on the
            // 5th gives end < start, so the error toast shows and nothing is confirmed. With both
            // texts empty the dates pass through unchecked.
            if (!GeneralUtils.isNullOrZeroLenght(startTimeTextView.getText().toString().trim()) || !GeneralUtils.isNullOrZeroLenght(endTimeTextView.getText().toString().trim())) {
                //已经选择了日期范围
                if (!GeneralUtils.isNotNullOrZeroLenght(startTimeTextView.getText().toString().trim())) {
                    // 请选择开始日期
                    ToastUtil.showMessage(getString(R.string.gs_please_choose_begin_time));
                    return;
                } else if (!GeneralUtils.isNotNullOrZeroLenght(endTimeTextView.getText().toString().trim())) {
                    //请选择结束日期
                    ToastUtil.showMessage(getString(R.string.gs_please_choose_end_time));
                    return;
                } else {
                    //日期合法性检查
                    if (endDate.getTime() < startDate.getTime()) {
                        // 开始日期不能大于结束日期
                        SuningToast.showMessage(AllocationRecordNewListActivity.this, R.string.gs_purchase_data_error);
                        return;
                    }
                }
            }
        }

        // Reached only when validation passes; these copies are what the drawer restores to when
        // it closes.
        confiremdStartDate = startDate;
        confiremdEndDate = endDate;
        confirmedDays = currentDays;
        confirmedType = currentType;
        //执行查询动作
        Fragment fragment = indicatorAdapter.getCurrentFragment();
        // Only the visible fragment gets the new filter, and only if it implements
        // ICmmdtyCategoryCallBack.
        if (null != fragment && fragment instanceof ICmmdtyCategoryCallBack) {
            ((ICmmdtyCategoryCallBack) fragment).confirm(startDate, endDate, currentType);
        }
        // Closing fires onDrawerClosed, which now restores to the values just confirmed.
        drawerLayout.closeDrawer(rightLayout);

        //网络查询数量
        obtainAllotRecordCount();
    }

    /**
     * Each picker writes its own draft Date and the matching label; nothing is applied until
     * confirm.
     */
    private void initTimePickers() {

        pvStartTime = new TimePickerView(AllocationRecordNewListActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        pvStartTime.setCyclic(false);
        pvStartTime.setCancelable(true);

        pvEndTime = new TimePickerView(AllocationRecordNewListActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        pvEndTime.setCyclic(false);
        pvEndTime.setCancelable(true);

        pvStartTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The raw Date is kept for the range check in confirmFilter, and its formatted
                // text goes on the label.
                startDate = date;
                startTimeTextView.setText(BgmUtils.formatDate(date));
            }
        });
        pvEndTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                endDate = date;
                endTimeTextView.setText(BgmUtils.formatDate(date));
            }
        });
    }

    //更新各标签的记录数量
    private void updateRecordCount(AllotRecordCountResult countResult) {
        // A null result or a result with no data leaves all three counts as empty strings.
        AllotRecordCountResult.AllotRecordCount allotRecordCount = null == countResult ? null : countResult.getData();
        String waitAllocNum="";
        String waitDeliveryNum="";
        String waitPutInNum="";
        if(null!=allotRecordCount){
            waitAllocNum = allotRecordCount.getUnAllocateNum();
            waitDeliveryNum = allotRecordCount.getUnDeliveryNum();
            waitPutInNum = allotRecordCount.getUnPutInNum();
        }
        // Only three tabs get counts: waiting to allocate, waiting to ship and waiting to be
        // stored.
        indicatorAdapter.notifyDataCount(waitAllocNum,waitDeliveryNum,waitPutInNum);

    }

    /**
     * Maps a type code back to its button: "01" to self, "04" to store, "03" to platform. Any
     * other value, including the empty default, highlights nothing.
     */
    private void highlightType(String type) {
        switch (type){
            case "01":
                selectTypeButton(tvSelf);
                break;
            case "04":
                selectTypeButton(tvStore);
                break;
            case "03":
                selectTypeButton(tvPlatform);
                break;
            default:
                break;
        }
    }

    /**
     * Lights exactly one preset button and dims the other three.
     */
    private void selectDayRange(String days) {
        //四种情况
        if (GeneralUtils.isNullOrZeroLenght(days)) {
            return;
        }
        // An empty or unset key returns before this, so currentDays and the date texts stay
        // untouched.
        currentDays = days;
        // A preset and a custom date range never show together; picking a preset wipes the date
        // labels, though startDate and endDate keep their values until confirmFilter overwrites
        // them.
        clearDateInputs();
        switch (days) {
            case "three":
                //点亮3天
                tv_three_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_select_bg);
                tv_three_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_3377FF));
                tv_seven_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                tv_seven_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                tv_fifteen_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                tv_fifteen_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                tv_thirty_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                tv_thirty_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));

                break;
            case "seven":
                //点亮7天
                tv_three_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                tv_three_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                tv_seven_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_select_bg);
                tv_seven_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_3377FF));
                tv_fifteen_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                tv_fifteen_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                tv_thirty_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                tv_thirty_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                break;
            case "fifteen":
                //点亮15天
                tv_three_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                tv_three_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                tv_seven_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                tv_seven_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                tv_fifteen_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_select_bg);
                tv_fifteen_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_3377FF));
                tv_thirty_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                tv_thirty_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));

                break;
            case "thirty":
                //点亮30天
                tv_three_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                tv_three_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                tv_seven_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                tv_seven_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                tv_fifteen_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_bg);
                tv_fifteen_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
                tv_thirty_days.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_select_bg);
                tv_thirty_days.setTextColor(ContextCompat.getColor(this, R.color.pub_color_3377FF));
                break;
            default:
                break;
        }
    }

    /**
     * Selected look: the selected background and the 3377FF text color.
     */
    private void highlightButton(TextView textView) {
        textView.setBackgroundResource(R.drawable.gs_allot_ware_housing_num_date_select_bg);
        textView.setTextColor(ContextCompat.getColor(this, R.color.pub_color_3377FF));
    }

    /**
     * Clears the other type buttons first, so at most one type is ever lit.
     */
    private void selectTypeButton(TextView textView){
        resetTypeSelection();
        highlightButton(textView);
    }



    /**
     * Views are set up first, then listeners, then the adapter and count query, then the pickers;
     * initData relies on the pager that initView builds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allocation_record_new_list);
        initView();
        initListener();
        initData();
        initTimePickers();
    }

    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
        // Tab 0 sends no event, and tabs 3, 4 and 5 send the same one; tab 6 falls through with
        // none.
        if (0 != currentItemPosition) {
            if (1 == currentItemPosition) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_WAIT);
            } else if (2 == currentItemPosition) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_HAS_BEAN);
            } else if (3 == currentItemPosition) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_CANCLE);
            } else if (4 == currentItemPosition) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_CANCLE);
            } else if (5 == currentItemPosition) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_CANCLE);
            }
        }

        // Every tab switch refetches the counts, whatever the tab.
        obtainAllotRecordCount();
    }

    @Override
    public void openDrawer() {
        // Guarded so a call while already open does nothing.
        if (!drawerLayout.isDrawerOpen(rightLayout)) {
            drawerLayout.openDrawer(rightLayout);
        }
    }


    //网络请求实现

    /**
     * 调拨记录查询数量
     */
    public void obtainAllotRecordCount(){
        // Fire-and-forget: the result comes back in onNetResult, matched by the id set below.
        QueryAllotRecordCountTask task = new QueryAllotRecordCountTask();
        task.setLoadingType(1);
        // Id 1002 is the only one onNetResult handles; changing it here means changing it there.
        task.setId(1002);
        executeNetTask(task);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.tv_start_time:
                //起始时间
                if (!pvStartTime.isShowing()) {
                    // Seeds the picker with the date already shown, or with today when the label
                    // is empty.
                    pvStartTime.setTime(TextUtils.isEmpty(startTimeTextView.getText().toString()) ? new Date() : BgmUtils.parseToDate(startTimeTextView.getText().toString()));
                    pvStartTime.show();
                    // Opening a picker drops any day preset, so the custom range wins at confirm.
                    resetDaySelection();
                }
                break;
            case R.id.tv_end_time:
                //结束时间
                if (!pvEndTime.isShowing()) {
                    pvEndTime.setTime(TextUtils.isEmpty(endTimeTextView.getText().toString()) ? new Date() : BgmUtils.parseToDate(endTimeTextView.getText().toString()));
                    pvEndTime.show();
                    resetDaySelection();
                }
                break;
            case R.id.tv_three_days:
                //选择了3天的时间跨度
                clearDateInputs();
                // Each preset only changes the draft; the dates are computed later in
                // confirmFilter from currentDays.
                selectDayRange("three");
                break;
            case R.id.tv_seven_days:
                clearDateInputs();
                selectDayRange("seven");
                break;
            case R.id.tv_fifteen_days:
                clearDateInputs();
                selectDayRange("fifteen");
                break;
            case R.id.tv_thirty_days:
                clearDateInputs();
                selectDayRange("thirty");
                break;
            case R.id.tv_self:
                selectTypeButton(tvSelf);
                // The type code is recorded only after the button is lit; it stays a draft until
                // confirm.
                currentType="01";
                break;
            case R.id.tv_store:
                selectTypeButton(tvStore);
                currentType="04";
                break;
            case R.id.tv_platform:
                selectTypeButton(tvPlatform);
                currentType="03";
                break;
            case R.id.tv_reset:
                //重置操作，清除所有选项

                resetDaySelection();
                clearDateInputs();
                resetTypeSelection();
                // Clears both the draft and the confirmed type, but leaves confirmedDays and the
                // confirmed dates alone, so closing the drawer afterward brings those back.
                confirmedType=currentType="";
                // With the dates null, a confirm without new picks sends null dates to the
                // fragment.
                startDate=endDate=null;

                //将重置操作，下放给内部Fragment处理
                Fragment fragment = indicatorAdapter.getCurrentFragment();
                // Reset goes to the visible fragment at once, without waiting for confirm or
                // closing the drawer.
                if(null!=fragment&&fragment instanceof ICmmdtyCategoryCallBack) {
                    ((ICmmdtyCategoryCallBack)fragment).reset();
                }

                break;
            case R.id.tv_confirm:
                //校验数据、确认条件、查询
                confirmFilter();
                break;


        }
    }

    /**
     * View callbacks that this activity leaves empty.
     */
    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles the result first; after that, a finishing activity stops here
        // before touching any views.
        super.onNetResult(task, result);

        if (isFinishing()) {
            return;
        }

        // Hides the loading view shown for the task, even if the result is then ignored.
        hideLoadingView();
        if(GeneralUtils.isNull(task)&&GeneralUtils.isNull(result)){
            return;
        }
        if(task.getId()==1002){
            //调拨记录数量查询结果
            AllotRecordCountResult countResult;
            // Any other payload, including a null result, resets the counts through
            // updateRecordCount(null).
            if(result!=null&&result.getData()!=null&&result.getData() instanceof AllotRecordCountResult) {
                countResult = (AllotRecordCountResult) result.getData();
                updateRecordCount(countResult);
            } else {
                updateRecordCount(null);
            }
        }
    }

    /**
     * Callback through which the count query can be triggered from outside this class; it runs the
     * same query as a tab switch.
     */
    @Override
    public void allotRecordCount() {
        obtainAllotRecordCount();
    }

}

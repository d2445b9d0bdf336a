/*
 * Shows a goods item's stock in/out records across three tabs (all, in, out) that share one date
 * range chosen with two date pickers. onCreate wires the views, then builds the pickers, then
 * reads goodsCode, storageType and storeCode from the intent and builds the pager adapter with a
 * default range running from seven days ago to today. When a picked date passes its checks, the
 * matching TextView and the startDate or endDate field are updated. It then posts a GsPEStockEvent
 * of type REFLUSH_LIST carrying both dates, which GsPEStockRecordFragment handles by reloading
 * from page one. Tab switches, picker taps and leaving the screen are logged through
 * StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.GsPEStockViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.event.GsPEStockEvent;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 商品出入库记录
 */
public class GsPEStockRecordActivity extends SuningLsyBaseActivity implements View.OnClickListener,IndicatorViewPager.OnIndicatorPageChangeListener{
    private LinearLayout mStartTimeLayout, mEndTimeLayout;
    private TextView mStartTime, mEndTime;
    private TimePickerView startTimePicker, endTimePicker;
    /**
     * Last accepted range bounds. postRefreshEvent sends these rather than the TextView text, so
     * they are set once by getFormattedDate at startup and otherwise only in the accepting branch
     * of each picker.
     */
    private Date startDate, endDate;
    //TabLayout 和 ViewPager
    private IndicatorViewPager indicatorViewPager;
    private GsPEStockViewPagerAdapter mPagerAdapter;
    private String goodsCode, storeCode,storageType;

    @Override
    public String getStatisticsTitle() {
        return "pageid:QrN_pgcate:aHneeqAaaA_pgtitle:\u51fa\u5165\u5e93\u8bb0\u5f55_\u4f53\u80b2_lsyshopid_roleid_companyid";//出入库记录_体育
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_pe_stock_record, true);
        setHeaderTitle(R.string.goods_stock_record_title);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // initView must run before initData, because initData writes to mStartTime and mEndTime
        // and sets the adapter on indicatorViewPager. initTimePickers runs here so both pickers
        // exist before onClick can show them.
        initView();
        initTimePickers();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs the back click on every destroy of this activity, whatever caused it.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODSSTOCK_FLOW_LIST_BACK_CLICK);
    }

    private void initView() {
        mStartTimeLayout = findViewById(R.id.ll_stock_start_time);
        mStartTime = findViewById(R.id.tv_stock_start_time);
        mEndTimeLayout = findViewById(R.id.ll_stock_end_time);
        mEndTime = findViewById(R.id.tv_stock_end_time);
        mStartTimeLayout.setOnClickListener(this);
        mEndTimeLayout.setOnClickListener(this);
        //ViewPager和Indicator
        final SViewPager viewPager = findViewById(R.id.goods_pricing_viewpage);
        ScrollIndicatorView indicator = findViewById(R.id.moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        indicatorViewPager.setPageOffscreenLimit(2);
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_3377FF), getResources().getColor(R.color.pub_color_999999)));
        TextWidthColorBar scrollBar = new TextWidthColorBar(this, indicator, getResources().getColor(R.color.pub_color_3377FF), 4);
        indicatorViewPager.setIndicatorScrollBar(scrollBar);
        // Registers this activity so that onIndicatorPageChange logs each tab switch.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
    }

    private void initData() {
        // An absent extra stays null and is passed to the adapter as it is.
        if (getIntent() != null) {
            //商品代码
            goodsCode = getIntent().getStringExtra("goodsCode");
            storageType= getIntent().getStringExtra("storageType");
            // 门店编码
            storeCode = getIntent().getStringExtra("storeCode");
        }
        // getFormattedDate also stores startDate and endDate as a side effect, so these two calls
        // must come before any refresh event is posted.
        String startTimeStr = getFormattedDate(0);
        String endTimeStr = getFormattedDate(1);
        mStartTime.setText(startTimeStr);
        mEndTime.setText(endTimeStr);
        // The tab order from initTopTabs fixes positions 0 all, 1 in and 2 out, which
        // onIndicatorPageChange logs and the fragment maps to its outInType.
        mPagerAdapter = new GsPEStockViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), initTopTabs()
                , startTimeStr, endTimeStr,storageType, goodsCode, storeCode);
        indicatorViewPager.setAdapter(mPagerAdapter);
        indicatorViewPager.setCurrentItem(0, false);
        indicatorViewPager.notifyDataSetChanged();
    }

    private ArrayList<String> initTopTabs() {
        ArrayList<String> topTabList = new ArrayList<>();
        topTabList.add(getString(R.string.goods_stock_record_all));
        topTabList.add(getString(R.string.goods_stock_record_in));
        topTabList.add(getString(R.string.goods_stock_record_out));
        return topTabList;
    }

    // type 0: seven days ago (start date), otherwise today (end date)
    private String getFormattedDate(int type) {
        // Dates are formatted as yyyy-MM-dd. Subtracting 7 from Calendar.DATE rolls back into the
        // previous month or year when needed, so the default range covers eight calendar days
        // counting both ends.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        Date date;
        if (type == 0) {
            c.setTime(new Date());
            c.add(Calendar.DATE, -7);
            date = c.getTime();
            // Storing the bound here gives postRefreshEvent a value before any picker has been
            // used.
            startDate = date;
        } else {
            date = new Date();
            endDate = date;
        }
        return format.format(date);
    }

    private void initTimePickers() {
        startTimePicker= new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        startTimePicker.setCyclic(false);
        startTimePicker.setCancelable(true);
        endTimePicker= new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        endTimePicker.setCyclic(false);
        endTimePicker.setCancelable(true);
        startTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Checks run in order. An unchanged day only shows a toast. A day after now sets
                // the text to yesterday. A day after the displayed end date restores the text from
                // startDate. Only the last branch accepts the day, updates startDate and
                // refreshes.
                Calendar s_calendar = Calendar.getInstance();
                Date today = s_calendar.getTime();
                if (Utils.formatDate(date).equals(mStartTime.getText().toString())) {
                    SuningToast.showMessage(GsPEStockRecordActivity.this, R.string.time_not_change);
                } else if (date.after(today)) {
                    SuningToast.showMessage(GsPEStockRecordActivity.this, R.string.starttime_cannot_after_now);
                    // The text becomes yesterday while startDate keeps its earlier value, and no
                    // refresh is posted.
                    s_calendar.add(Calendar.DATE, -1);
                    mStartTime.setText(Utils.formatDate(s_calendar.getTime()));
                } else if (date.after(Utils.parseToDate(mEndTime.getText().toString()))) {
                    SuningToast.showMessage(GsPEStockRecordActivity.this, R.string.starttime_cannot_after_now);
                    mStartTime.setText(Utils.formatDate(startDate));
                } else {
                    mStartTime.setText(Utils.formatDate(date));
                    startDate = date;
                    postRefreshEvent();
                }
            }
        });
        endTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Same order as the start picker, except for two cases. A future day quietly shows
                // today without changing endDate or refreshing. A day before the displayed start
                // shows a toast and then today.
                Calendar e_calendar = Calendar.getInstance();
                Date today = e_calendar.getTime();
                if (Utils.formatDate(date).equals(mEndTime.getText().toString())) {
                    SuningToast.showMessage(GsPEStockRecordActivity.this, R.string.time_not_change);
                } else if (date.after(today)) {
                    mEndTime.setText(Utils.formatDate(e_calendar.getTime()));
                } else if (date.before(Utils.parseToDate(mStartTime.getText().toString()))) {
                    SuningToast.showMessage(GsPEStockRecordActivity.this, R.string.endtime_cannot_before_starttime);
                    mEndTime.setText(Utils.formatDate(e_calendar.getTime()));
                } else {
                    mEndTime.setText(Utils.formatDate(date));
                    endDate = date;
                    postRefreshEvent();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_stock_start_time:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK);
                if (!startTimePicker.isShowing()) {
                    // Opens the picker at the displayed day, or at now when the text is empty. The
                    // isShowing check stops a second tap from reopening a picker that is already
                    // open.
                    startTimePicker.setTime(TextUtils.isEmpty(mStartTime.getText().toString()) ? new Date() : BgmUtils.parseToDate(mStartTime.getText().toString()));
                    startTimePicker.show();
                }
                break;
            case R.id.ll_stock_end_time:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK);
                if (!endTimePicker.isShowing()) {
                    endTimePicker.setTime(TextUtils.isEmpty(mEndTime.getText().toString()) ? new Date() : BgmUtils.parseToDate(mEndTime.getText().toString()));
                    endTimePicker.show();
                }
                break;
        }
    }

    private void postRefreshEvent() {
        // Nothing is sent if either text is empty. The event carries startDate and endDate
        // formatted by BgmUtils, not the displayed text.
        if (!TextUtils.isEmpty(mStartTime.getText().toString()) && !TextUtils.isEmpty(mEndTime.getText().toString())) {
            GsPEStockEvent event = new GsPEStockEvent(GsPEStockEvent.REFLUSH_LIST);
            event.setStartTime(BgmUtils.formatDate(startDate));
            event.setEndTime(BgmUtils.formatDate(endDate));
            SuningApplication.getInstance().postEvent(event);
        }
    }
    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Positions follow the tab order from initTopTabs; any other position logs nothing.
        switch (currentItem){
            case 0:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_ALL_CLICK);
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_IN_CLICK);
                break;
            case 2:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_OUT_CLICK);
                break;
            default:
                break;
        }
    }
}

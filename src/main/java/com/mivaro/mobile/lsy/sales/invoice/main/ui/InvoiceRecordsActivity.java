/*
 * Hosts four invoice-record tabs in a view pager with a scrolling indicator, each tab backed by
 * its own fragment, plus a right-hand drawer that shows one of four filter panels at a time. A
 * ShowInvoiceRecordsFilterEvent picks which panel goes into the drawer. That panel's confirm
 * button reads its inputs, posts a tab-specific filter event through EventBusProvider, then closes
 * the drawer. Each panel owns a day picker whose callback checks the picked day against the
 * current moment and against the panel's other date. A per-panel flag, set in onClick just before
 * the picker opens, tells the callback which date is being edited. Activity results are forwarded
 * to the first three fragments according to their request code.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.common.view.generalview.ClearEditText;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.sales.common.view.viewpagerindicator.UnderLineColorBar;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.BrandTypeGridFilterAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.InvoiceTabAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.OrderTypeGridFilterAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CheckedGridFilterBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SimpleGridFilterBean;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CShopInvoiceRecordFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.FreightInvoiceRecordFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.OrderInvoiceRecordFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.PlatformMaintenanceCommissionRecordFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceRecordsFilterEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * description:开票记录主页面
 */
public class InvoiceRecordsActivity extends SuningLsyBaseActivity implements View.OnClickListener, IndicatorViewPager.OnIndicatorPageChangeListener {

    /**
     * Tab strip paired with viewPager inside indicatorViewPager; its item views are restyled by
     * changeTabTitleSize whenever the page changes.
     */
    private ScrollIndicatorView scrollIndicatorView;
    private SViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;

    /**
     * Built over titles and fragments in one order, which fixes the positions 0 to 3 that
     * onSuningEvent and onActivityResult rely on.
     */
    private InvoiceTabAdapter tabAdapter;
    /**
     * Opened by onSuningEvent and closed by every confirm click, always with Gravity.RIGHT.
     */
    private DrawerLayout drawerLayout;
    /**
     * Drawer content; onSuningEvent empties it before attaching the panel for the requested
     * position.
     */
    private LinearLayout filterContainer;
    /**
     * Each panel is inflated once in initView and reused on every drawer opening, so the field
     * references looked up in the init*FilterView methods stay valid and typed values survive
     * closing the drawer.
     */
    private View goodsFilterView, freightFilterView, cshopFilterView, platformFilterView;

    /**
     * Fields prefixed "left" belong to the panel inflated into goodsFilterView, which serves tab 0
     * (PSCInvoiceOrderMainRecordFragment); its view ids also use the "left" prefix.
     */
    private TimePickerView leftTimePicker;
    private GridView leftOrderTypeGrid;
    private GridView leftBrandTypeGrid;
    private TextView leftStartTime;
    private TextView leftEndTime;
    private ClearEditText leftCreatorEdit;
    private TextView leftResetButton;
    private TextView leftConfirmButton;
    private OrderTypeGridFilterAdapter leftOrderTypeAdapter;
    private BrandTypeGridFilterAdapter leftBrandTypeAdapter;
    private boolean leftSelectingStart = false;// 当前选择过滤时间类型，true为开始时间，false为结束时间

    /**
     * Fields prefixed "cshop" belong to the tab 1 panel; it has the same kinds of inputs as the
     * tab 0 panel, with its own instances.
     */
    private TimePickerView cshopTimePicker;
    private TextView cshopStartTime;
    private TextView cshopEndTime;
    private ClearEditText cshopCreatorEdit;
    private TextView cshopResetButton;
    private TextView cshopConfirmButton;
    private OrderTypeGridFilterAdapter cshopOrderTypeAdapter;
    private BrandTypeGridFilterAdapter cshopBrandTypeAdapter;
    private GridView cshopOrderTypeGrid;
    private GridView cshopBrandTypeGrid;
    private boolean cshopSelectingStart = false;// 当前选择过滤时间类型，true为开始时间，false为结束时间

    /**
     * Tab 2 panel; it has only a date range, and its view ids use the "right" prefix rather than
     * "freight".
     */
    private TimePickerView freightTimePicker;
    private TextView freightStartTime;
    private TextView freightEndTime;
    private TextView freightResetButton;
    private TextView freightConfirmButton;
    private boolean freightSelectingStart = false;// 当前选择过滤时间类型，true为开始时间，false为结束时间

    /**
     * Tab 3 panel; like the tab 2 panel, it has only a date range.
     */
    private TimePickerView platformTimePicker;
    private TextView platformStartTime;
    private TextView platformEndTime;
    private TextView platformResetButton;
    private TextView platformConfirmButton;
    private boolean platformSelectingStart = false;// 当前选择过滤时间类型，true为开始时间，false为结束时间


    /**
     * Indexed directly by onActivityResult, so its order must stay in step with titles and with
     * the positions in onSuningEvent.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * A single list instance shared by both order-type adapters; its first entry has an empty code
     * and the rest carry "1" to "5".
     */
    private List<SimpleGridFilterBean> orderTypeFilters = new ArrayList<>();
    /**
     * Each brand grid gets its own list, so the per-entry flags of one panel are separate objects
     * from the other's; both lists hold nine entries coded "0" to "8".
     */
    private List<CheckedGridFilterBean> leftBrandTypeFilters = new ArrayList<>();
    private List<CheckedGridFilterBean> cshopBrandTypeFilters = new ArrayList<>();
    /**
     * Page to show on start. It stays 0 when the intent lacks the "constant_tab_index" extra, and
     * initData only switches pages for a non-zero value.
     */
    private int selectedTabIndex = 0;

    /**
     * initView has to run before initData, because initData uses indicatorViewPager, which is
     * created inside initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_invoice_records, R.color.pub_color_FFFFFF);
        initView();
        initData();
    }

    private void initView() {
        if (getIntent() != null && getIntent().hasExtra("constant_tab_index")) {
            selectedTabIndex = getIntent().getIntExtra("constant_tab_index", 0);
        }

        // 订单类型过滤数据源
        orderTypeFilters.add(SimpleGridFilterBean.createSimpleGridFilterBean("\u5168\u90e8", ""));
        orderTypeFilters.add(SimpleGridFilterBean.createSimpleGridFilterBean("\u95e8\u5e97\u91c7\u8d2d", "1"));
        orderTypeFilters.add(SimpleGridFilterBean.createSimpleGridFilterBean("\u987e\u5ba2\u9884\u8ba2", "2"));
        orderTypeFilters.add(SimpleGridFilterBean.createSimpleGridFilterBean("\u6837\u673a\u8ba2\u5355", "3"));
        orderTypeFilters.add(SimpleGridFilterBean.createSimpleGridFilterBean("\u5927\u5355\u91c7\u8d2d", "4"));
        orderTypeFilters.add(SimpleGridFilterBean.createSimpleGridFilterBean("\u8d27\u901f\u878d", "5"));
        // 自营商品
        leftBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("\u5168\u90e8", "0", true));
        // Of these nine entries, only the one coded "0" (added just above) is created with true;
        // postOrderFilterEvent falls back to that same code when no brand is chosen.
        leftBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("\u7a7a\u8c03", "1", false));
        leftBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("\u51b0\u6d17", "2", false));
        leftBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("\u9ed1\u7535", "3", false));
        leftBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("\u53a8\u536b", "4", false));
        leftBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("\u4e2d\u592e\u96c6\u6210", "5", false));
        leftBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("\u5c0f\u5bb6\u7535", "6", false));
        leftBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("3C", "7", false));
        leftBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("\u5176\u4ed6", "8", false));

        // 平台商户商品
        cshopBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("\u5168\u90e8", "0", true));
        // A second copy of the same nine entries, rather than a reuse of leftBrandTypeFilters, so
        // a choice made in one panel's brand grid does not change the beans behind the other.
        cshopBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("\u7a7a\u8c03", "1", false));
        cshopBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("\u51b0\u6d17", "2", false));
        cshopBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("\u9ed1\u7535", "3", false));
        cshopBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("\u53a8\u536b", "4", false));
        cshopBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("\u4e2d\u592e\u96c6\u6210", "5", false));
        cshopBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("\u5c0f\u5bb6\u7535", "6", false));
        cshopBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("3C", "7", false));
        cshopBrandTypeFilters.add(CheckedGridFilterBean.createCheckedGridFilterBean("\u5176\u4ed6", "8", false));

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        filterContainer = (LinearLayout) findViewById(R.id.ll_filter_right);
        // The empty listener makes the panel clickable, so it consumes taps on its blank areas
        // instead of letting them reach the views underneath the drawer.
        filterContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截点击事件
            }
        });
        // The header back area is routed to onClick, which finishes the activity.
        findViewById(R.id.ll_header_back).setOnClickListener(this);
        scrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.scroll_indicator_view);
        viewPager = (SViewPager) findViewById(R.id.view_pager);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(2);// 预加载相邻页面个数

        // 设置标签View的点击和滚动后变换颜色及渐变
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));
        //设置indicator滚动条颜色等属性
        int lineHeight = getResources().getDimensionPixelSize(R.dimen.public_space_8px);
        // The underline bar takes its height from a dimension resource and its shape from a
        // drawable, in the same colour as passed here.
        UnderLineColorBar underLineColorBar = new UnderLineColorBar(this, scrollIndicatorView, getResources().getColor(R.color.pub_color_3377FF), lineHeight, R.drawable.lsy_sales_shape_3377ff_r_6);
        indicatorViewPager.setIndicatorScrollBar(underLineColorBar);
        // 页面切换时改变标签字号
        indicatorViewPager.setOnIndicatorPageChangeListener(this);

        // These titles are matched index for index with the fragments added below; reordering one
        // list without the other would mislabel the tabs.
        List<String> titles = new ArrayList<>();
        titles.add("\u81ea\u8425\u5546\u54c1");
        titles.add("\u5e73\u53f0\u5546\u6237\u5546\u54c1");
        titles.add("\u81ea\u8425\u5546\u54c1\u7269\u6d41\u8d39");
        titles.add("\u5e73\u53f0\u7ef4\u4fee\u4f63\u91d1");
        // Emptied first so the list holds exactly these four fragments in tab order before the
        // adapter receives it.
        fragments.clear();
        fragments.add(new PSCInvoiceOrderMainRecordFragment());// 自营商品Fragment
        fragments.add(new CShopInvoiceRecordFragment());// 平台商户商品Fragment
        fragments.add(new FreightInvoiceRecordFragment());// 自营物流费Fragment
        fragments.add(new PlatformMaintenanceCommissionRecordFragment());// 平台维修佣金Fragment
        // The adapter receives the application context, not the activity, along with the same
        // titles and fragments lists.
        tabAdapter = new InvoiceTabAdapter(getSupportFragmentManager(), titles, fragments, getApplicationContext());
        indicatorViewPager.setAdapter(tabAdapter);

        // Inflated with a null parent, so the layout params of each XML root are not applied. That
        // is why onSuningEvent supplies explicit MATCH_PARENT params when it attaches a panel.
        goodsFilterView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_goods_invoice_records, null);
        freightFilterView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_freight_invoice_records, null);
        cshopFilterView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_chsop_goods_invoice_records, null);
        platformFilterView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_platform_maintenance_commission_invoice_records, null);

        // These calls must come after the four inflations above, because each one looks up child
        // views inside its own inflated panel.
        initLeftFilterView();
        initFreightFilterView();
        initCshopFilterView();
        initPlatformFilterView();
    }

    /**
     * Wires the tab 0 panel. It looks up the panel's inputs, routes the two date fields and the
     * reset and confirm buttons to onClick, and binds the order-type and brand grids. It also
     * creates a year-month-day picker whose callback validates a picked day and writes it into the
     * start or end field.
     */
    private void initLeftFilterView() {
        leftStartTime = (TextView) goodsFilterView.findViewById(R.id.tv_left_records_filter_start_time);
        leftEndTime = (TextView) goodsFilterView.findViewById(R.id.tv_left_records_filter_end_time);
        leftCreatorEdit = (ClearEditText) goodsFilterView.findViewById(R.id.et_left_records_filter_creator);
        leftResetButton = (TextView) goodsFilterView.findViewById(R.id.tv_left_records_filter_reset);
        leftConfirmButton = (TextView) goodsFilterView.findViewById(R.id.tv_left_records_filter_confirm);

        leftOrderTypeGrid = (GridView) goodsFilterView.findViewById(R.id.gv_left_records_order_type);
        leftBrandTypeGrid = (GridView) goodsFilterView.findViewById(R.id.gv_left_records_brand_type);

        leftStartTime.setOnClickListener(this);
        leftEndTime.setOnClickListener(this);
        leftResetButton.setOnClickListener(this);
        leftConfirmButton.setOnClickListener(this);

        // Uses the shared orderTypeFilters list; resetLeftFilter later moves this adapter back to
        // position 0, the empty-code entry.
        leftOrderTypeAdapter = new OrderTypeGridFilterAdapter(this, this, orderTypeFilters);
        leftOrderTypeGrid.setAdapter(leftOrderTypeAdapter);

        leftBrandTypeAdapter = new BrandTypeGridFilterAdapter(this, this, leftBrandTypeFilters);
        leftBrandTypeGrid.setAdapter(leftBrandTypeAdapter);

        leftTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        leftTimePicker.setCyclic(false);
        leftTimePicker.setCancelable(true);
        // The callback does not know which field was tapped. It reads leftSelectingStart, which
        // onClick sets just before showLeftTimePicker opens the picker.
        leftTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // This timestamp includes the current time of day, so the "after" checks below
                // compare the picked value against this exact moment.
                Date nowDate = Calendar.getInstance().getTime();

                // Start branch. A value later than now is refused with a toast. If the end field
                // is empty, the value is accepted. Otherwise it is accepted only when the end day
                // is not before it. For example, if the end field holds some day and the next day
                // is picked as start, endDate.before(date) is true, so a toast appears and the
                // start field keeps its old text.
                if (leftSelectingStart) {
                    if (date.after(nowDate)) {
                        SuningToast.showMessage(InvoiceRecordsActivity.this, "\u67e5\u8be2\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u665a\u4e8e\u4eca\u5929\uff01");
                    } else {
                        String endTxt = leftEndTime.getText().toString();
                        if (TextUtils.isEmpty(endTxt)) {
                            leftStartTime.setText(Utils.formatDate(date));
                        } else {
                            boolean isBeyondEnd = false;
                            // If the end text cannot be parsed, the exception is printed and
                            // isBeyondEnd stays false, so the picked start is written anyway.
                            try {
                                Date endDate = Utils.parseToDate(endTxt);
                                isBeyondEnd = endDate.before(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (isBeyondEnd) {
                                SuningToast.showMessage(InvoiceRecordsActivity.this, "\u67e5\u8be2\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65f6\u95f4\uff01");
                            } else {
                                leftStartTime.setText(Utils.formatDate(date));
                            }
                        }
                    }
                } else {
                    // End branch, mirroring the start branch. A value later than now is refused,
                    // an empty start field lets the value through, and otherwise a picked end
                    // before the start is refused. An end equal to the start passes, because
                    // before() is strict.
                    if (date.after(nowDate)) {
                        SuningToast.showMessage(InvoiceRecordsActivity.this, "\u67e5\u8be2\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u665a\u4e8e\u5f53\u5929\uff01");
                    } else {
                        String startTxt = leftStartTime.getText().toString();
                        if (TextUtils.isEmpty(startTxt)) {
                            leftEndTime.setText(Utils.formatDate(date));
                        } else {
                            Date startDate = Utils.parseToDate(startTxt);
                            if (date.before(startDate)) {
                                SuningToast.showMessage(InvoiceRecordsActivity.this, "\u67e5\u8be2\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65f6\u95f4\uff01");
                            } else {
                                leftEndTime.setText(Utils.formatDate(date));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Wires the tab 3 panel the same way as the tab 0 panel, but with dates only: there is no
     * creator field and no grid. Its callback reads platformSelectingStart.
     */
    private void initPlatformFilterView() {
        platformStartTime = platformFilterView.findViewById(R.id.tv_platform_maintenance_commission_records_filter_start_time);
        platformEndTime = platformFilterView.findViewById(R.id.tv_platform_maintenance_commission_records_filter_end_time);
        platformResetButton = platformFilterView.findViewById(R.id.tv_platform_maintenance_commission_records_filter_reset);
        platformConfirmButton = platformFilterView.findViewById(R.id.tv_platform_maintenance_commission_records_filter_confirm);

        platformStartTime.setOnClickListener(this);
        platformEndTime.setOnClickListener(this);
        platformResetButton.setOnClickListener(this);
        platformConfirmButton.setOnClickListener(this);

        platformTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        platformTimePicker.setCyclic(false);
        platformTimePicker.setCancelable(true);
        // Same checks as the tab 0 callback, applied to platformStartTime and platformEndTime.
        platformTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Date nowDate = Calendar.getInstance().getTime();

                // platformSelectingStart is true only after the start field was tapped; otherwise
                // the picked day is treated as the end.
                if (platformSelectingStart) {
                    if (date.after(nowDate)) {
                        SuningToast.showMessage(InvoiceRecordsActivity.this, "\u67e5\u8be2\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u665a\u4e8e\u4eca\u5929\uff01");
                    } else {
                        String endTxt = platformEndTime.getText().toString();
                        if (TextUtils.isEmpty(endTxt)) {
                            platformStartTime.setText(Utils.formatDate(date));
                        } else {
                            boolean isBeyondEnd = false;
                            // A parse failure leaves isBeyondEnd false, so the start is accepted.
                            try {
                                Date endDate = Utils.parseToDate(endTxt);
                                isBeyondEnd = endDate.before(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (isBeyondEnd) {
                                SuningToast.showMessage(InvoiceRecordsActivity.this, "\u67e5\u8be2\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65f6\u95f4\uff01");
                            } else {
                                platformStartTime.setText(Utils.formatDate(date));
                            }
                        }
                    }
                } else {
                    if (date.after(nowDate)) {
                        SuningToast.showMessage(InvoiceRecordsActivity.this, "\u67e5\u8be2\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u665a\u4e8e\u5f53\u5929\uff01");
                    } else {
                        String startTxt = platformStartTime.getText().toString();
                        if (TextUtils.isEmpty(startTxt)) {
                            platformEndTime.setText(Utils.formatDate(date));
                        } else {
                            Date startDate = Utils.parseToDate(startTxt);
                            if (date.before(startDate)) {
                                SuningToast.showMessage(InvoiceRecordsActivity.this, "\u67e5\u8be2\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65f6\u95f4\uff01");
                            } else {
                                platformEndTime.setText(Utils.formatDate(date));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Wires the tab 2 panel the same way as the tab 3 panel, with dates only. Its view ids carry
     * the "right" prefix, which onClick matches.
     */
    private void initFreightFilterView() {
        freightStartTime = (TextView) freightFilterView.findViewById(R.id.tv_right_records_filter_start_time);
        freightEndTime = (TextView) freightFilterView.findViewById(R.id.tv_right_records_filter_end_time);
        freightResetButton = (TextView) freightFilterView.findViewById(R.id.tv_right_records_filter_reset);
        freightConfirmButton = (TextView) freightFilterView.findViewById(R.id.tv_right_records_filter_confirm);

        freightStartTime.setOnClickListener(this);
        freightEndTime.setOnClickListener(this);
        freightResetButton.setOnClickListener(this);
        freightConfirmButton.setOnClickListener(this);

        freightTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        freightTimePicker.setCyclic(false);
        freightTimePicker.setCancelable(true);
        // Same validation as the other panels, reading freightSelectingStart to choose between
        // start and end.
        freightTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Date nowDate = Calendar.getInstance().getTime();

                if (freightSelectingStart) {
                    if (date.after(nowDate)) {
                        SuningToast.showMessage(InvoiceRecordsActivity.this, "\u67e5\u8be2\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u665a\u4e8e\u4eca\u5929\uff01");
                    } else {
                        String endTxt = freightEndTime.getText().toString();
                        if (TextUtils.isEmpty(endTxt)) {
                            freightStartTime.setText(Utils.formatDate(date));
                        } else {
                            boolean isBeyondEnd = false;
                            // A parse failure leaves isBeyondEnd false, so the start is accepted.
                            try {
                                Date endDate = Utils.parseToDate(endTxt);
                                isBeyondEnd = endDate.before(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (isBeyondEnd) {
                                SuningToast.showMessage(InvoiceRecordsActivity.this, "\u67e5\u8be2\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65f6\u95f4\uff01");
                            } else {
                                freightStartTime.setText(Utils.formatDate(date));
                            }
                        }
                    }
                } else {
                    if (date.after(nowDate)) {
                        SuningToast.showMessage(InvoiceRecordsActivity.this, "\u67e5\u8be2\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u665a\u4e8e\u5f53\u5929\uff01");
                    } else {
                        String startTxt = freightStartTime.getText().toString();
                        if (TextUtils.isEmpty(startTxt)) {
                            freightEndTime.setText(Utils.formatDate(date));
                        } else {
                            Date startDate = Utils.parseToDate(startTxt);
                            if (date.before(startDate)) {
                                SuningToast.showMessage(InvoiceRecordsActivity.this, "\u67e5\u8be2\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65f6\u95f4\uff01");
                            } else {
                                freightEndTime.setText(Utils.formatDate(date));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Wires the tab 1 panel with the same kinds of inputs as the tab 0 panel: creator field,
     * order-type grid, brand grid and two dates, each with its own view ids and its own picker.
     */
    private void initCshopFilterView() {
        cshopCreatorEdit = (ClearEditText) cshopFilterView.findViewById(R.id.et_cshop_records_filter_creator);
        cshopOrderTypeGrid = (GridView) cshopFilterView.findViewById(R.id.gv_cshop_records_order_type);
        cshopBrandTypeGrid = (GridView) cshopFilterView.findViewById(R.id.gv_cshop_records_brand_type);
        cshopStartTime = (TextView) cshopFilterView.findViewById(R.id.tv_cshop_records_filter_start_time);
        cshopEndTime = (TextView) cshopFilterView.findViewById(R.id.tv_cshop_records_filter_end_time);
        cshopResetButton = (TextView) cshopFilterView.findViewById(R.id.tv_cshop_records_filter_reset);
        cshopConfirmButton = (TextView) cshopFilterView.findViewById(R.id.tv_cshop_records_filter_confirm);

        // Same list object as leftOrderTypeAdapter, but a separate adapter, so each panel's
        // selected position is set through its own adapter.
        cshopOrderTypeAdapter = new OrderTypeGridFilterAdapter(this, this, orderTypeFilters);
        cshopOrderTypeGrid.setAdapter(cshopOrderTypeAdapter);

        // Bound to cshopBrandTypeFilters, not the tab 0 list.
        cshopBrandTypeAdapter = new BrandTypeGridFilterAdapter(this, this, cshopBrandTypeFilters);
        cshopBrandTypeGrid.setAdapter(cshopBrandTypeAdapter);

        cshopStartTime.setOnClickListener(this);
        cshopEndTime.setOnClickListener(this);
        cshopResetButton.setOnClickListener(this);
        cshopConfirmButton.setOnClickListener(this);

        cshopTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        cshopTimePicker.setCyclic(false);
        cshopTimePicker.setCancelable(true);
        // Same checks as the tab 0 callback, writing into cshopStartTime or cshopEndTime as chosen
        // by cshopSelectingStart.
        cshopTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Date nowDate = Calendar.getInstance().getTime();

                if (cshopSelectingStart) {
                    if (date.after(nowDate)) {
                        SuningToast.showMessage(InvoiceRecordsActivity.this, "\u67e5\u8be2\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u665a\u4e8e\u4eca\u5929\uff01");
                    } else {
                        String endTxt = cshopEndTime.getText().toString();
                        if (TextUtils.isEmpty(endTxt)) {
                            cshopStartTime.setText(Utils.formatDate(date));
                        } else {
                            boolean isBeyondEnd = false;
                            // A parse failure leaves isBeyondEnd false, so the start is accepted.
                            try {
                                Date endDate = Utils.parseToDate(endTxt);
                                isBeyondEnd = endDate.before(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (isBeyondEnd) {
                                SuningToast.showMessage(InvoiceRecordsActivity.this, "\u67e5\u8be2\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65f6\u95f4\uff01");
                            } else {
                                cshopStartTime.setText(Utils.formatDate(date));
                            }
                        }
                    }
                } else {
                    if (date.after(nowDate)) {
                        SuningToast.showMessage(InvoiceRecordsActivity.this, "\u67e5\u8be2\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u665a\u4e8e\u5f53\u5929\uff01");
                    } else {
                        String startTxt = cshopStartTime.getText().toString();
                        if (TextUtils.isEmpty(startTxt)) {
                            cshopEndTime.setText(Utils.formatDate(date));
                        } else {
                            Date startDate = Utils.parseToDate(startTxt);
                            if (date.before(startDate)) {
                                SuningToast.showMessage(InvoiceRecordsActivity.this, "\u67e5\u8be2\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65f6\u95f4\uff01");
                            } else {
                                cshopEndTime.setText(Utils.formatDate(date));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Handles ShowInvoiceRecordsFilterEvent. Positions 0 to 3 follow the tab order. removeAllViews
     * detaches the previous panel first, because adding a view that still has a parent throws
     * IllegalStateException, and that would happen when the same panel is requested twice. Any
     * other position leaves the container as it is, yet the drawer still opens.
     */
    public void onSuningEvent(ShowInvoiceRecordsFilterEvent event) {
        if (event.getPosition() == 0) {
            filterContainer.removeAllViews();
            filterContainer.addView(goodsFilterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (event.getPosition() == 1) {
            filterContainer.removeAllViews();
            filterContainer.addView(cshopFilterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (event.getPosition() == 2) {
            filterContainer.removeAllViews();
            filterContainer.addView(freightFilterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (event.getPosition() == 3) {
            filterContainer.removeAllViews();
            filterContainer.addView(platformFilterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Uses the same gravity as every closeDrawer call in onClick.
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * Dispatches by view id. A date-field tap sets that panel's selecting flag and then shows its
     * picker. Reset only clears the panel's inputs and posts nothing. Confirm posts the panel's
     * event and then closes the drawer.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_header_back) {// 返回
            finish();
        } else if (view.getId() == R.id.tv_left_records_filter_start_time) {// 自营商品记录开始时间
            // The flag has to be set before showing the picker: showLeftTimePicker uses it to
            // choose the initial date, and the picker callback uses it to choose the target field.
            leftSelectingStart = true;
            showLeftTimePicker();
        } else if (view.getId() == R.id.tv_left_records_filter_end_time) {// 自营商品记录过滤结束
            leftSelectingStart = false;
            showLeftTimePicker();
        } else if (view.getId() == R.id.tv_left_records_filter_reset) {// 自营商品记录筛选重置
            resetLeftFilter();
        } else if (view.getId() == R.id.tv_left_records_filter_confirm) {// 自营商品记录筛选确认
            // Inputs are not cleared after posting, so reopening the drawer shows the values that
            // were last sent.
            postOrderFilterEvent();
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (view.getId() == R.id.tv_right_records_filter_start_time) {// 自营物流费记录过滤开始时间
            freightSelectingStart = true;
            showFreightTimePicker();
        } else if (view.getId() == R.id.tv_right_records_filter_end_time) {// 自营物流费记录过滤结束时间
            freightSelectingStart = false;
            showFreightTimePicker();
        } else if (view.getId() == R.id.tv_right_records_filter_reset) {// 自营物流费记录筛选重置
            // Clears both dates only; the fragment gets nothing until confirm is tapped.
            clearFreightTimes();
        } else if (view.getId() == R.id.tv_right_records_filter_confirm) {// 自营物流费记录筛选确认
            postFreightFilterEvent();
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (view.getId() == R.id.tv_cshop_records_filter_start_time) {// 平台商户开始时间
            cshopSelectingStart = true;
            showCshopTimePicker();
        } else if (view.getId() == R.id.tv_cshop_records_filter_end_time) {// 平台商户过滤结束时间
            cshopSelectingStart = false;
            showCshopTimePicker();
        } else if (view.getId() == R.id.tv_cshop_records_filter_reset) {// 平台商户筛选重置
            // Clears the tab 1 inputs without posting an event.
            resetCshopFilter();
        } else if (view.getId() == R.id.tv_cshop_records_filter_confirm) {// 平台商户确认
            postCshopFilterEvent();
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (view.getId() == R.id.tv_platform_maintenance_commission_records_filter_start_time) {// 平台维修佣金记录过滤开始时间
            platformSelectingStart = true;
            showPlatformTimePicker();
        } else if (view.getId() == R.id.tv_platform_maintenance_commission_records_filter_end_time) {// 平台维修佣金记录过滤结束时间
            platformSelectingStart = false;
            showPlatformTimePicker();
        } else if (view.getId() == R.id.tv_platform_maintenance_commission_records_filter_reset) {// 平台维修佣金记录筛选重置
            clearPlatformTimes();
        } else if (view.getId() == R.id.tv_platform_maintenance_commission_records_filter_confirm) {// 平台维修佣金记录筛选确认
            postPlatformFilterEvent();
            drawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Index 0 is skipped because the pager already starts on the first page.
     */
    private void initData() {
        // 切换到传入的标签页
        if (selectedTabIndex != 0) {
            indicatorViewPager.setCurrentItem(selectedTabIndex, false);
        }
    }

    /**
     * Puts the tab 0 panel back to its starting state: the brand adapter's setInit, order-type
     * position 0 (the empty-code entry), and empty dates and creator. No event is posted here.
     */
    private void resetLeftFilter() {
        leftBrandTypeAdapter.setInit();
        leftOrderTypeAdapter.setSelectedPosition(0);
        leftStartTime.setText("");
        leftEndTime.setText("");
        leftCreatorEdit.setText("");
    }

    /**
     * Same reset for the tab 1 panel, applied through its own adapters and fields.
     */
    private void resetCshopFilter() {
        cshopStartTime.setText("");
        cshopEndTime.setText("");
        cshopBrandTypeAdapter.setInit();
        cshopOrderTypeAdapter.setSelectedPosition(0);
        cshopCreatorEdit.setText("");
    }

    /**
     * Opens the picker at the date already in the field being edited, or at the current moment
     * when that field is empty. The text is parsed with Utils.parseToDate, the counterpart of the
     * Utils.formatDate calls that wrote it in the picker callback.
     */
    private void showLeftTimePicker() {
        Date defaultDate;
        String txt;
        if (leftSelectingStart) {
            txt = leftStartTime.getText().toString();
        } else {
            txt = leftEndTime.getText().toString();
        }
        defaultDate = TextUtils.isEmpty(txt) ? new Date() : Utils.parseToDate(txt);
        leftTimePicker.setTime(defaultDate);
        leftTimePicker.show();
    }

    /**
     * Same as showLeftTimePicker, reading freightSelectingStart and the tab 2 fields.
     */
    private void showFreightTimePicker() {
        Date defaultDate;
        String txt;
        if (freightSelectingStart) {
            txt = freightStartTime.getText().toString();
        } else {
            txt = freightEndTime.getText().toString();
        }
        defaultDate = TextUtils.isEmpty(txt) ? new Date() : Utils.parseToDate(txt);
        freightTimePicker.setTime(defaultDate);
        freightTimePicker.show();
    }

    /**
     * Empties both tab 2 date fields, so the next pick of either date skips the cross-field check.
     */
    private void clearFreightTimes() {
        freightStartTime.setText("");
        freightEndTime.setText("");
    }

    /**
     * Compact form of the same logic: choose the field by the flag, then start from its parsed
     * date or from now.
     */
    private void showPlatformTimePicker() {
        String txt = platformSelectingStart ? platformStartTime.getText().toString() : platformEndTime.getText().toString();
        Date defaultDate = TextUtils.isEmpty(txt) ? new Date() : Utils.parseToDate(txt);
        platformTimePicker.setTime(defaultDate);
        platformTimePicker.show();
    }

    /**
     * Empties both tab 3 date fields without posting an event.
     */
    private void clearPlatformTimes() {
        platformStartTime.setText("");
        platformEndTime.setText("");
    }

    /**
     * Same as showLeftTimePicker for the tab 1 panel, driven by cshopSelectingStart.
     */
    private void showCshopTimePicker() {
        Date defaultDate;
        String txt;
        if (cshopSelectingStart) {
            txt = cshopStartTime.getText().toString();
        } else {
            txt = cshopEndTime.getText().toString();
        }
        defaultDate = TextUtils.isEmpty(txt) ? new Date() : Utils.parseToDate(txt);
        cshopTimePicker.setTime(defaultDate);
        cshopTimePicker.show();
    }

    /**
     * Restyles one tab title: bold at the 30px dimension when selected, normal at the 24px
     * dimension otherwise. COMPLEX_UNIT_PX is used because getDimensionPixelSize already returns
     * pixels, and the default sp unit would scale the size a second time. If the index has no item
     * view or no tv_title child, nothing happens.
     */
    private void changeTabTitleSize(int index, boolean isSelect) {
        View v = scrollIndicatorView.getItemView(index);
        if (v != null) {
            TextView tv = v.findViewById(R.id.tv_title);
            if (tv != null) {
                if (isSelect) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * The previous tab is reset before the new one is enlarged. If both indexes are the same, the
     * second call wins and the tab ends up styled as selected.
     */
    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        changeTabTitleSize(preItem, false);
        changeTabTitleSize(currentItem, true);
    }

    /**
     * Gathers the tab 0 inputs into an OrderInvoiceRecordFilterEvent. Dates are sent as the
     * displayed text, which is an empty string when unset, and the creator is trimmed. If the
     * adapter reports no brand codes, "0" is sent instead and the grid is reset with setInit, so
     * the panel matches what was sent.
     */
    private void postOrderFilterEvent() {
        String startTime = leftStartTime.getText().toString();
        String endTime = leftEndTime.getText().toString();
        String creator = leftCreatorEdit.getText().toString().trim();
        String orderType = leftOrderTypeAdapter.getCode();
        List<String> brandCodes = leftBrandTypeAdapter.getCodeList();
        if (GeneralUtils.isNullOrZeroSize(brandCodes)) {
            brandCodes.add("0");// 全部
            leftBrandTypeAdapter.setInit();
        }
        OrderInvoiceRecordFilterEvent event = new OrderInvoiceRecordFilterEvent(startTime, endTime, creator, orderType, brandCodes);
        EventBusProvider.postEvent(event);
    }

    /**
     * Sends only the two tab 2 date texts; either may be an empty string.
     */
    private void postFreightFilterEvent() {
        String startTime = freightStartTime.getText().toString();
        String endTime = freightEndTime.getText().toString();
        FreightInvoiceRecordFilterEvent event = new FreightInvoiceRecordFilterEvent(startTime, endTime);
        EventBusProvider.postEvent(event);
    }

    /**
     * Sends only the two tab 3 date texts in a PlatformMaintenanceCommissionRecordFilterEvent.
     */
    private void postPlatformFilterEvent() {
        String startTime = platformStartTime.getText().toString();
        String endTime = platformEndTime.getText().toString();
        PlatformMaintenanceCommissionRecordFilterEvent event = new PlatformMaintenanceCommissionRecordFilterEvent(startTime, endTime);
        EventBusProvider.postEvent(event);
    }

    /**
     * Same as postOrderFilterEvent, but built from the tab 1 fields and adapters and sent as
     * CShopInvoiceRecordFilterEvent, with the same "0" fallback for an empty brand list.
     */
    private void postCshopFilterEvent() {
        String startTime = cshopStartTime.getText().toString();
        String endTime = cshopEndTime.getText().toString();
        String creator = cshopCreatorEdit.getText().toString().trim();
        String orderType = cshopOrderTypeAdapter.getCode();
        List<String> brandCodes = cshopBrandTypeAdapter.getCodeList();
        if (GeneralUtils.isNullOrZeroSize(brandCodes)) {
            brandCodes.add("0");// 全部
            cshopBrandTypeAdapter.setInit();
        }
        CShopInvoiceRecordFilterEvent event = new CShopInvoiceRecordFilterEvent(startTime, endTime, creator, orderType, brandCodes);
        EventBusProvider.postEvent(event);
    }

    /**
     * 将返回结果转发给对应的Fragment
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs first, before any forwarding to a fragment.
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded. Request codes 3, 6 and 4 go to fragments 0, 1 and
        // 2. Any other code, and every result for the tab 3 fragment, is not forwarded from here.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {// 自营商品
                fragments.get(0).onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 6) {// 平台商户商品
                fragments.get(1).onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 4) {// 物流费
                fragments.get(2).onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}

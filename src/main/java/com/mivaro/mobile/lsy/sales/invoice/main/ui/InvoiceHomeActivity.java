/*
 * Hosts three invoice list pages behind a tab indicator, and a right-hand drawer whose content is
 * switched between three filter panels. When a ShowInvoiceFilterEvent reaches onSuningEvent, the
 * matching panel is put into the drawer and the drawer opens. Each panel validates its date
 * pickers against today and against its other date field, can be reset, and on confirm posts a
 * filter event on the event bus and closes the drawer. Per-panel picking flags, set by onClick
 * before a picker opens, decide which date field the picker's result goes to. Activity results are
 * handed to the fragment whose request code matches.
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
import com.mivaro.mobile.lsy.sales.invoice.main.event.CShopOrderInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.FreightInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.OrderInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceFilterEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The tab index is the contract shared by tabNames, fragments, onActivityResult, onSuningEvent and
 * setCurrentItem: 0 is self-run goods, 1 is platform merchant goods, 2 is self-run freight.
 * Reordering tabs means updating all of these together.
 */
public class InvoiceHomeActivity extends SuningLsyBaseActivity implements View.OnClickListener, IndicatorViewPager.OnIndicatorPageChangeListener {

    /**
     * Each flag records whether its panel's picker was opened from the start field (true) or the
     * end field (false). onClick sets the flag before showing the picker, and onTimeSelect reads
     * it to choose which field to validate and fill.
     */
    private boolean leftPickingStart = false;
    private boolean cshopPickingStart = false;
    private boolean rightPickingStart = false;

    // 右侧布局
    private DrawerLayout drawerLayout;
    // 右侧布局容器
    private LinearLayout filterContainer;

    // 左侧筛选布局
    private View leftFilterView;
    private TextView leftStartTimeView;
    private TextView leftEndTimeView;
    private ClearEditText leftCreatorEdit;
    private TextView leftResetView;
    private TextView leftConfirmView;
    /**
     * One picker per panel serves both its start and end fields, so the flag above is the only
     * thing telling the two uses apart.
     */
    private TimePickerView leftTimePicker;
    private OrderTypeGridFilterAdapter leftOrderTypeAdapter;
    private BrandTypeGridFilterAdapter leftBrandTypeAdapter;
    private GridView leftOrderTypeGrid;
    private GridView leftBrandTypeGrid;

    // 右侧筛选布局
    private View rightFilterView;
    private TextView rightStartTimeView;
    private TextView rightEndTimeView;
    private TextView rightResetView;
    private TextView rightConfirmView;
    private TimePickerView rightTimePicker;

    // 平台商户商品筛选布局
    private View cshopFilterView;
    private TextView cshopStartTimeView;
    private TextView cshopEndTimeView;
    private ClearEditText cshopCreatorEdit;
    private TextView cshopResetView;
    private TextView cshopConfirmView;
    private TimePickerView cshopTimePicker;
    private OrderTypeGridFilterAdapter cshopOrderTypeAdapter;
    private BrandTypeGridFilterAdapter cshopBrandTypeAdapter;
    private GridView cshopOrderTypeGrid;
    private GridView cshopBrandTypeGrid;

    // tab指示视图
    private ScrollIndicatorView indicatorView;
    // viewPager
    private SViewPager viewPager;
    // 指示视图和viewpager绑定
    private IndicatorViewPager indicatorViewPager;
    // tab适配器
    private InvoiceTabAdapter tabAdapter;

    /**
     * Fragments are created once in initView and kept here, so onActivityResult can reach them by
     * tab index.
     */
    private List<Fragment> fragments = new ArrayList<>();

    // 订单类型初始数据
    private List<SimpleGridFilterBean> orderTypeItems = new ArrayList<>();
    // 品牌类型初始数据
    private List<CheckedGridFilterBean> leftBrandItems = new ArrayList<>();
    /**
     * The two panels get separate brand lists, so a tick in one grid does not change the other.
     * The order type list, by contrast, is one object handed to both order type adapters.
     */
    private List<CheckedGridFilterBean> cshopBrandItems = new ArrayList<>();

    /**
     * Shows the selected tab with the 30px dimension in bold and the rest with 24px normal. The
     * indicator uses the same color for both states, so size and weight are the only visual
     * difference. The method quietly returns if the item view or its title is not found.
     */
    private void changeTabTitleSize(final int index, boolean selected) {
        final View v = indicatorView.getItemView(index);
        if (v == null)
            return;
        final TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        if (tv_title == null)
            return;
        if (selected) {
            // COMPLEX_UNIT_PX is needed because getDimensionPixelSize already returns pixels; the
            // default unit would scale the value a second time.
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run after setContentView, since every findViewById below depends on the
        // inflated layout.
        setContentView(R.layout.lsy_sales_activity_invoice_home, R.color.pub_color_FFFFFF);
        initView();
        initData();
    }

    private void initData() {
    }

    /**
     * Order matters here: the item lists are filled before the adapters are built from them, and
     * the three filter views are inflated before the init methods look up their children.
     */
    private void initView() {
        // The 全部 entry has an empty code, so confirming with it selected posts an empty orderType.
        orderTypeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("全部", ""));
        orderTypeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("门店采购", "1"));
        orderTypeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("顾客预订", "2"));
        orderTypeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("样机订单", "3"));
        orderTypeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("大单采购", "4"));
        orderTypeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("货速融", "5"));

        // The brand grid can select several codes. 全部 with code "0" starts checked, and "0" is
        // also the code sent when nothing else is selected.
        leftBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("全部", "0", true));
        leftBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("空调", "1", false));
        leftBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("冰洗", "2", false));
        leftBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("黑电", "3", false));
        leftBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("厨卫", "4", false));
        leftBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("中央集成", "5", false));
        leftBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("小家电", "6", false));
        leftBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("3C", "7", false));
        leftBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("其他", "8", false));

        cshopBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("全部", "0", true));
        cshopBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("空调", "1", false));
        cshopBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("冰洗", "2", false));
        cshopBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("黑电", "3", false));
        cshopBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("厨卫", "4", false));
        cshopBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("中央集成", "5", false));
        cshopBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("小家电", "6", false));
        cshopBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("3C", "7", false));
        cshopBrandItems.add(CheckedGridFilterBean.createCheckedGridFilterBean("其他", "8", false));

        // filterContainer is the drawer's content area. It holds whichever filter panel
        // onSuningEvent placed in it last.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        filterContainer = (LinearLayout) findViewById(R.id.ll_filter_right);
        // Giving the container its own listener means taps on its empty area stop at the container
        // instead of reaching the page underneath.
        filterContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截抽屉内部的点击
            }
        });

        // Both header views go to onClick, which branches on the view id.
        findViewById(R.id.ll_header_back).setOnClickListener(this);
        findViewById(R.id.tv_to_invoice_records).setOnClickListener(this);

        indicatorView = (ScrollIndicatorView) findViewById(R.id.scroll_indicator_view);
        viewPager = (SViewPager) findViewById(R.id.view_pager);
        // IndicatorViewPager binds the tab strip to the pager so that selecting a tab and swiping
        // stay in sync.
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // With three tabs, an offscreen limit of two covers both other pages from any position.
        indicatorViewPager.setPageOffscreenLimit(2);
        // Selected and unselected colors are the same value, so changeTabTitleSize alone marks the
        // current tab.
        indicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));
        int height = getResources().getDimensionPixelSize(R.dimen.public_space_8px);
        // The underline bar uses the 8px dimension as its height and a rounded drawable.
        UnderLineColorBar underLineColorBar = new UnderLineColorBar(this, indicatorView, getResources().getColor(R.color.pub_color_3377FF), height, R.drawable.lsy_sales_shape_3377ff_r_6);
        indicatorViewPager.setIndicatorScrollBar(underLineColorBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        List<String> tabNames = new ArrayList<>();
        tabNames.add("自营商品");
        tabNames.add("平台商户商品");
        tabNames.add("自营商品物流费");
        // Clearing first means a repeated initView call does not stack duplicate fragments and
        // shift the indices onActivityResult depends on.
        fragments.clear();
        fragments.add(new PSCInvoiceOrderMainListFragment());
        fragments.add(new CShopInvoiceListFragment());
        fragments.add(new FreightInvoiceListFragment());
        // tabNames and fragments must have the same length and order, since the adapter pairs them
        // by position.
        tabAdapter = new InvoiceTabAdapter(getSupportFragmentManager(), tabNames, fragments, getApplicationContext());
        indicatorViewPager.setAdapter(tabAdapter);

        // These are inflated with a null parent, so they stay detached until onSuningEvent adds
        // one to filterContainer. With no parent, the root layout params are dropped, which is why
        // addView supplies MATCH_PARENT params.
        leftFilterView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_goods_invoice, null);
        rightFilterView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_freight_invoice, null);
        cshopFilterView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_chsop_goods_invoice, null);
        initLeftFilterView();
        initRightFilterView();
        initCShopFilterView();
    }

    /**
     * Wires the platform merchant panel. It is built the same way as the self-run goods panel but
     * reads different view ids and keeps its own state, so a rule change has to be made in both.
     */
    private void initCShopFilterView() {
        cshopCreatorEdit = (ClearEditText) cshopFilterView.findViewById(R.id.et_cshop_filter_creator);
        cshopOrderTypeGrid = (GridView) cshopFilterView.findViewById(R.id.gv_cshop_order_type);
        cshopBrandTypeGrid = (GridView) cshopFilterView.findViewById(R.id.gv_cshop_brand_type);
        cshopStartTimeView = (TextView) cshopFilterView.findViewById(R.id.tv_cshop_filter_start_time);
        cshopEndTimeView = (TextView) cshopFilterView.findViewById(R.id.tv_cshop_filter_end_time);
        cshopResetView = (TextView) cshopFilterView.findViewById(R.id.tv_cshop_filter_reset);
        cshopConfirmView = (TextView) cshopFilterView.findViewById(R.id.tv_cshop_filter_confirm);
        // This adapter gets the same orderTypeItems list as leftOrderTypeAdapter.
        cshopOrderTypeAdapter = new OrderTypeGridFilterAdapter(this, this, orderTypeItems);
        cshopOrderTypeGrid.setAdapter(cshopOrderTypeAdapter);
        cshopBrandTypeAdapter = new BrandTypeGridFilterAdapter(this, this, cshopBrandItems);
        cshopBrandTypeGrid.setAdapter(cshopBrandTypeAdapter);

        cshopStartTimeView.setOnClickListener(this);
        cshopEndTimeView.setOnClickListener(this);
        cshopResetView.setOnClickListener(this);
        cshopConfirmView.setOnClickListener(this);
        // The picker shows year, month and day only, does not wrap around past the ends of a
        // column, and can be dismissed without picking.
        cshopTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        cshopTimePicker.setCyclic(false);
        cshopTimePicker.setCancelable(true);
        // Validates a picked date and writes it only if it passes; a rejected pick shows a toast
        // and leaves the field as it was. Both fields hold text from Utils.formatDate and are
        // parsed back with Utils.parseToDate for comparison.
        cshopTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Today is read at each pick, so the no-future check uses the current moment
                // rather than the time the panel was built.
                Date current = Calendar.getInstance().getTime();
                // Start branch: reject a future date. Then, if the end field holds day D, reject a
                // start of D+1 because the end would come before it; a start equal to D passes
                // because before is strict.
                if (cshopPickingStart) {
                    if (date.after(current)) {
                        SuningToast.showMessage(InvoiceHomeActivity.this, "查询开始时间不能晚于今天！");
                    } else {
                        // An empty end field means there is nothing to compare against, so any
                        // date that is not in the future is accepted.
                        String strEnd = cshopEndTimeView.getText().toString();
                        if (TextUtils.isEmpty(strEnd)) {
                            cshopStartTimeView.setText(Utils.formatDate(date));
                        } else {
                            // If parsing the end text throws, after stays false and the picked
                            // start date is accepted.
                            boolean after = false;
                            try {
                                after = Utils.parseToDate(strEnd).before(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (after) {
                                SuningToast.showMessage(InvoiceHomeActivity.this, "查询结束时间不能早于开始时间！");
                            } else {
                                cshopStartTimeView.setText(Utils.formatDate(date));
                            }
                        }
                    }
                } else {
                    // End branch mirrors the start branch. With a start of day D, an end of D-1 is
                    // rejected, while D or later (up to today) is written.
                    if (date.after(current)) {
                        SuningToast.showMessage(InvoiceHomeActivity.this, "查询结束时间不能晚于当天！");
                    } else {
                        String strStart = cshopStartTimeView.getText().toString();
                        if (TextUtils.isEmpty(strStart)) {
                            cshopEndTimeView.setText(Utils.formatDate(date));
                        } else {
                            // This parse has no try/catch, so an exception here leaves the
                            // onTimeSelect callback.
                            boolean after = date.before(Utils.parseToDate(strStart));
                            if (after) {
                                SuningToast.showMessage(InvoiceHomeActivity.this, "查询结束时间不能早于开始时间！");
                            } else {
                                cshopEndTimeView.setText(Utils.formatDate(date));
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Wires the self-run goods panel: it looks up its views, routes the date, reset and confirm
     * clicks to onClick, and builds its grids and date picker.
     */
    private void initLeftFilterView() {
        leftStartTimeView = (TextView) leftFilterView.findViewById(R.id.tv_left_filter_start_time);
        leftEndTimeView = (TextView) leftFilterView.findViewById(R.id.tv_left_filter_end_time);
        leftCreatorEdit = (ClearEditText) leftFilterView.findViewById(R.id.et_left_filter_creator);
        leftResetView = (TextView) leftFilterView.findViewById(R.id.tv_left_filter_reset);
        leftConfirmView = (TextView) leftFilterView.findViewById(R.id.tv_left_filter_confirm);
        leftOrderTypeGrid = (GridView) leftFilterView.findViewById(R.id.gv_order_type);
        leftBrandTypeGrid = (GridView) leftFilterView.findViewById(R.id.gv_brand_type);

        leftStartTimeView.setOnClickListener(this);
        leftEndTimeView.setOnClickListener(this);
        leftResetView.setOnClickListener(this);
        leftConfirmView.setOnClickListener(this);
        // The order type grid selects one entry, read back by getCode; the brand grid reports a
        // list through getCodeList.
        leftOrderTypeAdapter = new OrderTypeGridFilterAdapter(this, this, orderTypeItems);
        leftOrderTypeGrid.setAdapter(leftOrderTypeAdapter);
        leftBrandTypeAdapter = new BrandTypeGridFilterAdapter(this, this, leftBrandItems);
        leftBrandTypeGrid.setAdapter(leftBrandTypeAdapter);
        leftTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        leftTimePicker.setCyclic(false);
        leftTimePicker.setCancelable(true);
        // Uses the same validation as the platform merchant picker, but with leftPickingStart and
        // the left date fields.
        leftTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Date current = Calendar.getInstance().getTime();
                if (leftPickingStart) {
                    if (date.after(current)) {
                        SuningToast.showMessage(InvoiceHomeActivity.this, "查询开始时间不能晚于今天！");
                    } else {
                        String strEnd = leftEndTimeView.getText().toString();
                        if (TextUtils.isEmpty(strEnd)) {
                            leftStartTimeView.setText(Utils.formatDate(date));
                        } else {
                            boolean after = false;
                            try {
                                after = Utils.parseToDate(strEnd).before(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (after) {
                                SuningToast.showMessage(InvoiceHomeActivity.this, "查询结束时间不能早于开始时间！");
                            } else {
                                leftStartTimeView.setText(Utils.formatDate(date));
                            }
                        }
                    }
                } else {
                    if (date.after(current)) {
                        SuningToast.showMessage(InvoiceHomeActivity.this, "查询结束时间不能晚于当天！");
                    } else {
                        String strStart = leftStartTimeView.getText().toString();
                        if (TextUtils.isEmpty(strStart)) {
                            leftEndTimeView.setText(Utils.formatDate(date));
                        } else {
                            boolean after = date.before(Utils.parseToDate(strStart));
                            if (after) {
                                SuningToast.showMessage(InvoiceHomeActivity.this, "查询结束时间不能早于开始时间！");
                            } else {
                                leftEndTimeView.setText(Utils.formatDate(date));
                            }
                        }

                    }
                }
            }
        });

    }

    /**
     * The freight panel has only a date range, so it has no creator field and no grids.
     */
    private void initRightFilterView() {
        rightStartTimeView = (TextView) rightFilterView.findViewById(R.id.tv_right_filter_start_time);
        rightEndTimeView = (TextView) rightFilterView.findViewById(R.id.tv_right_filter_end_time);
        rightResetView = (TextView) rightFilterView.findViewById(R.id.tv_right_filter_reset);
        rightConfirmView = (TextView) rightFilterView.findViewById(R.id.tv_right_filter_confirm);

        rightStartTimeView.setOnClickListener(this);
        rightEndTimeView.setOnClickListener(this);
        rightResetView.setOnClickListener(this);
        rightConfirmView.setOnClickListener(this);
        // Built the same way as the other two pickers, with its own listener that reads
        // rightPickingStart.
        rightTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        rightTimePicker.setCyclic(false);
        rightTimePicker.setCancelable(true);
        rightTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Date current = Calendar.getInstance().getTime();
                if (rightPickingStart) {
                    if (date.after(current)) {
                        SuningToast.showMessage(InvoiceHomeActivity.this, "查询开始时间不能晚于今天！");
                    } else {
                        String strEnd = rightEndTimeView.getText().toString();
                        if (TextUtils.isEmpty(strEnd)) {
                            rightStartTimeView.setText(Utils.formatDate(date));
                        } else {
                            boolean after = false;
                            try {
                                after = Utils.parseToDate(strEnd).before(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (after) {
                                SuningToast.showMessage(InvoiceHomeActivity.this, "查询结束时间不能早于开始时间！");
                            } else {
                                rightStartTimeView.setText(Utils.formatDate(date));
                            }
                        }
                    }
                } else {
                    if (date.after(current)) {
                        SuningToast.showMessage(InvoiceHomeActivity.this, "查询结束时间不能晚于当天！");
                    } else {
                        String strStart = rightStartTimeView.getText().toString();
                        if (TextUtils.isEmpty(strStart)) {
                            rightEndTimeView.setText(Utils.formatDate(date));
                        } else {
                            boolean after = date.before(Utils.parseToDate(strStart));
                            if (after) {
                                SuningToast.showMessage(InvoiceHomeActivity.this, "查询结束时间不能早于开始时间！");
                            } else {
                                rightEndTimeView.setText(Utils.formatDate(date));
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Returns the platform merchant panel's inputs to their starting state. Nothing is posted, so
     * the list keeps its last applied filter until confirm is pressed.
     */
    private void resetCShopFilter() {
        cshopStartTimeView.setText("");
        cshopEndTimeView.setText("");
        // setInit is also what the confirm path calls when no brand code is reported, so both
        // routes give the same default brand selection.
        cshopBrandTypeAdapter.setInit();
        // Position 0 is the 全部 entry, whose code is empty.
        cshopOrderTypeAdapter.setSelectedPosition(0);
        cshopCreatorEdit.setText("");
    }

    /**
     * Clears only the two date fields, since those are the only inputs on the freight panel.
     */
    private void resetRightFilter() {
        rightStartTimeView.setText("");
        rightEndTimeView.setText("");
    }

    /**
     * Clears the self-run goods panel without posting anything; the list changes only when confirm
     * is pressed.
     */
    private void resetLeftFilter() {
        // 品牌code
        leftBrandTypeAdapter.setInit();
        // 订单类型code
        leftOrderTypeAdapter.setSelectedPosition(0);
        leftStartTimeView.setText("");
        leftEndTimeView.setText("");
        leftCreatorEdit.setText("");
    }

    /**
     * Gathers the self-run goods panel's current values into one OrderInvoiceFilterEvent. An empty
     * date string means that bound is unset, and the creator text is trimmed.
     */
    private void postOrderFilterEvent() {
        String startTime = leftStartTimeView.getText().toString();
        String endTime = leftEndTimeView.getText().toString();
        String creator = leftCreatorEdit.getText().toString().trim();
        // For the 全部 entry this gives an empty string.
        String orderType = leftOrderTypeAdapter.getCode();
        List<String> brand = leftBrandTypeAdapter.getCodeList();
        // When no brand code is reported, "0" is sent and the grid is reset to its default. The
        // posted brand list and what the grid shows then match.
        if (GeneralUtils.isNullOrZeroSize(brand)) {
            brand.add("0");
            leftBrandTypeAdapter.setInit();
        }
        // Posted on the event bus rather than passed to the fragment directly; onClick closes the
        // drawer straight after this.
        EventBusProvider.postEvent(new OrderInvoiceFilterEvent(startTime, endTime, creator, orderType, brand));
    }

    /**
     * Freight filtering carries only the start and end strings, and either may be empty.
     */
    private void postFreightFilterEvent() {
        String startTime = rightStartTimeView.getText().toString();
        String endTime = rightEndTimeView.getText().toString();
        EventBusProvider.postEvent(new FreightInvoiceFilterEvent(startTime, endTime));
    }

    /**
     * Builds the platform merchant filter from its own views and adapters, with the same fallback
     * to brand code "0".
     */
    private void postCShopFilterEvent() {
        String startTime = cshopStartTimeView.getText().toString();
        String endTime = cshopEndTimeView.getText().toString();
        String creator = cshopCreatorEdit.getText().toString().trim();
        String orderType = cshopOrderTypeAdapter.getCode();
        List<String> brand = cshopBrandTypeAdapter.getCodeList();
        // An empty brand selection becomes ["0"], and the grid is reset to its default.
        if (GeneralUtils.isNullOrZeroSize(brand)) {
            brand.add("0");
            cshopBrandTypeAdapter.setInit();
        }
        EventBusProvider.postEvent(new CShopOrderInvoiceFilterEvent(startTime, endTime, creator, orderType, brand));
    }

    /**
     * Opens the picker on the date already in the field it will fill, or on the current date when
     * that field is empty. leftPickingStart must be set before this call, because it chooses both
     * the field read here and the field onTimeSelect writes.
     */
    private void showLeftTimePicker() {
        String time;
        if (leftPickingStart) {
            time = leftStartTimeView.getText().toString();
        } else {
            time = leftEndTimeView.getText().toString();
        }
        // The field text comes from Utils.formatDate, so parseToDate reads it back in the same
        // format.
        leftTimePicker.setTime(TextUtils.isEmpty(time) ? new Date() : Utils.parseToDate(time));
        leftTimePicker.show();
    }

    /**
     * Works like showLeftTimePicker, using rightPickingStart and the freight date fields.
     */
    private void showRightTimePicker() {
        String time;
        if (rightPickingStart) {
            time = rightStartTimeView.getText().toString();
        } else {
            time = rightEndTimeView.getText().toString();
        }
        rightTimePicker.setTime(TextUtils.isEmpty(time) ? new Date() : Utils.parseToDate(time));
        rightTimePicker.show();
    }

    /**
     * Works like showLeftTimePicker, using cshopPickingStart and the platform merchant date
     * fields.
     */
    private void showCShopTimePicker() {
        String time;
        if (cshopPickingStart) {
            time = cshopStartTimeView.getText().toString();
        } else {
            time = cshopEndTimeView.getText().toString();
        }
        cshopTimePicker.setTime(TextUtils.isEmpty(time) ? new Date() : Utils.parseToDate(time));
        cshopTimePicker.show();
    }

    /**
     * Results come back to the activity, which hands them to a fragment chosen by request code.
     * For example, requestCode 5 with RESULT_OK goes to fragments.get(1), the platform merchant
     * list. Results with any other code or status are not handed on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancel, only gets the super call.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {// 自营商品
                fragments.get(0).onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 5) {// 平台商户商品
                fragments.get(1).onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 2) {// 自营商品物流费
                fragments.get(2).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * All clicks from the header and the three filter panels arrive here and are told apart by
     * view id. Each date field sets its panel's flag before opening the picker, and each confirm
     * posts its panel's event before closing the drawer.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_header_back) {// 返回
            // Back ends this activity.
            finish();
        } else if (v.getId() == R.id.tv_to_invoice_records) {// 开票记录
            Intent invoiceRecordIntent = new Intent();
            invoiceRecordIntent.setClass(this, InvoiceRecordsActivity.class);
            startActivity(invoiceRecordIntent);
        } else if (v.getId() == R.id.tv_left_filter_start_time) {// 自营商品开始时间
            // The flag has to be set before showLeftTimePicker, which reads it right away.
            leftPickingStart = true;
            showLeftTimePicker();
        } else if (v.getId() == R.id.tv_left_filter_end_time) {// 自营商品结束时间
            leftPickingStart = false;
            showLeftTimePicker();
        } else if (v.getId() == R.id.tv_left_filter_reset) {// 自营商品重置
            resetLeftFilter();
        } else if (v.getId() == R.id.tv_left_filter_confirm) {// 自营商品确认
            // The event is posted first, then the drawer closes; reset, by contrast, leaves the
            // drawer open.
            postOrderFilterEvent();
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (v.getId() == R.id.tv_right_filter_start_time) {// 自营商品物流费开始时间
            rightPickingStart = true;
            showRightTimePicker();
        } else if (v.getId() == R.id.tv_right_filter_end_time) {// 自营商品物流费结束时间
            rightPickingStart = false;
            showRightTimePicker();
        } else if (v.getId() == R.id.tv_right_filter_reset) {// 自营商品物流费重置
            resetRightFilter();
        } else if (v.getId() == R.id.tv_right_filter_confirm) {// 自营商品物流费确认
            postFreightFilterEvent();
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (v.getId() == R.id.tv_cshop_filter_start_time) {// 平台商户商品开始时间
            cshopPickingStart = true;
            showCShopTimePicker();
        } else if (v.getId() == R.id.tv_cshop_filter_end_time) {// 平台商户商品结束时间
            cshopPickingStart = false;
            showCShopTimePicker();
        } else if (v.getId() == R.id.tv_cshop_filter_reset) {// 平台商户商品重置
            resetCShopFilter();
        } else if (v.getId() == R.id.tv_cshop_filter_confirm) {// 平台商户商品确认
            postCShopFilterEvent();
            drawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Called when the page changes; it shrinks the title of the previous tab and enlarges the new
     * one.
     */
    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        changeTabTitleSize(preItem, false);
        changeTabTitleSize(currentItem, true);
    }

    /**
     * Positions 0, 1 and 2 swap the drawer's content to the matching panel. Position 4 only
     * switches the pager to tab 1 without animation. The drawer is opened after every event, so
     * for position 4 or an unmatched value it shows whatever panel it already held.
     */
    public void onSuningEvent(ShowInvoiceFilterEvent event) {
        if (event.getPosition() == 0) {// 自营商品
            // Removing the old panel first leaves only one panel in the container. It also
            // detaches the panel being added if it was already there, because addView throws for a
            // view that still has a parent.
            filterContainer.removeAllViews();
            filterContainer.addView(leftFilterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (event.getPosition() == 1) {//平台商户商品
            filterContainer.removeAllViews();
            filterContainer.addView(cshopFilterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (event.getPosition() == 2) {// 自营商品物流费
            filterContainer.removeAllViews();
            filterContainer.addView(rightFilterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (event.getPosition() == 4) {// 切换到平台商户商品
            // false skips the swipe animation when jumping to the platform merchant tab.
            indicatorViewPager.setCurrentItem(1, false);
        }
        // The drawer sits at the right edge, so every open and close here uses Gravity.RIGHT.
        drawerLayout.openDrawer(Gravity.RIGHT);
    }
}

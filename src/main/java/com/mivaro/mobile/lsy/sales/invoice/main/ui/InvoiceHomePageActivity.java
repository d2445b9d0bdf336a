/*
 * Hosts an invoice screen with two tabs, an open-invoice fragment and an invoice-records fragment,
 * which goToFragmentByPosition swaps and caches in a SparseArray. Fragments ask for a filter by
 * posting a show-filter event with a position from 0 to 5. onSuningEvent then inflates the
 * matching panel on first use, places it in the right-hand drawer and opens it. Each panel's date
 * fields use their own picker plus a start/end flag that onClick sets before showing it, so the
 * picker callback knows which field to check and fill. Confirm posts a filter event through
 * EventBusProvider and closes the drawer. A config request sent from onCreate fills the static tip
 * strings.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.common.view.generalview.ClearEditText;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.OrderTypeGridFilterAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.SecondBrandTypeGridFilterAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.InvoiceConfigBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SimpleGridFilterBean;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CShopInvoiceRecordFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CShopOrderInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.FreightInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.FreightInvoiceRecordFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.OrderInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.OrderInvoiceRecordFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.PlatformMaintenanceCommissionInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.PlatformMaintenanceCommissionRecordFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceRecordsFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.task.QueryInvoiceConfigTask;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own click listener for every filter panel, so onClick tells panels apart
 * only by view id. Panels, pickers and adapters are created only when a show-filter event first
 * asks for them. Their fields stay null until then, and so do the methods that use them.
 */
public class InvoiceHomePageActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    /**
     * Value of the CONSTANT_TO_PAGE extra that opens the records tab; any other value, or none,
     * opens the open-invoice tab.
     */
    public static final String CONSTANT_PAGE_INVOICE_RECORDS = "constant_page_invoice_records";

    /**
     * Intent extra key read by initView and onNewIntent to choose the starting tab.
     */
    public static final String CONSTANT_TO_PAGE = "constant_to_page";

    //region Filter header layout
    private DrawerLayout drawerLayout;
    /**
     * Right-hand drawer panel. It holds at most one filter view at a time because each show-filter
     * branch calls removeAllViews before adding its own view.
     */
    private LinearLayout filterContainer;

    /**
     * Panels for the open-invoice tab. Each is inflated the first time its position is requested,
     * then reused, so entered values survive closing and reopening the drawer.
     */
    private View orderFilterView;
    private View cshopFilterView;
    private View freightFilterView;
    private View platformFilterView;
    private TimePickerView orderPicker;
    /**
     * Each flag pairs with the picker above it. It is true when the start field was tapped and
     * false for the end field. onClick sets it before the picker is shown, and the callback reads
     * it to pick the field and its checks.
     */
    private boolean orderStartFlag = false;
    private TimePickerView cshopPicker;
    private boolean cshopStartFlag = false;
    private TimePickerView freightPicker;
    private boolean freightStartFlag = false;
    private TimePickerView platformCommissionPicker;
    private boolean platformStartFlag = false;

    /**
     * Panels for the records tab, built and reused in the same way as the open-invoice panels but
     * with their own pickers and flags.
     */
    private View orderRecordView;
    private View cshopRecordView;
    private View freightRecordView;
    private View platformRecordView;
    private TimePickerView orderRecordPicker;
    private boolean orderRecordStartFlag = false;
    private TimePickerView cshopRecordPicker;
    private boolean cshopRecordStartFlag = false;
    private TimePickerView freightRecordPicker;
    private boolean freightRecordStartFlag = false;
    private TimePickerView platformRecordPicker;
    private boolean platformRecordStartFlag = false;
    //endregion

    //region Filter Common Views
    public static String listTip;
    /**
     * listTip and detailTip are static, so a value set by onNetResult outlives this activity
     * instance. They are only replaced when the server sends a non-empty value.
     */
    public static String detailTip;

    /**
     * Picker granularity for the freight panels. Each show-filter event resets it to null. Only
     * position 5 sets it: YEAR_MONTH for the open tab, YEAR_MONTH_DAY for the records tab. Both
     * freight pickers and formatPickerTime read it, so the most recent event decides.
     */
    private TimePickerView.Type pickerType;
    // endregion

    //region Order Filter Views
    private TextView orderStartTime;
    private TextView orderEndTime;
    private ClearEditText orderCreatorInput;
    private TextView orderResetButton;
    private TextView orderConfirmButton;
    private GridView orderTypeGrid;
    private GridView orderBrandGrid;
    private OrderTypeGridFilterAdapter orderTypeAdapter;
    private SecondBrandTypeGridFilterAdapter orderBrandAdapter;
    /**
     * Order-type choices. All four type adapters (order, cshop, order records, cshop records) are
     * built from this one list, which initView fills before any panel exists.
     */
    private List<SimpleGridFilterBean> orderTypeItems = new ArrayList<>();
    /**
     * Brand choices for the order panel and the order-records panel. cshopBrandItems below holds
     * the same codes for the cshop panels.
     */
    private List<SimpleGridFilterBean> brandItems = new ArrayList<>();

    //endregion

    //region CShop Filter Views
    private List<SimpleGridFilterBean> cshopBrandItems = new ArrayList<>();
    private TextView cshopStartTime;
    private TextView cshopEndTime;
    private ClearEditText cshopCreatorInput;
    private TextView cshopResetButton;
    private TextView cshopConfirmButton;
    private GridView cshopOrderTypeGrid;
    private GridView cshopBrandGrid;
    /**
     * Built from the same orderTypeItems list as the order panel's type adapter. The brand adapter
     * uses cshopBrandItems instead of brandItems.
     */
    private OrderTypeGridFilterAdapter cshopTypeAdapter;
    private SecondBrandTypeGridFilterAdapter cshopBrandAdapter;
    //endregion

    //region Freight Filter Views
    private TextView freightStartTime;
    private TextView freightEndTime;
    private TextView freightResetButton;
    private TextView freightConfirmButton;
    //endregion

    //region Platform Commission Filter Views
    private TextView platformStartTime;
    private TextView platformEndTime;
    private TextView platformResetButton;
    private TextView platformConfirmButton;
    //endregion

    //region Order Records Filter Views
    private ClearEditText orderRecordCreatorInput;
    private TextView orderRecordStartTime;
    private TextView orderRecordEndTime;
    private TextView orderRecordResetButton;
    private TextView orderRecordConfirmButton;
    private GridView orderRecordTypeGrid;
    private GridView orderRecordBrandGrid;
    private OrderTypeGridFilterAdapter orderRecordTypeAdapter;
    private SecondBrandTypeGridFilterAdapter orderRecordBrandAdapter;
    //endregion

    //region CShop Records Filter Views
    private ClearEditText cshopRecordCreatorInput;
    private TextView cshopRecordStartTime;
    private TextView cshopRecordEndTime;
    private TextView cshopRecordResetButton;
    private TextView cshopRecordConfirmButton;
    private GridView cshopRecordTypeGrid;
    private GridView cshopRecordBrandGrid;
    private OrderTypeGridFilterAdapter cshopRecordTypeAdapter;
    private SecondBrandTypeGridFilterAdapter cshopRecordBrandAdapter;
    //endregion

    //region Freight Records Filter Views
    private TextView freightRecordStartTime;
    private TextView freightRecordEndTime;
    private TextView freightRecordResetButton;
    private TextView freightRecordConfirmButton;
    //endregion

    //region Platform Commission Records Filter Views
    private TextView platformRecordStartTime;
    private TextView platformRecordEndTime;
    private TextView platformRecordResetButton;
    private TextView platformRecordConfirmButton;
    //endregion


    //region Fragments
    private TextView openInvoiceTab;
    private TextView invoiceRecordTab;

    /**
     * Fragment currently shown. goToFragmentByPosition hides it before showing another and
     * compares against it to skip reselecting the same tab.
     */
    protected SuningLsyBaseFragment curFragment;
    /**
     * Fragment cache keyed by tab position: 0 is the open-invoice fragment and 1 the records
     * fragment. An entry is created on the first visit and reused afterwards.
     */
    protected SparseArray<SuningLsyBaseFragment> suningFragmentList = new SparseArray<>();
    /**
     * Empty unless the launch intent carries CONSTANT_TO_PAGE. Empty, or any value other than
     * CONSTANT_PAGE_INVOICE_RECORDS, leads initView to the open tab.
     */
    private String targetPage = "";
    /**
     * Tab index handed to the records fragment when it is created, taken from the
     * "constant_tab_index" extra. onNewIntent updates it only for values 0 to 3.
     */
    private int selectedTabIndex = 0;
    //endregion

    private void initPlatformCommissionFilterView() {
        // Inflated with a null parent. Layout params are supplied later, when onSuningEvent adds
        // the view to filterContainer.
        platformFilterView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_platform_maintenance_commission__invoice, null);
        platformStartTime = platformFilterView.findViewById(R.id.tv_platform_maintenance_commission_filter_start_time);
        platformEndTime = platformFilterView.findViewById(R.id.tv_platform_maintenance_commission_filter_end_time);
        platformResetButton = platformFilterView.findViewById(R.id.tv_platform_maintenance_commission_filter_reset);
        platformConfirmButton = platformFilterView.findViewById(R.id.tv_platform_maintenance_commission_filter_confirm);

        platformStartTime.setOnClickListener(this);
        platformEndTime.setOnClickListener(this);
        platformResetButton.setOnClickListener(this);
        platformConfirmButton.setOnClickListener(this);

        // One picker per panel, kept for the activity's lifetime. Only the start/end flag changes
        // which field it fills.
        platformCommissionPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 不显示循环滚动
        platformCommissionPicker.setCyclic(false);
        platformCommissionPicker.setCancelable(true);
        // 时间选择后回调
        platformCommissionPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // today holds the current moment, not midnight, so any date the picker returns
                // later than now is refused.
                Date today = Calendar.getInstance().getTime();
                // Start field: the date must not be in the future and must not fall after an end
                // date already chosen. An end date equal to the chosen start passes, because
                // before() is false for equal times.
                if (platformStartFlag) {
                    if (date.after(today)) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询开始时间不能晚于今天！");
                        return;
                    }
                    String endTimeStr = platformEndTime.getText().toString();
                    // With no end date set there is nothing to compare, so the start date is
                    // accepted as is.
                    if (TextUtils.isEmpty(endTimeStr)) {
                        platformStartTime.setText(Utils.formatDate(date));
                        return;
                    }
                    boolean isAfter = false;
                    try {
                        // The end text is parsed in a try block. If parsing throws, isAfter stays
                        // false and the start date is accepted.
                        isAfter = Utils.parseToDate(endTimeStr).before(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isAfter) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能早于开始时间！");
                        return;
                    }

                    platformStartTime.setText(Utils.formatDate(date));
                } else {
                    // End field: the same future check, and then the chosen date must not fall
                    // before an existing start date.
                    if (date.after(today)) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能晚于当天！");
                        return;
                    }
                    String startTimeStr = platformStartTime.getText().toString();
                    if (TextUtils.isEmpty(startTimeStr)) {
                        platformEndTime.setText(Utils.formatDate(date));
                        return;
                    }
                    // Example: the start field holds day 10 and the user picks day 8.
                    // date.before(start) is true, the toast shows and the end field is left
                    // unchanged.
                    boolean isAfter = date.before(Utils.parseToDate(startTimeStr));
                    if (isAfter) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能早于开始时间！");
                        return;
                    }

                    platformEndTime.setText(Utils.formatDate(date));
                }
            }
        });
    }

    private void initCShopFilterView() {
        // Same pattern as the order panel, but the brand grid is backed by cshopBrandItems and the
        // views come from the cshop layout ids handled in onClick.
        cshopFilterView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_chsop_goods_invoice, null);
        cshopCreatorInput = cshopFilterView.findViewById(R.id.et_cshop_filter_creator);
        cshopOrderTypeGrid = cshopFilterView.findViewById(R.id.gv_cshop_order_type);
        cshopBrandGrid = cshopFilterView.findViewById(R.id.gv_cshop_brand_type);
        cshopStartTime = cshopFilterView.findViewById(R.id.tv_cshop_filter_start_time);
        cshopEndTime = cshopFilterView.findViewById(R.id.tv_cshop_filter_end_time);
        cshopResetButton = cshopFilterView.findViewById(R.id.tv_cshop_filter_reset);
        cshopConfirmButton = cshopFilterView.findViewById(R.id.tv_cshop_filter_confirm);

        // The type adapter shares orderTypeItems with the other three type adapters. Only the
        // selection state differs from panel to panel.
        cshopTypeAdapter = new OrderTypeGridFilterAdapter(this, this, orderTypeItems);
        cshopOrderTypeGrid.setAdapter(cshopTypeAdapter);
        cshopBrandAdapter = new SecondBrandTypeGridFilterAdapter(this, this, cshopBrandItems);
        cshopBrandGrid.setAdapter(cshopBrandAdapter);

        cshopStartTime.setOnClickListener(this);
        cshopEndTime.setOnClickListener(this);
        cshopResetButton.setOnClickListener(this);
        cshopConfirmButton.setOnClickListener(this);

        // The callback below applies the same date rules as the platform panel, writing to
        // cshopStartTime and cshopEndTime under cshopStartFlag.
        cshopPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 不显示循环滚动
        cshopPicker.setCyclic(false);
        cshopPicker.setCancelable(true);
        // 时间选择后回调
        cshopPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Date today = Calendar.getInstance().getTime();
                if (cshopStartFlag) {
                    if (date.after(today)) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询开始时间不能晚于今天！");
                        return;
                    }
                    String endTimeStr = cshopEndTime.getText().toString();
                    if (TextUtils.isEmpty(endTimeStr)) {
                        cshopStartTime.setText(Utils.formatDate(date));
                        return;
                    }
                    boolean isAfter = false;
                    try {
                        // A start date is kept only when parsing the end field succeeds and the
                        // end is not before it, or when parsing fails.
                        isAfter = Utils.parseToDate(endTimeStr).before(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isAfter) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能早于开始时间！");
                        return;
                    }

                    cshopStartTime.setText(Utils.formatDate(date));
                } else {
                    if (date.after(today)) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能晚于当天！");
                        return;
                    }
                    String startTimeStr = cshopStartTime.getText().toString();
                    if (TextUtils.isEmpty(startTimeStr)) {
                        cshopEndTime.setText(Utils.formatDate(date));
                        return;
                    }
                    boolean isAfter = date.before(Utils.parseToDate(startTimeStr));
                    if (isAfter) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能早于开始时间！");
                        return;
                    }

                    cshopEndTime.setText(Utils.formatDate(date));
                }
            }
        });
    }

    private void initCShopRecordFilterView() {
        // Records version of the cshop panel. It reuses orderTypeItems and cshopBrandItems but
        // keeps its own adapters, so selections do not carry over between tabs.
        cshopRecordView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_chsop_goods_invoice_records, null);
        cshopRecordCreatorInput = cshopRecordView.findViewById(R.id.et_cshop_records_filter_creator);
        cshopRecordTypeGrid = cshopRecordView.findViewById(R.id.gv_cshop_records_order_type);
        cshopRecordBrandGrid = cshopRecordView.findViewById(R.id.gv_cshop_records_brand_type);
        cshopRecordStartTime = cshopRecordView.findViewById(R.id.tv_cshop_records_filter_start_time);
        cshopRecordEndTime = cshopRecordView.findViewById(R.id.tv_cshop_records_filter_end_time);
        cshopRecordResetButton = cshopRecordView.findViewById(R.id.tv_cshop_records_filter_reset);
        cshopRecordConfirmButton = cshopRecordView.findViewById(R.id.tv_cshop_records_filter_confirm);

        cshopRecordTypeAdapter = new OrderTypeGridFilterAdapter(this, this, orderTypeItems);
        cshopRecordTypeGrid.setAdapter(cshopRecordTypeAdapter);
        cshopRecordBrandAdapter = new SecondBrandTypeGridFilterAdapter(this, this, cshopBrandItems);
        cshopRecordBrandGrid.setAdapter(cshopRecordBrandAdapter);

        cshopRecordStartTime.setOnClickListener(this);
        cshopRecordEndTime.setOnClickListener(this);
        cshopRecordResetButton.setOnClickListener(this);
        cshopRecordConfirmButton.setOnClickListener(this);

        // Separate picker and flag (cshopRecordStartFlag), so editing one tab's dates never
        // changes the other tab's fields.
        cshopRecordPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 不显示循环滚动
        cshopRecordPicker.setCyclic(false);
        cshopRecordPicker.setCancelable(true);
        // 时间选择后回调
        cshopRecordPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Date today = Calendar.getInstance().getTime();
                if (cshopRecordStartFlag) {
                    if (date.after(today)) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询开始时间不能晚于今天！");
                        return;
                    }
                    String endTimeStr = cshopRecordEndTime.getText().toString();
                    if (TextUtils.isEmpty(endTimeStr)) {
                        cshopRecordStartTime.setText(Utils.formatDate(date));
                        return;
                    }
                    boolean isAfter = false;
                    try {
                        isAfter = Utils.parseToDate(endTimeStr).before(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isAfter) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能早于开始时间！");
                        return;
                    }

                    cshopRecordStartTime.setText(Utils.formatDate(date));
                } else {
                    if (date.after(today)) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能晚于当天！");
                        return;
                    }
                    String startTimeStr = cshopRecordStartTime.getText().toString();
                    if (TextUtils.isEmpty(startTimeStr)) {
                        cshopRecordEndTime.setText(Utils.formatDate(date));
                        return;
                    }
                    boolean isAfter = date.before(Utils.parseToDate(startTimeStr));
                    if (isAfter) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能早于开始时间！");
                        return;
                    }

                    cshopRecordEndTime.setText(Utils.formatDate(date));
                }
            }
        });
    }

    private void initOrderFilterView() {
        // Order filter for the open tab. The reset and confirm ids checked in onClick decide
        // between resetOrderFilter and postOrderFilter.
        orderFilterView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_goods_invoice, null);
        orderStartTime = orderFilterView.findViewById(R.id.tv_left_filter_start_time);
        orderEndTime = orderFilterView.findViewById(R.id.tv_left_filter_end_time);
        orderCreatorInput = orderFilterView.findViewById(R.id.et_left_filter_creator);
        orderResetButton = orderFilterView.findViewById(R.id.tv_left_filter_reset);
        orderConfirmButton = orderFilterView.findViewById(R.id.tv_left_filter_confirm);
        orderTypeGrid = orderFilterView.findViewById(R.id.gv_order_type);
        orderBrandGrid = orderFilterView.findViewById(R.id.gv_brand_type);

        orderStartTime.setOnClickListener(this);
        orderEndTime.setOnClickListener(this);
        orderResetButton.setOnClickListener(this);
        orderConfirmButton.setOnClickListener(this);

        // Both grids read lists that initView filled earlier. initView runs in onCreate, before
        // any show-filter event can build this panel.
        orderTypeAdapter = new OrderTypeGridFilterAdapter(this, this, orderTypeItems);
        orderTypeGrid.setAdapter(orderTypeAdapter);
        orderBrandAdapter = new SecondBrandTypeGridFilterAdapter(this, this, brandItems);
        orderBrandGrid.setAdapter(orderBrandAdapter);

        // The order picker always works at day level. Only the freight pickers switch type through
        // pickerType.
        orderPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 不显示循环滚动
        orderPicker.setCyclic(false);
        orderPicker.setCancelable(true);
        // 时间选择后回调
        orderPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Date today = Calendar.getInstance().getTime();
                if (orderStartFlag) {
                    if (date.after(today)) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询开始时间不能晚于今天！");
                        return;
                    }
                    String endTimeStr = orderEndTime.getText().toString();
                    if (TextUtils.isEmpty(endTimeStr)) {
                        orderStartTime.setText(Utils.formatDate(date));
                        return;
                    }
                    boolean isAfter = false;
                    try {
                        isAfter = Utils.parseToDate(endTimeStr).before(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isAfter) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能早于开始时间！");
                        return;
                    }

                    orderStartTime.setText(Utils.formatDate(date));
                } else {
                    if (date.after(today)) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能晚于当天！");
                        return;
                    }
                    String startTimeStr = orderStartTime.getText().toString();
                    if (TextUtils.isEmpty(startTimeStr)) {
                        orderEndTime.setText(Utils.formatDate(date));
                        return;
                    }
                    boolean isAfter = date.before(Utils.parseToDate(startTimeStr));
                    if (isAfter) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能早于开始时间！");
                        return;
                    }

                    orderEndTime.setText(Utils.formatDate(date));
                }
            }
        });
    }

    private void initOrderRecordFilterView() {
        // Records version of the order panel with its own ids, adapters and picker. It shares
        // brandItems with the order panel.
        orderRecordView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_goods_invoice_records, null);
        orderRecordStartTime = orderRecordView.findViewById(R.id.tv_left_records_filter_start_time);
        orderRecordEndTime = orderRecordView.findViewById(R.id.tv_left_records_filter_end_time);
        orderRecordCreatorInput = orderRecordView.findViewById(R.id.et_left_records_filter_creator);
        orderRecordResetButton = orderRecordView.findViewById(R.id.tv_left_records_filter_reset);
        orderRecordConfirmButton = orderRecordView.findViewById(R.id.tv_left_records_filter_confirm);
        orderRecordTypeGrid = orderRecordView.findViewById(R.id.gv_left_records_order_type);
        orderRecordBrandGrid = orderRecordView.findViewById(R.id.gv_left_records_brand_type);

        orderRecordStartTime.setOnClickListener(this);
        orderRecordEndTime.setOnClickListener(this);
        orderRecordResetButton.setOnClickListener(this);
        orderRecordConfirmButton.setOnClickListener(this);

        // Separate adapters mean resetting or confirming here does not touch the order panel's
        // selections.
        orderRecordTypeAdapter = new OrderTypeGridFilterAdapter(this, this, orderTypeItems);
        orderRecordTypeGrid.setAdapter(orderRecordTypeAdapter);
        orderRecordBrandAdapter = new SecondBrandTypeGridFilterAdapter(this, this, brandItems);
        orderRecordBrandGrid.setAdapter(orderRecordBrandAdapter);

        orderRecordPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 不显示循环滚动
        orderRecordPicker.setCyclic(false);
        orderRecordPicker.setCancelable(true);
        // 时间选择后回调
        orderRecordPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Date today = Calendar.getInstance().getTime();
                if (orderRecordStartFlag) {
                    if (date.after(today)) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询开始时间不能晚于今天！");
                        return;
                    }
                    String endTimeStr = orderRecordEndTime.getText().toString();
                    if (TextUtils.isEmpty(endTimeStr)) {
                        orderRecordStartTime.setText(Utils.formatDate(date));
                        return;
                    }
                    boolean isAfter = false;
                    try {
                        isAfter = Utils.parseToDate(endTimeStr).before(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isAfter) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能早于开始时间！");
                        return;
                    }

                    orderRecordStartTime.setText(Utils.formatDate(date));
                } else {
                    if (date.after(today)) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能晚于当天！");
                        return;
                    }
                    String startTimeStr = orderRecordStartTime.getText().toString();
                    if (TextUtils.isEmpty(startTimeStr)) {
                        orderRecordEndTime.setText(Utils.formatDate(date));
                        return;
                    }
                    boolean isAfter = date.before(Utils.parseToDate(startTimeStr));
                    if (isAfter) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能早于开始时间！");
                        return;
                    }

                    orderRecordEndTime.setText(Utils.formatDate(date));
                }
            }
        });
    }

    private void initFreightFilterView() {
        // Freight panel, shared by open-tab positions 2, 4 and 5. onSuningEvent changes its title
        // and tag for each position, while the date fields keep their text between positions.
        freightFilterView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_freight_invoice, null);
        freightStartTime = freightFilterView.findViewById(R.id.tv_right_filter_start_time);
        freightEndTime = freightFilterView.findViewById(R.id.tv_right_filter_end_time);
        freightResetButton = freightFilterView.findViewById(R.id.tv_right_filter_reset);
        freightConfirmButton = freightFilterView.findViewById(R.id.tv_right_filter_confirm);

        freightStartTime.setOnClickListener(this);
        freightEndTime.setOnClickListener(this);
        freightResetButton.setOnClickListener(this);
        freightConfirmButton.setOnClickListener(this);

        // Created as a day-level picker. showFreightPicker sets its type again from pickerType
        // each time it opens.
        freightPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 不显示循环滚动
        freightPicker.setCyclic(false);
        freightPicker.setCancelable(true);
        // 时间选择后回调
        freightPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Date today = Calendar.getInstance().getTime();
                if (freightStartFlag) {
                    if (date.after(today)) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询开始时间不能晚于今天！");
                        return;
                    }
                    String endTimeStr = freightEndTime.getText().toString();
                    if (TextUtils.isEmpty(endTimeStr)) {
                        // Goes through formatPickerTime rather than Utils.formatDate, so
                        // month-level selections are stored as yyyy-MM.
                        freightStartTime.setText(formatPickerTime(date));
                        return;
                    }
                    boolean isAfter = false;
                    try {
                        // Goes through parseDateString, which recognises both month and day texts,
                        // because the field may hold either form.
                        isAfter = parseDateString(endTimeStr).before(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isAfter) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能早于开始时间！");
                        return;
                    }

                    freightStartTime.setText(formatPickerTime(date));
                } else {
                    if (date.after(today)) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能晚于当天！");
                        return;
                    }
                    String startTimeStr = freightStartTime.getText().toString();
                    if (TextUtils.isEmpty(startTimeStr)) {
                        freightEndTime.setText(formatPickerTime(date));
                        return;
                    }
                    // The end date is compared with the start field through the same month-or-day
                    // parsing.
                    boolean isAfter = date.before(parseDateString(startTimeStr));
                    if (isAfter) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能早于开始时间！");
                        return;
                    }

                    freightEndTime.setText(formatPickerTime(date));
                }
            }
        });
    }

    private void initFreightRecordFilterView() {
        // Records version of the freight panel, shared by records positions 2, 4 and 5. Its title
        // and tag are set by onSuningEvent in the same way.
        freightRecordView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_freight_invoice_records, null);
        freightRecordStartTime = freightRecordView.findViewById(R.id.tv_right_records_filter_start_time);
        freightRecordEndTime = freightRecordView.findViewById(R.id.tv_right_records_filter_end_time);
        freightRecordResetButton = freightRecordView.findViewById(R.id.tv_right_records_filter_reset);
        freightRecordConfirmButton = freightRecordView.findViewById(R.id.tv_right_records_filter_confirm);

        freightRecordStartTime.setOnClickListener(this);
        freightRecordEndTime.setOnClickListener(this);
        freightRecordResetButton.setOnClickListener(this);
        freightRecordConfirmButton.setOnClickListener(this);

        // Like the freight picker, it is retyped from pickerType each time it is shown.
        freightRecordPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 不显示循环滚动
        freightRecordPicker.setCyclic(false);
        freightRecordPicker.setCancelable(true);
        // 时间选择后回调
        freightRecordPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Date today = Calendar.getInstance().getTime();
                if (freightRecordStartFlag) {
                    if (date.after(today)) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询开始时间不能晚于今天！");
                        return;
                    }
                    String endTimeStr = freightRecordEndTime.getText().toString();
                    if (TextUtils.isEmpty(endTimeStr)) {
                        // formatPickerTime is read at selection time, so the format follows the
                        // pickerType of the last show-filter event.
                        freightRecordStartTime.setText(formatPickerTime(date));
                        return;
                    }
                    boolean isAfter = false;
                    try {
                        isAfter = parseDateString(endTimeStr).before(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isAfter) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能早于开始时间！");
                        return;
                    }

                    freightRecordStartTime.setText(formatPickerTime(date));
                } else {
                    if (date.after(today)) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能晚于当天！");
                        return;
                    }
                    String startTimeStr = freightRecordStartTime.getText().toString();
                    if (TextUtils.isEmpty(startTimeStr)) {
                        freightRecordEndTime.setText(formatPickerTime(date));
                        return;
                    }
                    boolean isAfter = date.before(parseDateString(startTimeStr));
                    if (isAfter) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能早于开始时间！");
                        return;
                    }

                    freightRecordEndTime.setText(formatPickerTime(date));
                }
            }
        });
    }

    private void initPlatformCommissionRecordFilterView() {
        // Platform commission panel for the records tab. It has only date fields, and its confirm
        // event carries just the start and end text.
        platformRecordView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_platform_maintenance_commission_invoice_records, null);
        platformRecordStartTime = platformRecordView.findViewById(R.id.tv_platform_maintenance_commission_records_filter_start_time);
        platformRecordEndTime = platformRecordView.findViewById(R.id.tv_platform_maintenance_commission_records_filter_end_time);
        platformRecordResetButton = platformRecordView.findViewById(R.id.tv_platform_maintenance_commission_records_filter_reset);
        platformRecordConfirmButton = platformRecordView.findViewById(R.id.tv_platform_maintenance_commission_records_filter_confirm);

        platformRecordStartTime.setOnClickListener(this);
        platformRecordEndTime.setOnClickListener(this);
        platformRecordResetButton.setOnClickListener(this);
        platformRecordConfirmButton.setOnClickListener(this);

        // Always day-level; the callback checks dates the same way as the open-tab platform panel.
        platformRecordPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 不显示循环滚动
        platformRecordPicker.setCyclic(false);
        platformRecordPicker.setCancelable(true);
        // 时间选择后回调
        platformRecordPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Date today = Calendar.getInstance().getTime();
                if (platformRecordStartFlag) {
                    if (date.after(today)) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询开始时间不能晚于今天！");
                        return;
                    }
                    String endTimeStr = platformRecordEndTime.getText().toString();
                    if (TextUtils.isEmpty(endTimeStr)) {
                        platformRecordStartTime.setText(Utils.formatDate(date));
                        return;
                    }
                    boolean isAfter = false;
                    try {
                        isAfter = Utils.parseToDate(endTimeStr).before(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isAfter) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能早于开始时间！");
                        return;
                    }

                    platformRecordStartTime.setText(Utils.formatDate(date));
                } else {
                    if (date.after(today)) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能晚于当天！");
                        return;
                    }
                    String startTimeStr = platformRecordStartTime.getText().toString();
                    if (TextUtils.isEmpty(startTimeStr)) {
                        platformRecordEndTime.setText(Utils.formatDate(date));
                        return;
                    }
                    boolean isAfter = date.before(Utils.parseToDate(startTimeStr));
                    if (isAfter) {
                        SuningToast.showMessage(InvoiceHomePageActivity.this, "查询结束时间不能早于开始时间！");
                        return;
                    }

                    platformRecordEndTime.setText(Utils.formatDate(date));
                }
            }
        });
    }

    /**
     * Text format for freight dates. YEAR_MONTH gives yyyy-MM; null or YEAR_MONTH_DAY falls
     * through to the default format of Utils.formatDate.
     */
    private String formatPickerTime(Date date) {
        if (TimePickerView.Type.YEAR_MONTH == pickerType) {
            return Utils.formatDate(date, "yyyy-MM");
        } else {
            return Utils.formatDate(date);
        }
    }

    /**
     * Chooses the parse format from the text length. A yyyy-MM value has seven characters (four
     * year digits, a dash, two month digits), so it is parsed as a month; anything else uses the
     * default format. Because this keys on length rather than pickerType, a month value left in a
     * field still parses after the panel is reopened at day level.
     */
    private Date parseDateString(String time) {
        if (time.length() == 7) {
            return Utils.parseToDate(time, "yyyy-MM");
        } else {
            return Utils.parseToDate(time);
        }
    }

    /**
     * Returns the order panel to its first state. Position 0 of the type grid is the 全部 entry,
     * whose code is the empty string.
     */
    private void resetOrderFilter() {
        orderBrandAdapter.setInit();
        orderTypeAdapter.setSelectedPosition(0);
        orderStartTime.setText("");
        orderEndTime.setText("");
        orderCreatorInput.setText("");
    }

    /**
     * Reads the panel's current values and sends them as one event. The creator name is trimmed,
     * and empty date fields are sent as empty strings.
     */
    private void postOrderFilter() {
        String startTime = orderStartTime.getText().toString();
        String endTime = orderEndTime.getText().toString();
        String creatorName = orderCreatorInput.getText().toString().trim();
        String orderType = orderTypeAdapter.getCode();
        List<String> brands = orderBrandAdapter.getCodeList();
        // With no brand selected, the event carries the single code "0", which is the 全部 entry in
        // brandItems, and setInit is called on the brand adapter.
        if (GeneralUtils.isNullOrZeroSize(brands)) {
            brands.add("0");
            orderBrandAdapter.setInit();
        }
        EventBusProvider.postEvent(new OrderInvoiceFilterEvent(startTime, endTime, creatorName, orderType, brands));
    }

    /**
     * Same as postOrderFilter, but for the cshop panel and its event type. An empty brand
     * selection again becomes "0".
     */
    private void postCShopOrderFilter() {
        String startTime = cshopStartTime.getText().toString();
        String endTime = cshopEndTime.getText().toString();
        String creatorName = cshopCreatorInput.getText().toString().trim();
        String orderType = cshopTypeAdapter.getCode();
        List<String> brands = cshopBrandAdapter.getCodeList();
        if (GeneralUtils.isNullOrZeroSize(brands)) {
            brands.add("0");
            cshopBrandAdapter.setInit();
        }
        EventBusProvider.postEvent(new CShopOrderInvoiceFilterEvent(startTime, endTime, creatorName, orderType, brands));
    }

    /**
     * Mirrors resetOrderFilter for the records panel's own adapters and fields.
     */
    private void resetOrderRecordFilter() {
        orderRecordBrandAdapter.setInit();
        orderRecordTypeAdapter.setSelectedPosition(0);
        orderRecordStartTime.setText("");
        orderRecordEndTime.setText("");
        orderRecordCreatorInput.setText("");
    }

    /**
     * Same as postOrderFilter but posts OrderInvoiceRecordFilterEvent from the records panel.
     */
    private void postOrderRecordFilter() {
        String startTime = orderRecordStartTime.getText().toString();
        String endTime = orderRecordEndTime.getText().toString();
        String creatorName = orderRecordCreatorInput.getText().toString().trim();
        String orderType = orderRecordTypeAdapter.getCode();
        List<String> brands = orderRecordBrandAdapter.getCodeList();
        if (GeneralUtils.isNullOrZeroSize(brands)) {
            brands.add("0");
            orderRecordBrandAdapter.setInit();
        }
        EventBusProvider.postEvent(new OrderInvoiceRecordFilterEvent(startTime, endTime, creatorName, orderType, brands));
    }

    /**
     * Same fields as resetOrderFilter, cleared in a different order. No step depends on another,
     * so the order does not matter.
     */
    private void resetCShopFilter() {
        cshopStartTime.setText("");
        cshopEndTime.setText("");
        cshopBrandAdapter.setInit();
        cshopTypeAdapter.setSelectedPosition(0);
        cshopCreatorInput.setText("");
    }

    /**
     * Clears the cshop records panel; the cshop panel on the open tab keeps its values.
     */
    private void resetCShopRecordFilter() {
        cshopRecordStartTime.setText("");
        cshopRecordEndTime.setText("");
        cshopRecordBrandAdapter.setInit();
        cshopRecordTypeAdapter.setSelectedPosition(0);
        cshopRecordCreatorInput.setText("");
    }

    /**
     * Records counterpart of postCShopOrderFilter, with the same "0" fallback for an empty brand
     * selection.
     */
    private void postCShopRecordFilter() {
        String startTime = cshopRecordStartTime.getText().toString();
        String endTime = cshopRecordEndTime.getText().toString();
        String creatorName = cshopRecordCreatorInput.getText().toString().trim();
        String orderType = cshopRecordTypeAdapter.getCode();
        List<String> brands = cshopRecordBrandAdapter.getCodeList();
        if (GeneralUtils.isNullOrZeroSize(brands)) {
            brands.add("0");
            cshopRecordBrandAdapter.setInit();
        }
        EventBusProvider.postEvent(new CShopInvoiceRecordFilterEvent(startTime, endTime, creatorName, orderType, brands));
    }

    /**
     * Platform commission filters carry dates only; empty fields are posted as empty strings.
     */
    private void postPlatformCommissionFilter() {
        String startTime = platformStartTime.getText().toString();
        String endTime = platformEndTime.getText().toString();
        EventBusProvider.postEvent(new PlatformMaintenanceCommissionInvoiceFilterEvent(startTime, endTime));
    }

    /**
     * Records counterpart of postPlatformCommissionFilter, posting its own event type.
     */
    private void postPlatformCommissionRecordFilter() {
        String startTime = platformRecordStartTime.getText().toString();
        String endTime = platformRecordEndTime.getText().toString();
        EventBusProvider.postEvent(new PlatformMaintenanceCommissionRecordFilterEvent(startTime, endTime));
    }

    /**
     * Clears the dates. The next selection in either field is then accepted without a range
     * comparison.
     */
    private void resetPlatformCommissionFilter() {
        platformStartTime.setText("");
        platformEndTime.setText("");
    }

    private void resetPlatformCommissionRecordFilter() {
        platformRecordStartTime.setText("");
        platformRecordEndTime.setText("");
    }

    /**
     * The flag set in onClick chooses the field. The picker opens on that field's date, or on the
     * current time when the field is empty.
     */
    private void showCShopPicker() {
        String timeStr;
        if (cshopStartFlag) {
            timeStr = cshopStartTime.getText().toString();
        } else {
            timeStr = cshopEndTime.getText().toString();
        }
        // Uses Utils.parseToDate with its default format. These panels only ever receive text from
        // Utils.formatDate, so the formats match.
        Date center = TextUtils.isEmpty(timeStr) ? new Date() : Utils.parseToDate(timeStr);
        cshopPicker.setTime(center);
        cshopPicker.show();
    }

    private void showCShopRecordPicker() {
        String timeStr;
        if (cshopRecordStartFlag) {
            timeStr = cshopRecordStartTime.getText().toString();
        } else {
            timeStr = cshopRecordEndTime.getText().toString();
        }
        // Same centring rule as showCShopPicker, using the records panel's field and flag.
        Date center = TextUtils.isEmpty(timeStr) ? new Date() : Utils.parseToDate(timeStr);
        cshopRecordPicker.setTime(center);
        cshopRecordPicker.show();
    }

    private void showOrderPicker() {
        String timeStr;
        if (orderStartFlag) {
            timeStr = orderStartTime.getText().toString();
        } else {
            timeStr = orderEndTime.getText().toString();
        }
        // Order panel version of the same centring logic.
        Date center = TextUtils.isEmpty(timeStr) ? new Date() : Utils.parseToDate(timeStr);
        orderPicker.setTime(center);
        orderPicker.show();
    }

    private void showOrderRecordPicker() {
        String timeStr;
        if (orderRecordStartFlag) {
            timeStr = orderRecordStartTime.getText().toString();
        } else {
            timeStr = orderRecordEndTime.getText().toString();
        }
        // Records order panel version of the same centring logic.
        Date center = TextUtils.isEmpty(timeStr) ? new Date() : Utils.parseToDate(timeStr);
        orderRecordPicker.setTime(center);
        orderRecordPicker.show();
    }

    private void showPlatformRecordPicker() {
        String timeStr;
        if (platformRecordStartFlag) {
            timeStr = platformRecordStartTime.getText().toString();
        } else {
            timeStr = platformRecordEndTime.getText().toString();
        }
        // Centring for the records platform commission picker.
        Date center = TextUtils.isEmpty(timeStr) ? new Date() : Utils.parseToDate(timeStr);
        platformRecordPicker.setTime(center);
        platformRecordPicker.show();
    }

    private void showPlatformPicker() {
        String timeStr;
        if (platformStartFlag) {
            timeStr = platformStartTime.getText().toString();
        } else {
            timeStr = platformEndTime.getText().toString();
        }
        // Centring for the open-tab platform commission picker.
        Date center = TextUtils.isEmpty(timeStr) ? new Date() : Utils.parseToDate(timeStr);
        platformCommissionPicker.setTime(center);
        platformCommissionPicker.show();
    }

    /**
     * Clears the freight dates but keeps the view's tag and title, which belong to the current
     * position.
     */
    private void resetFreightFilter() {
        freightStartTime.setText("");
        freightEndTime.setText("");
    }

    /**
     * Used when the freight view's tag is null, that is for position 2. The event takes no third
     * argument.
     */
    private void postFreightFilter() {
        String startTime = freightStartTime.getText().toString();
        String endTime = freightEndTime.getText().toString();
        EventBusProvider.postEvent(new FreightInvoiceFilterEvent(startTime, endTime));
    }

    /**
     * Used when the tag is "1" (position 4). The event carries the marker "invoice".
     */
    private void postFreightInvoiceFilter() {
        String startTime = freightStartTime.getText().toString();
        String endTime = freightEndTime.getText().toString();
        EventBusProvider.postEvent(new FreightInvoiceFilterEvent(startTime, endTime, "invoice"));
    }

    /**
     * Used when the tag is "2" (position 5, month-level picker). The event carries
     * "invoice_type_monthly".
     */
    private void postFreightMonthlyFilter() {
        String startTime = freightStartTime.getText().toString();
        String endTime = freightEndTime.getText().toString();
        EventBusProvider.postEvent(new FreightInvoiceFilterEvent(startTime, endTime, "invoice_type_monthly"));
    }

    /**
     * Clears the freight records dates; the tag set by onSuningEvent stays.
     */
    private void resetFreightRecordFilter() {
        freightRecordStartTime.setText("");
        freightRecordEndTime.setText("");
    }

    /**
     * Records-tab counterpart of postFreightFilter for tag null (records position 2).
     */
    private void postFreightRecordFilter() {
        String startTime = freightRecordStartTime.getText().toString();
        String endTime = freightRecordEndTime.getText().toString();
        EventBusProvider.postEvent(new FreightInvoiceRecordFilterEvent(startTime, endTime));
    }

    /**
     * Records counterpart for tag "1" (records position 4).
     */
    private void postFreightRecordInvoiceFilter() {
        String startTime = freightRecordStartTime.getText().toString();
        String endTime = freightRecordEndTime.getText().toString();
        EventBusProvider.postEvent(new FreightInvoiceRecordFilterEvent(startTime, endTime, "invoice"));
    }

    /**
     * Records counterpart for tag "2" (records position 5), although that position uses a
     * day-level picker.
     */
    private void postFreightRecordMonthlyFilter() {
        String startTime = freightRecordStartTime.getText().toString();
        String endTime = freightRecordEndTime.getText().toString();
        EventBusProvider.postEvent(new FreightInvoiceRecordFilterEvent(startTime, endTime, "invoice_type_monthly"));
    }

    private void showFreightRecordPicker() {
        // The type is set on every show because pickerType can change between show-filter events
        // while the picker object is reused.
        if (pickerType != null) {
            freightRecordPicker.setType(pickerType);
        } else {
            freightRecordPicker.setType(TimePickerView.Type.YEAR_MONTH_DAY);
        }
        String timeStr;
        if (freightRecordStartFlag) {
            timeStr = freightRecordStartTime.getText().toString();
        } else {
            timeStr = freightRecordEndTime.getText().toString();
        }
        // parseDateString is used here because a freight field may hold a yyyy-MM value from an
        // earlier month-level session.
        Date center = TextUtils.isEmpty(timeStr) ? new Date() : parseDateString(timeStr);
        freightRecordPicker.setTime(center);
        freightRecordPicker.show();
    }

    private void showFreightPicker() {
        // Example: after open-tab position 5, pickerType is YEAR_MONTH, so this picker shows
        // months and its dates are stored as yyyy-MM. After positions 2 or 4, pickerType is null
        // and the picker falls back to days.
        if (pickerType != null) {
            freightPicker.setType(pickerType);
        } else {
            freightPicker.setType(TimePickerView.Type.YEAR_MONTH_DAY);
        }
        String timeStr;
        if (freightStartFlag) {
            timeStr = freightStartTime.getText().toString();
        } else {
            timeStr = freightEndTime.getText().toString();
        }
        Date center = TextUtils.isEmpty(timeStr) ? new Date() : parseDateString(timeStr);
        freightPicker.setTime(center);
        freightPicker.show();
    }

    /**
     * Highlights the records tab and dims the open tab, then shows fragment position 1.
     */
    private void selectRecordTab() {
        invoiceRecordTab.setTextColor(Color.parseColor("#FFFFFF"));
        invoiceRecordTab.setBackgroundResource(R.drawable.lsy_sales_bg_btn_solid_radius_16px_3377ff);
        openInvoiceTab.setTextColor(Color.parseColor("#666666"));
        openInvoiceTab.setBackground(null);
        // The tab styling is applied before this call. If the records fragment is already current,
        // the call returns early and only the colours are reapplied.
        goToFragmentByPosition(1);
    }

    /**
     * Mirror of selectRecordTab: highlights the open tab and shows fragment position 0.
     */
    private void selectOpenTab() {
        openInvoiceTab.setTextColor(Color.parseColor("#FFFFFF"));
        openInvoiceTab.setBackgroundResource(R.drawable.lsy_sales_bg_btn_solid_radius_16px_3377ff);
        invoiceRecordTab.setTextColor(Color.parseColor("#666666"));
        invoiceRecordTab.setBackground(null);
        goToFragmentByPosition(0);
    }

    /**
     * Factory for uncached positions. 0 gives the open-invoice fragment and every other value
     * gives the records fragment.
     */
    private SuningLsyBaseFragment getFragmentByPosition(int position) {
        if (position == 0) {
            return new InvoiceOpenFragment();
        } else {
            // selectedTabIndex reaches the records fragment only here, when it is created. Once
            // cached, the fragment is reused as it is.
            return InvoiceRecordsFragment.createInstance(selectedTabIndex);
        }
    }

    /**
     * Shows the fragment for a position, creating and caching it on first use and hiding whichever
     * fragment was current.
     */
    private void goToFragmentByPosition(int position) {
        SuningLsyBaseFragment fragment = suningFragmentList.get(position);
        // Reselecting the tab that is already shown returns here, so no transaction is started.
        if (curFragment != null && fragment != null && curFragment == fragment) {
            return;
        }
        // First visit to this position: build the fragment and cache it. A null from the factory
        // leaves the screen unchanged.
        if (fragment == null) {
            fragment = getFragmentByPosition(position);
            if (fragment != null) {
                suningFragmentList.put(position, fragment);
            } else {
                return;
            }
        }

        // Fragments are hidden and shown rather than replaced, so each keeps its view and state
        // while the other tab is in use.
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        if (curFragment != null) {
            ft.hide(curFragment);
        }
        // A fragment is added to the container once; later visits only show it.
        if (!fragment.isAdded()) {
            ft.add(R.id.ll_container, fragment);
        } else {
            ft.show(fragment);
        }
        // curFragment changes before commit. The transaction is applied asynchronously, but the
        // next call already sees the new current fragment.
        curFragment = fragment;
        ft.commit();
    }

    private void initData() {
        QueryInvoiceConfigTask queryInvoiceConfigTask = new QueryInvoiceConfigTask();
        // The id 99 is how onNetResult recognises this task's response.
        queryInvoiceConfigTask.setId(99);
        executeNetTask(queryInvoiceConfigTask);
    }


    private void initView() {
        // Both extras are optional. Without them targetPage stays empty, which gives the open tab,
        // and selectedTabIndex stays 0.
        if (getIntent() != null) {
            if (getIntent().hasExtra(CONSTANT_TO_PAGE)) {
                targetPage = getIntent().getStringExtra(CONSTANT_TO_PAGE);
            }
            // The tab index must be read before a tab is selected below, because selecting the
            // records tab may create that fragment with this index.
            if (getIntent().hasExtra("constant_tab_index")) {
                selectedTabIndex = getIntent().getIntExtra("constant_tab_index", 0);
            }


        }

        // drawerLayout and filterContainer must be set before any show-filter event arrives,
        // because those handlers use both without null checks.
        drawerLayout = findViewById(R.id.drawer_layout);
        filterContainer = findViewById(R.id.ll_filter_right);
        // 拦截筛选面板上的点击
        filterContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        findViewById(R.id.ll_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        openInvoiceTab = findViewById(R.id.tv_open_invoice);
        invoiceRecordTab = findViewById(R.id.tv_invoice_record);

        // Only an exact match with CONSTANT_PAGE_INVOICE_RECORDS opens the records tab;
        // TextUtils.equals treats a null value as no match.
        if (TextUtils.equals(targetPage, CONSTANT_PAGE_INVOICE_RECORDS)) {
            selectRecordTab();
        } else {
            selectOpenTab();
        }

        openInvoiceTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOpenTab();
            }
        });

        invoiceRecordTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRecordTab();
            }
        });


        // Six order types. The 全部 entry comes first with an empty code, so resetting to position 0
        // sends an empty type.
        orderTypeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("全部", ""));
        orderTypeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("门店采购", "1"));
        orderTypeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("顾客预订", "2"));
        orderTypeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("样机订单", "3"));
        orderTypeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("大单采购", "4"));
        orderTypeItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("货速融", "5"));

        // Nine brand entries with codes "0" to "8". "0" is 全部 and is also the fallback sent when
        // nothing is selected.
        brandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("全部", "0"));
        brandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("空调", "1"));
        brandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("冰洗", "2"));
        brandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("黑电", "3"));
        brandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("厨卫", "4"));
        brandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("中央集成", "5"));
        brandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("小家电", "6"));
        brandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("3C", "7"));
        brandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("其他", "8"));

        // Same entries as brandItems but a separate list, used by the two cshop panels.
        cshopBrandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("全部", "0"));
        cshopBrandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("空调", "1"));
        cshopBrandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("冰洗", "2"));
        cshopBrandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("黑电", "3"));
        cshopBrandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("厨卫", "4"));
        cshopBrandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("中央集成", "5"));
        cshopBrandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("小家电", "6"));
        cshopBrandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("3C", "7"));
        cshopBrandItems.add(SimpleGridFilterBean.createSimpleGridFilterBean("其他", "8"));
    }

    /**
     * 获取已缓存的fragment
     */
    public SuningLsyBaseFragment getSuningFragmentFromList(int position) {
        // Returns null for a position whose fragment has not been created yet.
        return suningFragmentList.get(position);
    }

    @Override
    public void onClick(View v) {
        // Start/end taps set the panel's flag and then open its picker; the flag must be set first
        // because the picker callback reads it. Confirm posts and closes the drawer, while reset
        // leaves the drawer open.
        if (v.getId() == R.id.tv_left_filter_start_time) {
            orderStartFlag = true;
            showOrderPicker();
        } else if (v.getId() == R.id.tv_left_filter_end_time) {
            orderStartFlag = false;
            showOrderPicker();
        } else if (v.getId() == R.id.tv_left_filter_reset) {
            resetOrderFilter();
        } else if (v.getId() == R.id.tv_left_filter_confirm) {
            postOrderFilter();
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (v.getId() == R.id.tv_right_filter_start_time) {
            freightStartFlag = true;
            showFreightPicker();
        } else if (v.getId() == R.id.tv_right_filter_end_time) {
            freightStartFlag = false;
            showFreightPicker();
        } else if (v.getId() == R.id.tv_right_filter_reset) {
            resetFreightFilter();
        } else if (v.getId() == R.id.tv_right_filter_confirm) {
            // The tag written by onSuningEvent decides which freight event is posted: null gives
            // the plain event, "1" the invoice variant and "2" the monthly variant.
            if (freightFilterView.getTag() != null) {
                if ("1".equals(freightFilterView.getTag())) {
                    postFreightInvoiceFilter();
                } else if ("2".equals(freightFilterView.getTag())) {
                    postFreightMonthlyFilter();
                }
                // A non-null tag other than "1" or "2" posts nothing, but the drawer still closes.
                drawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                postFreightFilter();
                drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        } else if (v.getId() == R.id.tv_cshop_filter_start_time) {
            cshopStartFlag = true;
            showCShopPicker();
        } else if (v.getId() == R.id.tv_cshop_filter_end_time) {
            cshopStartFlag = false;
            showCShopPicker();
        } else if (v.getId() == R.id.tv_cshop_filter_reset) {
            resetCShopFilter();
        } else if (v.getId() == R.id.tv_cshop_filter_confirm) {
            postCShopOrderFilter();
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (v.getId() == R.id.tv_left_records_filter_start_time) {
            orderRecordStartFlag = true;
            showOrderRecordPicker();
        } else if (v.getId() == R.id.tv_left_records_filter_end_time) {
            orderRecordStartFlag = false;
            showOrderRecordPicker();
        } else if (v.getId() == R.id.tv_left_records_filter_reset) {
            resetOrderRecordFilter();
        } else if (v.getId() == R.id.tv_left_records_filter_confirm) {
            postOrderRecordFilter();
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (v.getId() == R.id.tv_right_records_filter_start_time) {
            freightRecordStartFlag = true;
            showFreightRecordPicker();
        } else if (v.getId() == R.id.tv_right_records_filter_end_time) {
            freightRecordStartFlag = false;
            showFreightRecordPicker();
        } else if (v.getId() == R.id.tv_right_records_filter_reset) {
            resetFreightRecordFilter();
        } else if (v.getId() == R.id.tv_right_records_filter_confirm) {
            // Same tag routing as the open-tab freight panel, using the records view's tag.
            if (freightRecordView.getTag() != null) {
                if ("1".equals(freightRecordView.getTag())) {
                    postFreightRecordInvoiceFilter();
                } else if ("2".equals(freightRecordView.getTag())) {
                    postFreightRecordMonthlyFilter();
                }
                drawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                postFreightRecordFilter();
                drawerLayout.closeDrawer(Gravity.RIGHT);
            }

        } else if (v.getId() == R.id.tv_cshop_records_filter_start_time) {
            cshopRecordStartFlag = true;
            showCShopRecordPicker();
        } else if (v.getId() == R.id.tv_cshop_records_filter_end_time) {
            cshopRecordStartFlag = false;
            showCShopRecordPicker();
        } else if (v.getId() == R.id.tv_cshop_records_filter_reset) {
            resetCShopRecordFilter();
        } else if (v.getId() == R.id.tv_cshop_records_filter_confirm) {
            postCShopRecordFilter();
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (v.getId() == R.id.tv_platform_maintenance_commission_filter_start_time) {
            platformStartFlag = true;
            showPlatformPicker();
        } else if (v.getId() == R.id.tv_platform_maintenance_commission_filter_end_time) {
            platformStartFlag = false;
            showPlatformPicker();
        } else if (v.getId() == R.id.tv_platform_maintenance_commission_filter_reset) {
            resetPlatformCommissionFilter();
        } else if (v.getId() == R.id.tv_platform_maintenance_commission_filter_confirm) {
            postPlatformCommissionFilter();
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (v.getId() == R.id.tv_platform_maintenance_commission_records_filter_start_time) {
            platformRecordStartFlag = true;
            showPlatformRecordPicker();
        } else if (v.getId() == R.id.tv_platform_maintenance_commission_records_filter_end_time) {
            platformRecordStartFlag = false;
            showPlatformRecordPicker();
        } else if (v.getId() == R.id.tv_platform_maintenance_commission_records_filter_reset) {
            resetPlatformCommissionRecordFilter();
        } else if (v.getId() == R.id.tv_platform_maintenance_commission_records_filter_confirm) {
            postPlatformCommissionRecordFilter();
            drawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_invoice_home_page, R.color.pub_color_FFFFFF);
        // initView runs before initData and before any event, because it reads the intent, finds
        // the drawer views and fills the grid lists that filter panels use later.
        initView();

        initData();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // A null result is ignored, so the tips keep whatever values they already had.
        if (result == null) {
            return;
        }
        // Only the config task started in initData is handled here; other task ids are ignored.
        if (task.getId() == 99) {
            InvoiceConfigBean invoiceConfigBean = (InvoiceConfigBean) result.getData();
            if (invoiceConfigBean != null) {
                InvoiceConfigBean.DataBean invoiceConfigDataBean = invoiceConfigBean.getData();
                if (invoiceConfigDataBean != null) {
                    // Each tip is replaced only when the server sends a non-empty value, so an
                    // empty field keeps the earlier static value.
                    if (!TextUtils.isEmpty(invoiceConfigDataBean.getListTip())) {
                        listTip = invoiceConfigDataBean.getListTip();
                    }
                    if (!TextUtils.isEmpty(invoiceConfigDataBean.getDetailTip())) {
                        detailTip = invoiceConfigDataBean.getDetailTip();
                    }
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a new intent delivered to this running activity, which can switch it to the
        // records tab.
        if (intent == null) return;

        // This local variable hides the targetPage field, so the field keeps the value read in
        // initView.
        String targetPage = intent.getStringExtra(CONSTANT_TO_PAGE);
        // Without the extra, the current selectedTabIndex is used, so an intent that only names
        // the records page keeps the existing index.
        int targetTabIndex = intent.getIntExtra("constant_tab_index", selectedTabIndex);

        // Acts only for the records page with an index from 0 to 3. For example, an index of 4
        // leaves both the tab and selectedTabIndex unchanged.
        if (TextUtils.equals(targetPage, CONSTANT_PAGE_INVOICE_RECORDS) && targetTabIndex >= 0 && targetTabIndex < 4) {
            selectedTabIndex = targetTabIndex;
            selectRecordTab();
        }
    }

    /**
     * Shows the open-tab filter for the requested position (0 order, 1 cshop, 2, 4 and 5 freight
     * variants, 3 platform commission), then opens the drawer. Resetting pickerType first means
     * only position 5 gets month-level pickers.
     */
    public void onSuningEvent(ShowInvoiceFilterEvent event) {
        pickerType = null;
        if (event.getPosition() == 0) {
            // The old panel is removed before the new one is added. Re-adding the same cached view
            // is possible only after it has been detached, because a view can have only one
            // parent.
            filterContainer.removeAllViews();
            if (orderFilterView == null) {
                initOrderFilterView();
            }
            if (orderFilterView != null) {
                filterContainer.addView(orderFilterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (event.getPosition() == 1) {
            filterContainer.removeAllViews();
            if (cshopFilterView == null) {
                initCShopFilterView();
            }
            if (cshopFilterView != null) {
                filterContainer.addView(cshopFilterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (event.getPosition() == 2) {
            filterContainer.removeAllViews();
            if (freightFilterView == null) {
                initFreightFilterView();
            }
            if (freightFilterView != null) {
                TextView timeTitle = freightFilterView.findViewById(R.id.tv_time_title);
                timeTitle.setText("下单时间");
                // A null tag makes confirm post the plain freight event for position 2.
                freightFilterView.setTag(null);
                filterContainer.addView(freightFilterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (event.getPosition() == 3) {
            filterContainer.removeAllViews();
            if (platformFilterView == null) {
                initPlatformCommissionFilterView();
            }
            if (platformFilterView != null) {
                filterContainer.addView(platformFilterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (event.getPosition() == 4) {
            filterContainer.removeAllViews();
            if (freightFilterView == null) {
                initFreightFilterView();
            }
            if (freightFilterView != null) {
                TextView timeTitle = freightFilterView.findViewById(R.id.tv_time_title);
                timeTitle.setText("下单时间");
                //------------额外操作，区分发票页面
                freightFilterView.setTag("1");
                filterContainer.addView(freightFilterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (event.getPosition() == 5) {
            // Set before the panel is shown, so the freight picker opens in months and
            // formatPickerTime stores yyyy-MM text. Tag "2" makes confirm call
            // postFreightMonthlyFilter.
            pickerType = TimePickerView.Type.YEAR_MONTH;
            filterContainer.removeAllViews();
            if (freightFilterView == null) {
                initFreightFilterView();
            }
            if (freightFilterView != null) {
                TextView timeTitle = freightFilterView.findViewById(R.id.tv_time_title);
                timeTitle.setText("账单日期");
                //------------额外操作，区分发票页面
                freightFilterView.setTag("2");
                filterContainer.addView(freightFilterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        // The drawer opens for any position. For a position outside 0 to 5, the container keeps
        // its previous content.
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * Records-tab counterpart of the handler above, filling the same drawer with the record
     * panels, their own pickers and their own tags.
     */
    public void onSuningEvent(ShowInvoiceRecordsFilterEvent event) {
        pickerType = null;
        if (event.getPosition() == 0) {
            filterContainer.removeAllViews();
            if (orderRecordView == null) {
                initOrderRecordFilterView();
            }
            if (orderRecordView != null) {
                filterContainer.addView(orderRecordView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (event.getPosition() == 1) {
            filterContainer.removeAllViews();
            if (cshopRecordView == null) {
                initCShopRecordFilterView();
            }
            if (cshopRecordView != null) {
                filterContainer.addView(cshopRecordView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (event.getPosition() == 2) {
            filterContainer.removeAllViews();
            if (freightRecordView == null) {
                initFreightRecordFilterView();
            }
            if (freightRecordView != null) {
                TextView timeTitle = freightRecordView.findViewById(R.id.tv_time_title);
                timeTitle.setText("下单时间");
                // Null tag: confirm posts the plain records freight event.
                freightRecordView.setTag(null);
                filterContainer.addView(freightRecordView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (event.getPosition() == 3) {
            filterContainer.removeAllViews();
            if (platformRecordView == null) {
                initPlatformCommissionRecordFilterView();
            }
            if (platformRecordView != null) {
                filterContainer.addView(platformRecordView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (event.getPosition() == 4) {
            filterContainer.removeAllViews();
            if (freightRecordView == null) {
                initFreightRecordFilterView();
            }
            if (freightRecordView != null) {
                TextView timeTitle = freightRecordView.findViewById(R.id.tv_time_title);
                timeTitle.setText("下单时间");
                // Tag "1": confirm calls postFreightRecordInvoiceFilter.
                freightRecordView.setTag("1");
                filterContainer.addView(freightRecordView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (event.getPosition() == 5) {
            // Unlike open-tab position 5, this keeps day-level picking, titles the field with the
            // invoice date and tags the view "2" for postFreightRecordMonthlyFilter.
            pickerType = TimePickerView.Type.YEAR_MONTH_DAY;
            filterContainer.removeAllViews();
            if (freightRecordView == null) {
                initFreightRecordFilterView();
            }
            if (freightRecordView != null) {
                TextView timeTitle = freightRecordView.findViewById(R.id.tv_time_title);
                timeTitle.setText("开票日期");
                freightRecordView.setTag("2");
                filterContainer.addView(freightRecordView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        // As in the open-tab handler, the drawer opens even when no branch matched.
        drawerLayout.openDrawer(Gravity.RIGHT);
    }
}

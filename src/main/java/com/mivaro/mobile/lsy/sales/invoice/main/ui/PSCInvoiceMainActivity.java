/*
 * Hosts the invoice screen. Two header tabs swap the fragment in fragment_content between the
 * order-invoice fragment and the service-invoice fragment, and isOrderTab keeps the tab styling
 * and click guards in step with the fragment shown. A right-side drawer holds one of two prebuilt
 * filter forms, for the order list or for the record list. Each form gathers a date range through
 * its own date picker, a creator text and a type picked from a grid. Confirming a form posts its
 * filter event through EventBusProvider and closes the drawer, while incoming onSuningEvent calls
 * choose which form fills the drawer or clear a form. initViews has to run before any fragment is
 * shown, because showServiceFragment restyles the tab views it finds.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.common.view.generalview.ClearEditText;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.OrderTypeGridFilterAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SimpleGridFilterBean;
import com.mivaro.mobile.lsy.sales.invoice.main.constant.InvoiceMainConstants;
import com.mivaro.mobile.lsy.sales.invoice.main.event.OrderInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.OrderInvoiceRecordFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ResetInvoiceOrderMainListEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ResetInvoiceOrderMainRecordEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.rebate.widget.MyDrawerLayout;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PSCInvoiceMainActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    /**
     * True while the order fragment is shown. The tab listeners check it so that tapping the tab
     * already active does nothing, and it is passed to updateTabStyle after each switch.
     */
    boolean isOrderTab = true;
    ImageView backIcon;
    TextView orderInvoiceTab;
    TextView serverInvoiceTab;
    private ImageView searchIcon;
    private TimePickerView orderTimePicker;

    private MyDrawerLayout drawerLayout;
    private LinearLayout rightDrawerContainer;
    private View orderFilterView;
    private View recordFilterView;

    private TextView orderStartTime, orderEndTime;
    private RelativeLayout orderStartLayout, orderEndLayout;
    private ClearEditText orderCreatorEdit;
    private GridView orderTypeGrid;
    private TextView orderSureView, orderResetView;
    private OrderTypeGridFilterAdapter orderFilterAdapter;
    /**
     * Set by onClick just before orderTimePicker opens. The single picker serves both date fields,
     * and this flag tells setQueryTime and the picker's listener whether the start or the end
     * field is being edited.
     */
    private boolean isSelectingStart = false;


    private TextView recordStartTime, recordEndTime;
    private RelativeLayout recordStartLayout, recordEndLayout;
    private ClearEditText recordCreatorEdit;
    private GridView recordTypeGrid;
    private TextView recordSureView, recordResetView;
    private OrderTypeGridFilterAdapter recordFilterAdapter;
    private TimePickerView recordTimePicker;
    /**
     * Same role as isSelectingStart, but for recordTimePicker and the record form.
     */
    private boolean isRecordSelectingStart = false;

    /**
     * The active tab gets a solid background and white text. The other tab gets an outlined
     * background and the pub_color_ff8a00 text colour, so exactly one tab looks selected at a
     * time.
     */
    private void updateTabStyle(boolean isOrder) {
        if(isOrder) {
            orderInvoiceTab.setTextColor(getResources().getColor(R.color.white));
            orderInvoiceTab.setBackgroundResource(R.drawable.lsy_sales_bg_btn_left_solid_radius_10px_ffc400);
            serverInvoiceTab.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
            serverInvoiceTab.setBackgroundResource(R.drawable.lsy_sales_bg_btn_right_empty_radius_10px_ffc400);
        } else {
            orderInvoiceTab.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
            orderInvoiceTab.setBackgroundResource(R.drawable.lsy_sales_bg_btn_left_empty_radius_10px_ffc400);
            serverInvoiceTab.setTextColor(getResources().getColor(R.color.white));
            serverInvoiceTab.setBackgroundResource(R.drawable.lsy_sales_bg_btn_right_solid_radius_10px_ffc400);
        }
    }

    /**
     * Shows the order fragment with isFirst true, so its pager opens on the list page. It leaves
     * isOrderTab at its default of true and does not call updateTabStyle.
     */
    private void initData() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        PSCInvoiceOrderMainFragment fragment = PSCInvoiceOrderMainFragment.newInstance(true);
        ft.replace(R.id.fragment_content, fragment);
        ft.commit();
    }

    private void initViews() {

        drawerLayout = (MyDrawerLayout) findViewById(R.id.drawer_layout);

        orderInvoiceTab = (TextView) findViewById(R.id.order_invoice);
        serverInvoiceTab = (TextView) findViewById(R.id.server_invoice);
        backIcon = (ImageView) findViewById(R.id.back_icon);

        orderInvoiceTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The guard skips rebuilding the fragment, and skips the click statistic, when the
                // order tab is already showing.
                if(!isOrderTab) {
                    showOrderFragment(true);
                    //开单埋点
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_INVOICE);
                }
            }
        });

        serverInvoiceTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors the order tab guard: only a switch away from the order tab rebuilds the
                // fragment.
                if(isOrderTab) {
                    showServiceFragment(true);
                    //售后开发票
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.SERVICE_INVOICE);
                }
            }
        });

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Keeps the single-title header variant: onepage is shown and twopage is hidden.
        TextView onePageView = (TextView) findViewById(R.id.onepage);
        LinearLayout twopageview = (LinearLayout) findViewById(R.id.twopage);
        onePageView.setVisibility(View.VISIBLE);
        twopageview.setVisibility(View.GONE);

        searchIcon = (ImageView) findViewById(R.id.head_iv_search);
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_SEARCH);
                // The statistic is recorded before the fast-repeat check. A rapid second tap is
                // still counted, but it opens no second search screen.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                // INVOICE_ORDER_TAG holds the page last selected in PSCInvoiceOrderMainFragment's
                // pager. Value 0 (the list page) opens order search, and any other value opens
                // record search.
                if (InvoiceMainConstants.INVOICE_ORDER_TAG == 0) {
                    new SuningIntent(PSCInvoiceMainActivity.this).toInvoiceOrderSearchActivity("");
                } else {
                    new SuningIntent(PSCInvoiceMainActivity.this).toInvoiceOrderRecordSearchActivity("");
                }
            }
        });

        rightDrawerContainer = (LinearLayout) findViewById(R.id.ll_right);
        // Both filter forms are inflated once, with no parent, and kept in fields. They are
        // swapped into ll_right on demand, so values typed into a form stay in place between
        // drawer openings. addView supplies MATCH_PARENT params later, because no parent is given
        // here.
        orderFilterView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_order_invoice_main, null);
        recordFilterView = LayoutInflater.from(this).inflate(R.layout.lsy_sales_filter_order_invoice_record, null);
        orderStartTime = (TextView) orderFilterView.findViewById(R.id.tv_start_query_time);
        orderEndTime = (TextView) orderFilterView.findViewById(R.id.tv_end_query_time);
        orderStartLayout = (RelativeLayout) orderFilterView.findViewById(R.id.rl_start_query_time);
        orderEndLayout = (RelativeLayout) orderFilterView.findViewById(R.id.rl_end_query_time);
        orderCreatorEdit = (ClearEditText) orderFilterView.findViewById(R.id.et_creator);
        orderResetView = (TextView) orderFilterView.findViewById(R.id.tv_reset);
        orderSureView = (TextView) orderFilterView.findViewById(R.id.tv_sure);
        orderTypeGrid = (GridView) orderFilterView.findViewById(R.id.gv_order_type);
        // These clicks are routed to this activity's onClick, which tells them apart by view id.
        orderStartLayout.setOnClickListener(this);
        orderEndLayout.setOnClickListener(this);
        orderResetView.setOnClickListener(this);
        orderSureView.setOnClickListener(this);

        // The first entry, 全部, has an empty code; the others carry codes 1 to 5.
        // orderFilterAdapter.getCode returns the selected entry's code, and a reset selects
        // position 0, so an empty type code means no type restriction was chosen.
        List<SimpleGridFilterBean> orderTypeList = new ArrayList<>();
        orderTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("全部", ""));
        orderTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("门店采购", "1"));
        orderTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("顾客预订", "2"));
        orderTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("样机订单", "3"));
        orderTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("大单采购", "4"));
        orderTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("货速融", "5"));

        orderFilterAdapter = new OrderTypeGridFilterAdapter(this, this, orderTypeList);

        orderTypeGrid.setAdapter(orderFilterAdapter);
        orderTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // The picker works in year-month-day mode, does not wrap its wheels around, and can be
        // dismissed without choosing.
        orderTimePicker.setCyclic(false);
        orderTimePicker.setCancelable(true);
        orderTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {

                // This is the moment the picker returns a date. A start date later than the
                // current moment is rejected with a toast. Otherwise the start is accepted
                // outright when no end is set. When an end is set, the start is rejected only if
                // the end date falls strictly before it. If the end text fails to parse, the
                // exception is swallowed, beforeQueryStart stays false, and the start is accepted.
                Date dateNow = Calendar.getInstance().getTime();
                if (isSelectingStart) {
                    if (date.after(dateNow)) {
                        SuningToast.showMessage(PSCInvoiceMainActivity.this, "查询开始时间不能晚于今天！");
                    } else {
                        String queryEndTime = orderEndTime.getText().toString();
                        if (TextUtils.isEmpty(queryEndTime)) {
                            orderStartTime.setText(Utils.formatDate(date));
                        } else {
                            boolean beforeQueryStart = false;
                            try {
                                Date queryEndDate = Utils.parseToDate(queryEndTime);
                                // before() is strict, so a start equal to the end passes. For
                                // example, with an end on the 10th, a start on the 10th is
                                // accepted and a start on the 11th is rejected.
                                beforeQueryStart = queryEndDate.before(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if(beforeQueryStart) {
                                SuningToast.showMessage(PSCInvoiceMainActivity.this, "查询结束时间不能早于开始时间！");
                            } else {
                                orderStartTime.setText(Utils.formatDate(date));
                            }
                        }
                    }
                } else {
                    // The end branch applies the same checks in reverse: a future end is rejected,
                    // and an end strictly earlier than the set start is rejected. An end on the
                    // same day as the start is accepted.
                    if (date.after(dateNow)) {
                        SuningToast.showMessage(PSCInvoiceMainActivity.this, "查询结束时间不能晚于当天！");
                    } else {
                        String queryStartTime = orderStartTime.getText().toString();
                        if (TextUtils.isEmpty(queryStartTime)) {
                            orderEndTime.setText(Utils.formatDate(date));
                        } else {
                            Date queryStartDate = Utils.parseToDate(queryStartTime);
                            if (date.before(queryStartDate)) {
                                SuningToast.showMessage(PSCInvoiceMainActivity.this, "查询结束时间不能早于开始时间！");
                            } else {
                                orderEndTime.setText(Utils.formatDate(date));
                            }
                        }
                    }
                }
            }
        });


        // The record form mirrors the order form, with _record view ids, its own adapter, its own
        // picker and its own flag. The two forms keep separate values and never read each other's
        // fields.
        recordStartTime = (TextView) recordFilterView.findViewById(R.id.tv_start_query_time_record);
        recordEndTime = (TextView) recordFilterView.findViewById(R.id.tv_end_query_time_record);
        recordStartLayout = (RelativeLayout) recordFilterView.findViewById(R.id.rl_start_query_time_record);
        recordEndLayout = (RelativeLayout) recordFilterView.findViewById(R.id.rl_end_query_time_record);
        recordCreatorEdit = (ClearEditText) recordFilterView.findViewById(R.id.et_creator_record);
        recordResetView = (TextView) recordFilterView.findViewById(R.id.tv_reset_record);
        recordSureView = (TextView) recordFilterView.findViewById(R.id.tv_sure_record);
        recordTypeGrid = (GridView) recordFilterView.findViewById(R.id.gv_order_type_record);
        recordStartLayout.setOnClickListener(this);
        recordEndLayout.setOnClickListener(this);
        recordResetView.setOnClickListener(this);
        recordSureView.setOnClickListener(this);

        List<SimpleGridFilterBean> recordTypeList = new ArrayList<>();
        recordTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("全部", ""));
        recordTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("门店采购", "1"));
        recordTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("顾客预订", "2"));
        recordTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("样机订单", "3"));
        recordTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("大单采购", "4"));
        recordTypeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("货速融", "5"));

        recordFilterAdapter = new OrderTypeGridFilterAdapter(this, this, recordTypeList);

        recordTypeGrid.setAdapter(recordFilterAdapter);
        recordTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        recordTimePicker.setCyclic(false);
        recordTimePicker.setCancelable(true);
        // Same validation as the order picker, applied to the record fields and
        // isRecordSelectingStart.
        recordTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {

                Date dateNow = Calendar.getInstance().getTime();
                if (isRecordSelectingStart) {
                    if (date.after(dateNow)) {
                        SuningToast.showMessage(PSCInvoiceMainActivity.this, "查询开始时间不能晚于今天！");
                    } else {
                        String queryEndTime = recordEndTime.getText().toString();
                        if (TextUtils.isEmpty(queryEndTime)) {
                            recordStartTime.setText(Utils.formatDate(date));
                        } else {
                            boolean beforeQueryStart = false;
                            try {
                                Date queryEndDate = Utils.parseToDate(queryEndTime);
                                beforeQueryStart = queryEndDate.before(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if(beforeQueryStart) {
                                SuningToast.showMessage(PSCInvoiceMainActivity.this, "查询结束时间不能早于开始时间！");
                            } else {
                                recordStartTime.setText(Utils.formatDate(date));
                            }
                        }
                    }
                } else {
                    if (date.after(dateNow)) {
                        SuningToast.showMessage(PSCInvoiceMainActivity.this, "查询结束时间不能晚于当天！");
                    } else {
                        String queryStartTime = recordStartTime.getText().toString();
                        if (TextUtils.isEmpty(queryStartTime)) {
                            recordEndTime.setText(Utils.formatDate(date));
                        } else {
                            Date queryStartDate = Utils.parseToDate(queryStartTime);
                            if (date.before(queryStartDate)) {
                                SuningToast.showMessage(PSCInvoiceMainActivity.this, "查询结束时间不能早于开始时间！");
                            } else {
                                recordEndTime.setText(Utils.formatDate(date));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the order form's current values as displayed: formatted dates, or empty text when
     * unset, the trimmed creator, and the selected type code. The last constructor argument is
     * always null here.
     */
    private void postOrderFilterEvent() {

        String startTime = orderStartTime.getText().toString();
        String endTime = orderEndTime.getText().toString();
        String creator = orderCreatorEdit.getText().toString().trim();
        String type = orderFilterAdapter.getCode();

        OrderInvoiceFilterEvent event = new OrderInvoiceFilterEvent(startTime, endTime, creator, type, null);
        EventBusProvider.postEvent(event);
    }

    /**
     * Same as postOrderFilterEvent, but it reads the record form and posts the separate
     * OrderInvoiceRecordFilterEvent class.
     */
    private void postRecordFilterEvent() {
        String startTime = recordStartTime.getText().toString();
        String endTime = recordEndTime.getText().toString();
        String creator = recordCreatorEdit.getText().toString().trim();
        String type = recordFilterAdapter.getCode();

        OrderInvoiceRecordFilterEvent event = new OrderInvoiceRecordFilterEvent(startTime, endTime, creator, type, null);
        EventBusProvider.postEvent(event);
    }

    /**
     * Each call builds a new fragment instance and replaces the container, so the previous pager's
     * state is discarded. With first set to false, PSCInvoiceOrderMainFragment opens on its record
     * page. isOrderTab and the tab style are updated in the same call, so they match the new
     * fragment.
     */
    private void showOrderFragment(boolean first) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        PSCInvoiceOrderMainFragment fragment = PSCInvoiceOrderMainFragment.newInstance(first);
        ft.replace(R.id.fragment_content, fragment);
        ft.commit();
        isOrderTab = true;
        updateTabStyle(isOrderTab);
    }

    /**
     * Service-tab counterpart of showOrderFragment. The first flag is passed unchanged to
     * PSCInvoiceServiceMainFragment.newInstance.
     */
    private void showServiceFragment(boolean first) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        PSCInvoiceServiceMainFragment fragment = PSCInvoiceServiceMainFragment.newInstance(first);
        ft.replace(R.id.fragment_content, fragment);
        ft.commit();
        isOrderTab = false;
        updateTabStyle(isOrderTab);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login check runs before the content view is set. Without a login, the activity
        // finishes and returns before any view or listener exists.
        if (!isLogin()) {
            gotoLogin();
            finish();
            return;
        }
        setContentView(R.layout.lsy_sales_activity_invoice_main, R.color.pub_color_FFFFFF);

        // Must precede showServiceFragment below, because that method styles tab views that
        // initViews looks up.
        initViews();

        // Only the value "1" starts on the service tab. Any other value, including a missing extra
        // (null), falls through to initData and the order tab.
        String invoiceMainType = getIntent().getStringExtra("invoiceMainType");
        if("1".equals(invoiceMainType)) {
            showServiceFragment(true);
        } else {
            initData();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null extra leaves the current fragment in place. "0" and "1" rebuild the matching
        // fragment with first false, so the order fragment reopens on its record page. Any other
        // value changes nothing.
        String invoiceMainType = intent.getStringExtra("invoiceMainType");
        if(invoiceMainType != null) {
            if("0".equals(invoiceMainType)) {
                showOrderFragment(false);
            } else if("1".equals(invoiceMainType)) {
                showServiceFragment(false);
            }
        }
    }

    /**
     * Position 0 loads the order form and position 1 loads the record form. For any other
     * position, the drawer keeps its current content and still opens. removeAllViews detaches the
     * form shown before, because a view that still has a parent cannot be added to another one.
     */
    public void onSuningEvent(ShowInvoiceFilterEvent showEvent) {
        if (showEvent.getPosition() == 0) {
            rightDrawerContainer.removeAllViews();
            rightDrawerContainer.addView(orderFilterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (showEvent.getPosition() == 1) {
            rightDrawerContainer.removeAllViews();
            rightDrawerContainer.addView(recordFilterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * These events clear a form without posting a filter event. The clearing takes effect the next
     * time the user confirms that form.
     */
    public void onSuningEvent(ResetInvoiceOrderMainListEvent resetEvent) {
        resetOrderFilter();
    }

    public void onSuningEvent(ResetInvoiceOrderMainRecordEvent resetEvent) {
        resetRecordFilter();
    }

    /**
     * Empty date texts mean no date bound. They also make the picker start at today and let the
     * other date field be chosen without the range check. Position 0 selects the empty-code all
     * entry.
     */
    private void resetOrderFilter() {
        orderStartTime.setText("");
        orderEndTime.setText("");
        orderCreatorEdit.setText("");
        orderFilterAdapter.setSelectedPosition(0);
    }

    private void resetRecordFilter() {
        recordStartTime.setText("");
        recordEndTime.setText("");
        recordCreatorEdit.setText("");
        recordFilterAdapter.setSelectedPosition(0);
    }

    /**
     * Clicks from both inflated forms arrive here. The date layouts first set which field is
     * edited, then open the matching picker. Confirm posts the event before closing the drawer.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_start_query_time) {
            isSelectingStart = true;
            setQueryTime();
        } else if (v.getId() == R.id.rl_end_query_time) {
            isSelectingStart = false;
            setQueryTime();
        } else if (v.getId() == R.id.tv_reset) {
            resetOrderFilter();
        } else if (v.getId() == R.id.tv_sure) {
            postOrderFilterEvent();
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (v.getId() == R.id.rl_start_query_time_record) {
            isRecordSelectingStart = true;
            showRecordTimePicker();
        } else if (v.getId() == R.id.rl_end_query_time_record) {
            isRecordSelectingStart = false;
            showRecordTimePicker();
        } else if (v.getId() == R.id.tv_reset_record) {
            resetRecordFilter();
        } else if (v.getId() == R.id.tv_sure_record) {
            postRecordFilterEvent();
            drawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }

    /**
     * startTime holds the text of whichever field is being edited, start or end. The picker is
     * preset to that date, or to the current moment when the field is empty, then shown.
     */
    private void setQueryTime() {
        String startTime = "";
        if(isSelectingStart) {
            startTime = orderStartTime.getText().toString();
        } else {
            startTime = orderEndTime.getText().toString();
        }
        orderTimePicker.setTime(TextUtils.isEmpty(startTime) ? new Date() : Utils.parseToDate(startTime));
        orderTimePicker.show();
    }

    /**
     * Record-form counterpart of setQueryTime, driven by isRecordSelectingStart and
     * recordTimePicker.
     */
    private void showRecordTimePicker() {
        String startTime = "";
        if(isRecordSelectingStart) {
            startTime = recordStartTime.getText().toString();
        } else {
            startTime = recordEndTime.getText().toString();
        }
        recordTimePicker.setTime(TextUtils.isEmpty(startTime) ? new Date() : Utils.parseToDate(startTime));
        recordTimePicker.show();
    }

}

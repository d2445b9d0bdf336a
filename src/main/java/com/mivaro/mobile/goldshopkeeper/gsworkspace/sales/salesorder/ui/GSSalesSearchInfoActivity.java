/*
 * Shows a filter form for the sales order list: it fills from the "order_request" extra, lets the
 * user pick a salesman and a start and end date, and checks the dates. On confirm it writes the
 * form back into a NewOrderListRequestBean and returns it to the caller. On creation the activity
 * asks the presenter for the salesman list, and getSearchDataSuccess stores it. That list feeds
 * the salesman dialog and turns a picked index into a staff number. Placeholder texts such as the
 * start and end date strings stand for "not set", and the checks and the result compare labels
 * against them.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ClearEditText;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesSearchAssistantBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.NewOrderListRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.presenter.GSSalesSearchAssistantPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view.IOrderSearchView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view.SetBirthdayDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view.StringListDialog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as both the click handler and the IOrderSearchView that the presenter reports back to.
 */
public class GSSalesSearchInfoActivity extends SuningLsyBaseActivity<GSSalesSearchAssistantPresenter, IOrderSearchView> implements View.OnClickListener, IOrderSearchView {
    private ClearEditText customerInfoEdit;
    private ClearEditText productInfoEdit;
    private TextView salesmanView;
    private TextView orderStatusView;
    private TextView startTimeView;
    private TextView endTimeView;
    /**
     * Salesman records from the last non-empty search-data response; null until one arrives.
     */
    private List<GSSalesSearchAssistantBean.DataBean> salesmen;
    /**
     * Shared with the single date dialog listener, which is built once, so each pick is applied to
     * whichever field opened the dialog last.
     */
    private boolean selectingStart;
    /**
     * Stays -1 until a salesman is picked in the dialog; confirmSearch only overwrites the
     * request's user code when this is 0 or more.
     */
    private int selectedSalesmanIndex = -1;
    private SetBirthdayDialog dateDialog;
    private StringListDialog salesmanDialog;
    /**
     * The request passed in by the caller, or null; it is changed in place and returned under the
     * same extra key.
     */
    private NewOrderListRequestBean request;
    public static final int SEARCH_REQUEST_CODE = 1;
    public static final int SEARCH_RESULT_CODE = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_search_layout, true);
        setHeaderBackgroundColor(getResources().getColor(R.color.white));
        initTitle();
        // initData must run before initView, because initView fills the fields from the request
        // that initData reads.
        initData();
        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initListener() {
        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        orderStatusView.setOnClickListener(this);
        salesmanView.setOnClickListener(this);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
    }

    private void initView() {
        customerInfoEdit = findViewById(R.id.et_customer_info);
        productInfoEdit = findViewById(R.id.et_product_info);
        orderStatusView = findViewById(R.id.tv_order_status);
        salesmanView = findViewById(R.id.tv_saleman_info);
        startTimeView = findViewById(R.id.tv_start_time);
        endTimeView = findViewById(R.id.tv_end_time);

        // Without an incoming request the views keep their layout texts, which must match the
        // placeholder strings for the checks below to treat them as unset.
        if (request == null){
            return;
        }

        customerInfoEdit.setText(request.getBuyerInfo());
        productInfoEdit.setText(request.getCmmdtyName());
        // An empty time is shown as the placeholder label, never as an empty string, so later code
        // can test "set" by comparing with the label or by looking for a dash.
        endTimeView.setText(TextUtils.isEmpty(request.getEndTime()) ? getString(R.string.end_date) : request.getEndTime());
        startTimeView.setText(TextUtils.isEmpty(request.getStartTime()) ? getString(R.string.start_date) : request.getStartTime());
        salesmanView.setText(TextUtils.isEmpty(request.getUserName()) ? getString(R.string.staff_role_all) : request.getUserName());
    }

    private void initData() {
        request = getIntent().getParcelableExtra("order_request");

        queryData();
    }

    /**
     * Without a network it shows a toast only and makes no request, so salesmen stays null and the
     * salesman dialog will have no names.
     */
    private void queryData() {
        if (isNetworkAvailable()) {
            presenter.getSearchData();
        } else {
            displayToast(R.string.network_withoutnet);
        }
    }

    private void initTitle() {
        setHeaderTitle(R.string.order_search_title);
        setHeaderBackgroundColor(getResources().getColor(R.color.white));
        setSatelliteMenuVisible(false);
    }

    /**
     * Returns a message when exactly one of the two dates is still its placeholder. It returns
     * null when both are set, when both are unset, or before the views exist.
     */
    private String getTimeRangeError() {
        if (startTimeView == null || endTimeView == null) {
            return null;
        } else if (!TextUtils.equals(startTimeView.getText().toString(), getString(R.string.start_date)) && TextUtils.equals(endTimeView.getText().toString(), getString(R.string.end_date))) {
            return getString(R.string.order_search_end_time);
        } else if (TextUtils.equals(startTimeView.getText().toString(), getString(R.string.start_date)) && !TextUtils.equals(endTimeView.getText().toString(), getString(R.string.end_date))) {
            return getString(R.string.order_search_start_time);
        }
        return null;
    }

    /**
     * Returns an empty string instead of throwing when the list is missing, the index is out of
     * range or the entry is null.
     */
    private String getSelectedStaffNo() {
        if (!GeneralUtils.isNullOrZeroSize(salesmen) && selectedSalesmanIndex >= 0 && selectedSalesmanIndex < salesmen.size() && salesmen.get(selectedSalesmanIndex) != null) {
            return salesmen.get(selectedSalesmanIndex).getStaffNo();
        }

        return "";
    }

    @Override
    public GSSalesSearchAssistantPresenter createPresenter() {
        return new GSSalesSearchAssistantPresenter(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                resetFields();
                break;
            case R.id.tv_confirm:
                confirmSearch();
                break;
            case R.id.tv_saleman_info:
                showSalesmanDialog();
                break;
            case R.id.tv_start_time:
                showDatePicker(true);
                break;
            case R.id.tv_end_time:
                showDatePicker(false);
                break;
            default:
                break;
        }
    }

    /**
     * Only resets the visible texts; selectedSalesmanIndex and the request object keep their
     * values.
     */
    private void resetFields() {
        productInfoEdit.setText("");
        customerInfoEdit.setText("");
        salesmanView.setText(getString(R.string.order_all));
        orderStatusView.setText(getString(R.string.order_all));
        startTimeView.setText(getString(R.string.start_date));
        endTimeView.setText(getString(R.string.end_date));
    }

    /**
     * Null records and null names are skipped. With no data a toast is shown, but the dialog still
     * opens with an empty list.
     */
    private void showSalesmanDialog() {
        List<String> nameList = new ArrayList<>();
        if (GeneralUtils.isNotNullOrZeroSize(salesmen)) {
            for (GSSalesSearchAssistantBean.DataBean s : salesmen) {
                if (s == null) {
                    continue;
                }

                String nm = s.getUserName();
                if (nm != null) {
                    nameList.add(nm);
                }
            }
        } else {
            ToastUtil.showMessage(getString(R.string.gs_no_data));
        }
        // The dialog is built once. Later calls replace its list and preselect the shown name
        // unless the label is the "all" text.
        if (salesmanDialog == null) {
            salesmanDialog = new StringListDialog(this, null, nameList);
            salesmanDialog.setOnFixedListener(new StringListDialog.OnFixedListener() {
                @Override
                public void onFixedVal(String value, int index) {
                    if (value == null) {
                        return;
                    }
                    salesmanView.setText(value);
                    selectedSalesmanIndex = index;
                }

                @Override
                public void onDismiss() {

                }
            });
        } else {
            salesmanDialog.setList(nameList);
            if (!TextUtils.equals(salesmanView.getText().toString().trim(), getString(R.string.order_all))) {
                salesmanDialog.setSelect(salesmanView.getText().toString().trim());
            }
        }
        salesmanDialog.show();
        salesmanDialog.notifyChage();
    }

    private void showDatePicker(boolean isStart) {
        selectingStart = isStart;

        // Today's date only seeds the dialog when it is first built; later openings use
        // setCurrentDay with the field's text.
        int y = Calendar.getInstance().get(Calendar.YEAR);
        int m = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int d = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        if (dateDialog == null) {
            dateDialog = new SetBirthdayDialog(this, y, m, d);
            dateDialog.setOnBirthDayFixedListener(new SetBirthdayDialog.OnBirthDayFixedListener() {
                @Override
                public void onBirthDayFixed(int ye, int m, int d) {
                    // A picked start date is checked against the shown end date, and a picked end
                    // date against the shown start date. A rejected pick returns early and leaves
                    // the field unchanged.
                    if (selectingStart) {
                        String end = endTimeView.getText().toString();
                        if (checkEndTime(end, ye, m, d)) {
                            return;
                        }
                    }

                    if (!selectingStart) {
                        String start = startTimeView.getText().toString();
                        if (checkStartTime(start, ye, m, d)) {
                            return;
                        }
                    }

                    // Pads month and day to two digits, so year Y, month 7, day 5 becomes
                    // "Y-07-05". The checks split and parse this form back.
                    StringBuilder timeBuilder = new StringBuilder();
                    timeBuilder.append(ye + "-");
                    if (m < 10) {
                        timeBuilder.append("0" + m);
                    } else {
                        timeBuilder.append(m);
                    }
                    timeBuilder.append("-");
                    if (d < 10) {
                        timeBuilder.append("0" + d);
                    } else {
                        timeBuilder.append(d);
                    }
                    if (selectingStart) {
                        startTimeView.setText(timeBuilder);
                    } else {
                        endTimeView.setText(timeBuilder);
                    }
                }

                @Override
                public void onDismiss() {

                }
            });
        }


        // An empty field text stops here without opening the dialog. A placeholder label without
        // dashes splits into one part and still opens it.
        String currentTime = isStart ? startTimeView.getText().toString() : endTimeView.getText().toString();
        if (TextUtils.isEmpty(currentTime)) {
            return;
        }
        String[] times = currentTime.split("-");
        if (times.length >= 1 && times.length <= 3) {
            dateDialog.show();
            dateDialog.setCurrentDay(currentTime);
        }
    }

    // Validates a picked start date against the current end date; returns true (after a toast) if invalid
    private boolean checkEndTime(String end, int currentYear, int currentMonth, int currentDay) {
        // Returns false for an end text that does not split into three parts, so an end date that
        // is still the placeholder puts no limit on the start.
        if (TextUtils.isEmpty(end) || end.split("-").length != 3) {
            return false;
        }
        String[] times = end.split("-");
        try {
            // Compares year, then month, then day, and rejects a start date that falls after the
            // end date.
            if (currentYear > Integer.valueOf(times[0]) || currentYear == Integer.valueOf(times[0]) && currentMonth > Integer.valueOf(times[1]) || currentYear == Integer.valueOf(times[0]) && currentMonth == Integer.valueOf(times[1]) && currentDay > Integer.valueOf(times[2])) {
                ToastUtil.showMessage("起始时间不能大于结束时间!");
                return true;
            }

            // The month gap is end minus start counted in months. For a start of month 3 day 10
            // and an end of month 4 day 12 in one year, the gap is 1 and 12 > 10, so the pick is
            // rejected. A gap of 2 or more is always rejected.
            if ((Integer.valueOf(times[0]) - currentYear) * 12 + Integer.valueOf(times[1]) - currentMonth > 1 || (Integer.valueOf(times[0]) - currentYear) * 12 + Integer.valueOf(times[1]) - currentMonth == 1 && Integer.valueOf(times[2]) > currentDay) {
                ToastUtil.showMessage("只能查询一个月内的订单!");
                return true;
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    // Validates a picked end date against the current start date; returns true (after a toast) if invalid
    private boolean checkStartTime(String start, int currentYear, int currentMonth, int currentDay) {
        // As in checkEndTime, a start that is unset or not in three dash-separated parts lets any
        // end date pass.
        if (TextUtils.isEmpty(start) || start.split("-").length != 3) {
            return false;
        }
        String[] times = start.split("-");
        try {
            // Rejects an end date earlier than the shown start date, checking year, month and day
            // in order.
            if (currentYear < Integer.valueOf(times[0]) || currentYear == Integer.valueOf(times[0]) && currentMonth < Integer.valueOf(times[1]) || currentYear == Integer.valueOf(times[0]) && currentMonth == Integer.valueOf(times[1]) && currentDay < Integer.valueOf(times[2])) {
                ToastUtil.showMessage("结束时间不能小于起始时间!");
                return true;
            }

            // Same one-month rule from the other side. A start of month 3 day 10 allows ends up to
            // month 4 day 10, and month 4 day 11 is rejected.
            if ((currentYear - Integer.valueOf(times[0])) * 12 - Integer.valueOf(times[1]) + currentMonth > 1 || (currentYear - Integer.valueOf(times[0])) * 12 - Integer.valueOf(times[1]) + currentMonth == 1 && Integer.valueOf(times[2]) < currentDay) {
                ToastUtil.showMessage("只能查询一个月内的订单!");
                return true;
            }
        } catch (Exception ignored) {
        }

        return false;
    }


    /**
     * A half-filled date range shows a toast and keeps the screen open; otherwise the caller
     * receives the request with SEARCH_RESULT_CODE.
     */
    private void confirmSearch() {
        // Calls getTimeRangeError twice, once to test it and once for the message.
        if (!TextUtils.isEmpty(getTimeRangeError())) {
            ToastUtil.showMessage(getTimeRangeError());
            return;
        }
        // When started without a request, a fresh bean is filled, so fields this form does not set
        // keep the bean's defaults.
        if (request == null){
            request = new NewOrderListRequestBean();
        }
        //客户
        request.setBuyerInfo(customerInfoEdit.getText().toString().trim());
        //商品名称
        request.setCmmdtyName(productInfoEdit.getText().toString().trim());
        //结束时间
        request.setEndTime(endTimeView.getText().toString().contains("-") ? endTimeView.getText().toString() : "");
        //起始时间
        request.setStartTime(startTimeView.getText().toString().contains("-") ? startTimeView.getText().toString() : "");
        //销售员
        if (!TextUtils.equals(salesmanView.getText().toString(), getString(R.string.staff_role_all))) {
            // Any label other than the "all" text is sent as the user name, so a name shown from
            // the incoming request is kept on confirm.
            request.setUserName(salesmanView.getText().toString());
        } else {
            request.setUserName("");
        }
        //员工编码
        if (!TextUtils.equals(salesmanView.getText().toString(), getString(R.string.staff_role_all))) {
            // Without a pick in this form, the staff code passed in is kept.
            if (selectedSalesmanIndex >= 0) {
                request.setUserCode(getSelectedStaffNo());
            }
        } else {
            request.setUserCode("");
        }
        // The same extra key is used for reading and writing, so the caller can pass the returned
        // bean back into this screen.
        Intent intent = new Intent();
        intent.putExtra("order_request",request);
        setResult(SEARCH_RESULT_CODE ,intent);
        finish();
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    /**
     * An empty or null data list leaves the earlier salesmen unchanged, and the list is replaced
     * in place rather than reassigned.
     */
    @Override
    public void getSearchDataSuccess(GSSalesSearchAssistantBean bean) {
        List<GSSalesSearchAssistantBean.DataBean> data = bean.getData();
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            if (salesmen == null) {
                salesmen = new ArrayList<>();
            }
            salesmen.clear();
            salesmen.addAll(data);
        }
    }
}

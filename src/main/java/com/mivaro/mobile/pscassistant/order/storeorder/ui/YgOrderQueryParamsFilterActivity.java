/*
 * Collects order search filters (a customer phone number and a start and end date) and opens
 * MSTSNOrderSearchActivity with them. The sale order type must arrive as the SALE_ORDER_TYPE extra
 * and is passed through unchanged; without it the screen closes. Both date fields share one
 * SetBirthdayDialog, and the isStartTime field records which field a picked date belongs to. Each
 * picked date is checked against the other field's text by validateStartDate or validateEndDate,
 * which reject a reversed range or one longer than a month. Accepted dates are written back as
 * year-MM-dd text, the same format those validators parse.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.SetBirthdayDialog;

import java.util.Calendar;

/**
 * Description :  订单查询条件筛选页面
 */
public class YgOrderQueryParamsFilterActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private EditText customerInfoEditText;
    private TextView startTimeView;
    private TextView endTimeView;
    private SetBirthdayDialog dateDialog;
    /**
     * Set by showDatePicker before the dialog shows; the shared dialog listener reads it on each
     * pick to choose which field to check and fill.
     */
    private boolean isStartTime;
    /**
     * Forwarded as-is to the search screen; it stays empty until initData reads the intent extra.
     */
    private String saleOrderType = "";

    /**
     * Returns true when the picked start date must be rejected (a toast says why) and false when
     * it is accepted. The end text is compared only when it splits on '-' into exactly three
     * parts, so an empty or unsplit end field accepts any start. A parse failure is swallowed,
     * which also accepts the date.
     */
    private boolean validateStartDate(String endTime, int startYear, int startMonth, int startDay) {
        if (!TextUtils.isEmpty(endTime) && endTime.split("-").length == 3) {
            String[] endTimeArray = endTime.split("-");
            try {
                if (startYear > Integer.valueOf(endTimeArray[0]) ||
                        (startYear == Integer.valueOf(endTimeArray[0]) && startMonth > Integer.valueOf(endTimeArray[1])) ||
                        (startYear == Integer.valueOf(endTimeArray[0]) && startMonth == Integer.valueOf(endTimeArray[1]) && startDay > Integer.valueOf(endTimeArray[2]))) {
                    ToastUtil.showMessage("起始时间不能大于结束时间!");
                    return true;
                } else if (((Integer.valueOf(endTimeArray[0]) - startYear) * 12 + Integer.valueOf(endTimeArray[1]) - startMonth) > 1
                        || ((Integer.valueOf(endTimeArray[0]) - startYear) * 12 + Integer.valueOf(endTimeArray[1]) - startMonth) == 1 && Integer.valueOf(endTimeArray[2]) > startDay) {
                    ToastUtil.showMessage("只能查询一个月内的订单!");
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Mirrors validateStartDate for a newly picked end date, parsing the start field's text
     * instead. True means rejected with a toast, and the same rules apply: the text must split
     * into three parts, and a swallowed exception accepts the date.
     */
    private boolean validateEndDate(String startTime, int endYear, int endMonth, int endDay) {
        if (!TextUtils.isEmpty(startTime) && startTime.split("-").length == 3) {
            String[] startTimeArray = startTime.split("-");
            try {
                if (endYear < Integer.valueOf(startTimeArray[0]) ||
                        (endYear == Integer.valueOf(startTimeArray[0]) && endMonth < Integer.valueOf(startTimeArray[1])) ||
                        (endYear == Integer.valueOf(startTimeArray[0]) && endMonth == Integer.valueOf(startTimeArray[1]) && endDay < Integer.valueOf(startTimeArray[2]))) {
                    ToastUtil.showMessage("结束时间不能小于起始时间!");
                    return true;
                } else if (((endYear - Integer.valueOf(startTimeArray[0])) * 12 - Integer.valueOf(startTimeArray[1]) + endMonth) > 1
                        || ((endYear - Integer.valueOf(startTimeArray[0])) * 12 - Integer.valueOf(startTimeArray[1]) + endMonth) == 1 && Integer.valueOf(startTimeArray[2]) < endDay) {
                    ToastUtil.showMessage("只能查询一个月内的订单!");
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    private void initData() {
        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // These listeners use views found by initView, so onCreate has to call initView first.
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);

        // Without the order type extra the activity finishes, because submitSearch always forwards
        // that type to the search screen.
        if (getIntent() != null && getIntent().hasExtra("SALE_ORDER_TYPE")) {
            saleOrderType = getIntent().getStringExtra("SALE_ORDER_TYPE");
        } else {
            finish();
        }
    }

    private void initView() {
        setHeaderTitle(R.string.pos_order_order_search_title);
        setHeaderBackgroundColor(getResources().getColor(R.color.pub_color_545266));
        setSatelliteMenuVisible(false);
        customerInfoEditText = (EditText) findViewById(R.id.et_customer_info);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
    }

    /**
     * A non-empty customer entry is checked only for a leading '1'. An empty entry passes and is
     * sent as an empty string.
     */
    private void submitSearch() {
        String customerInfo = customerInfoEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(customerInfo)) {
            // 校验电话号码是否合法
            if (!customerInfo.startsWith("1")) {
                ToastUtil.showMessage("请输入正确的手机号");
                return;
            }
        }
        Intent intent = new Intent(this, MSTSNOrderSearchActivity.class);
        intent.putExtra("SALE_ORDER_TYPE", saleOrderType);
        intent.putExtra("constant_customer_info", customerInfo);
        // Only text that contains a dash, as picked dates in year-MM-dd form do, is forwarded; any
        // other text goes as an empty string.
        intent.putExtra("constant_start_time", startTimeView.getText().toString().contains("-") ? startTimeView.getText().toString() : "");
        intent.putExtra("constant_end_time", endTimeView.getText().toString().contains("-") ? endTimeView.getText().toString() : "");
        startActivity(intent);
    }

    /**
     * Clears the customer entry and puts the date fields back to their label strings, discarding
     * any picked dates.
     */
    private void resetFilters() {
        customerInfoEditText.setText("");
        startTimeView.setText(getString(R.string.pos_order_start_time));
        endTimeView.setText(getString(R.string.pos_order_end_time));
    }

    /**
     * Stores which field is being edited before the dialog shows. The listener is built only on
     * the first call and is reused, so it reads this field rather than the argument from the call
     * that created it.
     */
    private void showDatePicker(boolean isStartTime) {
        this.isStartTime = isStartTime;

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        // The dialog is built once, starting at today's date; Calendar.MONTH is zero-based, which
        // is why 1 is added above.
        if (dateDialog == null) {
            dateDialog = new SetBirthdayDialog(this, currentYear, currentMonth, currentDay);
            dateDialog.setOnBirthDayFixedListener(new SetBirthdayDialog.OnBirthDayFixedListener() {
                @Override
                public void onDismiss() {

                }

                @Override
                public void onBirthDayFixed(int year, int month, int dayOfMonth) {
                    if (YgOrderQueryParamsFilterActivity.this.isStartTime) {
                        if (validateStartDate(endTimeView.getText().toString(), year, month, dayOfMonth)) {
                            return;
                        }
                    }

                    if (!YgOrderQueryParamsFilterActivity.this.isStartTime) {
                        if (validateEndDate(startTimeView.getText().toString(), year, month, dayOfMonth)) {
                            return;
                        }
                    }

                    // Zero-pads month and day to two digits, so month 3 and day 7 become
                    // year-03-07, the three-part form the validators split on '-'.
                    StringBuilder timeBuilder = new StringBuilder();
                    timeBuilder.append(year + "-");
                    if (month < 10) {
                        timeBuilder.append("0" + month);
                    } else {
                        timeBuilder.append(month);
                    }
                    timeBuilder.append("-");
                    if (dayOfMonth < 10) {
                        timeBuilder.append("0" + dayOfMonth);
                    } else {
                        timeBuilder.append(dayOfMonth);
                    }

                    if (YgOrderQueryParamsFilterActivity.this.isStartTime) {
                        startTimeView.setText(timeBuilder);
                    } else {
                        endTimeView.setText(timeBuilder);
                    }
                }
            });
        }

        // The dialog opens on the field's current text, and only when that text is non-empty and
        // has at most three dash-separated parts; otherwise the click has no effect.
        String time = isStartTime ? startTimeView.getText().toString() : endTimeView.getText().toString();
        if (!TextUtils.isEmpty(time)) {
            String[] array = time.split("-");
            if (array.length >= 1 && array.length <= 3) {
                dateDialog.setCurrentDay(time);
                dateDialog.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_reset) {
            resetFilters();
        } else if (id == R.id.tv_confirm) {
            submitSearch();
        } else if (id == R.id.tv_start_time) {
            showDatePicker(true);
        } else if (id == R.id.tv_end_time) {
            showDatePicker(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_yg_order_query_params_filter, true);
        initView();
        initData();
    }
}

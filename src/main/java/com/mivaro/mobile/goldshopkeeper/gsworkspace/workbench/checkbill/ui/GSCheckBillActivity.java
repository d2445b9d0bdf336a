/*
 * Shows the merchant's check bill records between two chosen days, with pull-to-refresh, a retry
 * button and two day pickers. Every trigger goes through queryList: the first load, a pull, a
 * retry and each picker selection. queryList checks the network and the order of the two recorded
 * instants before asking ListPresenter for the list. ListPresenter answers through showList,
 * showEmpty or showError, which switch between the list and the shared error view. The beginTime
 * and endTime fields must stay in step with the two date texts, because the range check reads the
 * fields while the request sends the texts.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.adapter.PSCCheckBillListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PSCCheckBillResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.presenter.ListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.util.DateUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.view.CheckBillListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GSCheckBillActivity extends SuningActivity implements View.OnClickListener, CheckBillListView {

    private TextView beginDateText;
    private TextView endDateText;
    private PullToRefreshListView listView;
    private PSCCheckBillListAdapter adapter;
    /**
     * Millisecond instants of the chosen begin and end days, compared in queryList; oneDayMillis
     * is 24 hours in milliseconds and is used to step back to yesterday.
     */
    private long beginTime, endTime, oneDayMillis = 86400000L;
    private TimePickerView beginPicker, endPicker;
    private PSCCart1ErrorView errorView;

    @Override
    public BasePresenter createPresenter() {
        // queryList casts presenter to ListPresenter, so this must keep returning one.
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bgm_check_bill);
        // Views must be bound before initData, because setDefaultDates writes to the date texts
        // and queryList touches the list and error views.
        initViews();
        initData();
    }

    private void initData() {
        setDefaultDates();
    }

    public ListPresenter newPresenter() {
        return new ListPresenter(this);
    }

    private void initViews() {
        findViewById(R.id.header_back).setOnClickListener(this);
        endDateText = (TextView) findViewById(R.id.btn_select_date_end);
        beginDateText = (TextView) findViewById(R.id.btn_select_date_begin);
        listView = (PullToRefreshListView) findViewById(R.id.bgm_pullToRefresh);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_check_account_view);

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>(){
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                queryList();
            }
        });
        // Only pulling from the top triggers a refresh, which repeats the current query.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        endDateText.setOnClickListener(this);
        beginDateText.setOnClickListener(this);
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                queryList();
            }
        });

        initBeginPicker();
        initEndPicker();

        adapter = new PSCCheckBillListAdapter(this);
        listView.getRefreshableView().setAdapter(adapter);
    }

    /**
     * Sets both dates to the start of yesterday (the day of now minus 86400000 ms) and runs the
     * first query. Both fields hold the same instant, so the range check passes.
     */
    private void setDefaultDates() {
        //init default date
        String beginTimeStr = formatAndRecord(System.currentTimeMillis() - oneDayMillis, 0);
        String endTimeStr = formatAndRecord(System.currentTimeMillis() - oneDayMillis, 1);
        beginDateText.setText(beginTimeStr);
        endDateText.setText(endTimeStr);
        queryList();
    }

    private void initBeginPicker() {
        beginPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        beginPicker.setCyclic(false);
        beginPicker.setCancelable(true);
        beginPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The text and the instant are updated together so the range check and the request
                // agree; the query runs at once without waiting for the other picker.
                beginDateText.setText(DateUtil.formatDate(date));
                beginTime = date.getTime();
                queryList();
            }
        });
    }

    private void initEndPicker() {
        endPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        endPicker.setCyclic(false);
        endPicker.setCancelable(true);
        endPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                endDateText.setText(DateUtil.formatDate(date));
                endTime = date.getTime();
                queryList();
            }
        });
    }

    private void queryList() {
        if (isNetworkAvailable()) {
            String beginDate = beginDateText.getText().toString();
            String endDate = endDateText.getText().toString();
            // The check uses the recorded instants, not the texts; equal days pass, so a one-day
            // range is allowed.
            if (endTime >= beginTime) {
                ((ListPresenter) presenter).loadList(beginDate, endDate);
            } else {
                // A rejected range never reaches the presenter, so any running pull-to-refresh is
                // ended here instead.
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
                displayToast(R.string.bgm_check_bill_data_error);
            }
        } else {
            // Without a network the list is hidden and the error view shows type 4; its retry
            // button calls queryList again.
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(4);
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.btn_select_date_begin:
                // The picker opens on the day in the text, or on today when the text is empty. A
                // second tap while it is showing does nothing, but the click is still counted for
                // statistics.
                if (!beginPicker.isShowing()) {
                    String text = beginDateText.getText().toString();
                    beginPicker.setTime(TextUtils.isEmpty(text) ? new Date() : DateUtil.parseDate(text));
                    beginPicker.show();
                }
                // Both pickers report the same statistics event.
                StatisticsToolsUtil.setClickEvent("选择时间","1320001");
                break;
            case R.id.btn_select_date_end:
                if (!endPicker.isShowing()) {
                    String text = endDateText.getText().toString();
                    endPicker.setTime(TextUtils.isEmpty(text) ? new Date() : DateUtil.parseDate(text));
                    endPicker.show();
                }
                StatisticsToolsUtil.setClickEvent("选择时间","1320001");
                break;
        }
    }

    /**
     * Type 0 records the start of that day as the begin instant and any other value records it as
     * the end instant. Returns the date as yyyy-MM-dd.
     */
    private String formatAndRecord(long time, int type){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, so the recorded value
        // is local midnight of that day; for example, 15:30 yesterday becomes 00:00 yesterday.
        Date date = DateUtil.parseDate(sdf.format(new Date(time)));

        if (type == 0) {
            //记录开始时间（毫秒值）
            beginTime = date.getTime();
        } else {
            //记录结束时间（毫秒值）
            endTime = date.getTime();
        }
        return sdf.format(date);
    }

    @Override
    public String getPagerStatistics() {
        return "收款对账列表页_132";
    }

    @Override
    public void showError() {
        // A failed load shows error type 3 in place of the list.
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(3);
    }

    @Override
    public void showEmpty() {
        // No records shows error type 2 with its own image and message.
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(2);
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.setErrorMessage("您还没有对账记录");
    }

    @Override
    public void showList(PSCCheckBillResp.DataBeanX data) {
        // Ends a running pull-to-refresh before the new rows are shown.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // The presenter has already checked for a non-empty list, but the check is repeated so a
        // direct call with empty data still falls back to showEmpty.
        if (data != null && GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            adapter.setDataList(data.getDataList());
        } else {
            showEmpty();
        }
    }
}

/*
 * Shows a store's withdrawal/earnings record list for a date range and lets the user change the
 * range with a date picker. initView wires the views, the pull-to-refresh list and the picker.
 * initData then fills the two date fields with a default range and issues the first query. The
 * text in the two date fields is the query state: fetchRecords reads it, sends a task with id 33,
 * and onNetResult routes the reply to showRecords, noData or showError. onClick sets
 * selectingStartDate before opening the picker, and that flag decides which field the picked date
 * updates.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.adapter.GSWeiRecordListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWithdrawalRecordBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task.GSGetWithdrawalRecordTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GSWithdrawalRecordActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private TextView startDateView;
    private TextView endDateView;
    private TextView accountView;
    private LinearLayout accountLayout;
    private PullToRefreshListView recordListView;
    private PSCCart1ErrorView errorView;
    private TimePickerView timePicker;
    /**
     * Set by onClick just before the picker opens; the picker callback reads it to decide whether
     * the chosen date replaces the start or the end field.
     */
    private boolean selectingStartDate;
    /**
     * Upper bound for any picked date: the current moment minus one day, with the time of day
     * kept.
     */
    private Date yesterday;
    /**
     * Lower bound for any picked date; stays null if parsing earliestDateText fails.
     */
    private Date earliestDate;
    /**
     * Same lower bound as text, shown in the toast when a picked date is too early.
     */
    private String earliestDateText;
    /**
     * Taken from the launching intent and sent with every query; null if the extra is absent.
     */
    private String storeCode;

    private GSWeiRecordListAdapter recordAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_withdrawal_record_list, true);
        setHeaderTitle(R.string.gs_weishop_withdraw_record);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // initView must run first, because initData writes into the date views that initView looks
        // up.
        initView();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Example: if today is the 10th, end becomes the 9th (today - 1) and start becomes the 3rd
        // (today - 7), so the default range spans seven days ending yesterday.
        Calendar today = Calendar.getInstance();
        Calendar lastdate = (Calendar) today.clone();
        Calendar earliest = (Calendar) today.clone();
        today.add(Calendar.DATE, -1);
        lastdate.add(Calendar.DATE, -7);
        yesterday = today.getTime();
        String end = new SimpleDateFormat("yyyy-MM-dd").format(today.getTime());
        String start = new SimpleDateFormat("yyyy-MM-dd").format(lastdate.getTime());
        startDateView.setText(start);
        endDateView.setText(end);

        // The literal "01" in the pattern pins the day to the first, so the bound is the first day
        // of the month two months back; for example, any day of month M gives the 1st of month
        // M-2.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-01");
        earliest.add(Calendar.MONTH, -2);
        earliestDateText = simpleDateFormat.format(earliest.getTime());
        try {
            // Re-parsing the text gives a midnight Date for the comparisons in the picker
            // callback.
            earliestDate = new SimpleDateFormat("yyyy-MM-dd").parse(earliestDateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The first query uses the default range just written into the fields.
        fetchRecords();
    }

    @Override
    public void onNetResult(SuningJsonTask suningJsonTask, SuningNetResult suningNetResult) {
        super.onNetResult(suningJsonTask, suningNetResult);
        // The loading view is hidden for every task result, including a null one.
        hideLoadingView();
        if (suningNetResult == null) {
            return;
        }

        // 33 is the id set in fetchRecords, so only withdrawal-record replies are handled here.
        if (suningJsonTask.getId() == 33) {
            // A transport failure passes an empty message, so showError falls back to its default
            // string.
            if (!suningNetResult.isSuccess() || suningNetResult.getData() == null) {
                showError("");
                return;
            }

            GsWithdrawalRecordBean result = (GsWithdrawalRecordBean) suningNetResult.getData();
            // The bean carries its own success flag, separate from the network result; when it is
            // false, the server's message is shown.
            if (result.isSuccess()) {
                // A success with missing data or an empty detail list counts as "no records", not
                // as an error.
                if (GeneralUtils.isNotNull(result.getData()) && GeneralUtils.isNotNullOrZeroSize(result.getData().getDetailList())) {
                    showRecords(result.getData());
                } else {
                    noData();
                }
            } else {
                showError(result.getMsg());
            }
        }
    }


    /**
     * 初始化view
     */
    private void initView() {
        if (getIntent() != null) {
            storeCode = getIntent().getStringExtra("storeCode");
        }
        startDateView = (TextView) findViewById(R.id.btn_select_date_begin);
        accountLayout = (LinearLayout) findViewById(R.id.ll_acount);
        endDateView = (TextView) findViewById(R.id.btn_select_date_end);
        accountView = (TextView) findViewById(R.id.tv_account);
        recordListView = (PullToRefreshListView) findViewById(R.id.lv_withdrecord_record_list);
        // Only pulling down from the top refreshes; a refresh re-queries the range already in the
        // fields.
        recordListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        recordListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                fetchRecords();
            }
        });
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_withdrecord_record_error_view);
        recordAdapter = new GSWeiRecordListAdapter(this);
        recordListView.getRefreshableView().setAdapter(recordAdapter);

        startDateView.setOnClickListener(this);
        endDateView.setOnClickListener(this);

        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 是否循环滚动
        timePicker.setCyclic(false);
        // 是否可以取消按钮
        timePicker.setCancelable(true);
        // 时间选择后回调
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                Calendar.getInstance().getTime();
                String start;
                String end;

                // Both branches run the same three checks in the same order: not after yesterday,
                // not before earliestDate, and start not after end. A failed check shows a toast
                // and leaves the fields unchanged.
                if (selectingStartDate) {                                    // 选择startDate
                    end = endDateView.getText().toString();
                    boolean boo = false;
                    try {//选择时间不能大于昨天
                        // Any exception leaves boo false, so the check is passed rather than
                        // blocking the selection.
                        boo = yesterday.before(date);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (boo) {
                        SuningToast.showMessage(GSWithdrawalRecordActivity.this, "选择时间不能大于昨天");
                        return;
                    }
                    try { //选择时间不能小于最近三个月
                        // If earliestDate is null, before() throws; the catch keeps boo false and
                        // this check is skipped.
                        boo = date.before(earliestDate);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (boo) {
                        SuningToast.showMessage(GSWithdrawalRecordActivity.this, "选择时间不能小于" + earliestDateText);
                        return;
                    }
                    // boo is reset so that a failed parse of the end field below counts as
                    // passing.
                    boo = false;
                    try { //开始时间不能大于结束时间
                        // The picked start date is compared with the current end field text; if
                        // parsing that text throws, the check passes.
                        boo = Utils.parseToDate(end).before(date);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (boo) {
                        SuningToast.showMessage(GSWithdrawalRecordActivity.this, "开始时间不能大于结束时间");
                        return;
                    }
                    // Only a date that passes every check is written, and the list is re-queried
                    // at once.
                    startDateView.setText(Utils.formatDate(date));
                    fetchRecords();
                } else {                                                  // 选择end
                    start = startDateView.getText().toString();
                    boolean boo = false;
                    try {//选择时间不能大于昨天
                        boo = yesterday.before(date);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (boo) {
                        SuningToast.showMessage(GSWithdrawalRecordActivity.this, "选择时间不能大于昨天");
                        return;
                    }
                    try { //选择时间不能小于最近三个月
                        boo = date.before(earliestDate);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (boo) {
                        SuningToast.showMessage(GSWithdrawalRecordActivity.this, "选择时间不能小于" + earliestDateText);
                        return;
                    }
                    boo = false;
                    try { //开始时间不能大于结束时间
                        // Mirror of the start check: the picked end date must not be before the
                        // current start field.
                        boo = date.before(Utils.parseToDate(start));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (boo) {
                        SuningToast.showMessage(GSWithdrawalRecordActivity.this, "开始时间不能大于结束时间");
                        return;
                    }
                    endDateView.setText(Utils.formatDate(date));
                    fetchRecords();
                }
            }
        });
    }

    /**
     * 无数据展示页面
     */
    private void noData() {
        // Finishes a pending pull-to-refresh so the header does not keep spinning.
        if (recordListView.isRefreshing()) {
            recordListView.onRefreshComplete();
        }
        recordListView.setVisibility(View.GONE);
        accountLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        // noData shows the error view in status 2 with its button hidden; showError uses status 3
        // with a retry button.
        errorView.setStatus(2);
        errorView.hideButton();
        errorView.setErrorContent("暂无收益记录");
    }


    /**
     * 查询所选时间段的记录
     */
    private void fetchRecords() {
        GSGetWithdrawalRecordTask task = new GSGetWithdrawalRecordTask();
        task.setmStoreCode(storeCode);
        // The field text is sent after trimming, exactly as displayed, so the fields and the query
        // always match.
        task.setStartTime(startDateView.getText().toString().trim());
        task.setEndTime(endDateView.getText().toString().trim());
        task.setId(33);
        executeNetTask(task);
    }

    /**
     * 获取失败时展示页面
     */
    private void showError(String msg) {
        if (recordListView.isRefreshing()) {
            recordListView.onRefreshComplete();
        }
        recordListView.setVisibility(View.GONE);
        accountLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        // An empty or null message is replaced by the network/parse error string resource.
        if (!GeneralUtils.isNotNullOrZeroLenght(msg)) {
            msg = getString(R.string.gs_net_work_parser_error);
        }
        errorView.setErrorContent(msg);
        errorView.setRetryButton("立即刷新");
        errorView.showButton();
        // The listener is replaced on every error, so a retry always re-queries the current field
        // values.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchRecords();
            }
        });
    }

    /**
     * 获取成功时展示页面
     */
    private void showRecords(GsWithdrawalRecordBean.DataBean data) {
        if (recordListView.isRefreshing()) {
            recordListView.onRefreshComplete();
        }
        recordListView.setVisibility(View.VISIBLE);
        accountLayout.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        // If the total is missing or empty, the header shows the amount "0.00".
        String earnings = "0.00";
        if (GeneralUtils.isNotNullOrZeroLenght(data.getTotalEarnings())) {
            earnings = data.getTotalEarnings();
        }
        accountView.setText(GsGoodsUtils.setTextViewPrice2(earnings));
        // The adapter gets the detail list, which onNetResult has already checked is non-empty.
        recordAdapter.setData(data.getDetailList());
    }

    //显示年月日对话框
    private void setQueryTime() {
        String date = "";
        if (selectingStartDate) {
            date = startDateView.getText().toString();

        } else {
            date = endDateView.getText().toString();
        }
        // An empty field opens the picker at the current time; otherwise the picker opens at the
        // field's date.
        if (TextUtils.isEmpty(date)) {
            timePicker.setTime(new Date());
        } else {
            timePicker.setTime(Utils.parseToDate(date));
        }
        timePicker.show();
    }

    @Override
    public void onClick(View v) {
        // Clicks on other views fall through, so selectingStartDate changes only for the two date
        // buttons.
        switch (v.getId()) {
            case R.id.btn_select_date_begin:
                selectingStartDate = true;
                setQueryTime();
                break;
            case R.id.btn_select_date_end:
                selectingStartDate = false;
                setQueryTime();
                break;
        }
    }
}

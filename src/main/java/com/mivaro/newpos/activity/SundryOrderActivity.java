/*
 * Shows a paged list of sundry orders filtered by a status tab and a date range, and lets the user
 * cancel an order from the list. Every change of status tab, date choice or pull-down resets
 * currentPage to 1 and calls queryOrders, which sends the current status, page, rollDate and start
 * and end dates to the server. onQueryOrderRsult then replaces or appends to the orders list that
 * backs the adapter and advances currentPage. The date filter is held either as a rolling day
 * count in rollDate or as one custom day in startDate and endDate, and choosing one clears the
 * other. A successful cancel reloads from page 1.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SundryOrderAdapter;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.QuerySundryOrderParams;
import com.mivaro.newpos.entity.QuerySundryOrderResult;
import com.mivaro.newpos.entity.SundryOrder;
import com.mivaro.newpos.entity.SundryOrderCancelParams;
import com.mivaro.newpos.entity.SundryOrderCancelResult;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.view.TopbarViewTwo;
import com.mivaro.newpos.view.muticalendar.SingleDayPikerView;
import com.mivaro.newpos.view.muticalendar.SingleMonthAdapter;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SundryOrderActivity extends BaseActivity implements View.OnClickListener {
    private RadioGroup statusRadioGroup;
    private RadioGroup dateRadioGroup;
    private PullToRefreshListView refreshListView;
    /**
     * Next page to request, counting from 1. It is reset to 1 before a fresh query and incremented
     * only after a non-empty page is added, so a pull-up after the first load asks for page 2.
     */
    private int currentPage = 1;
    /**
     * Status code sent as orderStatus. It is set only by the status tab listener, so it stays null
     * until the click in loadData fires that listener.
     */
    private String currentStatus;
    private View emptyView;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    private RadioButton radioButton4;
    private RadioButton rbCustom;
    private RadioButton rbWeek;
    private RadioButton rbMonth;
    /**
     * Rolling window in days as a string ("7" or "30"), or null once a custom day is chosen in
     * onSelectTime.
     */
    private String rollDate;
    /**
     * startDate and endDate are only assigned together in saveDate, so they always hold the same
     * value: the custom day from the calendar, or null under a rolling window.
     */
    private String startDate;
    private String endDate;
    /**
     * Request code that ties onActivityResult back to the calendar opened in onSelectTime.
     */
    private static final int SELECT_DATE = 999;
    /**
     * Rows shown by orderAdapter, which is built from this list; code here changes the list and
     * then calls notifyDataSetChanged.
     */
    private List<SundryOrder> orders = new ArrayList<>();
    private SundryOrderAdapter orderAdapter = new SundryOrderAdapter(orders);

    @Override protected IBasePresenter createPresenter() {
        return null;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_sundry_order;
    }

    @Override protected void bindViews() {
        TopbarViewTwo topBar = (TopbarViewTwo) findViewById(R.id.topBar);
        statusRadioGroup = (RadioGroup) findViewById(R.id.status_radio_group);
        dateRadioGroup = (RadioGroup) findViewById(R.id.date_radiogroup_id);
        refreshListView = (PullToRefreshListView) findViewById(R.id.pr_order_list);
        radioButton1 = (RadioButton) findViewById(R.id.radio1);
        radioButton2 = (RadioButton) findViewById(R.id.radio2);
        radioButton3 = (RadioButton) findViewById(R.id.radio3);
        radioButton4 = (RadioButton) findViewById(R.id.radio4);
        rbWeek = (RadioButton) findViewById(R.id.date_rb_week);
        rbMonth = (RadioButton) findViewById(R.id.date_rb_month);
        rbCustom = (RadioButton) findViewById(R.id.date_rb_custom);
        emptyView = findViewById(R.id.empty_layout);
        refreshListView.setEmptyView(emptyView);
        // BOTH lets a pull-down reload from page 1 and a pull-up fetch the page held in
        // currentPage.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = 1;
                queryOrders();
            }

            @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // No reset here: after the last successful load currentPage already points at the
                // next unread page.
                queryOrders();
            }

            @Override public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        refreshListView.setAdapter(orderAdapter);
        topBar.setViewByData(getString(R.string.sundry_history_order), this);
        topBar.setTopRightImage(R.drawable.search_order_sel);
        topBar.setRightLayoutVisible();


    }

    @Override protected void loadData() {
        // Clicking the first status tab runs the status listener, which sets currentStatus to "10"
        // and issues the first query; that listener must already be registered for anything to
        // load.
        statusRadioGroup.findViewById(R.id.status_for_pay).performClick();
    }

    @Override protected void setEventListener() {
        rbCustom.setOnClickListener(this);
        dateRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clearing the rows and hiding the empty view keeps results from the previous
                // range off screen while the new query runs.
                currentPage = 1;
                orders.clear();
                orderAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.GONE);
                // The custom button is not handled here but in onClick, which opens the calendar.
                // Week and month drop any custom day through saveDate(null), so only rollDate
                // filters the query.
                if (R.id.date_rb_week == checkedId) {
                    saveDate(null);
                    rollDate = "7";
                    queryOrders();
                } else if (R.id.date_rb_month == checkedId) {
                    saveDate(null);
                    rollDate = "30";
                    queryOrders();
                }
            }
        });

        statusRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                currentPage = 1;
                orders.clear();
                orderAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.GONE);
                // The checked tab gets bold 16sp text and every other radio child gets plain 14sp
                // text.
                for (int i = 0; i < group.getChildCount(); i++) {
                    View view = group.getChildAt(i);
                    if (view instanceof RadioButton) {
                        RadioButton button = (RadioButton) view;
                        if (button.isChecked()) {
                            button.getPaint().setFakeBoldText(true);
                            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        } else {
                            button.getPaint().setFakeBoldText(false);
                            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        }
                    }
                }
                // 10-待支付，20-支付中，30-已付款，40-退款
                if (R.id.status_for_pay == checkedId) {
                    currentStatus = "10";
                    // radioButton1 to radioButton4 are checked to match the chosen status tab.
                    radioButton1.setChecked(true);
                } else if (R.id.status_paying == checkedId) {
                    currentStatus = "20";
                    radioButton2.setChecked(true);
                } else if (R.id.status_paid == checkedId) {
                    currentStatus = "30";
                    radioButton3.setChecked(true);
                } else if (R.id.status_refunded == checkedId) {
                    currentStatus = "40";
                    radioButton4.setChecked(true);
                }
                queryOrders();
            }
        });

        orderAdapter.setOnCancelListener(new SundryOrderAdapter.OnCancelListener() {
            @Override public void onCancelOrder(int pos) {
                cancelOrder(pos);
            }
        });
    }

    /**
     * pos indexes orders, so it must be a position from the adapter built over this same list. The
     * order's mergeNo, memberCustId (sent as memInCardNo) and saleDate identify it to the server.
     * On success the list reloads from page 1; on a failed result a message is shown only when
     * error is present.
     */
    private void cancelOrder(int pos) {
        displayLoading("");
        SundryOrder order = orders.get(pos);
        SundryOrderCancelParams params = new SundryOrderCancelParams(this);
        params.mergeNo = order.mergeNo;
        params.memInCardNo = order.memberCustId;
        params.saleDate = order.saleDate;
        OkHttpManager.getInstance().httpCall(params, new JsonCallBack<BaseResultT<SundryOrderCancelResult>>(this) {
            @Override public void onSuccess(BaseResultT<SundryOrderCancelResult> queryOrderResultBaseResultT, Call call, Response response) {
                cancelLoading();
                if (queryOrderResultBaseResultT.isOK) {
                    displaySuccessToast(getString(R.string.sundry_cancel_success));
                    currentPage = 1;
                    queryOrders();
                } else {
                    if (queryOrderResultBaseResultT.error != null) {
                        displayErrorToast(queryOrderResultBaseResultT.error.message);
                    }
                }
            }

            @Override public void onError(Call call, Response response, Exception e, String showmsg) {
                cancelLoading();
                displayErrorToast(showmsg);
            }
        });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only a confirmed calendar pick is handled. The day from the "result" extra becomes both
        // startDate and endDate before the query, and currentPage was already reset to 1 in
        // onSelectTime.
        if (requestCode == SELECT_DATE && Activity.RESULT_OK == resultCode) {
            String result = data.getStringExtra("result");
            saveDate(result);
            queryOrders();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Stores one day as both ends of the range and shows it on the custom button; null restores
     * the default label.
     */
    private void saveDate(String date) {
        startDate = date;
        endDate = date;
        if (date == null) {
            rbCustom.setText(R.string.date_custom);
        } else {
            rbCustom.setText(date);
        }
    }

    @Override public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.top_bar_left_layout) {
            finish();

        } else if (i == R.id.top_bar_right_layout) {
            // Passes the current filters to the search screen, with startDate as its single day,
            // which is null under a rolling window.
            SundryOrderSearchActivty.startActivity(this, currentStatus, rollDate, startDate);

        } else if (i == R.id.date_rb_custom) {
            onSelectTime();
        }
    }

    /**
     * Clears the rows and rollDate before opening the calendar, so the next query filters only by
     * the picked day.
     */
    private void onSelectTime() {
        currentPage = 1;
        orders.clear();
        orderAdapter.notifyDataSetChanged();
        emptyView.setVisibility(View.GONE);
        rollDate = null;
        PluginIntent intent = new PluginIntent(this, SingleCalendarActivity.class);
        SingleDayPikerView.DataModel model = new SingleDayPikerView.DataModel();
        // The picker opens twelve months back and spans 13 months, so it reaches the current
        // month. For example, in March it runs from March of the previous year through the current
        // March.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -12);
        model.setYearStart(calendar.get(Calendar.YEAR));
        model.setMonthStart(calendar.get(Calendar.MONTH));
        model.setMonthCount(13);
        model.setOperatorCount(365);
        // An earlier custom day is preselected in the picker when it parses to a date.
        Date date = DateUtil.getDateFromString1(startDate);
        if (date != null) {
            SingleMonthAdapter.SelectedDays<SingleMonthAdapter.CalendarDay> selectedDays = new SingleMonthAdapter.SelectedDays<>();
            selectedDays.setSelect(new SingleMonthAdapter.CalendarDay(date));
            model.setSelectedDays(selectedDays);
        }
        intent.putExtra(SingleDayPikerView.DataModel.class.getSimpleName(), model);
        openActivityForResult(intent, SELECT_DATE);

    }

    private void queryOrders() {
        // With the custom tab checked and no day picked, the code warns and ends any pull
        // animation instead of sending a request.
        if (rbCustom.isChecked() && startDate == null) {
            displayErrorToast(getString(R.string.sundry_custom_date_empty));
            refreshListView.onRefreshComplete();
            return;
        }
        displayLoading("");
        QuerySundryOrderParams params = new QuerySundryOrderParams(this);
        params.orderStatus = currentStatus;
        params.currentPageNumber = currentPage;
        params.rollDate = rollDate;
        params.startDate = DateUtil.getDateTime2(startDate);
        params.endDate = DateUtil.getDateTime2(endDate);
        OkHttpManager.getInstance().httpCall(params, new JsonCallBack<BaseResultT<QuerySundryOrderResult>>(this) {
            @Override public void onSuccess(BaseResultT<QuerySundryOrderResult> queryOrderResultBaseResultT, Call call, Response response) {
                cancelLoading();
                // onRefreshComplete runs on each path, including the guard above and onError, so
                // the pull indicator does not stay open.
                refreshListView.onRefreshComplete();
                if (queryOrderResultBaseResultT.isOK && queryOrderResultBaseResultT.data != null) {
                    onQueryOrderRsult(queryOrderResultBaseResultT.data);
                } else {
                    if (queryOrderResultBaseResultT.error != null) {
                        displayErrorToast(queryOrderResultBaseResultT.error.message);
                    }
                }
            }

            @Override public void onError(Call call, Response response, Exception e, String showmsg) {
                cancelLoading();
                refreshListView.onRefreshComplete();
                displayErrorToast(showmsg);
            }
        });
    }

    /**
     * Branches on the page number the server returns, not on currentPage. Example: a non-empty
     * page 1 replaces the rows and sets currentPage to 2. If page 2 then comes back empty, a
     * no-more-data toast shows, the rows stay, and currentPage stays 2, so the next pull-up asks
     * for page 2 again.
     */
    private void onQueryOrderRsult(QuerySundryOrderResult result) {
        if (result.zxOrderInfos == null || result.zxOrderInfos.isEmpty()) {
            if (result.currentPageNumber > 1) {
                showToast(R.string.pull_no_data);
            } else {
                orders.clear();
                orderAdapter.notifyDataSetChanged();
            }
        } else {
            if (result.currentPageNumber == 1) {
                orders.clear();
            }
            orders.addAll(result.zxOrderInfos);
            orderAdapter.notifyDataSetChanged();
            currentPage++;
        }
    }
}

/*
 * An Android screen that shows one store's collection reconciliation over a date range. It puts
 * the range totals in a list header and the per-item details in a pull-to-refresh list. A filter
 * panel offers today, the last 7 days, the last 30 days or a custom range set with two date
 * pickers. Confirming the panel writes startDate and endDate, and loadData sends them as compact
 * dates to the presenter. The presenter answers through getChinapayListSuccess or
 * getChinapayListFail. The needReloadData flag decides whether loadData sends a request at all: a
 * success clears it, and only a pull-to-refresh or a confirmed filter sets it again.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.adapter.CollectionReconciliationAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.ChinapayStatementBean;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PayTypesBean;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.TotalCollectionBean;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.TransactionFlowBean;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.model.CheckBillView;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.presenter.CheckBillPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.oneplayer.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 收款对账
 */
public class CollectionReconciliationActivity extends SuningLsyBaseActivity<CheckBillPresenter, CheckBillView>
        implements CheckBillView, View.OnClickListener {
    /**
     * Shown with status 2 when the query returns an empty detail list, and with status 3 on
     * failure or when offline; its retry button calls loadData.
     */
    private PSCCart1ErrorView errorView;
    private TextView dateView;
    private TextView screenView;
    private ImageView arrowView;
    private PullToRefreshDeleteListView listView;
    private View headerView;
    private CollectionReconciliationAdapter adapter;

    /** 总对账汇总字段 */
    private AppCompatTextView storeNameView;
    private AppCompatTextView billAmountView;
    private AppCompatTextView commissionView;
    private AppCompatTextView realCollectionView;
    private TimePickerView startPicker;
    private TimePickerView endPicker;
    /**
     * Query range as "yyyy-MM-dd" strings, both set to today at startup; loadData strips the
     * dashes before sending them.
     */
    private String startDate;
    private String endDate;

    /**
     * The presenter gets this activity as its view, so query results come back through the
     * CheckBillView callbacks below.
     */
    @Override
    public CheckBillPresenter createPresenter() {
        return new CheckBillPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_reconciliation, R.color.pub_color_FFFFFF);
        initView();
        initData();
    }


    /**
     * needReloadData starts out true, so this first loadData call sends a request for today's
     * range.
     */
    private void initData() {
        String today = toDateString(new Date());
        startDate = today;
        endDate = today;
        dateView.setText("今日(" + startDate + ")");
        loadData();
    }

    private void initView() {
        ImageView back = (ImageView) findViewById(R.id.iv_item_tool_bar_back);
        TextView title = (TextView) findViewById(R.id.tv_item_tool_bar_title);
        errorView = (PSCCart1ErrorView) findViewById(R.id.v_error);
        dateView = (TextView) findViewById(R.id.tv_date);
        screenView = (TextView) findViewById(R.id.tv_screen);
        arrowView = (ImageView) findViewById(R.id.iv_arrow);
        listView = (PullToRefreshDeleteListView) findViewById(R.id.lv);

        title.setText("收款对账");
        back.setOnClickListener(this);

        screenView.setOnClickListener(this);
        arrowView.setOnClickListener(this);

        // Retry calls loadData without setting needReloadData, so it only sends a request while
        // the flag is still true, for example after a failure.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        adapter = new CollectionReconciliationAdapter();
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<DeleteItemListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
                // The flag must be set before loadData, because a previous success cleared it and
                // loadData would otherwise return without a request.
                needReloadData = true;
                loadData();
            }
        });

        // The header is inflated against the list for its layout params but not attached to it;
        // addHeaderView then adds it to the list so it scrolls with the items.
        headerView = LayoutInflater.from(this)
                .inflate(R.layout.item_collection_reconciliation_header, listView, false);
        listView.getRefreshableView().addHeaderView(headerView);
        storeNameView = (AppCompatTextView) headerView.findViewById(R.id.tv_current_store);
        billAmountView = (AppCompatTextView) headerView.findViewById(R.id.tv_bill_amount);
        commissionView = (AppCompatTextView) headerView.findViewById(R.id.tv_commission);
        realCollectionView = (AppCompatTextView) headerView.findViewById(R.id.tv_real_collection);
        initFilterView();
    }

    /**
     * Builds a zero-padded "yyyy-MM-dd" string from the local calendar. Calendar.MONTH is
     * zero-based, so index 2 becomes month 3 and is padded to "03", and day 7 becomes "07".
     */
    private String toDateString(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String year = c.get(Calendar.YEAR) + "";
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        String monthStr = month < 10 ? year + "-0" + month : year + "-" + month;
        return day < 10 ? monthStr + "-0" + day : monthStr + "-" + day;
    }

    private LinearLayout screenPanel;
    private TextView todayRadio;
    private TextView sevenDaysRadio;
    private TextView thirtyDaysRadio;
    private TextView startTimeView;
    private TextView endTimeView;
    private Button resetButton;
    private Button confirmButton;

    /**
     * Selected range: 0 today, 1 last 7 days, 2 last 30 days, 3 custom range from the pickers.
     * Clicks only change it; applyFilter reads it on confirm.
     */
    private int dateRangeType = 0;
    /**
     * Custom range ends in epoch milliseconds, set by the picker listeners; 0 means not chosen,
     * which both the pickers and applyFilter test for.
     */
    private long startMillis;
    private long endMillis;
    /**
     * Gates loadData: true means the next call sends a request. A success sets it to false, and
     * refresh or confirm sets it back to true.
     */
    private boolean needReloadData = true;

    /**
     * 收起筛选面板
     */
    private void hidePopup() {
        if (screenPanel != null) {
            screenPanel.setVisibility(View.GONE);
        }
    }

    private void initFilterView() {
        screenPanel = (LinearLayout) findViewById(R.id.include_pop_screen);
        todayRadio = (TextView) findViewById(R.id.tv_rb_today);
        sevenDaysRadio = (TextView) findViewById(R.id.tv_rb_7);
        thirtyDaysRadio = (TextView) findViewById(R.id.tv_rb_30);
        startTimeView = (TextView) findViewById(R.id.tv_time_start);
        endTimeView = (TextView) findViewById(R.id.tv_time_end);
        // Hides the list area and pay-way title inside the panel, so only the date options and the
        // buttons stay visible.
        findViewById(R.id.rl_list).setVisibility(View.GONE);
        findViewById(R.id.tv_title_pay_way).setVisibility(View.GONE);
        resetButton = (Button) findViewById(R.id.btn_reset);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        View filterBottomView = findViewById(R.id.v_bottom);
        todayRadio.setOnClickListener(this);
        sevenDaysRadio.setOnClickListener(this);
        thirtyDaysRadio.setOnClickListener(this);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        screenPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 消费点击筛选弹层事件
            }
        });
        // Taps on the bottom area close the panel without applying anything; the panel's own empty
        // listener keeps its taps from reaching this view.
        filterBottomView.setOnClickListener(this);
        // The panel starts on "today", matching the range set in initData.
        dateRangeType = 0;
        todayRadio.setSelected(true);
        initStartPicker();
        initEndPicker();
    }

    private void loadData() {
        // Re-enables pull-to-refresh on every call, which undoes the DISABLED mode left by an
        // earlier offline or failed load.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // When offline, the failure UI is shown and the needReloadData flag is left unchanged, so
        // a later retry or refresh can still send a request.
        if (!isNetworkAvailable()) {
            if (listView != null) {
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            getChinapayListFail();
            return;
        }
        if (!needReloadData) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        // The store code comes from the current store info at request time, so a store switch is
        // picked up on the next load.
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        params.add(new BasicNameValuePair("statementsDateStart", toCompactDate(startDate)));
        params.add(new BasicNameValuePair("statementsDateEnd", toCompactDate(endDate)));
        presenter.getChinapayStatementsDetailList(params);
    }

    /**
     * 展开筛选面板
     */
    private void showPopup() {
        screenPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on confirm. Preset ranges are recomputed from the current day each time. The custom
     * range is built from the dates the pickers stored. Any early return leaves the panel
     * open and sends no request.
     */
    private void applyFilter() {
        switch (dateRangeType) {
            case 0:
                // Preset ranges are recomputed from the current clock, so confirming "today" after
                // midnight moves the range to the new day.
                startDate = toDateString(new Date());
                endDate = toDateString(new Date());
                dateView.setText("今日(" + startDate + ")");
                break;
            case 1:
                // An offset of -6 from today plus today itself gives the seven days shown in the
                // label; the 30-day case uses -29 in the same way.
                startDate = DateUtil.dateToString(DateUtil.dateFrom(new java.util.Date(), -6), "yyyy-MM-dd");
                endDate = DateUtil.dateToString(new java.util.Date(), "yyyy-MM-dd");
                dateView.setText("近7日(" + startDate + "至" + endDate + ")");
                break;
            case 2:
                startDate = DateUtil.dateToString(DateUtil.dateFrom(new java.util.Date(), -29), "yyyy-MM-dd");
                endDate = DateUtil.dateToString(new java.util.Date(), "yyyy-MM-dd");
                dateView.setText("近30日(" + startDate + "至" + endDate + ")");
                break;
            case 3:
                if (startMillis == 0) {
                    ToastUtil.showMessage("请选择开始时间");
                    return;
                }
                if (endMillis == 0) {
                    ToastUtil.showMessage("请选择结束时间");
                    return;
                }
                // The factors are multiplied left to right, so 62*24*3600 = 5,356,800 fits in an
                // int and the 1000L then makes the product a long: 5,356,800,000 ms.
                if ((endMillis - startMillis) > (62 * 24 * 3600 * 1000L)) {
                    ToastUtil.showMessage("最多查询62天");
                    return;
                }
                startDate = BgmUtils.formatDate(new Date(startMillis));
                endDate = BgmUtils.formatDate(new Date(endMillis));
                dateView.setText("(" + startDate + "至" + endDate + ")");
                break;
        }

        // 更新筛选图标状态
        if (dateRangeType != 0) {
            screenView.setSelected(true);
            arrowView.setSelected(true);
        } else {
            screenView.setSelected(false);
            arrowView.setSelected(false);
        }

        hidePopup();
        // Hiding the panel first and then forcing needReloadData makes the confirmed range load
        // even if the last load succeeded.
        needReloadData = true;
        loadData();
    }


    @Override
    public void noData() {
        // Only the header is hidden here; the callers hide the list view themselves before calling
        // this method.
        if (headerView != null) {
            headerView.setVisibility(View.GONE);
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorImage(R.drawable.gs_icon_purchase_no_data);
        errorView.setErrorContent("您还没有收款对账");
    }

    @Override
    public void loadError() {

    }

    @Override
    public void queryTotalCollectionSuccess(TotalCollectionBean.DataBean dataBean) {
    }

    @Override
    public void queryTransactionFlowSuccess(TransactionFlowBean.DataBean dataBean) {
    }

    @Override
    public void getPayTypesSuccess(List<PayTypesBean.DataListBean> dataListBeanList) {
    }

    @Override
    public void queryListFailed() {

    }

    @Override
    public void getChinapayListFail() {
        // Clears the adapter as well as hiding the list, so stale rows from an earlier range don't
        // come back when the list is shown again.
        if (listView != null) {
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.getList().clear();
            adapter.notifyDataSetChanged();
            if (headerView != null) {
                headerView.setVisibility(View.GONE);
            }
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorImage(R.drawable.gs_icon_purchase_no_data);
            errorView.setErrorContent("您还没有收款对账");
        }
    }

    @Override
    public void getChinapayListSuccess(ChinapayStatementBean.DataBean dataBean) {
        if (listView != null) {
            // Ends the pull-to-refresh indicator whatever the result, since this callback also
            // answers pull-triggered loads.
            listView.onRefreshComplete();
        }
        // Cleared before the list is checked, so loadData does not send a new request until a
        // refresh or a confirmed filter.
        needReloadData = false;
        // A non-empty list fills the header totals and the rows, an empty list shows the no-data
        // view, and a null list leaves the current screen as it is.
        if (dataBean.getDetailsList() != null && dataBean.getDetailsList().size() > 0) {
            if (headerView != null) {
                headerView.setVisibility(View.VISIBLE);
            }
            // The old rows are cleared before the new ones are added, so switching ranges replaces
            // the list instead of adding to it.
            adapter.getList().clear();
            storeNameView.setText(dataBean.getStoreName());
            billAmountView.setText(dataBean.getTotalOrderAmount());
            commissionView.setText(dataBean.getTotalCommissionAmount());
            realCollectionView.setText(dataBean.getTotalActualAmount());
            adapter.getList().addAll(dataBean.getDetailsList());
            adapter.notifyDataSetChanged();
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else if (dataBean.getDetailsList() != null && dataBean.getDetailsList().size() == 0) {
            adapter.getList().clear();
            adapter.notifyDataSetChanged();
            listView.setVisibility(View.GONE);
            noData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_item_tool_bar_back:
                finish();
                break;
            // "Today" and reset share one branch: both go back to range 0 and clear the custom
            // times, but nothing is queried until confirm.
            case R.id.tv_rb_today:
            case R.id.btn_reset:
                dateRangeType = 0;
                todayRadio.setSelected(true);
                sevenDaysRadio.setSelected(false);
                thirtyDaysRadio.setSelected(false);
                startTimeView.setText("开始时间");
                endTimeView.setText("结束时间");
                startMillis = 0;
                endMillis = 0;
                break;
            case R.id.tv_rb_7:
                dateRangeType = 1;
                sevenDaysRadio.setSelected(true);
                todayRadio.setSelected(false);
                thirtyDaysRadio.setSelected(false);
                startTimeView.setText("开始时间");
                endTimeView.setText("结束时间");
                startMillis = 0;
                endMillis = 0;
                break;
            case R.id.tv_rb_30:
                dateRangeType = 2;
                thirtyDaysRadio.setSelected(true);
                todayRadio.setSelected(false);
                sevenDaysRadio.setSelected(false);
                startTimeView.setText("开始时间");
                endTimeView.setText("结束时间");
                startMillis = 0;
                endMillis = 0;
                break;
            // Tapping either time field switches to the custom range but keeps any time already
            // picked. The picker opens at the field's current text, or at today when the text is
            // empty.
            case R.id.tv_time_start:
                dateRangeType = 3;
                todayRadio.setSelected(false);
                sevenDaysRadio.setSelected(false);
                thirtyDaysRadio.setSelected(false);
                // The isShowing check stops a second tap from opening the picker again while it is
                // already open.
                if (!startPicker.isShowing()) {
                    String current = startTimeView.getText().toString();
                    startPicker.setTime(TextUtils.isEmpty(current) ? new Date() : BgmUtils.parseToDate(current));
                    startPicker.show();
                }
                break;
            case R.id.tv_time_end:
                dateRangeType = 3;
                todayRadio.setSelected(false);
                sevenDaysRadio.setSelected(false);
                thirtyDaysRadio.setSelected(false);
                if (!endPicker.isShowing()) {
                    String current = endTimeView.getText().toString();
                    endPicker.setTime(TextUtils.isEmpty(current) ? new Date() : BgmUtils.parseToDate(current));
                    endPicker.show();
                }
                break;
            case R.id.btn_confirm:
                applyFilter();
                break;
            case R.id.iv_arrow:
            case R.id.tv_screen:
                // Either the arrow or the filter label toggles the panel, based on its current
                // visibility.
                if (screenPanel != null) {
                    if (screenPanel.getVisibility() == View.VISIBLE) {
                        hidePopup();
                    } else {
                        showPopup();
                    }
                }
                break;
            case R.id.v_bottom:
                hidePopup();
                break;
            default:
                break;
        }
    }

    private void initStartPicker() {
        startPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        startPicker.setCyclic(false);
        startPicker.setCancelable(true);
        startPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                long selectedTime = date.getTime();
                // Rejects a start time after a chosen end time, or more than 31 days before it.
                // 31*24*3600 is 2,678,400, and times 1000L it is 2,678,400,000 ms, which is larger
                // than an int can hold, so the long factor is needed. A rejected pick keeps the
                // old value.
                if (endMillis > 0 && selectedTime > endMillis) {
                    ToastUtil.showMessage("开始时间不得晚于结束时间");
                } else if (endMillis > 0 && ((endMillis - selectedTime) > 31 * 24 * 3600 * 1000L)) {
                    ToastUtil.showMessage("最多查询31天");
                } else {
                    startTimeView.setText(BgmUtils.formatDate(date));
                    startMillis = date.getTime();
                }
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
                long selectedTime = date.getTime();
                // When no start time is chosen, startMillis is 0, so the first check never rejects
                // and the span check is skipped.
                if (startMillis > selectedTime) {
                    ToastUtil.showMessage("开始时间不得晚于结束时间");
                } else if (startMillis > 0 && ((selectedTime - startMillis) > 31 * 24 * 3600 * 1000L)) {
                    ToastUtil.showMessage("最多查询31天");
                } else {
                    endTimeView.setText(BgmUtils.formatDate(date));
                    endMillis = date.getTime();
                }
            }
        });
    }

    /**
     * Turns "yyyy-MM-dd" into "yyyyMMdd" for the request. Null becomes "", and text without a
     * dash, or that does not split into exactly three parts, is returned as it is.
     */
    private String toCompactDate(String date) {
        if (date == null) {
            return "";
        }
        if (!date.contains("-")) {
            return date;
        }
        String[] split = date.split("-");
        if (split.length != 3) {
            return date;
        }
        return split[0] + split[1] + split[2];
    }
}

/*
 * Shows the day-end funds of one store for one date: the total actual and paid amounts and one row
 * per POS terminal. The stores come from UserPrefs, storeIndex picks the current one, and the date
 * sent is the text of beginDateView, which starts at the day before now. Pull-to-refresh, the
 * error view's refresh button, a date pick and a store switch all call loadFunds. loadFunds asks
 * FundsRecordPresenter, whose answers arrive through the FundsRecordView methods, and each of
 * those first ends a running pull-to-refresh. Tapping a POS row opens
 * GSDayFundsRecordDetailActivity with the date, POS code and store code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.util.DateUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.adapter.GSFundsRecordListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsRecordBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.presenter.FundsRecordPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.view.FundsRecordView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.view.InventoryManageTitleListWindow;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.view.ItemSelectedCallback;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GSDayFundsRecordListActivity extends SuningActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener,FundsRecordView {

    private GSFundsRecordListAdapter adapter;
    private PullToRefreshListView listView;
    private TextView beginDateView;
    private TimePickerView datePicker;
    /**
     * 60 * 60 * 24 * 1000 = 86,400,000 ms, one day; initViews subtracts it from the current time
     * to get the default date.
     */
    private long dayMillis = 60 * 60 * 24 * 1000;
    private long selectedTime;
    private TextView actualAmountView;
    private TextView cashAmountView;
    /**
     * Replaced only when showRecord gets non-empty detail data; onItemClick reads it with an
     * offset of one.
     */
    private List<GSfundsRecordBean.DataBean.DetailDataBean> detailList;
    private TextView storeNameView;
    private TextView switchView;
    /**
     * Replaced in initStores by the UserPrefs list, which may be null or empty; loadFunds checks
     * this before every request.
     */
    private ArrayList<StoreInfo> storeList = new ArrayList<>();
    /**
     * Starts at 0, so the first stored store is shown first; only the store popup changes it.
     */
    private int storeIndex;
    //空页
    private PSCCart1ErrorView errorView;

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_funs_record);
        // The order matters: initStores writes storeNameView and switchView and may call
        // loadFunds, which reads beginDateView, and all of these are looked up in initViews.
        initViews();
        initStores();
    }

    private void initStores() {
        storeList = UserPrefs.getStoreInfoList();
        // With no stores the switch button is hidden and no request is made; later calls to
        // loadFunds return early for the same reason.
        if (GeneralUtils.isNotNullOrZeroSize(storeList)){
            storeNameView.setText(storeList.get(storeIndex).getStoreName());
            loadFunds();
        }else {
            switchView.setVisibility(View.GONE);
        }
    }

    public FundsRecordPresenter buildPresenter(){
        return new FundsRecordPresenter(this);
    }

    private void initViews() {
        beginDateView = (TextView) findViewById(R.id.btn_select_date_begin);
        // Now minus one day, formatted yyyy-MM-dd, becomes the label text and so the first date
        // requested.
        String beginData = formatDate(System.currentTimeMillis() - dayMillis);
        beginDateView.setText(beginData);
        beginDateView.setOnClickListener(this);
        listView = (PullToRefreshListView) findViewById(R.id.bgm_pullToRefresh);
        // Only pulling from the top is enabled, so a pull reloads the same date and store; there
        // is no paging.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadFunds();
            }
        });
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_check_account_view);
        errorView.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFunds();
            }
        });
        initDatePicker();
        adapter = new GSFundsRecordListAdapter(this);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnItemClickListener(this);
        findViewById(R.id.header_back).setOnClickListener(this);
        switchView = (TextView) findViewById(R.id.header_switch);
        switchView.setOnClickListener(this);
        storeNameView = (TextView) findViewById(R.id.header_shopname);
        actualAmountView = (TextView) findViewById(R.id.acture_amount);
        cashAmountView = (TextView) findViewById(R.id.cash_amount);
    }

    private void initDatePicker() {
        datePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        datePicker.setCyclic(false);
        datePicker.setCancelable(true);
        datePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The label text is what loadFunds sends and what DateUtil.parseDate reads back
                // when the picker reopens, so its format must suit both.
                beginDateView.setText(DateUtil.formatDate(date));
                selectedTime = date.getTime();
                loadFunds();
            }
        });
    }

    private void loadFunds() {
        // With no stores, a running refresh is ended and nothing is requested, so a pull gesture
        // does not stay in its refreshing state.
        if (!GeneralUtils.isNotNullOrZeroSize(storeList)) {
            if (listView.isRefreshing()) {
                listView.onRefreshComplete();
            }
            return;
        }
        // Date and store code are both read here at call time: the label text and the store at
        // storeIndex.
        if (isNetworkAvailable()) {
            String beginDate = beginDateView.getText().toString();
            ((FundsRecordPresenter) presenter).requestDayFundsRecord(beginDate,storeList.get(storeIndex).getStoreCode());
        } else {
            // A running refresh must be ended here too, because no presenter callback will arrive
            // to end it.
            if (listView.isRefreshing()) {
                listView.onRefreshComplete();
            }
            listView.setVisibility(View.GONE);
            errorView.setErrorType(4);
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.btn_select_date_begin:
                // Keeps a second tap from reopening the picker; the picker is preset to the
                // label's date, or to now when the label is empty.
                if (!datePicker.isShowing()) {
                    String date = beginDateView.getText().toString();
                    datePicker.setTime(TextUtils.isEmpty(date) ? new Date() : DateUtil.parseDate(date));
                    datePicker.show();
                }
                // The click event is logged even when the picker was already showing.
                StatisticsToolsUtil.setClickEvent("选择时间", "1310001");
                break;
            case R.id.header_switch:
                showStorePopup(v);
                break;
            default:
                break;
        }
    }

    private void showStorePopup(View v) {
        InventoryManageTitleListWindow popup = new InventoryManageTitleListWindow(this, storeList, storeIndex);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        popup.setListener(new ItemSelectedCallback() {
            @Override
            public void onItemSelected(int position) {
                //防止重
                if (storeIndex != position) {
                    // The index is set before loadFunds runs, because loadFunds reads storeIndex
                    // to pick the store code.
                    storeIndex = position;
                    storeNameView.setText(storeList.get(storeIndex).getStoreName());
                    //请求接口
                    loadFunds();
                }
            }
        });
        // Dims the window while the popup is open; the dismiss listener puts alpha back to 1f.
        setWindowAlpha(0.4f);
        // Drops the popup 10dp below the switch button, converted to pixels for the screen
        // density.
        popup.showAsDropDown(v, 0, DimenUtils.dip2px(this, 10.0f));
    }

    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    private String formatDate(long time) {
        // The locale is fixed, so the output does not follow the device's language settings.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date(time);
        // Side effect: this also overwrites selectedTime with the given time.
        selectedTime = date.getTime();
        return dateFormat.format(date);
    }

    @Override
    public void showNetError() {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        listView.setVisibility(View.GONE);
        errorView.setErrorType(3);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        listView.setVisibility(View.GONE);
        errorView.setErrorType(2);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.setErrorText("您还没有资金监控");
    }

    @Override
    public void showRecord(GSfundsRecordBean.DataBean dataBean) {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // Only a non-null record with non-empty detail data updates the screen; otherwise the
        // previous amounts and rows stay, and the empty view is not shown.
        if (dataBean != null && GeneralUtils.isNotNullOrZeroSize(dataBean.getDetailData())) {
            actualAmountView.setText(DateUtil.formatPrice(dataBean.getTotalActualAmount()));
            cashAmountView.setText(DateUtil.formatPrice(dataBean.getTotalPaidAmount()));
            detailList = dataBean.getDetailData();
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            adapter.setDataList(detailList);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, GSDayFundsRecordDetailActivity.class);
        intent.putExtra("SelectDate",beginDateView.getText().toString());
        // Offset by one: position 0 is taken as a row ahead of the data, so tapping the first POS
        // row reads detailList index 0.
        intent.putExtra("posCode",detailList.get(position-1).getPosCode());
        // The store code is taken at tap time from storeIndex; it matches the shown rows as long
        // as no switch is still loading.
        intent.putExtra("storeCode",storeList.get(storeIndex).getStoreCode());
        startActivity(intent);
        StatisticsToolsUtil.setClickEvent("POS机cell", "1310002");
    }

    @Override
    public String getPagerStatistics() {
        return "日结记录列表页_131";
    }
}

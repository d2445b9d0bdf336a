/*
 * Shows one store's daily funds records for a chosen date as a pull-to-refresh list with two
 * totals, and opens a detail screen for a tapped row. onCreate builds the views first and then
 * calls initData, because initData writes to the shop name and switch views and starts the first
 * query. Every reload goes through loadData, which reads the date from the date text view and the
 * store code from storeInfos at storeIndex. The date picker, the shop popup, pull-to-refresh and
 * the retry button change that shared state and then call loadData. The presenter answers through
 * showDataGetSuccess, noData or loadError, which switch between the list and the error view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.ui;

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
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.adapter.GSFundsRecordListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSSweepCodePaymentBean;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsRecordBean;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.presenter.GSdayFundsListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.view.GSdayFundsListView;
import com.mivaro.mobile.goldshopkeeper.workbench.view.InventoryManageTitleListWindow;
import com.mivaro.mobile.goldshopkeeper.workbench.view.OnMainTabListChange;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the view the presenter reports to, and as the listener for the header buttons, the
 * date field and taps on list rows.
 */
public class GSDayFundsRecordListActivity extends SuningLsyBaseActivity<GSdayFundsListPresenter, GSdayFundsListView> implements

        View.OnClickListener, GSdayFundsListView, AdapterView.OnItemClickListener {

    private PullToRefreshListView recordListView;
    private PSCCart1ErrorView errorView;
    //查询条件
    private TextView dateBeginView, actualAmountView, cashAmountView;
    //视图切换
    private TextView shopNameView, shopSwitchView;
    //时间选择器
    private TimePickerView timePicker;

    private long selectedDate;
    /**
     * Milliseconds in one day, 1000 × 60 × 60 × 24 = 86,400,000, used to set the first query date
     * one day before now.
     */
    private long ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;

    //门店信息
    private ArrayList<StoreInfo> storeInfos = new ArrayList<>();
    /**
     * Index into storeInfos of the store being shown. It starts at 0, so the first store from the
     * login data is queried first, and only the shop popup changes it.
     */
    private int storeIndex;
    private GSFundsRecordListAdapter adapter;
    /**
     * Rows of the last successful result, kept so onItemClick can turn a tapped row into its POS
     * code.
     */
    private List<GSfundsRecordBean.DataBean.DetailDataBean> detailList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_funs_record, R.color.pub_color_F7F7F7);
        initView();
        initData();
    }

    /**
     * Formats epoch milliseconds as a yyyy-MM-dd string in the device's default time zone. The
     * string is what ends up in the date view and is later sent as the query date.
     */
    private String formatDate(long date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date datePrice = new Date(date);
        datePrice.getTime();
        return simpleDateFormat.format(datePrice);
    }

    private void initData() {
        //门店切换的数据加载
        storeInfos = BaseLoginManager.geStoresInfo();
        if (GeneralUtils.isNotNullOrZeroSize(storeInfos)) {
            shopNameView.setText(storeInfos.get(storeIndex).getStoreName());
            loadData();
        } else {
            shopSwitchView.setVisibility(View.GONE);
        }
    }

    private void initView() {
        dateBeginView = (TextView) findViewById(R.id.btn_select_date_begin);
        // Starts on yesterday. For example, at 10:00 on the 5th, subtracting 86,400,000 ms gives
        // 10:00 on the 4th, which is shown as that day's yyyy-MM-dd.
        String beginData = formatDate(System.currentTimeMillis() - ONE_DAY_MILLIS);
        dateBeginView.setText(beginData);
        dateBeginView.setOnClickListener(this);


        //pullRefresh设置
        recordListView = (PullToRefreshListView) findViewById(R.id.bgm_pullToRefresh);
        // Only a pull down from the top starts a refresh; there is no loading of more rows from
        // the bottom.
        recordListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        recordListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData();
            }
        });

        errorView = (PSCCart1ErrorView) findViewById(R.id.error_check_account_view);
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        //时间选择器设置
        initTimePicker();
        // The adapter is attached once, and each later result replaces its rows through
        // setDataList.
        adapter = new GSFundsRecordListAdapter(this);
        recordListView.getRefreshableView().setAdapter(adapter);

        recordListView.setOnItemClickListener(this);
        findViewById(R.id.header_back).setOnClickListener(this);

        // These views must exist before initData runs, because it writes the shop name and may
        // hide the switch button.
        shopSwitchView = (TextView) findViewById(R.id.header_switch);
        shopSwitchView.setOnClickListener(this);
        shopNameView = (TextView) findViewById(R.id.header_shopname);
        actualAmountView = (TextView) findViewById(R.id.acture_amount);
        cashAmountView = (TextView) findViewById(R.id.cash_amount);


    }

    private void loadData() {
        // With no stores there is nothing to query, so a running pull-to-refresh is stopped here
        // to keep the spinner from staying up.
        if (!GeneralUtils.isNotNullOrZeroSize(storeInfos)) {
            if (recordListView.isRefreshing()) {
                recordListView.onRefreshComplete();
            }
            return;
        }
        if (isNetworkAvailable()) {
            // The text of the date view is the query date, so any change of date has to be written
            // into that text before this is called.
            String sTime = dateBeginView.getText().toString();
            presenter.getFundsRecordListInfo(sTime, storeInfos.get(storeIndex).getStoreCode());
        } else {
            // When offline, the list is hidden, the error view shows status 4 and a toast appears;
            // the error view's retry button calls loadData again.
            recordListView.setVisibility(View.GONE);
            errorView.setStatus(4);
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    private void initTimePicker() {
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A picked date is written back as text and loaded at once. That text is what both
                // loadData and the detail screen read.
                dateBeginView.setText(BgmUtils.formatDate(date));
                selectedDate = date.getTime();
                loadData();
            }
        });
    }

    private void switchShop(View v) {
        // The popup receives the current index so that it can mark the store already selected.
        InventoryManageTitleListWindow mTitleListWindow = new InventoryManageTitleListWindow(this, storeInfos, storeIndex);
        mTitleListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        mTitleListWindow.setOnMainTabListChange(new OnMainTabListChange() {
            @Override
            public void mainListViewTabChange(int arg2) {
                // Picking the store that is already shown does nothing, so no duplicate query is
                // sent.
                if (storeIndex != arg2) {
                    storeIndex = arg2;
                    shopNameView.setText(storeInfos.get(storeIndex).getStoreName());
                    loadData();
                }
            }
        });
        // The window is dimmed to 40% while the popup is open, and the dismiss listener restores
        // it to full opacity. The popup drops 10 dp below the switch button.
        backgroundAlpha(0.4f);
        mTitleListWindow.showAsDropDown(v, 0, DimenUtils.dip2px(GSDayFundsRecordListActivity.this, 10));
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the attributes of the whole activity window, so the dimming covers everything on
        // screen and not just one view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void loadError() {
        // Stops the refresh spinner, then replaces the list with the error view in status 3. Retry
        // reloads with the same date text and store.
        if (recordListView.isRefreshing()) {
            recordListView.onRefreshComplete();
        }
        recordListView.setVisibility(View.GONE);
        errorView.setStatus(3);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        // Shows the empty state in status 2, with its own image and message, in place of the list.
        recordListView.setVisibility(View.GONE);
        errorView.setStatus(2);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.setErrorContent("您还没有资金监控");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_back://返回
                finish();
                break;
            case R.id.header_switch:
                switchShop(v);
                break;
            case R.id.btn_select_date_begin:
                // The picker opens on the date in the text field, or on today when the field is
                // empty. It is not reopened while already showing, but the click is counted in
                // either case.
                if (!timePicker.isShowing()) {
                    String beginData = dateBeginView.getText().toString();
                    timePicker.setTime(TextUtils.isEmpty(beginData) ? new Date() : BgmUtils.parseToDate(beginData));
                    timePicker.show();
                }
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_FUNDS_RECORD_SELECT_DATE_NAME);
                break;
            default:
                break;
        }
    }

    @Override
    public GSdayFundsListPresenter createPresenter() {
        return new GSdayFundsListPresenter(this);
    }

    @Override
    public void showDataGetSuccess(GSfundsRecordBean.DataBean dataBean) {
        // The spinner is stopped in every case. Totals and rows are replaced only when the result
        // has at least one detail row; otherwise the screen keeps what it showed before.
        if (recordListView.isRefreshing()) {
            recordListView.onRefreshComplete();
        }
        if (dataBean != null && GeneralUtils.isNotNullOrZeroSize(dataBean.getDetailData())) {
            actualAmountView.setText(BgmUtils.formatPrice(dataBean.getTotalActualAmount()));
            cashAmountView.setText(BgmUtils.formatPrice(dataBean.getTotalPaidAmount()));
            detailList = dataBean.getDetailData();
            recordListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            adapter.setDataList(detailList);
        }
    }

    @Override
    public void showSweepCodePaymentDateSuccess(GSSweepCodePaymentBean.DataBean dataBean) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, GSDayFundsRecordDetailActivity.class);
        intent.putExtra("SelectDate", dateBeginView.getText().toString());
        intent.putExtra("posCode", detailList.get(position - 1).getPosCode());
        intent.putExtra("storeCode", storeInfos.get(storeIndex).getStoreCode());
        startActivity(intent);
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_FUNDS_RECORD_ITEM_NAME);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj091_pgcate:10006_pgtitle:日结明细列表_lsyshopid_roleid_companyid";
    }
}

/*
 * Lists mobile cashier receipts for one store on one day, with a total cash amount. The store code
 * is carried in the fragment arguments under mCurStoreCode; newInstance sets it and initView reads
 * it back. The date label starts at today, and its text is the date that loadData sends with the
 * store code to the presenter. Pull-to-refresh, retry, picking a date, a shop-change event and
 * first display all go through loadData. Every result callback, and the offline branch, first ends
 * any running pull-to-refresh, then shows either the content layout or the error view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.adapter.GsMobileCashReceiptAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GsMobileCashReceiptBean;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.event.GSDayFundsRecordExpressEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.presenter.GSMobileCashReceiptPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.view.GSMobileCashReceiptView;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.event.ExpressEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 手机收银记录
 */
public class GsMobileCashReceiptFragment extends SuningLsyBaseFragment<GSMobileCashReceiptPresenter, GSMobileCashReceiptView>
        implements View.OnClickListener, AdapterView.OnItemClickListener, GSMobileCashReceiptView {

    private LinearLayout contentLayout;
    private PullToRefreshListView listView;
    private TextView dateText;
    private PSCCart1ErrorView errorView;
    private Context context;
    private TimePickerView timePicker;
    private long selectedTime;
    private GsMobileCashReceiptAdapter adapter;
    private String storeCode;
    private List<GsMobileCashReceiptBean.DataBean.DataListBean> dataList;
    private TextView cashAmountText;


    /**
     * 初始化日期
     */
    private String formatDate(long time) {
        // Uses the fixed pattern yyyy-MM-dd with the Chinese locale in the device's default time
        // zone, so the first request is for the current local day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date(time);
        long dateTimeInMillis = date.getTime();
        return format.format(date);
    }

    /**
     * The request date is the label text as shown. Without a network nothing is sent, so this
     * branch stops the refresh indicator itself, hides the content and shows the error view with
     * status 4 and a toast.
     */
    private void loadData() {
        if (isNetworkAvailable()) {
            String date = dateText.getText().toString();
            presenter.getMobileCashReceiptList(date, storeCode);
        } else {
            if (listView.isRefreshing()) {
                listView.onRefreshComplete();
            }
            contentLayout.setVisibility(View.GONE);
            errorView.setStatus(4);
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    /**
     * Called on first display and after a shop change. It does nothing until a non-empty store
     * code is known.
     */
    private void initData() {
        if (GeneralUtils.isNotNullOrZeroLenght(storeCode)) {
            loadData();
        }
    }

    private void initView(View view) {
        // This runs each time the view is created. When arguments exist, their value replaces any
        // store code set earlier by onSuningEvent. When there are no arguments, storeCode keeps
        // its current value, which is null on a fresh instance.
        if (getArguments() != null) {
            storeCode = getArguments().getString("mCurStoreCode");
        }
        dateText = (TextView) view.findViewById(R.id.btn_select_date_begin);
        String date = formatDate(System.currentTimeMillis());
        dateText.setText(date);
        dateText.setOnClickListener(this);
        contentLayout = (LinearLayout) view.findViewById(R.id.ll_list_data);
        listView = (PullToRefreshListView) view.findViewById(R.id.bgm_pullToRefresh);
        // A refresh starts only when the user pulls from the start of the list, and each pull
        // reloads the date currently shown.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData();
            }
        });
        errorView = (PSCCart1ErrorView) view.findViewById(R.id.error_check_account_view);
        errorView.retryButton.setOnClickListener(v -> {
            loadData();
        });
        setupTimePicker();
        adapter = new GsMobileCashReceiptAdapter(context);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnItemClickListener(this);
        cashAmountText = (TextView) view.findViewById(R.id.cash_amount);
    }

    private void setupTimePicker() {
        timePicker = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The label is rewritten before loadData is called, because loadData takes the
                // date from the label and not from this Date.
                dateText.setText(BgmUtils.formatDate(date));
                selectedTime = date.getTime();
                loadData();
            }
        });
    }

    /**
     * The store code goes into the arguments bundle, which Android keeps with the fragment when it
     * is recreated, and initView reads it from there.
     */
    public static GsMobileCashReceiptFragment newInstance(String storeCode) {
        GsMobileCashReceiptFragment fragment = new GsMobileCashReceiptFragment();
        Bundle args = new Bundle();
        args.putString("mCurStoreCode", storeCode);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showSweepCodePaymentDateSuccess(GsMobileCashReceiptBean.DataBean dataBean) {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // Expects a non-null bean. The total comes from getTotalCashAmount and the rows from
        // getDetailList, and the content is made visible even when that list is empty.
        cashAmountText.setText(BgmUtils.formatPrice(dataBean.getTotalCashAmount()));
        dataList = dataBean.getDetailList();
        contentLayout.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        adapter.setDataList(dataList);
    }


    @Override
    public void showSweepCodePaymentDateFail(String msg) {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        contentLayout.setVisibility(View.GONE);
        errorView.setStatus(3);
        errorView.setVisibility(View.VISIBLE);
        // Shows the server message when it is non-empty and falls back to the
        // gs_net_work_parser_error string otherwise. For example, null or an empty msg both show
        // that resource.
        String errorMessage = GeneralUtils.isNotNullOrZeroLenght(msg) ? msg : getString(R.string.gs_net_work_parser_error);
        errorView.setErrorContent(errorMessage);
    }

    @Override
    public void loadError() {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        contentLayout.setVisibility(View.GONE);
        // Uses the same status 3 as showSweepCodePaymentDateFail but leaves the error content text
        // unchanged.
        errorView.setStatus(3);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        contentLayout.setVisibility(View.GONE);
        errorView.setStatus(2);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.setErrorContent("暂无记录");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_select_date_begin:
                // A picker that is already showing is not reset. Otherwise it opens on the label's
                // date, parsed with BgmUtils.parseToDate, or on the current date if the label is
                // empty.
                if (!timePicker.isShowing()) {
                    String date = dateText.getText().toString();
                    timePicker.setTime(TextUtils.isEmpty(date) ? new Date() : BgmUtils.parseToDate(date));
                    timePicker.show();
                }
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_FUNDS_RECORD_SELECT_DATE_NAME);
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> view, View v, int position, long id) {

    }

    @Override
    public String getPagerStatistics() {
        return "";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_mobile_cash_receipt, container, false);
        // context is set before initView because the picker and adapter are created from it, and
        // initView runs before initData so that storeCode and dateText are ready for loadData.
        context = getActivity();
        initView(view);
        initData();
        return view;
    }

    /**
     * Only CHOOSE_SHOP events have an effect: the event's code replaces storeCode, and if it is
     * non-empty the list reloads for the date still shown.
     */
    public void onSuningEvent(GSDayFundsRecordExpressEvent event) {
        int eventType = event.getType();
        if (eventType == ExpressEvent.CHOOSE_SHOP) {
            // 店铺
            String code = event.getCode();
            storeCode = code;
            initData();
        }
    }

    @Override
    public GSMobileCashReceiptPresenter createPresenter() {
        return new GSMobileCashReceiptPresenter(this);
    }
}

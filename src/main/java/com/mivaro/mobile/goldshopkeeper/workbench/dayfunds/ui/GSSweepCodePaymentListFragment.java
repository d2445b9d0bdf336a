/*
 * Lists scan-code payments per employee for one store on one day, with a total amount above the
 * list. The date label starts at today's date and is the only source of the request date: loadData
 * reads its text and sends it with storeCode to the presenter. Pull-to-refresh, the error view's
 * retry button, a date picked in the TimePickerView, a shop-change event and first display all
 * call loadData. Results come back through showSweepCodePaymentDateSuccess, loadError or noData,
 * which switch between the content layout and the error view. Loading at start and after a shop
 * change is skipped while storeCode is null or empty.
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
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.adapter.GSSweepCodePaymentListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSSweepCodePaymentBean;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsRecordBean;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.event.GSDayFundsRecordExpressEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.presenter.GSdayFundsListFragmentPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.view.GSdayFundsListView;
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
 * 扫码收款记录
 */
public class GSSweepCodePaymentListFragment extends SuningLsyBaseFragment<GSdayFundsListFragmentPresenter, GSdayFundsListView>
        implements View.OnClickListener, AdapterView.OnItemClickListener,GSdayFundsListView {

    private LinearLayout contentLayout;
    private PullToRefreshListView listView;
    private TextView dateText;
    private PSCCart1ErrorView errorView;
    private Context context;
    private TimePickerView timePicker;
    private long selectedTime;
    private GSSweepCodePaymentListAdapter adapter;
    private String storeCode;
    /**
     * Holds the last non-empty employee list that was passed to the adapter.
     */
    private List<GSSweepCodePaymentBean.DataBean.EmpWithAmountBean> dataList;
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
     * Sends the date exactly as the label shows it, so the label text must stay in the form the
     * presenter expects. Without a network it hides the content, shows the error view with status
     * 4 and a toast, and sends nothing.
     */
    private void loadData() {
        if (isNetworkAvailable()) {
            String date = dateText.getText().toString();
            presenter.getSweepCodePaymentList(date, storeCode);
        } else {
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
        adapter = new GSSweepCodePaymentListAdapter(context);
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
                // The label is rewritten before loadData is called, because loadData reads the
                // date from the label and not from the Date passed here.
                dateText.setText(BgmUtils.formatDate(date));
                selectedTime = date.getTime();
                loadData();
            }
        });
    }

    /**
     * The store code is set directly on the new instance's field, not through the arguments
     * bundle.
     */
    public static GSSweepCodePaymentListFragment newInstance(String storeCode) {
        GSSweepCodePaymentListFragment fragment = new GSSweepCodePaymentListFragment();
        fragment.storeCode = storeCode;
        return fragment;
    }


    @Override
    public void showSweepCodePaymentDateSuccess(GSSweepCodePaymentBean.DataBean dataBean) {
        // The refresh indicator is stopped here whether or not the data turns out to be usable.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // Content is replaced only when the bean has a non-empty employee list. Otherwise the
        // views stay as they were.
        if (dataBean != null && GeneralUtils.isNotNullOrZeroSize(dataBean.getEmpWithAmountList())) {
            cashAmountText.setText(BgmUtils.formatPrice(dataBean.getTotalAmount()));
            dataList = dataBean.getEmpWithAmountList();
            contentLayout.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            adapter.setDataList(dataList);
        }
    }

    @Override
    public void loadError() {
        contentLayout.setVisibility(View.GONE);
        errorView.setStatus(3);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        contentLayout.setVisibility(View.GONE);
        errorView.setStatus(2);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.setErrorContent("暂无记录");
    }

    @Override
    public void showDataGetSuccess(GSfundsRecordBean.DataBean dataBean) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_select_date_begin:
                // A picker that is already showing is not reset. Otherwise it opens on the label's
                // date, parsed back with BgmUtils.parseToDate, or on the current date if the label
                // is empty.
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sweep_code_payment, container, false);
        // context is set before initView because the picker and adapter are built from it, and
        // initView runs before initData because loadData reads dateText.
        context = getActivity();
        initView(view);
        initData();
        return view;
    }

    @Override
    public String getPagerStatistics() {
        return "";
    }
    @Override
    public GSdayFundsListFragmentPresenter createPresenter() {
        return new GSdayFundsListFragmentPresenter(this);
    }


    /**
     * Only CHOOSE_SHOP events have an effect: the event's code becomes storeCode, and if that code
     * is non-empty the list reloads for the date still shown.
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
}

/*
 * Shows one store's daily funds records for a chosen date as a fragment, starting on today, with
 * two totals and a detail screen for each row. The store code is the only store state. It comes
 * from newInstance, from the arguments when the fragment is recreated, or from a store-choice
 * event; it is never picked inside the fragment. onCreateView sets context before initView,
 * because the adapter and the date picker are built with it, and then queries only when a store
 * code is present. The presenter answers through showDataGetSuccess, noData or loadError, which
 * swap the list and the error view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.adapter.GSFundsRecordListAdapter;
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

public class GSDayFundsRecordListFragment extends SuningLsyBaseFragment<GSdayFundsListFragmentPresenter, GSdayFundsListView> implements
        View.OnClickListener, GSdayFundsListView, AdapterView.OnItemClickListener {


    private PullToRefreshListView listView;
    private PSCCart1ErrorView errorView;
    //查询条件
    private TextView dateView, actualAmountView, cashAmountView;
    //时间选择器
    private TimePickerView timePicker;

    private long selectedDate;

    //门店信息
    private String storeCode;
    private GSFundsRecordListAdapter adapter;
    private List<GSfundsRecordBean.DataBean.DetailDataBean> detailList;
    /**
     * The host activity, captured in onCreateView and used to build the adapter and picker and to
     * start the detail screen.
     */
    private Context context;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_day_funs_record, container, false);
        context = getActivity();
        // newInstance sets the field directly. After the fragment is recreated the field is null,
        // so the value is read back from the arguments.
        if (storeCode == null && getArguments() != null) {
            storeCode = getArguments().getString("storeCode");
        }
        initView(view);
        initData();
        return view;
    }

    private String formatDate(long date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date datePrice = new Date(date);
        datePrice.getTime();
        return simpleDateFormat.format(datePrice);
    }

    private void initData() {
        // Skips the query when the store code is null or empty, so the list stays as first
        // inflated until a store is known.
        if (GeneralUtils.isNotNullOrZeroLenght(storeCode)) {
            loadData();
        }
    }

    private void initView(View view) {
        dateView = (TextView) view.findViewById(R.id.btn_select_date_begin);
        // The first query date is today, formatted as yyyy-MM-dd.
        String beginData = formatDate(System.currentTimeMillis());
        dateView.setText(beginData);
        dateView.setOnClickListener(this);


        //pullRefresh设置
        listView = (PullToRefreshListView) view.findViewById(R.id.bgm_pullToRefresh);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData();
            }
        });

        errorView = (PSCCart1ErrorView) view.findViewById(R.id.error_check_account_view);
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        //时间选择器设置
        initTimePicker();
        // The adapter is built with the host context set just before, attached once, and later
        // filled through setDataList.
        adapter = new GSFundsRecordListAdapter(context);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnItemClickListener(this);
        actualAmountView = (TextView) view.findViewById(R.id.acture_amount);
        cashAmountView = (TextView) view.findViewById(R.id.cash_amount);

    }

    private void loadData() {
        // Sends the date text and the current storeCode to the presenter when online. When offline
        // it replaces the list with the error view in status 4 and shows a toast.
        if (isNetworkAvailable()) {
            String sTime = dateView.getText().toString();
            presenter.getFundsRecordListInfo(sTime, storeCode);
        } else {
            listView.setVisibility(View.GONE);
            errorView.setStatus(4);
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    private void initTimePicker() {
        timePicker = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A picked date is written back as text and loaded at once; loadData and
                // onItemClick both read that text.
                dateView.setText(BgmUtils.formatDate(date));
                selectedDate = date.getTime();
                loadData();
            }
        });
    }

    /**
     * The code is written into the field and into the fragment arguments, so it survives
     * recreation of the fragment.
     */
    public static GSDayFundsRecordListFragment newInstance(String companyOrStoreCode) {
        GSDayFundsRecordListFragment fragment = new GSDayFundsRecordListFragment();
        fragment.storeCode = companyOrStoreCode;
        Bundle args = new Bundle();
        args.putString("storeCode", companyOrStoreCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadError() {
        // Stops the refresh spinner, then shows the error view in status 3; its retry button
        // reloads with the same date and store.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        listView.setVisibility(View.GONE);
        errorView.setStatus(3);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        // Shows the empty state in status 2, with its own image and message, in place of the list.
        listView.setVisibility(View.GONE);
        errorView.setStatus(2);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.setErrorContent("您还没有资金监控");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_select_date_begin:
                // Opens the picker on the date in the field, or on today when the field is empty,
                // and not while it is already showing. The click is counted in either case.
                if (!timePicker.isShowing()) {
                    String beginData = dateView.getText().toString();
                    timePicker.setTime(TextUtils.isEmpty(beginData) ? new Date() : BgmUtils.parseToDate(beginData));
                    timePicker.show();
                }
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_WORK_BENCH_ZIJIN_CHOOSE_TIME_CLICK);
                break;
            default:
                break;
        }
    }

    @Override
    public GSdayFundsListFragmentPresenter createPresenter() {
        return new GSdayFundsListFragmentPresenter(this);
    }

    @Override
    public void showDataGetSuccess(GSfundsRecordBean.DataBean dataBean) {
        // The spinner is stopped first. Totals and rows change only when the result has at least
        // one detail row; otherwise the earlier content stays on screen.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (dataBean != null && GeneralUtils.isNotNullOrZeroSize(dataBean.getDetailData())) {
            actualAmountView.setText(BgmUtils.formatPrice(dataBean.getTotalActualAmount()));
            cashAmountView.setText(BgmUtils.formatPrice(dataBean.getTotalPaidAmount()));
            detailList = dataBean.getDetailData();
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            adapter.setDataList(detailList);
        }
    }

    @Override
    public void showSweepCodePaymentDateSuccess(GSSweepCodePaymentBean.DataBean dataBean) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context, GSDayFundsRecordDetailActivity.class);
        intent.putExtra("SelectDate", dateView.getText().toString());
        // The list position is one ahead of the detailList index, so position 1 maps to index 0.
        // The detail screen also gets the date text and the fragment's store code.
        intent.putExtra("posCode", detailList.get(position - 1).getPosCode());
        intent.putExtra("storeCode", storeCode);
        startActivity(intent);
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_WORK_BENCH_ZIJIN_POS_CLICK);
    }

    public void onSuningEvent(GSDayFundsRecordExpressEvent event) {
        // Acts only on CHOOSE_SHOP events. The new code goes into the field and into the arguments
        // so it survives recreation, then initData queries with the current date text if the code
        // is non-empty.
        if (event.getType() == ExpressEvent.CHOOSE_SHOP) {
            storeCode = event.getCode();
            if (getArguments() != null) {
                getArguments().putString("storeCode", storeCode);
            }
            initData();
        }
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:lsygj091_pgcate:10006_pgtitle:日结明细列表_lsyshopid_roleid_companyid";
    }
}

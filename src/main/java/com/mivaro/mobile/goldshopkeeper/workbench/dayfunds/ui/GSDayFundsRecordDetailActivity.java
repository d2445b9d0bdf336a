/*
 * Shows the settlement detail rows of one POS terminal for a chosen date and opens the
 * per-transaction detail when a row is tapped. onCreate reads the SelectDate, posCode and
 * storeCode extras, builds the views, then calls requestDataList, which either asks the presenter
 * for data or shows the no-network state. getDataSuccess, loadError and noData are the
 * GSposFundsView callbacks, and each switches visibility between the list and errorView. The retry
 * button reruns the same request. A row tap passes that row's settlementId and total amount to
 * GSGetheringDetailActivity.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.adapter.GSFundsRecordDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsPOSBean;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.presenter.GSDayFundsRecordDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.view.GSposFundsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.List;

/**
 * 日结记录详情页
 */
public class GSDayFundsRecordDetailActivity extends SuningLsyBaseActivity<GSDayFundsRecordDetailPresenter, GSposFundsView>
        implements GSposFundsView, AdapterView.OnItemClickListener {

    /**
     * These intent extras are read in onCreate. They stay null when the intent lacks them and are
     * passed unchanged to the presenter.
     */
    private String selectDate;
    private String posCode;
    private String storeCode;

    private TextView tvDate;
    private ListView fundsDetailList;
    private GSFundsRecordDetailAdapter recordDetailAdapter;
    /**
     * The list last handed to getDataSuccess, shared with the adapter; onItemClick indexes it by
     * row position, so the two must stay the same list.
     */
    private List<GSfundsPOSBean.DataBean> fundsDataList;
    private PSCCart1ErrorView errorView;

    /**
     * Runs after setContentView and after the extras are read, because it looks up views in the
     * inflated layout and writes selectDate into tvDate.
     */
    private void initViews() {
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvDate.setText(selectDate);
        fundsDetailList = (ListView) findViewById(R.id.lv_funds_detail);
        recordDetailAdapter = new GSFundsRecordDetailAdapter(this);
        fundsDetailList.setAdapter(recordDetailAdapter);
        fundsDetailList.setOnItemClickListener(this);

        findViewById(R.id.img_backs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent("左部返回", "21401001");
                GSDayFundsRecordDetailActivity.this.finish();
            }
        });
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_check_account_view);
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDataList();
            }
        });
    }

    private void requestDataList() {
        if (isNetworkAvailable()) {
            presenter.getFundsRecordInfo(posCode,selectDate,storeCode);
        } else {
            fundsDetailList.setVisibility(View.GONE);
            // 4: no network
            errorView.setStatus(4);
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    @Override
    public void getDataSuccess(List<GSfundsPOSBean.DataBean> dataList) {
        // A null list or a missing adapter falls through to noData, while an empty non-null list
        // still shows the list view.
        if (dataList != null && recordDetailAdapter != null) {
            fundsDetailList.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            fundsDataList = dataList;
            recordDetailAdapter.setDataList(dataList);
        } else {
            noData();
        }
    }

    @Override
    public void loadError() {
        fundsDetailList.setVisibility(View.GONE);
        // 3: request failed
        errorView.setStatus(3);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        fundsDetailList.setVisibility(View.GONE);
        // 2: no data
        errorView.setStatus(2);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.setErrorContent("您还没有资金监控");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsday_funds_record, R.color.pub_color_F7F7F7);
        if (getIntent() != null) {
            selectDate = getIntent().getStringExtra("SelectDate");
            posCode = getIntent().getStringExtra("posCode");
            storeCode = getIntent().getStringExtra("storeCode");
        }
        // initViews has to come before requestDataList, which touches fundsDetailList and
        // errorView even in its no-network branch.
        initViews();
        requestDataList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, GSGetheringDetailActivity.class);
        // The tapped position indexes fundsDataList directly, so a tap on position 2 sends the
        // third row's settlementId, and its total amount as actualAmount.
        intent.putExtra("settlementId", fundsDataList.get(position).getSettlementId());
        intent.putExtra("actualAmount", fundsDataList.get(position).getTotalAmount());
        startActivity(intent);
        StatisticsToolsUtil.setClickEvent("查看收款明细", "21402001");
    }

    @Override
    public GSDayFundsRecordDetailPresenter createPresenter() {
        return new GSDayFundsRecordDetailPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "单个POS机日结记录列表页_214";
    }
}

/*
 * Shows the settlement rows of one POS terminal for one date. The date, POS code and store code
 * come from the launching intent, which the store list screen fills. loadData asks
 * FundsPosPresenter for the rows, and the presenter answers through the PosListView methods.
 * showPosList fills the adapter and keeps the list for taps, while showEmpty and showNetError swap
 * the list for the error view. Tapping a row opens GSGetheringDetailActivity with that row's
 * settlement id and total amount. The error view's refresh button simply reruns loadData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.adapter.GSFundsRecordDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsPOSBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.presenter.FundsPosPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.view.PosListView;

import java.util.List;

public class GSDayFundsRecordDetailActivity extends SuningActivity implements AdapterView.OnItemClickListener,PosListView {

    /**
     * Set only by showPosList and read by onItemClick with the tapped position; the adapter is
     * given the same list, so rows and entries line up.
     */
    private List<GSfundsPOSBean.DataBean> posList;
    private GSFundsRecordDetailAdapter adapter;
    private ListView listView;
    private TextView dateView;
    private String selectDate;
    private PSCCart1ErrorView errorView;

    private String posCode;
    private String storeCode;

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsday_funds_record);
        // Missing extras leave these fields null, and the nulls are passed on to the presenter
        // unchanged.
        if (getIntent() != null) {
            selectDate = getIntent().getStringExtra("SelectDate");
            posCode = getIntent().getStringExtra("posCode");
            storeCode = getIntent().getStringExtra("storeCode");
        }
        // initViews must run first, because the offline branch of loadData uses listView and
        // errorView.
        initViews();
        loadData();
    }

    private void initViews() {
        dateView = (TextView) findViewById(R.id.tv_date);
        dateView.setText(selectDate);
        listView = (ListView) findViewById(R.id.lv_funds_detail);
        adapter = new GSFundsRecordDetailAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        findViewById(R.id.img_backs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent("左部返回","21401001");
                finish();
            }
        });
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_check_account_view);
        errorView.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    private void loadData() {
        // presenter is the FundsPosPresenter made by buildPresenter through createPresenter, which
        // is what the cast in this branch relies on.
        if (isNetworkAvailable()) {
            ((FundsPosPresenter) presenter).requestFundsPos(posCode,selectDate,storeCode);
        } else {
            listView.setVisibility(View.GONE);
            // Error type 4 marks the offline state; showNetError uses 3 and showEmpty uses 2, the
            // same codes as the store list screen.
            errorView.setErrorType(4);
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    public FundsPosPresenter buildPresenter(){
        return new FundsPosPresenter(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this,GSGetheringDetailActivity.class);
        // This plain ListView adds no header, so position indexes posList directly, unlike the
        // list screen, which subtracts one.
        intent.putExtra("settlementId",posList.get(position).getSettlementId());
        intent.putExtra("actualAmount",posList.get(position).getTotalAmount());
        startActivity(intent);
        StatisticsToolsUtil.setClickEvent("查看收款明细", "21402001");
    }

    @Override
    public String getPagerStatistics() {
        return "单个POS机日结记录列表页_214";
    }

    @Override
    public void showPosList(List<GSfundsPOSBean.DataBean> dataBeen) {
        // A non-null but empty list takes the else branch and shows an empty list, not the empty
        // view.
        if(dataBeen == null || adapter == null){
            showEmpty();
        }else {
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            this.posList = dataBeen;
            adapter.setDataList(posList);
        }
    }

    @Override
    public void showNetError() {
        listView.setVisibility(View.GONE);
        errorView.setErrorType(3);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        listView.setVisibility(View.GONE);
        errorView.setErrorType(2);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.setErrorText("您还没有资金监控");
    }
}

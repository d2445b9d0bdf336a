/*
 * Shows the collection detail list for one settlement. onCreate reads the settlementId and
 * actualAmount intent extras, initViews shows the formatted total and wires the list and error
 * view, and requestDataList asks the presenter for the details. The presenter answers through
 * getDataSuccess, loadError or noData, and each of these switches between the ListView and the
 * PSCCart1ErrorView so that only one of them is visible. The retry button on the error view
 * repeats the same request with the same settlementId.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.adapter.GSgatheringDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.bean.GSgetheringDetailBean;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.presenter.GSGetheringDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.view.GSGetheringDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.List;

/**
 * 收款明细
 */

public class GSGetheringDetailActivity extends SuningLsyBaseActivity<GSGetheringDetailPresenter,GSGetheringDetailView> implements GSGetheringDetailView {

    private TextView totalText;
    private ListView listView;
    private GSgatheringDetailAdapter adapter;
    private String actualAmount;
    private PSCCart1ErrorView errorView;
    private String settlementId;

    /**
     * Must run after the intent extras are read, because the header total is formatted from
     * actualAmount here and is not updated later.
     */
    private void initViews() {

        totalText = (TextView) findViewById(R.id.total_gethering);
        totalText.setText(BgmUtils.formatPrice(actualAmount));

        listView = (ListView) findViewById(R.id.lv_gathering_detail);

        adapter = new GSgatheringDetailAdapter(this);
        listView.setAdapter(adapter);
        findViewById(R.id.img_backs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                StatisticsToolsUtil.setClickEvent("左部返回", "3010101");
            }
        });
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_check_account_view);
        errorView.retryButton.setOnClickListener(view -> {
            requestDataList();
        });
    }

    /**
     * Without a network no request is sent: the list is hidden, the error view is shown with
     * status 4 and a toast appears, and the retry button calls this method again.
     */
    private void requestDataList() {
        if (isNetworkAvailable()) {
            presenter.getGetheringDetails(settlementId);
        } else {
            listView.setVisibility(View.GONE);
            errorView.setStatus(4);
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    @Override
    public void getDataSuccess(List<GSgetheringDetailBean.DataBean> dataList) {
        // A null list, or a call that arrives before initViews created the adapter, shows the
        // empty state. A non-null but empty list still goes to the adapter, and the list stays
        // visible.
        if (dataList == null || adapter == null) {
            noData();
        } else {
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            adapter.setDataList(dataList);
        }
    }
    @Override
    public void loadError() {
        listView.setVisibility(View.GONE);
        errorView.setStatus(3);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        listView.setVisibility(View.GONE);
        errorView.setStatus(2);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.setErrorContent("您还没有资金监控");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gathering_detail, R.color.pub_color_F7F7F7);
        // Both extras are read before initViews, which formats actualAmount, and before
        // requestDataList, which sends settlementId.
        settlementId = getIntent().getStringExtra("settlementId");
        actualAmount = getIntent().getStringExtra("actualAmount");
        initViews();
        requestDataList();
    }

    @Override
    public GSGetheringDetailPresenter createPresenter() {
        return new GSGetheringDetailPresenter(this);
    }
}

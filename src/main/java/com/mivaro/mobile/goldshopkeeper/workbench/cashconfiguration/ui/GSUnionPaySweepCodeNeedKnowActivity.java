/*
 * Shows the introduction page for scan-pay. onCreate sets up the header and the button, then reads
 * storeCode and payType from the intent. Tapping the open button records a click statistic, opens
 * the account list with the "BSCANC" code and closes this page.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

/**
 * 银联扫码付开通须知页面
 */

public class GSUnionPaySweepCodeNeedKnowActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private Button openNowButton;

    private String storeCode;

    private String payType;

    /**
     * Runs after initView, but the fields are only read when the button is tapped, so the order is
     * fine. They stay null if the extras are missing.
     */
    private void initData() {
        if (getIntent() != null) {
            storeCode = getIntent().getStringExtra("storeCode");
            payType = getIntent().getStringExtra("payType");
        }
    }

    private void initView() {
        openNowButton = (Button) findViewById(R.id.btn_immediate_opening);
        openNowButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_immediate_opening:
                // The click event is logged before the navigation and finish.
                StatisticsToolsUtil.setClickEvent(GSCfg.OPEN_RIGHTNOW_VALUE);
                new SuningIntent(this).toUnionPayAccountList(storeCode, "BSCANC", payType);
                finish();
                break;
            default:
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_unionpay_sweep_code_need_know, true);
        setHeaderTitle(R.string.gs_unionpay_sweep_code_payment);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }


    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj129_pgcate:10009_pgtitle:扫码付介绍落地页_lsyshopid_roleid_companyid";
    }
}

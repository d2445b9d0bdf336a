/*
 * Shows one CPS rebate record by filling three text views from the intent extras "orderId",
 * "rebateTime" and "rebateAmount". onCreate binds the views in initView before initData fills
 * them; onNewIntent runs initData again, and the back key logs a click event before the default
 * back handling.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;

/**
 * 返利明细-CPS详情页面
 */
public class RebateCPSDetailsActivity extends SuningLsyBaseActivity {

    private TextView orderIdView, rebateTimeView, rebateAmountView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_rebate_details_cps, true);
        setHeaderTitle(R.string.lsy_sales_supplier_rebate_details_title);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    private void initData() {
        try {
            // Without extras the views keep their layout text; any exception while reading is
            // printed and ignored.
            if (getIntent() != null && getIntent().getExtras() != null) {
                String orderId = getIntent().getExtras().getString("orderId");
                orderIdView.setText(orderId);
                String rebateTime = getIntent().getExtras().getString("rebateTime");
                rebateTimeView.setText(rebateTime);
                String rebateTitle = getIntent().getExtras().getString("rebateAmount");
                // The amount string is inserted into a formatted string resource instead of being
                // shown raw.
                rebateAmountView.setText(getString(R.string.lsy_sales_rebate_logistics_rebate_price, rebateTitle));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getStatisticsTitle() {
        // Title reported to the statistics tools for this page.
        return "返利明细_122";
    }

    private void initView() {
        orderIdView = (TextView) findViewById(R.id.rebate_orderid_tv);
        rebateTimeView = (TextView) findViewById(R.id.rebate_time_tv);
        rebateAmountView = (TextView) findViewById(R.id.rebate_title_tv);

    }

    @Override
    protected boolean onBackKeyPressed() {
        // Logs the detail-page click event before the default back handling runs.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_DETAIL_STATS);
        return super.onBackKeyPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Runs initData again, which reads its extras from getIntent().
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}

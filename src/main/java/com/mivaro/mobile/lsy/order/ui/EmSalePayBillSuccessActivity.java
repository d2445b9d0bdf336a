/*
 * Shows a fixed confirmation page after a bill is submitted: it sets the layout and title, hides
 * the satellite menu, and logs a back event when destroyed.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;

public class EmSalePayBillSuccessActivity extends SuningLsyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_em_sale_pay_bill_success, true);
        setHeaderTitle(R.string.lsy_order_em_sale_pay_bill_success);
        setSatelliteMenuVisible(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.EM_SALE_PAY_BILL_SUCCESS_BACK);
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed statistics title returned for this page on every call.
        return "pageid:AwhOPpaAaa_pgcate:10009_pgtitle:工程机开单成功_lsyshopid_roleid";
    }
}

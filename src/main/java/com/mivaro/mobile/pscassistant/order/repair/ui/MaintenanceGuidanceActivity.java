package com.mivaro.mobile.pscassistant.order.repair.ui;

import android.content.Intent;
import android.os.Bundle;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.repair.constant.RepairContract;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTOrderDetailActivity;

/**
 * 维修指导书: shown before the first order detail; its confirm button records that the guide was
 * seen (so it is skipped from then on) and opens the order detail with the same order code and
 * status.
 */
public class MaintenanceGuidanceActivity extends SuningLsyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_maintenance_guidance, true);
        setHeaderTitle(R.string.pos_order_maintenance_guidance_title);
        findViewById(R.id.tv_guidance_confirm).setOnClickListener(v -> toOrderDetail());
    }

    private void toOrderDetail() {
        SuningSP.getInstance().putPreferencesVal(RepairContract.SP_ORDER_DETAIL_IS_FIRST, true);
        Intent intent = new Intent(this, MSTOrderDetailActivity.class);
        intent.putExtra("order_code", getIntent().getStringExtra("order_code"));
        intent.putExtra("order_status", getIntent().getStringExtra("order_status"));
        startActivity(intent);
        finish();
    }
}

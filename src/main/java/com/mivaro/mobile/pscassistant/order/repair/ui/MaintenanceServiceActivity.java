package com.mivaro.mobile.pscassistant.order.repair.ui;

import android.os.Bundle;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.pscassistant.order.R;

/**
 * 服务单列表: hosts the repair service list, which reads orderCode, orderItemCode and
 * serviceStatus from this activity's intent.
 */
public class MaintenanceServiceActivity extends SuningLsyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_maintenance_service, true);
        setHeaderTitle(R.string.pos_order_maintenance_service_title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_maintenance_service_container, new MaintenanceServiceNewFragment())
                    .commit();
        }
    }
}

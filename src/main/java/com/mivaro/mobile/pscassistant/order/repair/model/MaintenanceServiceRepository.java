/*
 * Implements the repair data source over a fragment-bound network task manager, which the
 * constructor binds to the given fragment before any request method can run.
 */
package com.mivaro.mobile.pscassistant.order.repair.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

public class MaintenanceServiceRepository implements MaintenanceServiceDataSource {
    /**
     * The presenter passes itself in as this manager.
     */
    private PSCFragmentNetTask taskManager;

    public MaintenanceServiceRepository(PSCFragmentNetTask taskManager, SuningLsyBaseFragment fragment) {
        this.taskManager = taskManager;
        this.taskManager.setFragment(fragment);
    }

    @Override
    public void checkCreate(String orderCode, String orderItemCode) {
    }

    @Override
    public void getReturnOrderList(String orderCode, String orderItemCode,String fromBtnClick,String serviceStatus,String pageNum,String pageSize) {
    }
}

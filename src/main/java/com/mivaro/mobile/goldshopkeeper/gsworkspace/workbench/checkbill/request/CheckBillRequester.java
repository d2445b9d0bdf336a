/*
 * Builds the check-bill list and detail tasks and runs them through one NetConnector, which the
 * constructor attaches to the host activity. The list query sends page size and index, and the
 * detail query also sends a batch id. The list task gets id 120 and the detail task 121, so the
 * two requests carry different ids.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.request;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.net.NetConnector;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.task.CheckBillDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.task.CheckBillListTask;

public class CheckBillRequester {

    private NetConnector connector;

    public CheckBillRequester(NetConnector connector, SuningActivity host) {
        this.connector = connector;
        // Attached once, here, so the connector is bound to the host before either query runs.
        connector.attach(host);
    }

    /**
     * Paging values are passed to the task as strings, unchanged.
     */
    public void queryCheckBill(String pageSize, String pageIndex) {
        CheckBillListTask request = new CheckBillListTask();
        request.setParams(pageSize, pageIndex);
        request.setId(120);
        connector.execute(request);
    }

    public void queryCheckBillDetail(String pageSize, String pageIndex, String batchId) {
        CheckBillDetailTask request = new CheckBillDetailTask();
        request.setParams(pageSize, pageIndex, batchId);
        // The detail request uses id 121, unlike the list's 120.
        request.setId(121);
        connector.execute(request);
    }
}

/*
 * Builds a logistics-detail request and runs it on the injected activity net task, which the
 * constructor binds to the screen first. The id 0x0100 set on each task is the value the logistics
 * presenter checks in onNetResult to pick out this response.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.sales.invoice.service.task.PSCInvoiceServiceLogisticTask;

/**
 * 发票服务-查看物流
 */

public class PSCInvoiceServiceLogisticsRepository implements PSCInvoiceServiceLogisticsSource {

    private PSCActivityNetTask netTask;

    /**
     * @param netTask 业务请求对象
     * @param activity     界面对象
     */
    public PSCInvoiceServiceLogisticsRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    @Override
    public void getLogisticsDetail(String orderNo, String type) {
        // A new task is made for each call, so repeated lookups never share an order number or
        // type.
        PSCInvoiceServiceLogisticTask task = new PSCInvoiceServiceLogisticTask();
        task.setOrderNo(orderNo);
        task.setType(type);
        task.setId(0x0100);
        netTask.executeNetTask(task);
    }
}

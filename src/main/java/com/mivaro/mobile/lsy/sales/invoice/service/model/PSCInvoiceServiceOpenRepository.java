/*
 * Turns each invoice-service call into a network task and runs it on the fragment net task bound
 * in the constructor. Each request gets its own id: 0x0108 for the qualification check, 0x0102 for
 * submitting content, and 0x0101 for loading content by order number. The presenters' onNetResult
 * switches on these ids, so changing one here means changing the matching case there.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.PSCCheckQualificationTask;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceCommitReq;
import com.mivaro.mobile.lsy.sales.invoice.service.task.PSCInvoiceServiceCommitTask;
import com.mivaro.mobile.lsy.sales.invoice.service.task.PSCInvoiceServiceGetContentTask;

import org.json.JSONObject;

/**
 * 开票服务相关请求任务类,Repository封装业务请求，提供给Presenter
 */

public class PSCInvoiceServiceOpenRepository implements PSCInvoiceServiceOpenSource {
    private PSCFragmentNetTask netTask;

    /**
     * @param netTask 业务请求对象
     * @param fragment     界面对象
     */
    public PSCInvoiceServiceOpenRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        this.netTask.setFragment(fragment);
    }

    @Override
    public void checkQualification() {
        SuningNetTask<JSONObject> task = new PSCCheckQualificationTask();
        task.setId(0x0108);
        netTask.executeNetTask(task);
    }

    @Override
    public void commitInvoiceServiceContent(PSCInvoiceServiceCommitReq bean) {
        // The request bean goes into the task's constructor, while the order number for loading is
        // set after construction.
        SuningNetTask<JSONObject> task = new PSCInvoiceServiceCommitTask(bean);
        task.setId(0x0102);
        netTask.executeNetTask(task);
    }

    @Override
    public void getInvoiceServiceContent(String orderNo) {
        PSCInvoiceServiceGetContentTask task = new PSCInvoiceServiceGetContentTask();
        task.setOrderNo(orderNo);
        task.setId(0x0101);
        netTask.executeNetTask(task);
    }
}

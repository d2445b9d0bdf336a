/*
 * Sends the qualification, invoice-configuration, header-update and invoice-commit requests, each
 * as one task run through a shared PSCActivityNetTask dispatcher. The constructor binds that
 * dispatcher to the activity. Each method builds a task, sets an id, executes it and returns
 * nothing, so replies are sorted by id in the dispatcher's result callback. The two commit methods
 * are not part of PSCOpenInvoiceSourceNew, so callers need this concrete type to reach them.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.DoQualificationTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.GetQualificationTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.PSCCheckQualificationTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.PSCGetInvoiceConfigInfoTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.PSCInvoiceAbleInfoTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.PSCUpdateInvoiceHeaderTask;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceCommitReq;
import com.mivaro.mobile.lsy.sales.invoice.service.task.PSCInvoiceServiceCommitTask;

import org.json.JSONObject;

public class PSCOpenInvoiceNewRepository implements PSCOpenInvoiceSourceNew {

    private PSCActivityNetTask netTask;

    public PSCOpenInvoiceNewRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity mContext) {
        this.netTask = netTask;
        this.netTask.setActivity(mContext);
    }

    @Override
    public void getQualification() {
        SuningNetTask<JSONObject> netTask = new GetQualificationTask();
        netTask.setId(259);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void doQualification(String businessEntity, String provideCard, String accountBank, String accountName, String joinAddress,
                                String companyWebsite, String contactPhoneNo) {
        SuningNetTask<JSONObject> netTask = new DoQualificationTask(businessEntity, provideCard, accountBank, accountName, joinAddress,
                companyWebsite, contactPhoneNo);
        netTask.setId(260);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void checkQualification() {
        SuningNetTask<JSONObject> netTask = new PSCCheckQualificationTask();
        netTask.setId(264);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void getInvoiceConfigInfo() {
        SuningNetTask<JSONObject> netTask = new PSCGetInvoiceConfigInfoTask();
        netTask.setId(277);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void updateInvoiceHeader(String messageBody) {
        // This task receives its body through setParams rather than its constructor. The body is
        // set before the task is executed.
        PSCUpdateInvoiceHeaderTask headerTask = new PSCUpdateInvoiceHeaderTask();
        headerTask.setParams(messageBody);
        headerTask.setId(281);
        // No local shadows the field here, so plain netTask refers to the dispatcher.
        netTask.executeNetTask(headerTask);
    }

    @Override
    public void getInvoiceAbleInfo(String sns) {
        PSCInvoiceAbleInfoTask task = new PSCInvoiceAbleInfoTask();
        // The sns string becomes the task's scene.
        task.setScene(sns);
        task.setId(263);
        netTask.executeNetTask(task);
    }

    @Override
    public void getPlatformMaintenanceCommissionInfo(String invoiceNos) {
        PSCInvoiceAbleInfoTask task = new PSCInvoiceAbleInfoTask();
        task.setScene(invoiceNos);
        // Uses the same task and the same id 263 as getInvoiceAbleInfo; only setType(3) differs. A
        // listener switching on id alone therefore sees both replies as one kind.
        task.setType(3);
        task.setId(263);
        netTask.executeNetTask(task);
    }

    /**
     * Uses the same task class as commitInvoiceContent, so only the id, 258 here, tells the two
     * replies apart.
     */
    public void commitInvoiceServiceContent(PSCInvoiceServiceCommitReq request){
        SuningNetTask<JSONObject> netTask = new PSCInvoiceServiceCommitTask(request);
        netTask.setId(258);
        this.netTask.executeNetTask(netTask);
    }

    public void commitInvoiceContent(PSCInvoiceServiceCommitReq request){
        SuningNetTask<JSONObject> netTask = new PSCInvoiceServiceCommitTask(request);
        // Id 4129, versus 258 in commitInvoiceServiceContent, is the only difference between the
        // two methods.
        netTask.setId(4129);
        this.netTask.executeNetTask(netTask);
    }
}

/*
 * Sends the invoice-setting requests: a qualification check, a config fetch by type, and a config
 * save. Each method builds a JSON task, tags it with the caller's requestCode and hands it to the
 * one PSCActivityNetTask held here, so the caller matches replies by that code. The constructor
 * binds the given activity to the net task before any request can be sent. The three calls need no
 * order among themselves.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SaveInvoiceConfigInfoReqBean;
import com.mivaro.mobile.lsy.sales.invoice.main.task.GetInvoiceConfigInfoTask;
import com.mivaro.mobile.lsy.sales.invoice.main.task.SaveInvoiceConfigInfoTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.PSCCheckQualificationTask;

import org.json.JSONObject;

public class InvoiceSettingRepository {

    private PSCActivityNetTask netTask;

    public InvoiceSettingRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    /**
     * 判断是否可以进行开票设置
     */
    public void checkQualification(int requestCode) {
        SuningNetTask<JSONObject> task = new PSCCheckQualificationTask();
        task.setId(requestCode);
        netTask.executeNetTask(task);
    }

    /**
     * 获取配置信息
     */
    public void getInvoiceConfigInfo(String type, int requestCode) {
        SuningNetTask<JSONObject> task = new GetInvoiceConfigInfoTask(type);
        task.setId(requestCode);
        netTask.executeNetTask(task);
    }

    /**
     * 保存配置信息
     */
    public void saveInvoiceConfigInfo(SaveInvoiceConfigInfoReqBean reqBean, int requestCode) {
        SuningNetTask<JSONObject> task = new SaveInvoiceConfigInfoTask(reqBean);
        task.setId(requestCode);
        netTask.executeNetTask(task);
    }
}

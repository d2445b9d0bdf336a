/*
 * Issues the supplier rebate requests for an activity. Each method builds one task from its
 * inputs, tags it with an id that the activity presenters switch on in onNetResult (16 cloud
 * detail, 4 rebate details, 7 invoice lookup, 8 invoice save, 9 order tracking) and runs it
 * through the net task bound in the constructor. Several presenters each create their own
 * instance, passing themselves as the net task.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.task.GetCloudRebateDetailTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.task.GetLogisticsDetailsTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.task.GetMailingInvoicesTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.task.GetRebateDetailsTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.task.SaveMailingInvoicesTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

import org.json.JSONObject;

public class SupplierRebateRepository implements SupplierRebateDataSource {

    private PSCActivityNetTask netTask;

    /**
     * The activity is set on the net task here, before any request method can run a task.
     */
    public SupplierRebateRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    /**
     * 云厂返利明细
     */
    @Override
    public void getCloudDetail(String rebateId) {
        SuningNetTask<JSONObject> task = new GetCloudRebateDetailTask(rebateId);
        // Id 16 is matched by the cloud rebate detail presenter; loading type 1 is the same as the
        // other detail requests.
        task.setId(16);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }

    /**
     * 获取返利明细
     */
    @Override
    public void getRebateDetails(List<NameValuePair> nvp) {
        SuningNetTask<JSONObject> task = new GetRebateDetailsTask(nvp);
        task.setId(4);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }

    /**
     * 获取扣款  暂无接口
     */
    @Override
    public void getDeductionDetails(String sgNo, String lineItem) {
    }

    /**
     * 获取发票
     */
    @Override
    public void getMailingInvoices(String phoneNo, String orderNo) {
        SuningNetTask<JSONObject> task = new GetMailingInvoicesTask(phoneNo, orderNo);
        task.setId(7);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }

    /**
     * 保存发票
     */
    @Override
    public void saveMailingInvoices(String orderNo, String phoneNo, String logisticsComp, String logisticsNo, String remark) {
        SuningNetTask<JSONObject> task = new SaveMailingInvoicesTask(orderNo, phoneNo, logisticsComp, logisticsNo, remark);
        task.setId(8);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }

    /**
     * 订单跟踪
     */
    @Override
    public void getOrderFollow(String plas) {
        SuningNetTask<JSONObject> task = new GetLogisticsDetailsTask(plas);
        // Order tracking is the only request here that builds a task without setting a loading
        // type.
        task.setId(9);
        netTask.executeNetTask(task);
    }
}

/*
 * Sends the batch-invoicing requests through one PSCActivityNetTask, which the constructor binds
 * to the given activity. Both detail fetches use GetBatchBillingTask, and its leading boolean
 * picks the form. The cart form is true, with the bu code and cart head ids, and the order form is
 * false, with the order numbers. Each form passes empty strings for the fields it does not use.
 * Both saves use SaveBatchBillingTask, with the bean serialized to JSON by GsonHelper.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.InvoiceInfoBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.InvoiceListParamsBean;
import com.mivaro.mobile.lsy.sales.invoice.order.task.GetBatchBillingTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.SaveBatchBillingTask;

import org.json.JSONObject;

/**
 * description:批量开票-详情
 */
public class PSCBatchBillingRepository implements PSCBatchBillingDetailDataSource{

    private PSCActivityNetTask netTask;

    public PSCBatchBillingRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    /**
     * 获取批量开票详情页
     */
    @Override
    public void getBatchBillDetail(String orderNos) {
        SuningNetTask<JSONObject> task = new GetBatchBillingTask(false,orderNos,"","");
        // Fixed id 275 is shared with the cart fetch, so anything that branches on the task id
        // sees the same value for both forms.
        task.setId(275);
        netTask.executeNetTask(task);
    }

    /**
     * 获取购物车批量开票详情页
     */
    @Override
    public void getBatchBillDetailFromCart(String buCode, String cartHeadIds) {
        SuningNetTask<JSONObject> task = new GetBatchBillingTask(true,"", buCode,cartHeadIds );
        task.setId(275);
        netTask.executeNetTask(task);
    }

    /**
     * 保存批量开票
     */
    @Override
    public void saveBatchBill(InvoiceListParamsBean bean) {
        SuningNetTask<JSONObject> task = new SaveBatchBillingTask(GsonHelper.toJson(bean));
        // The order and cart saves share id 276 and differ only in which SaveBatchBillingTask
        // constructor builds the task.
        task.setId(276);
        netTask.executeNetTask(task);
    }

    /**
     * 保存购物车批量开票
     */
    @Override
    public void saveCartBacthBill(InvoiceInfoBean bean) {
        SuningNetTask<JSONObject> task = new SaveBatchBillingTask(true,GsonHelper.toJson(bean));
        task.setId(276);
        netTask.executeNetTask(task);
    }
}

/*
 * Sends rebate queries and the invoice-mailing save to the server. Each method builds one specific
 * task from its arguments and gives it a numeric id. Most methods also set loading type 1. Every
 * method then hands the task to the single shared PSCActivityNetTask and returns nothing. Results
 * arrive later through that executor's callback, where presenters such as the ones in this package
 * branch on task.getId(). A request's id and the matching presenter case must change together.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.sales.rebate.bean.GetRebateOrderDetailReqBean;
import com.mivaro.mobile.lsy.sales.rebate.task.AnnouncementDetailTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetAPPRuleRebateActivityDetailTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetAppRuleRebateDetailsTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetCloudRebateDetailTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetDeductionDetailsTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetIrrgularReturnRebateRecoveryDetailTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetLogisticsDetailsTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetMailingInvoicesTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetRebateDetailsTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetRebateOrderDetailTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetReturnOrderRebateDetailsTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetStoreRebateTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetSupplierRebateTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetSupplierrebateListTask;
import com.mivaro.mobile.lsy.sales.rebate.task.SaveMailingInvoicesTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SupplierRebateRepository implements SupplierRebateDataSource{
    /**
     * The one executor for every request this repository makes. The presenters in this package
     * pass themselves in here, because each presenter is a PSCActivityNetTask.
     */
    private PSCActivityNetTask pscNetTask;

    public SupplierRebateRepository(PSCActivityNetTask pscNetTask,SuningLsyBaseActivity activity){
        this.pscNetTask = pscNetTask;
        // The activity is set once, at construction, so every task later submitted through this
        // repository runs with this activity already attached.
        pscNetTask.setActivity(activity);
    }

    //获取供应商返利
    @Override
    public void getSupplierRebate(String orderNumber, String beginTime, String endTime, String pageNum, String pageSize,String rebateType) {
        SuningNetTask<JSONObject> netTask = new GetSupplierRebateTask(orderNumber, beginTime, endTime, pageNum, pageSize, rebateType);
        // Id 1 is the value a handler must switch on to recognise the supplier rebate reply.
        netTask.setId(1);
        // Loading type 1 is set by most methods here. getAppRuleRebateDetail,
        // getAnnouncementDetail, getIrregularRebateReturnRecovery, getOrderFollow and
        // getRebateOrderDetail do not set it and keep the task's default.
        netTask.setLoadingType(1);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void getStoreRebate(String orderNumber, String beginTime, String endTime) {
        SuningNetTask<JSONObject> netTask = new GetStoreRebateTask(orderNumber, beginTime, endTime);
        // Id 2 is also given to getSupplierRebateList below. FragmentStoreRebatePresenter's case 2
        // reads data of this id as StoreRebateData.
        netTask.setId(2);
        netTask.setLoadingType(1);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void getCloudDetail(String ruleNo) {
        SuningNetTask<JSONObject> netTask = new GetCloudRebateDetailTask(ruleNo);
        // CloudRebateDetailPresenter matches id 16 to show the cloud rebate detail.
        netTask.setId(16);
        netTask.setLoadingType(1);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void getAppRuleRebateDetail(String activityDetailNo, String soaNo) {
        SuningNetTask<JSONObject> netTask = new GetAPPRuleRebateActivityDetailTask(activityDetailNo, soaNo);
        // No loading type is set for this request, unlike the neighbouring detail requests.
        netTask.setId(17);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void getAppRebateDetails(String billNo, String endTime, String beginTime, String custBillNo) {
        SuningNetTask<JSONObject> netTask = new GetAppRuleRebateDetailsTask(billNo, endTime, beginTime, custBillNo);
        netTask.setId(18);
        netTask.setLoadingType(1);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void saveMailingInvoices(String address, String billNo, String email, String receiver, String recever) {
        SuningNetTask<JSONObject> netTask = new SaveMailingInvoicesTask(address,billNo,email,receiver,recever);
        // The save uses id 8 and the lookup below uses id 7, so a handler can tell the two invoice
        // replies apart.
        netTask.setId(8);
        netTask.setLoadingType(1);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void getMailingInvoices(String invoiceAddress, String invoiceEmail) {
        SuningNetTask<JSONObject> netTask = new GetMailingInvoicesTask(invoiceAddress, invoiceEmail);
        netTask.setId(7);
        netTask.setLoadingType(1);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void getDeductionDetails(String billNo, String endTime, String beginTime) {
        SuningNetTask<JSONObject> netTask = new GetDeductionDetailsTask(billNo, endTime, beginTime);
        // DeductionDetailsPresenter matches id 5 and casts the data to DeductionDetailsData.
        netTask.setId(5);
        netTask.setLoadingType(1);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void getRutrunOrderRebateDetails(String billNo, String endTime, String beginTime, String custBillNo) {
        SuningNetTask<JSONObject> netTask = new GetReturnOrderRebateDetailsTask(billNo, endTime, beginTime, custBillNo);
        // Id 19 is shared with getIrregularRebateReturnRecovery. DeductionDetailsPresenter's case
        // 19 treats a reply as success only when its data is a ReturnOrderRebateDetailsData.
        netTask.setId(19);
        netTask.setLoadingType(1);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void getAnnouncementDetail(String billNo, String endTime, String beginTime, String custBillNo) {
        SuningNetTask<JSONObject> netTask = new AnnouncementDetailTask(billNo, endTime, beginTime, custBillNo);
        // Id 25 is sent without a loading type.
        netTask.setId(25);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void getIrregularRebateReturnRecovery(String billNo, String endTime, String beginTime, String custBillNo, String date) {
        SuningNetTask<JSONObject> netTask = new GetIrrgularReturnRebateRecoveryDetailTask(billNo, endTime, beginTime, custBillNo, date);
        // Same id 19 as getRutrunOrderRebateDetails, so its reply reaches the same presenter case.
        netTask.setId(19);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void getOrderFollow(String custCode) {
        SuningNetTask<JSONObject> netTask = new GetLogisticsDetailsTask(custCode);
        netTask.setId(9);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void getSupplierRebateList(String billNo, String endTime, String beginTime) {
        SuningNetTask<JSONObject> supplierRebatelistTask = new GetSupplierrebateListTask(billNo, endTime, beginTime);
        // Same id 2 as getStoreRebate.
        supplierRebatelistTask.setId(2);
        supplierRebatelistTask.setLoadingType(1);
        pscNetTask.executeNetTask(supplierRebatelistTask);
    }

    @Override
    public void getRebateDetails(String ruleFeeDetailNo) {
        SuningNetTask<JSONObject> netTaks = new GetRebateDetailsTask(ruleFeeDetailNo);
        netTaks.setId(4);
        netTaks.setLoadingType(1);
        pscNetTask.executeNetTask(netTaks);

    }

    @Override
    public void getRebateOrderDetail(GetRebateOrderDetailReqBean bean,int taskId) {
        // Unlike the other methods, this one builds the request parameters itself, as name/value
        // pairs read from the bean. It also uses the id the caller supplies, so the caller chooses
        // which handler case receives the reply.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode",bean.getStoreCode()));
        params.add(new BasicNameValuePair("orderNumber",bean.getOrderNumber()));
        params.add(new BasicNameValuePair("beginTime",bean.getBeginTime()));
        params.add(new BasicNameValuePair("endTime",bean.getEndTime()));
        params.add(new BasicNameValuePair("rebateType",bean.getRebateType()));
        params.add(new BasicNameValuePair("pageNum",bean.getPageNum()));
        // Page size is always sent as "10", whatever the bean holds; only the page number comes
        // from the bean.
        params.add(new BasicNameValuePair("pageSize","10"));
        // The merchant customer number is taken from the PSC user service through BridgeFactory,
        // not from the bean.
        params.add(new BasicNameValuePair("merchantCustNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));
        GetRebateOrderDetailTask netTask = new GetRebateOrderDetailTask();
        netTask.setParams(params);
        netTask.setId(taskId);
        pscNetTask.executeNetTask(netTask);
    }

}

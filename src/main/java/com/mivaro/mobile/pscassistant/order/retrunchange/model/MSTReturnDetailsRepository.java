/*
 * Builds and starts the network requests behind the return detail flow: loading an order or
 * return, reading a return record, cancelling a return, listing refund ways, submitting a refund,
 * polling its result and generating a pass. Each method follows the same steps: create a new task,
 * give it parameters and an id, then hand it to the shared network task that the constructor bound
 * to the activity. No method returns anything; the id set on the task is the only tag each request
 * carries. Query and cancel ids come from TASK_ID_*, while the refund-related ids are passed in by
 * the caller.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundOnlineReqBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.task.GenerateWechatPassTask;
import com.mivaro.mobile.pscassistant.order.retrunchange.task.GetRefundWayListTask;
import com.mivaro.mobile.pscassistant.order.retrunchange.task.MSTCancelReturnOrderDetailTask;
import com.mivaro.mobile.pscassistant.order.retrunchange.task.MSTQueryReturnRecordDetailTask;
import com.mivaro.mobile.pscassistant.order.retrunchange.task.MSTReturnDetailsDataTask;
import com.mivaro.mobile.pscassistant.order.retrunchange.task.QueryPayResultTask;
import com.mivaro.mobile.pscassistant.order.retrunchange.task.RefundOnlineTask;

import java.util.ArrayList;
import java.util.List;

import static com.mivaro.mobile.pscassistant.order.retrunchange.constant.MSTReturnChangeDetailsConstants.CONTENT;
import static com.mivaro.mobile.pscassistant.order.retrunchange.constant.MSTReturnChangeDetailsConstants.ORDER_CODE;
import static com.mivaro.mobile.pscassistant.order.retrunchange.constant.MSTReturnChangeDetailsConstants.STORE_CODE;
import static com.mivaro.mobile.pscassistant.order.retrunchange.constant.MSTReturnChangeDetailsConstants.TASK_ID_CANCEL_ORDER;
import static com.mivaro.mobile.pscassistant.order.retrunchange.constant.MSTReturnChangeDetailsConstants.TASK_ID_QUERY_RETURN_DETAILS;
import static com.mivaro.mobile.pscassistant.order.retrunchange.constant.MSTReturnChangeDetailsConstants.TASK_ID_QUERY_RETURN_RECORD_DETAIL;

public class MSTReturnDetailsRepository {
    /**
     * Shared executor for every request; the constructor calls setActivity on it at once, so a
     * null netTask fails there with a NullPointerException.
     */
    private PSCActivityNetTask netTask;

    public MSTReturnDetailsRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    /**
     * Loads an order by its code for the logged-in store; the store code is read from
     * MSTLoginManager at call time rather than passed in.
     */
    public void getOriginalOrderDetails(String orderCode) {
        MSTReturnDetailsDataTask returnOrderDetail = new MSTReturnDetailsDataTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair(ORDER_CODE, orderCode));
        params.add(new BasicNameValuePair(STORE_CODE, MSTLoginManager.getStoreID()));
        returnOrderDetail.setParams(params);
        // A fixed id instead of TASK_ID_QUERY_RETURN_DETAILS, so this request and getReturnDetails
        // carry different ids although they use the same task class.
        returnOrderDetail.setId(1007);
        netTask.executeNetTask(returnOrderDetail);
    }

    /**
     * Sends the caller's list unchanged; unlike getOriginalOrderDetails it adds no store code, so
     * the caller must include every key the request needs.
     */
    public void getReturnDetails(List<NameValuePair> params) {
        MSTReturnDetailsDataTask task = new MSTReturnDetailsDataTask();
        task.setParams(params);
        task.setId(TASK_ID_QUERY_RETURN_DETAILS);
        netTask.executeNetTask(task);
    }

    /**
     * Hands the three codes to the task, which builds its own parameter list from them.
     */
    public void queryReturnRecordDetail(String storeCode, String orderCode, String orderItemCode) {
        MSTQueryReturnRecordDetailTask mstQueryReturnRecordDetailTask = new MSTQueryReturnRecordDetailTask();
        mstQueryReturnRecordDetailTask.setParams(storeCode, orderCode, orderItemCode);
        mstQueryReturnRecordDetailTask.setId(TASK_ID_QUERY_RETURN_RECORD_DETAIL);
        netTask.executeNetTask(mstQueryReturnRecordDetailTask);
    }

    public void cancelRefundOrder(List<NameValuePair> params) {
        MSTCancelReturnOrderDetailTask mstCancelReturnOrderDetailTask = new MSTCancelReturnOrderDetailTask();
        mstCancelReturnOrderDetailTask.setParams(params);
        mstCancelReturnOrderDetailTask.setId(TASK_ID_CANCEL_ORDER);
        netTask.executeNetTask(mstCancelReturnOrderDetailTask);
    }

    /**
     * The return order number goes out under ORDER_CODE and the store code comes from the login
     * state; the id is whatever the caller passes.
     */
    public void getRefundWayList(String returnOrderNo, int taskID) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair(STORE_CODE, MSTLoginManager.getStoreID()));
        params.add(new BasicNameValuePair(ORDER_CODE, returnOrderNo));
        GetRefundWayListTask getRefundWayListTask = new GetRefundWayListTask();
        getRefundWayListTask.setParams(params);
        getRefundWayListTask.setId(taskID);
        netTask.executeNetTask(getRefundWayListTask);
    }

    /**
     * Serializes the whole bean to JSON and sends it as the single CONTENT parameter, so every
     * field the server needs must be set on the bean first.
     */
    public void refund(RefundOnlineReqBean refundOnlineBean, int taskID) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair(CONTENT, GsonHelper.toJson(refundOnlineBean)));
        RefundOnlineTask refundOnlineTask = new RefundOnlineTask();
        refundOnlineTask.setParams(params);
        refundOnlineTask.setId(taskID);
        netTask.executeNetTask(refundOnlineTask);
    }

    /**
     * Polls a refund by serial number and pay type; the literal "storeCode" key is the same string
     * as STORE_CODE.
     */
    public void queryRefundResult(String serialNo, String payType, int taskID) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("serialNo", serialNo));
        params.add(new BasicNameValuePair("payType", payType));
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        QueryPayResultTask task = new QueryPayResultTask();
        task.setParams(params);
        task.setId(taskID);
        netTask.executeNetTask(task);
    }

    /**
     * Sends payDocuments as applyId and commodityName as cmmdtyName, the third argument as
     * storeCode and the fourth as imgUrl. Callers must pass values in that positional order
     * whatever the parameter names suggest. The request is built exactly as in
     * MSTReturnSuccessRepository.
     */
    public void generateWechatPassReq(String payDocuments, String commodityName, String imgDir, String returnFee, int taskID) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("applyId", payDocuments));
        params.add(new BasicNameValuePair("cmmdtyName", commodityName));
        params.add(new BasicNameValuePair("storeCode", imgDir));
        params.add(new BasicNameValuePair("imgUrl", returnFee));
        GenerateWechatPassTask task = new GenerateWechatPassTask();
        task.setmParams(params);
        task.setId(taskID);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }
}

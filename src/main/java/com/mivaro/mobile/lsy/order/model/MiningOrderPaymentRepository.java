/*
 * Issues the order repayment requests (repay info, time range, area, submission, and
 * credit-payment amounts and confirmations) through one activity-bound task runner that the
 * constructor binds to the given activity. Every method builds a task, sets its parameters, tags
 * it with an id and executes it without returning a result. The first four methods use fixed ids
 * in the range 4113 to 4116, while the credit-payment methods take the id from the caller.
 */
package com.mivaro.mobile.lsy.order.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.OrderRepayCmmdty;
import com.mivaro.mobile.lsy.order.bean.OrderRepayInfo;
import com.mivaro.mobile.lsy.order.task.ConfirmCloudRepayInfoTask;
import com.mivaro.mobile.lsy.order.task.GetCloudGoRepayInfoTask;
import com.mivaro.mobile.lsy.order.task.GetCreditGoRepayInfoTask;
import com.mivaro.mobile.lsy.order.task.PSCGetRepayInfoTask;
import com.mivaro.mobile.lsy.order.task.PSCRepayAreaTask;
import com.mivaro.mobile.lsy.order.task.PSCRepayTimeTask;
import com.mivaro.mobile.lsy.order.task.PSCSubmitRepayTask;
import com.mivaro.mobile.lsy.order.task.QueryCreditPayBalanceAmountInfoTask;
import com.mivaro.mobile.lsy.order.task.QuickCreditPayTailTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MiningOrderPaymentRepository {

    private PSCActivityNetTask pscNetTask;

    /**
     * The runner field is assigned only here, and the activity is set on it before any repayment
     * request can be made.
     */
    public MiningOrderPaymentRepository(PSCActivityNetTask pscActivityNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscActivityNetTask;
        pscNetTask.setActivity(activity);
    }

    /**
     * 查询可还款信息
     * @param orderId
     * @param merchantNo
     */
    public void getRepayInfo(String orderId,String merchantNo) {
        SuningNetTask<JSONObject> netTask = new PSCGetRepayInfoTask(orderId,merchantNo);
        // Fixed id 4113; order id and merchant number go straight into the task constructor.
        netTask.setId(4113);
        pscNetTask.executeNetTask(netTask);
    }

    /**
     * 查询可修改还款时间区间
     * @param orderItemNos
     * @param branchCodes
     * @param skuCodes
     * @param orderNos
     */
    public void getRepayTimeRange(List<String> orderItemNos,String branchCodes,String skuCodes,String orderNos,String deliveryTypes) {
        PSCRepayTimeTask netTask = new PSCRepayTimeTask();
        // The item-number list goes as a list, while the branch, SKU, order and delivery-type
        // values go as single strings, all in this order.
        netTask.setParams(orderItemNos,branchCodes,skuCodes,orderNos,deliveryTypes);
        netTask.setId(4115);
        pscNetTask.executeNetTask(netTask);
    }

    /**
     * 查询可修改还款区域
     * @param entity
     */
    public void getRepayArea(String entity) {
        PSCRepayAreaTask netTask = new PSCRepayAreaTask();// 查询可还款区域
        // The entity string is passed through untouched, with fixed id 4116.
        netTask.setParams(entity);
        netTask.setId(4116);
        pscNetTask.executeNetTask(netTask);
    }

    /**
     * 提交修改还款时间信息
     * @param receiver
     * @param repayCmmdtys
     */
    public void submitRepay(OrderRepayInfo.Receiver receiver, List<OrderRepayCmmdty> repayCmmdtys) {
        PSCSubmitRepayTask netTask = new PSCSubmitRepayTask();
        // The receiver and commodity list are handed to the task without conversion here, with
        // fixed id 4114.
        netTask.setParams(receiver, repayCmmdtys);
        netTask.setId(4114);
        pscNetTask.executeNetTask(netTask);
    }

    /**
     * 确认循环信用支付还款
     * @param orderNo
     */
    public void confirmCloudRepayInfo(List<String> orderNo,int taskId) {
        ConfirmCloudRepayInfoTask netTask = new ConfirmCloudRepayInfoTask();
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // The whole list becomes one JSON string under b2bOrderItemNoList, so two item numbers go
        // out as a single JSON array value, not as two pairs.
        nameValuePairs.add(new BasicNameValuePair("b2bOrderItemNoList",GsonHelper.toJson(orderNo)));
        netTask.setParams(nameValuePairs);
        netTask.setId(taskId);
        pscNetTask.executeNetTask(netTask);
    }

    /**
     * 获取循环信用支付借款总金额EPP
     * @param orderNo
     */
    public void getCloudRepayInfo(String orderNo,int taskId) {
        GetCloudGoRepayInfoTask netTask = new GetCloudGoRepayInfoTask();
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // The single order number goes under the key b2bOrderNo; getCreditGoRepayInfo below builds
        // the same pair for a different task.
        nameValuePairs.add(new BasicNameValuePair("b2bOrderNo",orderNo));
        netTask.setParams(nameValuePairs);
        netTask.setId(taskId);
        pscNetTask.executeNetTask(netTask);
    }

    /**
     * 获取买场分期EPP支付金额信息
     * @param orderNo
     */
    public void getCreditGoRepayInfo(String orderNo,int taskId) {
        GetCreditGoRepayInfoTask netTask = new GetCreditGoRepayInfoTask();
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("b2bOrderNo",orderNo));
        netTask.setParams(nameValuePairs);
        netTask.setId(taskId);
        pscNetTask.executeNetTask(netTask);
    }


    public void queryCreditPayBalanceAmountInfo(String orderNo,int taskId) {
        // The order number goes straight into the task constructor rather than into name-value
        // pairs.
        SuningNetTask<JSONObject> netTask = new QueryCreditPayBalanceAmountInfoTask(orderNo);
        netTask.setId(taskId);
        pscNetTask.executeNetTask(netTask);
    }


    /**
     * 快速EPP确认支付信息
     * @param b2bOrderNo
     * @param paidAmount
     */
    public void confirmQuickCreditRepayInfo(String b2bOrderNo, String paidAmount,int taskId) {
        // The paid amount stays a string, so no number parsing or rounding happens here.
        SuningNetTask<JSONObject> netTask = new QuickCreditPayTailTask(b2bOrderNo, paidAmount);
        netTask.setId(taskId);
        pscNetTask.executeNetTask(netTask);
    }
}

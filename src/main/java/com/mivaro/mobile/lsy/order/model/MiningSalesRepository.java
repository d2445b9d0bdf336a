/*
 * Turns order, payment, freight, storage and logistics-evaluation requests from a fragment into
 * network tasks and submits them through one fragment-bound net task. Each method builds one task
 * and fills its parameters through the task's constructor, a setter, or a list of name/value
 * pairs. It then tags the task with an id and passes it to executeNetTask. Every method returns
 * void, so results arrive wherever the net task delivers them. Some methods use a fixed id and
 * others take the id from the caller. The constructor must run first, because it binds the shared
 * net task to the fragment.
 */
package com.mivaro.mobile.lsy.order.model;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderListParam;
import com.mivaro.mobile.lsy.order.task.AddToCarTask;
import com.mivaro.mobile.lsy.order.task.CancelAllocateByFreeFreightTask;
import com.mivaro.mobile.lsy.order.task.CancelAllocateByFreightCodeTask;
import com.mivaro.mobile.lsy.order.task.CancelApplyForTask;
import com.mivaro.mobile.lsy.order.task.CancelOrderTask;
import com.mivaro.mobile.lsy.order.task.DeleteOrderTask;
import com.mivaro.mobile.lsy.order.task.GetFreeFreightOrderListTask;
import com.mivaro.mobile.lsy.order.task.GetMiningSalesOrderListTask;
import com.mivaro.mobile.lsy.order.task.GetStorageListByPageTask;
import com.mivaro.mobile.lsy.order.task.ObtainBestPayInfoTask;
import com.mivaro.mobile.lsy.order.task.ObtainUnionPayInfoTask;
import com.mivaro.mobile.lsy.order.task.PSCInitMergePayTask;
import com.mivaro.mobile.lsy.order.task.PSCInitPayInfoTask;
import com.mivaro.mobile.lsy.order.task.PSCUnifiedSignTask;
import com.mivaro.mobile.lsy.order.task.PayCheckTask;
import com.mivaro.mobile.lsy.order.task.QueryPersonalLogisticsEvaluationListTask;
import com.mivaro.mobile.lsy.order.task.QueryToBeEvaluationLogisticsListTask;
import com.mivaro.mobile.lsy.order.task.getPayWayNewTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MiningSalesRepository implements MiningSalesDataSource {

    /**
     * Single net task that every request in this class goes through; it is bound to the fragment
     * in the constructor and never reassigned here.
     */
    private PSCFragmentNetTask pscNetTask;

    /**
     * Binds the given net task to the fragment before any request can be made; a null net task
     * fails here with a NullPointerException rather than on the first request.
     */
    public MiningSalesRepository(PSCFragmentNetTask pscNetTask, SuningLsyBaseFragment baseFragment) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setFragment(baseFragment);
    }

    @Override
    public void getMiningSalesOrderList(MiningSalesOrderListParam miningSalesOrderListParam) {
        // The whole filter object goes to the task constructor, so list filters are assembled by
        // the caller, not here.
        SuningNetTask<JSONObject> task = new GetMiningSalesOrderListTask(miningSalesOrderListParam);
        task.setId(0x01);
        pscNetTask.executeNetTask(task);

    }

    @Override
    public void cancelOrder(String b2bOrderNos, String storeCode) {
        SuningNetTask<JSONObject> task = new CancelOrderTask(b2bOrderNos, storeCode);
        task.setId(0x04);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void initPayInfo(String b2bOrderNo, String merchantNo, Context context, String version) {
        // Unlike the constructor-built tasks, this one is created empty and filled through
        // setParamsFromOrder, which also receives the Context; parameters and id must be in place
        // before executeNetTask hands the task over.
        PSCInitPayInfoTask pscInitPayInfoTask = new PSCInitPayInfoTask();
        pscInitPayInfoTask.setParamsFromOrder(b2bOrderNo, merchantNo, context, version);
        pscInitPayInfoTask.setId(0x05);
        pscNetTask.executeNetTask(pscInitPayInfoTask);
    }

    @Override
    public void initUnionPayInfo(String b2bOrderNo, String payType) {
        // Union pay here and best pay below use ids 4148 and 4149, distinct from each other and
        // from every other fixed id in this class.
        SuningNetTask<JSONObject> task = new ObtainUnionPayInfoTask(b2bOrderNo, payType);
        task.setId(4148);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void initBestPayInfo(String b2bOrderNo, String passportNo, String payType, String merchantNo, String fzCode, String name, String cardNo) {
        // All seven strings go to the task constructor in parameter order, so swapping two
        // arguments at the call site would not be caught by the compiler.
        SuningNetTask<JSONObject> task = new ObtainBestPayInfoTask(b2bOrderNo, passportNo, payType, merchantNo, fzCode, name, cardNo);
        task.setId(4149);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void initMergePay(String orders, String consigneeCode, Context context) {
        // The merged payment takes all its orders as one string, set together with the consignee
        // code and Context through setParams.
        PSCInitMergePayTask pscInitMergePayTask = new PSCInitMergePayTask();
        pscInitMergePayTask.setParams(orders, consigneeCode, context);
        pscInitMergePayTask.setId(36);
        pscNetTask.executeNetTask(pscInitMergePayTask);
    }

    @Override
    public void getPayWayNew(String b2bOrderNo, String customerCode, Context context) {
        getPayWayNewTask payWayNewTask = new getPayWayNewTask();
        payWayNewTask.setParams(b2bOrderNo, customerCode, context);
        payWayNewTask.setId(38);
        pscNetTask.executeNetTask(payWayNewTask);
    }

    @Override
    public void getDeliveredFreightOrderList(String orderType, String orderNo, int pageNum, String startTime, String endTime, String countries) {
        // Delivered and to-deliver lists share one task class and differ by the leading literal
        // ("1" here, "0" below) and by id (307 versus 281); only this variant passes a time range
        // and countries.
        SuningNetTask<JSONObject> task = new GetFreeFreightOrderListTask("1", orderType, orderNo, pageNum, startTime, endTime, countries);
        task.setId(307);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getToDeliverFreightOrderList(String orderStatus, String orderNo, int pageNum) {
        // The shorter constructor omits dates and countries, and orderStatus takes the position
        // where the delivered variant passes orderType.
        SuningNetTask<JSONObject> task = new GetFreeFreightOrderListTask("0", orderStatus, orderNo, pageNum);
        task.setId(281);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void cancelAllocateByFreeFreigh(String itemCode, String bacthCode, String orderNo, int taskID) {
        CancelAllocateByFreeFreightTask mTask = new CancelAllocateByFreeFreightTask();
        // Parameters are built as name/value pairs, so the server key decides the meaning:
        // itemCode is sent as orderItemNo, bacthCode as storeCode and orderNo as posOrderNo.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("orderItemNo", itemCode));
        list.add(new BasicNameValuePair("storeCode", bacthCode));
        list.add(new BasicNameValuePair("posOrderNo", orderNo));
        mTask.setParams(list);
        // taskID comes from the caller, so the caller decides how this cancellation is tagged.
        mTask.setId(taskID);
        pscNetTask.executeNetTask(mTask);
    }

    @Override
    public void cancelAllocateByFreightCode(String orderNo, int taskID) {
        CancelAllocateByFreightCodeTask mTask = new CancelAllocateByFreightCodeTask();
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("b2bOrderNo", orderNo));
        mTask.setParams(list);
        mTask.setId(taskID);
        pscNetTask.executeNetTask(mTask);
    }

    @Override
    public void cancelApplyFor(String orderNo) {
        CancelApplyForTask mTask = new CancelApplyForTask();
        // The order number is set through the task's own setParams instead of a pair list.
        mTask.setParams(orderNo);
        mTask.setId(39);
        pscNetTask.executeNetTask(mTask);
    }

    @Override
    public void addToCar(String orderNo) {
        AddToCarTask mAddToCarTask = new AddToCarTask();
        mAddToCarTask.setParams(orderNo);
        mAddToCarTask.setId(35);
        pscNetTask.executeNetTask(mAddToCarTask);
    }

    @Override
    public void payCheck(String orderNo, int taskId) {
        PayCheckTask mAddToCarTask = new PayCheckTask();
        List<NameValuePair> list = new ArrayList<>();
        // The single orderNo string is sent under the plural key b2bOrderNos.
        list.add(new BasicNameValuePair("b2bOrderNos", orderNo));
        mAddToCarTask.setParams(list);
        mAddToCarTask.setId(taskId);
        pscNetTask.executeNetTask(mAddToCarTask);
    }

    @Override
    public void deleteOrder(String orderNo, int taskId) {
        DeleteOrderTask mAddToCarTask = new DeleteOrderTask();
        List<NameValuePair> list = new ArrayList<>();
        // Delete sends the order under the singular key b2bOrderNo, with the id chosen by the
        // caller.
        list.add(new BasicNameValuePair("b2bOrderNo", orderNo));
        mAddToCarTask.setParams(list);
        mAddToCarTask.setId(taskId);
        pscNetTask.executeNetTask(mAddToCarTask);
    }

    @Override
    public void getStorageListByPage(String storeCodes, String isSupportBatch, String overTimeFlag, String overTimeValue, String pageNum, int taskId) {
        GetStorageListByPageTask mTask = new GetStorageListByPageTask();
        List<NameValuePair> list = new ArrayList<>();
        // Keys differ from argument names; for example, storeCodes is sent as storeIds and
        // overTimeValue as overDays. pageNum is already a string, so callers format it.
        list.add(new BasicNameValuePair("storeIds", storeCodes));
        list.add(new BasicNameValuePair("orderNo", isSupportBatch));
        list.add(new BasicNameValuePair("overTimeFlag", overTimeFlag));
        list.add(new BasicNameValuePair("overDays", overTimeValue));
        list.add(new BasicNameValuePair("pageNum", pageNum));
        // Page size is fixed at 10 in both overloads and in the two evaluation queries below, so
        // only pageNum moves between pages.
        list.add(new BasicNameValuePair("pageSize", "10"));
        mTask.setParams(list);
        mTask.setId(taskId);
        pscNetTask.executeNetTask(mTask);
    }

    @Override
    public void getUnifiedSign(List<String> orderNos, int taskId) {
        PSCUnifiedSignTask mAddToCarTask = new PSCUnifiedSignTask();
        // The order-number list goes to the task as is; nothing here checks its size, so an empty
        // list is still submitted.
        mAddToCarTask.setParams(orderNos);
        mAddToCarTask.setId(taskId);
        pscNetTask.executeNetTask(mAddToCarTask);
    }

    @Override
    public void queryTobeEvaluatedLogisticsList(int pageNumber, int taskId) {
        QueryToBeEvaluationLogisticsListTask task = new QueryToBeEvaluationLogisticsListTask();
        List mList = new ArrayList<>();
        // pageNumber becomes text by string concatenation, so page 3 is sent as "3".
        mList.add(new BasicNameValuePair("pageNum", pageNumber + ""));
        mList.add(new BasicNameValuePair("pageSize", "10"));
        task.setParams(mList);
        task.setId(taskId);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void queryPersonalLogisticsEvaluationList(int pageNumber, int taskId) {
        // Same paging as the to-be-evaluated query; only the task class differs, and both take
        // their id from the caller.
        QueryPersonalLogisticsEvaluationListTask task = new QueryPersonalLogisticsEvaluationListTask();
        List mList = new ArrayList<>();
        mList.add(new BasicNameValuePair("pageNum", pageNumber + ""));
        mList.add(new BasicNameValuePair("pageSize", "10"));
        task.setParams(mList);
        task.setId(taskId);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getStorageListByPage(String storeCodes, String isSupportBatch, String orderOverTime, String pageNum, int taskId) {
        // Overload without an overdue-days value: orderOverTime is sent as overTimeFlag and no
        // overDays pair is added; otherwise it matches the six-argument version.
        GetStorageListByPageTask mTask = new GetStorageListByPageTask();
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeIds", storeCodes));
        list.add(new BasicNameValuePair("orderNo", isSupportBatch));
        list.add(new BasicNameValuePair("overTimeFlag", orderOverTime));
        list.add(new BasicNameValuePair("pageNum", pageNum));
        list.add(new BasicNameValuePair("pageSize", "10"));
        mTask.setParams(list);
        mTask.setId(taskId);
        pscNetTask.executeNetTask(mTask);
    }
}

/*
 * Sends the to-do list screen's network requests through one fragment-bound task runner that the
 * constructor binds to the fragment. Each method builds a task, fills its parameters as name-value
 * pairs, a raw string, a list or typed fields, sets an id and executes it; nothing is returned.
 * The requests cover paged logistics-evaluation queries, the to-do list, cart, cancel and delete
 * actions, and several payment setups. Some methods take the id from the caller while others fix
 * it, so matching responses by id depends on knowing the fixed numbers used here.
 */
package com.mivaro.mobile.lsy.order.model;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoParam;
import com.mivaro.mobile.lsy.order.task.AddToCarTask;
import com.mivaro.mobile.lsy.order.task.CancelAllocateByFreightCodeTask;
import com.mivaro.mobile.lsy.order.task.CancelApplyForTask;
import com.mivaro.mobile.lsy.order.task.CancelOrderTask;
import com.mivaro.mobile.lsy.order.task.DeleteOrderTask;
import com.mivaro.mobile.lsy.order.task.HSRWaitTodoListTask;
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

public class HSRWaitTodoListRepository {
    private PSCFragmentNetTask pscFragmentNetTask;

    /**
     * Binds the supplied runner to this fragment at construction; the runner is passed in, not
     * created here.
     */
    public HSRWaitTodoListRepository(PSCFragmentNetTask pscFragmentNetTask, SuningLsyBaseFragment fragment) {
        this.pscFragmentNetTask = pscFragmentNetTask;
        pscFragmentNetTask.setFragment(fragment);
    }

    /**
     * Requests page pageNum with a fixed page size of 10; for example pageNum 3 sends pageNum="3"
     * and pageSize="10". No check is made on zero or negative pages.
     */
    public void queryPersonalLogisticsEvaluationList(int pageNum,int taskId) {
        QueryPersonalLogisticsEvaluationListTask netTask = new   QueryPersonalLogisticsEvaluationListTask();
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new BasicNameValuePair("pageNum", pageNum + ""));
        nameValuePairList.add(new BasicNameValuePair("pageSize", "10"));
        netTask.setParams(nameValuePairList);
        netTask.setId(taskId);
        pscFragmentNetTask.executeNetTask(netTask);

    }

    /**
     * Same paging scheme as the personal evaluation query, with the page size fixed at 10, but
     * sent through the to-be-evaluated task.
     */
    public void queryTobeEvaluatedLogisticsList(int pageNum,int taskId) {
        QueryToBeEvaluationLogisticsListTask netTask = new QueryToBeEvaluationLogisticsListTask();
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new BasicNameValuePair("pageNum", pageNum + ""));
        nameValuePairList.add(new BasicNameValuePair("pageSize", "10"));
        netTask.setParams(nameValuePairList);
        netTask.setId(taskId);
        pscFragmentNetTask.executeNetTask(netTask);
    }

  /**
   * 获取待办列表
   */
  public void getPledgeOrderList(HSRWaitTodoParam hsrWaitTodoParam) {
    SuningNetTask<JSONObject> netTask = new HSRWaitTodoListTask(hsrWaitTodoParam);
    // Fixed id 295; the whole parameter object goes to the task unchanged.
    netTask.setId(295);
    pscFragmentNetTask.executeNetTask(netTask);
  }

  /**
   * 加入购物车
   * @param content
   */
  public void addToCar(String content) {
    AddToCarTask netTask = new AddToCarTask();
    // The content string is handed over untouched; this method adds nothing to it and uses fixed
    // id 35.
    netTask.setParams(content);
    netTask.setId(35);
    pscFragmentNetTask.executeNetTask(netTask);
  }

  /**
   * 取消申请
   */
  public void cancelApplyFor(String params) {
    CancelApplyForTask netTask = new CancelApplyForTask();
    // The params string is passed through as is, with fixed id 39.
    netTask.setParams(params);
    netTask.setId(39);
    pscFragmentNetTask.executeNetTask(netTask);
  }

  public void getUnifiedSign(List<String> nameValuePairList, int taskId){
    PSCUnifiedSignTask netTask = new PSCUnifiedSignTask();
    // The list holds plain strings and is passed to the sign task untouched, with the caller's id.
    netTask.setParams(nameValuePairList);
    netTask.setId(taskId);
    pscFragmentNetTask.executeNetTask(netTask);
  }


  public void cancelOrder(String code,String channelCode){
    // Fixed id 4; both codes go to the task constructor in the given order.
    SuningNetTask<JSONObject> netTask = new CancelOrderTask(code,channelCode);
    netTask.setId(4);
    pscFragmentNetTask.executeNetTask(netTask);
  }


  /**
   * 支付方式弹框中获取支付方式
   *
   * @param orderIDs
   * @param mShopCode
   */
  public void getPayWayNew(String orderIDs, String mShopCode, Context context) {
    getPayWayNewTask netTask = new getPayWayNewTask();
    // The context is passed into the task along with the order ids and shop code; fixed id 38.
    netTask.setParams(orderIDs, mShopCode, context);
    netTask.setId(38);
    pscFragmentNetTask.executeNetTask(netTask);
  }

  /**
   * 删除订单
   *
   * @param b2bOrderNos
   * @param taskId
   */
  public void deleteOrder(String b2bOrderNos, int taskId) {
    DeleteOrderTask netTask = new DeleteOrderTask();
    List<NameValuePair> nameValuePairList = new ArrayList<>();
    // The b2bOrderNos argument is sent as one value under the key b2bOrderNo.
    nameValuePairList.add(new BasicNameValuePair("b2bOrderNo", b2bOrderNos));
    netTask.setParams(nameValuePairList);
    netTask.setId(taskId);
    pscFragmentNetTask.executeNetTask(netTask);
  }


  public void initMergePay(String orderIDs, String payType, Context context) {
    PSCInitMergePayTask netTask = new PSCInitMergePayTask();
    // Order ids, pay type and context go to the task together; fixed id 36.
    netTask.setParams(orderIDs, payType, context);
    netTask.setId(36);
    pscFragmentNetTask.executeNetTask(netTask);
  }

  public void payCheck(String b2bOrderNos, int taskId) {
    PayCheckTask netTask = new PayCheckTask();
    List<NameValuePair> nameValuePairList = new ArrayList<>();
    // Unlike deleteOrder, the key here is b2bOrderNos, and the id comes from the caller.
    nameValuePairList.add(new BasicNameValuePair("b2bOrderNos", b2bOrderNos));
    netTask.setParams(nameValuePairList);
    netTask.setId(taskId);
    pscFragmentNetTask.executeNetTask(netTask);
  }

  public void initPayInfo(String orderNo, String payType, Context context, String mShopCode) {
    PSCInitPayInfoTask netTask = new PSCInitPayInfoTask();
    // Fills the task through setParamsFromOrder rather than setParams; fixed id 5.
    netTask.setParamsFromOrder(orderNo, payType, context, mShopCode);
    netTask.setId(5);
    pscFragmentNetTask.executeNetTask(netTask);
  }

  /**
   * 获取BestPay支付信息
   */
  public void initBestPayInfo(String orderNo, String depositNo, String paymentNo, String useAmountFlag,
                String couponInfoCode, String bonus, String repayDate) {
    // All seven strings go to the task constructor in order, and the id is fixed at 4149.
    SuningNetTask<JSONObject> netTask = new ObtainBestPayInfoTask(orderNo, depositNo, paymentNo, useAmountFlag, couponInfoCode, bonus, repayDate);
    netTask.setId(4149);
    pscFragmentNetTask.executeNetTask(netTask);
  }

  public void cancelAllocateByFreightCode(String code, int taskId) {
    CancelAllocateByFreightCodeTask netTask = new CancelAllocateByFreightCodeTask();
    List<NameValuePair> nameValuePairList = new ArrayList<>();
    // The code argument is sent as b2bOrderNo, and the id comes from the caller.
    nameValuePairList.add(new BasicNameValuePair("b2bOrderNo", code));
    netTask.setParams(nameValuePairList);
    netTask.setId(taskId);
    pscFragmentNetTask.executeNetTask(netTask);
  }


  /**
   * 获取银联支付参数
   */
  public void initUnionPayInfo(String orderId, String payType) {
    SuningNetTask<JSONObject> netTask = new ObtainUnionPayInfoTask(orderId, payType);
    // Fixed id 4148, one below the best-pay request's 4149; order id and pay type go to the
    // constructor.
    netTask.setId(4148);
    pscFragmentNetTask.executeNetTask(netTask);
  }
}

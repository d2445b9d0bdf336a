/*
 * Lists pending orders in a fragment and sends the user's actions on them to an
 * HSRWaitTodoListRepository: cancel, delete, buy again, drop a whole freight code, pay, merge-pay
 * and pay-check. onNetResult turns each finished task into a view callback, chosen by task id.
 * deleteOrder, cancelAllocateByFreightCode and payCheck pass 261, 275 and 4121, which match their
 * cases. getUnifiedSign forwards the caller's uca_code, and the other requests pass no id. Most
 * cases share one rule: a failed or empty result, a missing bean, or any code other than "000000"
 * goes to a failure callback, often after StatisticsToolsUtil.bizCustomData(task). The repository,
 * built once in the constructor, is the only state, and the view comes from the inherited mvpView
 * field.
 */
package com.mivaro.mobile.lsy.order.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoListBean;
import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoParam;
import com.mivaro.mobile.lsy.order.bean.MiningSalesBaseHead;
import com.mivaro.mobile.lsy.order.bean.MiningSalesCancleOrderInfo;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.lsy.order.bean.OrderPayWayInfo;
import com.mivaro.mobile.lsy.order.bean.OrderPayWayInfoNew;
import com.mivaro.mobile.lsy.order.bean.OrderReviewResp;
import com.mivaro.mobile.lsy.order.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.PSCUnifiedSignResp;
import com.mivaro.mobile.lsy.order.bean.PayCheckRespBean;
import com.mivaro.mobile.lsy.order.bean.UnifiedSignResultVO;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.order.model.HSRWaitTodoListRepository;
import com.mivaro.mobile.lsy.order.view.HSRWaitTodoView;

import java.util.List;

public class HSRWaitTodoListPresenter extends PSCBaseFragmentPresenter<HSRWaitTodoView> {

    /**
     * Built with this presenter and the fragment; never reassigned.
     */
    private HSRWaitTodoListRepository hsrWaitTodoListRepository;
    public HSRWaitTodoListPresenter(SuningLsyBaseFragment fragment) {
        hsrWaitTodoListRepository = new HSRWaitTodoListRepository(this,fragment);
    }

    public void getPledgeOrderList(HSRWaitTodoParam hsrWaitTodoParam){
        hsrWaitTodoListRepository.getPledgeOrderList(hsrWaitTodoParam);
    }
    public void initPayInfo(String orderId, String price, Context context, String payType) {
        hsrWaitTodoListRepository.initPayInfo(orderId, price, context,payType);
    }

    public void getPayWayNew(String orderId, String price, Context context) {
        hsrWaitTodoListRepository.getPayWayNew(orderId, price, context);
    }

    /**
     * 查询支付渠道（联合支付）
     * @param orderIdList
     * @param uca_code
     */
    public void getUnifiedSign(List<String> orderIdList, int uca_code){
        // uca_code comes from the caller rather than a constant as in deleteOrder; case 18 hands
        // task.getId() back to the view together with the list.
        hsrWaitTodoListRepository.getUnifiedSign(orderIdList, uca_code);
    }



    public void deleteOrder(String orderId) {
        // 261 is the id that onNetResult matches to the delete callbacks.
        hsrWaitTodoListRepository.deleteOrder(orderId,261);
    }

    /**
     * 订单再次购买
     * @param orderId
     */
    public void addToCar(String orderId) {
        hsrWaitTodoListRepository.addToCar(orderId);
    }
    /**
     * 删除整个货代
     * @param freightCode
     */
    public void cancelAllocateByFreightCode(String freightCode){
        // 275 selects the cancelAllocateByFreightCode callbacks in onNetResult.
        hsrWaitTodoListRepository.cancelAllocateByFreightCode(freightCode,275);
    }
    /**
     * 查询合并支付
     *
     * @param freightCodes
     * @param totalAmount
     */
    public void initMergePay(String freightCodes, String totalAmount, Context context) {
        hsrWaitTodoListRepository.initMergePay(freightCodes, totalAmount,context);
    }
    public void cancelOrder(String orderId,String cancelReson) {
        hsrWaitTodoListRepository.cancelOrder(orderId,cancelReson);
    }
    /**
     * 调起 中信银联支付
     *
     * @param orderId 入参1，订单id
     * @param amount  入参2，支付总金额
     */
    public void initUnionPayInfo(String orderId, String amount) {
        hsrWaitTodoListRepository.initUnionPayInfo(orderId, amount);
    }

    /**
     * 调起第三方支付
     * @param orderId
     * @param merchantId
     * @param amount
     * @param currency
     * @param payType
     * @param account
     * @param ext
     */
    public void initBestPayInfo(String orderId, String merchantId, String amount, String currency,
                                String payType, String account, String ext) {
        hsrWaitTodoListRepository.initBestPayInfo(orderId, merchantId,amount, currency,payType,account,ext);
    }
    public void payCheck(String orderId){
        // 4121 routes the reply to payCheckSuccess or payCheckFailure.
        hsrWaitTodoListRepository.payCheck(orderId,4121);
    }
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Ids without a case are ignored; each case does its own checks on the result before
        // touching the view.
        switch (task.getId()){
            case 4:

                if(result!=null&&result.isSuccess()&&result.getData()!=null){
                    // The payload is cast to MiningSalesCancleOrderInfo, but only the
                    // MiningSalesBaseHead code and msg are read; a successful cancel sends no data
                    // to the view.
                    MiningSalesBaseHead respBean=(MiningSalesCancleOrderInfo)result.getData();
                    if(respBean!=null){
                        // Any code other than "000000" goes to statistics and is sent with its
                        // msg; a missing bean or failed result sends empty strings instead.
                        if("000000".equals(respBean.getCode())){
                            mvpView.cancelOrderSuccess();
                        }else{
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.cancelOrderFail(respBean.getCode(),respBean.getMsg());
                        }
                    }else{
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.cancelOrderFail("","");
                    }
                }else{
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.cancelOrderFail("","");
                }
                break;
            case 5: //初始化支付接口（去支付）
                if(result!=null&&result.isSuccess()&&result.getData()!=null){
                    PSCInitPayInfoResp respBean=(PSCInitPayInfoResp)result.getData();
                    if(respBean!=null){
                        if("000000".equals(respBean.getCode())){
                            // initPayInfoSuccess gets the bean's data; failures get the server
                            // code and msg, or empty strings when the result or bean is missing.
                            mvpView.initPayInfoSuccess(respBean.getData());
                        }else{
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.initPayInfoFail(respBean.getCode(),respBean.getMsg());
                        }
                    }else{
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView .initPayInfoFail("","");
                    }
                }else{
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.initPayInfoFail("","");
                }
                break;
            case 8: // 订单审核
                if(result!=null&&result.isSuccess()&&result.getData()!=null){
                    OrderReviewResp respBean=(OrderReviewResp) result.getData();
                    if(respBean!=null){
                        if("000000".equals(respBean.getCode())){
                            // A success code is not enough: the view is called only when the
                            // review data and its OrderReviewRspDTO exist, and then only for
                            // payWay "01", "05" or "02". Any other payWay, or missing data, ends
                            // with no callback and no statistics call.
                            if(respBean.getData()!=null&&respBean.getData().getOrderReviewRspDTO()!=null){
                                String payType = respBean.getData().getOrderReviewRspDTO().getPayWay();
                                if ("01".equals(payType)) {//移付宝支付
                                    // For "01" the pay-online part must also exist and report
                                    // isSuccess "000000"; otherwise nothing reaches the view.
                                    if (respBean.getData().getPayOnlineVo() != null && "000000".equals(respBean.getData().getPayOnlineVo().getIsSuccess())) {
                                        mvpView.orderReviewToYFBPay(respBean.getData().getPayOnlineVo().getOrderInfo());
                                    }
                                } else if ("05".equals(payType)) {//支付宝
                                    // An empty string is passed; nothing from the response is
                                    // forwarded for this pay way.
                                    mvpView.orderReviewToAlipay("");
                                }else if ("02".equals(payType)) {//货到打Pos
                                    mvpView.orderReviewToPosOnDelivery();
                                }
                            }
                        }else{
                            // Only a non-success code reaches statistics and orderReviewFail; a
                            // success code with incomplete data is not reported.
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.orderReviewFail(respBean.getCode(),respBean.getMsg());
                        }
                    }else{
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.orderReviewFail("","");
                    }
                }else{
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.orderReviewFail("","");
                }
                break;
            case 18://联合支付
                // The instanceof check also rejects a null payload. Every failure path here calls
                // getUnifiedSignFailed with no arguments and makes no statistics call.
                if (result != null && result.isSuccess() && result.getData() != null
                       && result.getData() instanceof PSCUnifiedSignResp) {
                    PSCUnifiedSignResp mSignResp = (PSCUnifiedSignResp) result.getData();
                    if ("000000".equals(mSignResp.getCode())) {
                        List<UnifiedSignResultVO> result18 = mSignResp.getData();
                        // A success code with a null or empty list, as judged by
                        // GeneralUtils.isNotNullOrZeroSize, still counts as failure.
                        if(GeneralUtils.isNotNullOrZeroSize(result18)){
                            // task.getId() is always 18 inside this case.
                            mvpView.getUnifiedSignSuccess(result18, task.getId());
                        }else {
                            mvpView.getUnifiedSignFailed();
                        }
                    }else {
                        mvpView.getUnifiedSignFailed();
                    }

                }else {
                    mvpView.getUnifiedSignFailed();
                }
                break;
            case 34:
                // Case 34 handles the OrderPayWayInfo bean with code-and-message failures; case 38
                // handles OrderPayWayInfoNew with bean-based failures.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getPayWayFail("", "");
                } else {
                    OrderPayWayInfo respBean = (OrderPayWayInfo) result.getData();
                    if (respBean != null) {
                        if ("000000".equals(respBean.getCode())) {
                            mvpView.getPayWay(respBean.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getPayWayFail(respBean.getCode(), respBean.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getPayWayFail("", "");
                    }
                }
                break;
            case 35:
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.addToCarFail("", "");
                } else {
                    // On success, the bean's getData() goes to addToCar; failures get the server
                    // code and msg, or empty strings.
                    OrderAddTOCarIndo respBean = (OrderAddTOCarIndo) result.getData();
                    if (respBean != null) {
                        if ("000000".equals(respBean.getCode())) {
                            mvpView.addToCar(respBean.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.addToCarFail(respBean.getCode(), respBean.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.addToCarFail("", "");
                    }
                }
                break;
            case 36:
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.initMergePayFail("", "");
                } else {
                    PSCInitPayInfoResp respBean = (PSCInitPayInfoResp) result.getData();
                    if (respBean != null) {
                        if ("000000".equals(respBean.getCode())) {
                            // Even with code "000000", data that fails
                            // GeneralUtils.isNotNullOrZeroLenght is a failure. For example, code
                            // "000000" with empty data gives initMergePayFail("000000", msg), and
                            // this path skips the statistics call.
                            if (GeneralUtils.isNotNullOrZeroLenght(respBean.getData())) {
                                mvpView.initMergePaySuccess(respBean.getData());
                            } else {
                                mvpView.initMergePayFail(respBean.getCode(), respBean.getMsg());
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.initMergePayFail(respBean.getCode(), respBean.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.initMergePayFail("", "");
                    }
                }
                break;
            case 38:
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    // The failure callback gets the raw payload cast to BaseRespBean, which is
                    // null when the reply had no data.
                    mvpView.getPayWayFailNew((BaseRespBean) result.getData());
                } else {
                    OrderPayWayInfoNew respBeanNew = (OrderPayWayInfoNew) result.getData();
                    if (respBeanNew != null) {
                        if ("000000".equals(respBeanNew.getCode())) {
                            mvpView.getPayWayNew(respBeanNew.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getPayWayFailNew(respBeanNew);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // respBeanNew is null on this branch, so the view receives null.
                        mvpView.getPayWayFailNew(respBeanNew);
                    }
                }
                break;
            case 261://删除
                // Requires a BaseRespBean payload. A bean with any code other than "000000" is
                // passed to deleteOrderFailure, and a failed or mismatched result passes null.
                if (result.isSuccess() && result.getData() != null && result.getData()
                        instanceof BaseRespBean) {
                    BaseRespBean respBean = (BaseRespBean) result.getData();
                    if ("000000".equals(respBean.getCode())) {
                        mvpView.deleteOrderSuccess(respBean);
                    } else {
                        mvpView.deleteOrderFailure(respBean);
                    }
                } else {
                    mvpView.deleteOrderFailure(null);
                }
                break;
            case 275:
                if (result.isSuccess() && result.getData() != null && result.getData()
                        instanceof BaseRespBean) {
                    BaseRespBean respBean = (BaseRespBean) result.getData();
                    // Same split as case 261: a bean whose code is not "000000" (a null code
                    // included) goes to the failure callback with the bean, anything else sends
                    // null.
                    if (TextUtils.equals("000000",respBean.getCode())) {
                        mvpView.cancelAllocateByFreightCodeSuccess(respBean);
                    } else {
                        mvpView.cancelAllocateByFreightCodeFailure(respBean);
                    }
                } else {
                    mvpView.cancelAllocateByFreightCodeFailure(null);
                }
                break;
            case 295:
                if(result.isSuccess()){
                    // A successful result whose payload is null or not an HSRWaitTodoListBean is
                    // shown as no data, and a failed result as a load error; the list bean's own
                    // code is not checked.
                    if(result.getData() instanceof  HSRWaitTodoListBean){
                        HSRWaitTodoListBean hsrWaitTodoListBean = (HSRWaitTodoListBean) result.getData();
                        mvpView.showPledgeOrderList(hsrWaitTodoListBean);
                    }else {
                        mvpView.noData();
                    }
                }else {
                    mvpView.loadError();
                }
                break;
            case 4148: // 中信银联支付
                UnionPayInfoResp unionPayInfoBean = null;
                // The view is always notified; null stands for a missing or mistyped payload.
                if (result != null && result.getData() != null
                        && result.getData() instanceof UnionPayInfoResp) {
                    unionPayInfoBean = (UnionPayInfoResp) result.getData();
                }
                mvpView.notifyUnionPayInfoResult(unionPayInfoBean);
                break;
            case 4121:
                // Success passes only getData() of the PayCheckRespBean; other codes pass the
                // whole bean, and a failed or mistyped result passes null.
                if (result.isSuccess() && result.getData() != null && result.getData()
                        instanceof PayCheckRespBean) {
                    PayCheckRespBean checkRespBean = (PayCheckRespBean) result.getData();
                    if (TextUtils.equals("000000", checkRespBean.getCode())) {
                        mvpView.payCheckSuccess(checkRespBean.getData());
                    } else {
                        mvpView.payCheckFailure(checkRespBean);
                    }
                } else {
                    mvpView.payCheckFailure(null);
                }
                break;
            case 4149: // 调起第三方支付
                BestPayInfoResp bestPayResult = null;
                // As in case 4148, notifyBestPayInfoResult is always called, with null when the
                // payload is missing or is not a BestPayInfoResp.
                if (result != null && result.getData() != null
                        && result.getData() instanceof BestPayInfoResp) {
                    bestPayResult = (BestPayInfoResp) result.getData();
                }
                mvpView.notifyBestPayInfoResult(bestPayResult);

                break;
        }
    }
}

/*
 * Routes checkout-page actions from the view to PSCShopCart2Repository and turns network replies
 * back into view calls. Each public request method only picks a repository call, and chooses the
 * engine-machine variant when isEngineMachine is true. The repository is built with this
 * presenter, and replies are handled in onNetResult. There the task id decides which response type
 * is expected. Each branch checks success, type and the "000000" code before calling one view
 * method, and otherwise falls back to an error view call or PSCNetBackUtils.showFailedMessage.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.CommitEngineMachineOrderRespBean;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderIds;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCommitOrderResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2DeliveryResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCUnifiedSignResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCUpdatePayModelResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PayOnLineVo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.model.PSCShopCart2Repository;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestShopCart2View;

import java.util.List;

public class PSCShopCart2Presenter extends PSCBaseActivityPresenter<PSCIRequestShopCart2View> {

    /**
     * Created once in the constructor with this presenter passed in, and used by every request
     * method below.
     */
    private PSCShopCart2Repository repository;

    public PSCShopCart2Presenter(SuningLsyBaseActivity suningLsyBaseActivity) {
        repository = new PSCShopCart2Repository(this, suningLsyBaseActivity);
    }


    /**
     * 获取购物车2数据
     *
     * @param orgCode           公司code
     * @param isEngineMachine   是否是直供机
     */
    public void getShopCart2List(String orgCode, boolean isEngineMachine) {
        // With isEngineMachine true, orgCode is ignored and the engine-machine list call takes no
        // arguments.
        if (isEngineMachine) {
            repository.getEngineMachineShopCart2List();
        } else {
            repository.getShopCart2List(orgCode);
        }
    }


    /**
     * 获取购物车2数据 直供机
     *
     */
    public void getShopCart2List(String code, boolean isEngineMachine, List<String> cartIds, String missionId) {
        // Same split as the two-argument overload; code, cartIds and missionId reach the
        // repository only on the regular path.
        if (isEngineMachine) {
            repository.getEngineMachineShopCart2List();
        } else {
            repository.getShopCart2List(code, cartIds, missionId);
        }
    }




    /**
     * 修改支付方式
     *
     * @param paymentPayMode
     */
    public void updatePayModel(String paymentPayMode) {
        repository.updatePayModel(paymentPayMode);
    }


    /**
     * 初始化银联支付信息
     *
     * @param orderId
     * @param payAmount
     */
    public void initUnionPayInfo(String orderId, String payAmount) {
        repository.initUnionPayInfo(orderId, payAmount);
    }


    /**
     * 初始化翼支付支付
     *
     * @param orderId
     * @param orgId
     * @param payAmount
     * @param couponCode
     * @param payWay
     */
    public void initBestPayInfo(String orderId, String orgId, String payAmount, String couponCode, String payWay, String signNo, String epaySourceId) {
        // Every argument is passed through unchanged, with no check or default here, so null or
        // empty strings reach the repository as given.
        repository.initBestPayInfo(orderId, orgId, payAmount, couponCode, payWay, signNo, epaySourceId);
    }

    /**
     * 提交订单
     *
     * @param payModel              支付类型
     * @param couponCode            优惠券code
     * @param promotionSource       购买渠道 选团请求该字段传1
     * @param context               上下文
     * @param isEngineMachine       是否是直供机
     * @param payWay
     */
    public void commitOrder(String payModel, String couponCode, String promotionSource, Context context, String nonLSYBusinessType, boolean isEngineMachine, String payWay) {
        // The engine-machine path sends only couponCode and payWay; payModel, promotionSource,
        // context and nonLSYBusinessType are used only on the regular path.
        if (isEngineMachine) {
            repository.commitEngineMachineOrder(couponCode, payWay);
        } else {
            repository.commitOrder(payModel, couponCode, promotionSource, context, nonLSYBusinessType);
        }
    }



    /**
     * 查询应用签约状况
     *
     * @param orgId            公司Code
     * @param type             签约类型
     * @param nonLSYBusinessType 业务类型
     */
    public void getUnifiedSign(String orgId, String type, int nonLSYBusinessType, Context context) {
        repository.getUnifiedSign(orgId, type, nonLSYBusinessType, context);
    }


    /**
     * 网络请求结果回调
     *
     * @param task   task
     * @param result result
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handler runs before the null-result and detached-view guard, so it runs even
        // for replies this method then drops.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        // Used only by the task-id 3 branch; the other branches declare their own typed locals.
        PSCBaseResp resp;
        switch (task.getId()) {
            case 1:
                // A failed request, a null payload or a payload of another type ends in
                // getCart2DataError with an empty message, plus a statistics report.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCShopCart2DeliveryResp) {
                    PSCShopCart2DeliveryResp deliveryResp = (PSCShopCart2DeliveryResp) result.getData();
                    // Only the exact string "000000" passes; a null code goes to the error branch,
                    // because equals is called on the literal.
                    if ("000000".equals(deliveryResp.getCode())) {
                        if (deliveryResp.getData() != null) {
                            // A non-empty fail list wins: the view gets only the failed products,
                            // and showShopCartData is not called for that reply.
                            if (GeneralUtils.isNotNullOrZeroSize(deliveryResp.getData().getFailList())) {
                                // 有失效商品数据
                                mvpView.cart2FailedProds(deliveryResp.getData().getFailList());
                            } else {
                                mvpView.showShopCartData(deliveryResp.getData());
                            }
                            // Checked apart from the fail-list choice, so a price-change notice
                            // can show with either outcome.
                            if (GeneralUtils.isNotNullOrZeroLenght(deliveryResp.getData().getPriceChangeShow())) {
                                mvpView.getPriceChangeShow(deliveryResp.getData().getPriceChangeShow());
                            }
                        } else {
                            // A "000000" reply with no data is treated as an error and also
                            // reported to statistics, whereas a reply with another code only
                            // informs the view.
                            mvpView.getCart2DataError(deliveryResp.getMsg());
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.getCart2DataError(deliveryResp.getMsg());
                    }
                } else {
                    mvpView.getCart2DataError("");
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

            case 3:
                // 更新支付方式
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCUpdatePayModelResp) {
                    resp = (PSCUpdatePayModelResp) result.getData();
                    if ("000000".equals(resp.getCode())) {
                        mvpView.updatePayModelSuccess();
                    } else {
                        // Non-"000000" codes are shown with the server's own code and message;
                        // transport or type failures below pass empty strings.
                        PSCNetBackUtils.showFailedMessage(resp.getCode(), resp.getMsg());
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage("", "");
                }
                break;


            case 4:
                // 提交订单
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCCommitOrderResp) {
                    PSCCommitOrderResp commitOrderResp = (PSCCommitOrderResp) result.getData();
                    // 为 false 时提示失败信息
                    boolean flag = false;
                    if ("000000".equals(commitOrderResp.getCode())) {
                        // Every link down to the first order id must be non-null; if any is
                        // missing, flag stays false and the generic failure message is shown even
                        // though the code was "000000".
                        if (commitOrderResp.getData() != null &&
                                commitOrderResp.getData().getOrderSubmitResp() != null &&
                                commitOrderResp.getData().getOrderSubmitResp().getOrderIds() != null &&
                                GeneralUtils.isNotNullOrZeroSize(commitOrderResp.getData().getOrderSubmitResp().getOrderIds()) &&
                                commitOrderResp.getData().getOrderSubmitResp().getOrderIds().get(0) != null) {
                            String payWay = commitOrderResp.getData().getOrderSubmitResp().getPayWay();
                            List<OrderIds> orderIds = commitOrderResp.getData().getOrderSubmitResp().getOrderIds();
                            // hnbc 应用直接走业务结算流程
                            if ("hnbc".equals(KeyConfig.APPNAME)) {
                                mvpView.applyOrder(orderIds);
                            } else {
                                // 是否有支付跳转权限
                                if (!PSCPermissionUtils.hasPermission("JUMP_PAYMENT")) {
                                    // 无支付跳转权限时直接提交订单，不走支付
                                    mvpView.commitOrderWithoutPayway(orderIds);
                                    flag = true;
                                } else if ("01".equals(payWay)) {
                                    // For "01", "05", "11" and "12" the PayOnLineVo is required:
                                    // isSuccess "0" goes on to payment and any other value shows
                                    // its resultMsg. A null PayOnLineVo leaves flag false, so the
                                    // generic message appears.
                                    PayOnLineVo payOnLineVo = commitOrderResp.getData().getPayOnlineVo();
                                    if (payOnLineVo != null) {
                                        if ("0".equals(payOnLineVo.getIsSuccess())) {
                                            mvpView.commitOrderToYFBPay(payOnLineVo.getOrderInfo(), orderIds);
                                            flag = true;
                                        } else {
                                            mvpView.getPayWayFail(payOnLineVo.getResultMsg());
                                            flag = true;
                                        }
                                    }
                                } else if ("05".equals(payWay)) {
                                    PayOnLineVo payOnLineVo = commitOrderResp.getData().getPayOnlineVo();
                                    if (payOnLineVo != null) {
                                        if ("0".equals(payOnLineVo.getIsSuccess())) {
                                            mvpView.commitOrderToAlipay(payOnLineVo.getOrderInfo(), orderIds);
                                            flag = true;
                                        } else {
                                            mvpView.getPayWayFail(payOnLineVo.getResultMsg());
                                            flag = true;
                                        }
                                    }
                                } else if ("02".equals(payWay)) {
                                    // For "02", "10" and "08" no PayOnLineVo is read, and the view
                                    // gets only the order ids.
                                    mvpView.commitOrderToPosOnDelivery(orderIds);
                                    flag = true;
                                } else if ("10".equals(payWay)) {
                                    mvpView.commitOrderToHsr(orderIds);
                                    flag = true;
                                } else if ("08".equals(payWay)) {
                                    mvpView.commitOrderToPayNum(orderIds);
                                    flag = true;
                                } else if ("11".equals(payWay)) {
                                    PayOnLineVo payOnLineVo = commitOrderResp.getData().getPayOnlineVo();
                                    if (payOnLineVo != null) {
                                        if ("0".equals(payOnLineVo.getIsSuccess())) {
                                            // Unlike the other PayOnLineVo branches, only the
                                            // order ids are passed; the order info is not
                                            // forwarded.
                                            mvpView.commitOrderToPayEnterpriseWithhold(orderIds);
                                            flag = true;
                                        } else {
                                            mvpView.getPayWayFail(payOnLineVo.getResultMsg());
                                            flag = true;
                                        }
                                    }
                                } else if ("12".equals(payWay)) {
                                    PayOnLineVo payOnLineVo = commitOrderResp.getData().getPayOnlineVo();
                                    if (payOnLineVo != null) {
                                        if ("0".equals(payOnLineVo.getIsSuccess())) {
                                            // Leads to the same view call as "01".
                                            mvpView.commitOrderToYFBPay(payOnLineVo.getOrderInfo(), orderIds);
                                            flag = true;
                                        } else {
                                            mvpView.getPayWayFail(payOnLineVo.getResultMsg());
                                            flag = true;
                                        }
                                    }
                                } else if ("14".equals(commitOrderResp.getData().getOrderSubmitResp().getPayWay())) {
                                    // For "14", "15", "16" and "17" a missing PayOnLineVo does not
                                    // block the flow: an empty order-info string is passed
                                    // instead, and the payWay code goes to the view as well.
                                    PayOnLineVo payOnLineVo = commitOrderResp.getData().getPayOnlineVo();
                                    mvpView.commitUnionWechatPay(payOnLineVo != null ? payOnLineVo.getOrderInfo() : "", orderIds, commitOrderResp.getData().getOrderSubmitResp().getPayWay());
                                    flag = true;
                                } else if ("15".equals(commitOrderResp.getData().getOrderSubmitResp().getPayWay())) {
                                    PayOnLineVo payOnLineVo = commitOrderResp.getData().getPayOnlineVo();
                                    mvpView.commitUnionAliPay(payOnLineVo != null ? payOnLineVo.getOrderInfo() : "", orderIds, commitOrderResp.getData().getOrderSubmitResp().getPayWay());
                                    flag = true;
                                } else if (TextUtils.equals("16", commitOrderResp.getData().getOrderSubmitResp().getPayWay()) || TextUtils.equals("17", commitOrderResp.getData().getOrderSubmitResp().getPayWay())) {
                                    PayOnLineVo payOnLineVo = commitOrderResp.getData().getPayOnlineVo();
                                    // commitBestPay also receives the PayOnLineVo object itself,
                                    // which may be null here.
                                    mvpView.commitBestPay(payOnLineVo != null ? payOnLineVo.getOrderInfo() : "", orderIds, commitOrderResp.getData().getOrderSubmitResp().getPayWay(), payOnLineVo);
                                    flag = true;
                                } else if (TextUtils.equals("16", commitOrderResp.getData().getOrderSubmitResp().getPayWay()) || TextUtils.equals("17", commitOrderResp.getData().getOrderSubmitResp().getPayWay())) {
                                    PayOnLineVo payOnLineVo = commitOrderResp.getData().getPayOnlineVo();
                                    mvpView.commitQuickCreditPay(payOnLineVo != null ? payOnLineVo.getOrderInfo() : "", orderIds, commitOrderResp.getData().getOrderSubmitResp().getPayWay(), payOnLineVo);
                                }

                            }
                        }
                    } else if ("RCDOMS_ORDER_ERROR_019".equals(commitOrderResp.getCode())) {
                        // Reached only when the code is not "000000"; dealFailedOMS receives the
                        // whole response and flag stays false, so the generic failure message is
                        // shown as well.
                        mvpView.dealFailedOMS(commitOrderResp);
                    } else if (commitOrderResp.getData() != null &&
                            commitOrderResp.getData().getOrderSubmitResp() != null &&
                            GeneralUtils.isNotNullOrZeroSize(commitOrderResp.getData().getOrderSubmitResp().getFailList())) {
                        // 有失效商品数据
                        mvpView.cart2FailedProds(commitOrderResp.getData().getOrderSubmitResp().getFailList());
                        flag = true;
                    }

                    if (!flag) {
                        // The code shown is fixed at "000001", paired with the server's message,
                        // whatever code the server returned.
                        PSCNetBackUtils.showFailedMessage("000001", commitOrderResp.getMsg());
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage("", "");
                }
                break;

            case 18:
                // Task ids 18 and 19 expect the same response type and make the same checks, but
                // 18 reports every failure through getUnifiedSignFailed while 19 shows a failure
                // message instead.
                if (result != null && result.isSuccess() && result.getData() != null && (result.getData() instanceof PSCUnifiedSignResp)) {
                        PSCUnifiedSignResp unifiedSignResp = (PSCUnifiedSignResp) result.getData();
                        if ("000000".equals(unifiedSignResp.getCode())) {
                            List<PSCCart2PayModels> payModelsList = unifiedSignResp.getData();
                            // An empty pay-model list counts as a failure even when the code is
                            // "000000".
                            if (GeneralUtils.isNotNullOrZeroSize(payModelsList)) {
                                // The task id is passed on so the view can tell which request
                                // produced the list.
                                mvpView.getUnifiedSignSuccess(payModelsList, task.getId());
                            } else {
                                mvpView.getUnifiedSignFailed();
                            }
                        } else {
                            mvpView.getUnifiedSignFailed();
                        }
                    } else {
                        mvpView.getUnifiedSignFailed();
                    }
                break;

            case 19:
                if (result != null && result.isSuccess() && result.getData() != null && (result.getData() instanceof PSCUnifiedSignResp)) {
                        PSCUnifiedSignResp unifiedSignResp = (PSCUnifiedSignResp) result.getData();
                        if ("000000".equals(unifiedSignResp.getCode())) {
                            List<PSCCart2PayModels> payModelsList = unifiedSignResp.getData();
                            if (GeneralUtils.isNotNullOrZeroSize(payModelsList)) {
                                mvpView.getCommitOrderUnifiedSignSuccess(payModelsList, task.getId());
                            } else {
                                PSCNetBackUtils.showFailedMessage(unifiedSignResp.getCode(), unifiedSignResp.getMsg());
                            }
                        } else {
                            PSCNetBackUtils.showFailedMessage(unifiedSignResp.getCode(), unifiedSignResp.getMsg());
                        }
                    } else {
                        PSCNetBackUtils.showFailedMessage("", "");
                    }
                break;
            case 21:
                // On a non-"000000" code the view receives the whole response bean; on a failed
                // request or a payload of another type it receives null, so its failure handler
                // must accept null.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof CommitEngineMachineOrderRespBean) {
                    CommitEngineMachineOrderRespBean respBean = (CommitEngineMachineOrderRespBean) result.getData();
                    if (TextUtils.equals("000000", respBean.getCode())) {
                        mvpView.commitEngineMachineOrderSuccess(respBean.getData());
                    } else {
                        mvpView.commitEngineMachineOrderFailure(respBean);
                    }
                } else {
                    mvpView.commitEngineMachineOrderFailure(null);
                }
                break;

            case 25:
                // Task ids 25 and 24 skip the isSuccess and code checks: the typed payload, or
                // null, is handed to the view to judge.
                BestPayInfoResp bestPayInfoResp = null;
                if (result != null && result.getData() != null && (result.getData() instanceof BestPayInfoResp)) {
                    bestPayInfoResp = (BestPayInfoResp) result.getData();
                }
                // Because isSuccess is not consulted, a failed request that still carries a
                // BestPayInfoResp passes that payload on.
                mvpView.notifyBestPayInfoResult(bestPayInfoResp);
                break;
            case 24:
                UnionPayInfoResp unionPayInfoResp = null;
                if (result != null && result.getData() != null && (result.getData() instanceof UnionPayInfoResp)) {
                    unionPayInfoResp = (UnionPayInfoResp) result.getData();
                }
                mvpView.notifyUnionPayInfoResult(unionPayInfoResp);
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-based replies get no handling beyond the base class.
        super.onNetResult(task, result);
    }
}

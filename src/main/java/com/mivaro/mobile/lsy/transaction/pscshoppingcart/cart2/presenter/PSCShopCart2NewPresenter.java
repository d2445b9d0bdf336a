/*
 * Presenter for the newer cart-2 checkout screen. Its public methods forward loading, pay-mode,
 * activity and payment-setup requests to PSCShopCart2NewRepository, and onNetResult maps each
 * reply, by task id, onto calls on the attached view. Order submission runs in two steps:
 * getCheckBeforeSubmit stores the submit arguments and asks for a pre-check, then the case 37
 * reply either asks the view about missing rebate products or replays those arguments into
 * commitOrder. The case 4 reply sends a created order to applyOrder or onPayment, and onPayment
 * picks a view method from the returned pay way, gated by the JUMP_PAYMENT permission.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.CheckBeforeOrderSubmissionBean;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.CheckBeforeOrderSubmissionParentBean;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.CommitEngineMachineOrderRespBean;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderIds;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderSubmitResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCommitOrderData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCommitOrderResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2DeliveryNewResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCUnifiedSignResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCUpdatePayModelResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PayOnLineVo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.RebateInfoVO;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.model.PSCShopCart2NewRepository;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestShopCart2NewView;

import java.util.List;

public class PSCShopCart2NewPresenter extends PSCBaseActivityPresenter<PSCIRequestShopCart2NewView> {

    /**
     * Built in the constructor from this presenter and the activity, and every outgoing request
     * goes through it.
     */
    private PSCShopCart2NewRepository repository;
    /**
     * commitParamOne to commitParamFour hold orderInfo, carrierType, storeCode and isAmountLimit
     * from the latest getCheckBeforeSubmit call, because repository.getCheckBeforeSubmit is called
     * without arguments. The case 37 reply reads them to call commitOrder. They stay null until
     * that method runs, and a second call before the reply overwrites them.
     */
    private String commitParamOne;
    private String commitParamTwo;
    private String commitParamThree;
    private String commitParamFour;


    public PSCShopCart2NewPresenter(SuningLsyBaseActivity activity) {
        repository = new PSCShopCart2NewRepository(this, activity);
    }

    /**
     * When shopOrder is true, orderInfo is ignored and the list is loaded through the
     * engine-machine request; otherwise orderInfo goes to the regular cart request.
     */
    public void getShopCart2List(String orderInfo, boolean shopOrder) {
        if (shopOrder) {
            repository.getEngineMachineShopCart2List();
        } else {
            repository.getShopCart2List(orderInfo);
        }
    }

    public void commitOrder(String orderInfo, String carrierType, String storeCode, Context mContext, String isAmountLimit) {
        repository.commitOrder(orderInfo, carrierType, storeCode, mContext, isAmountLimit);
    }

    public void updatePayModel(String payModel) {
        repository.updatePayModel(payModel);
    }

    public void getUnifiedSign(String code, String activityInfo, int customerType, Context context) {
        repository.getUnifiedSign(code, activityInfo, customerType, context);
    }

    public void initBestPayInfo(String orderId, String orderAmount, String payWay, String storeCode, String customerCode, String orderInfo, String remark) {
        repository.initBestPayInfo(orderId, orderAmount, payWay, storeCode, customerCode, orderInfo, remark);
    }

    public void initUnionPayInfo(String orderId, String payWay) {
        repository.initUnionPayInfo(orderId, payWay);
    }

    /**
     * 34 is the same number the reply switch handles under case 34, where a CopywriterResult is
     * expected.
     */
    public void getDescription() {
        repository.getDescription(34);
    }

    /**
     * Does not submit the order itself: it stores the four arguments and starts the pre-check, and
     * the case 37 reply decides whether commitOrder runs. The Context for that later commitOrder
     * comes from getSuningActivity() rather than from a parameter.
     */
    public void getCheckBeforeSubmit(String orderInfo, String carrierType, String storeCode, String isAmountLimit) {
        this.commitParamOne = orderInfo;
        this.commitParamTwo = carrierType;
        this.commitParamThree = storeCode;
        this.commitParamFour = isAmountLimit;
        repository.getCheckBeforeSubmit();
    }

    public void selectActivity(List<NameValuePair> nameValuePairList) {
        // 35 matches the reply case that expects a DataStringBean and reports success through
        // selectActivitySuccess.
        repository.selectActivity(nameValuePairList, 35);
    }

    /**
     * Overload that sends a list of item ids along with orderInfo; unlike the two-argument
     * overload, it has no engine-machine branch.
     */
    public void getShopCart2List(List<String> itemIds, String orderInfo) {
        repository.getShopCart2List(itemIds, orderInfo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Stops after the base class has seen the reply when there is no result or the view is
        // detached, so every later case calls mvpView without its own null check.
        if (result == null || mvpView == null) return;
        // success and data are read once here and used only by case 37; the other cases read
        // result directly.
        boolean success = result.isSuccess();
        Object data = result.getData();
        switch (task.getId()) {
            case 34:
                // A "000000" code delivers the whole CopywriterResult. Any other code, a failed
                // result or another data type all end in getDescriptionsFail.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof CopywriterResult) {
                    CopywriterResult descriptionsResp = (CopywriterResult) result.getData();
                    if (TextUtils.equals("000000", descriptionsResp.getCode())) {
                        mvpView.getDescriptionsSuccess(descriptionsResp);
                    } else {
                        mvpView.getDescriptionsFail();
                    }

                } else {
                    mvpView.getDescriptionsFail();
                }
                break;
            case 1: //交付模式获取购物车数据
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCShopCart2DeliveryNewResp) {
                    PSCShopCart2DeliveryNewResp psdPayModeResp = (PSCShopCart2DeliveryNewResp) result.getData();
                    if ("000000".equals(psdPayModeResp.getCode())) {
                        if (psdPayModeResp.getData() != null) {
                            // A non-empty fail list replaces the normal cart display: the view
                            // gets cart2FailedProds and not showShopCartData.
                            if (GeneralUtils.isNotNullOrZeroSize(psdPayModeResp.getData().getFailList())){
                                mvpView.cart2FailedProds(psdPayModeResp.getData().getFailList());
                            } else {
                                mvpView.showShopCartData(psdPayModeResp.getData());
                            }
                            // Independent of the branch above, a non-empty price-change text is
                            // passed on whenever the data holds a price and discount object.
                            if (psdPayModeResp.getData().getCart2PriceAndDisCountShowVO() != null && GeneralUtils.isNotNullOrZeroLenght(psdPayModeResp.getData().getCart2PriceAndDisCountShowVO().getPriceChangeShow())) {
                                mvpView.getPriceChangeShow(psdPayModeResp.getData().getCart2PriceAndDisCountShowVO().getPriceChangeShow());
                            }
                        } else {
                            // A null payload and a failed result are both recorded with
                            // StatisticsToolsUtil. A non-"000000" code passes the server message
                            // to the view without being recorded.
                            mvpView.getCart2DataError(psdPayModeResp.getMsg());
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.getCart2DataError(psdPayModeResp.getMsg());
                    }
                } else {
                    mvpView.getCart2DataError("");
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 21: //工程机下单
                // On failure, the parsed bean is passed when one arrived so the view can read its
                // code and message; null is passed when the result failed or held another type.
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
            case 18:
                // Cases 18 and 19 parse the same PSCUnifiedSignResp, and both succeed only on a
                // "000000" code with a non-empty pay-model list. Case 18 reports failure through
                // getUnifiedSignFailed, case 19 through showFailedMessage. Each success callback
                // receives the task id so the view can tell the two apart.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCUnifiedSignResp) {
                    PSCUnifiedSignResp mPSCUnifiedSignResp = (PSCUnifiedSignResp) result.getData();
                    if ("000000".equals(mPSCUnifiedSignResp.getCode())) {
                        List<PSCCart2PayModels> payModels = mPSCUnifiedSignResp.getData();
                        if (GeneralUtils.isNotNullOrZeroSize(payModels)) {
                            mvpView.getUnifiedSignSuccess(payModels, task.getId());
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
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCUnifiedSignResp) {
                    PSCUnifiedSignResp mPSCUnifiedSignResp = (PSCUnifiedSignResp) result.getData();
                    if ("000000".equals(mPSCUnifiedSignResp.getCode())) {
                        List<PSCCart2PayModels> payModels = mPSCUnifiedSignResp.getData();
                        if (GeneralUtils.isNotNullOrZeroSize(payModels)) {
                            mvpView.getCommitOrderUnifiedSignSuccess(payModels, task.getId());
                        } else {
                            PSCNetBackUtils.showFailedMessage(mPSCUnifiedSignResp.getCode(), mPSCUnifiedSignResp.getMsg());
                        }
                    } else {
                        PSCNetBackUtils.showFailedMessage(mPSCUnifiedSignResp.getCode(), mPSCUnifiedSignResp.getMsg());
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage("", "");
                }
                break;
            case 3:
                // Only a "000000" code calls updatePayModelSuccess; other codes show the server's
                // own code and message.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCUpdatePayModelResp) {
                    PSCUpdatePayModelResp mPSCUpdatePayModelResp = (PSCUpdatePayModelResp) result.getData();
                    if ("000000".equals(mPSCUpdatePayModelResp.getCode())) {
                        mvpView.updatePayModelSuccess();
                    } else {
                        PSCNetBackUtils.showFailedMessage(mPSCUpdatePayModelResp.getCode(), mPSCUpdatePayModelResp.getMsg());
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage("", "");
                }
                break;
            case 37:
                //下单之前 查询购物车返利商品列表
                if (success && ObjectUtils.isNotEmpty(data) && data instanceof CheckBeforeOrderSubmissionParentBean){
                    CheckBeforeOrderSubmissionParentBean bean = (CheckBeforeOrderSubmissionParentBean) data;
                    CheckBeforeOrderSubmissionBean checkBefOrderSubmission = bean.getData();
                    String code = bean.getCode();
                    String msg = bean.getMsg();
                    if (ObjectUtils.equals("000000", code)){
                        // A null data object is treated like an empty rebate list, so the order is
                        // committed.
                        List<RebateInfoVO> rebateInfo = checkBefOrderSubmission != null ? checkBefOrderSubmission.getRebateInfo() : null;
                        String showMsg = checkBefOrderSubmission != null ? checkBefOrderSubmission.getShowMsg() : null;
                        if (ObjectUtils.isNotEmpty(rebateInfo)){
                            mvpView.onLackOfRebateProductTips(rebateInfo, showMsg);
                        } else {
                            // Replays the arguments stored by getCheckBeforeSubmit; if that method
                            // was never called, all four are null.
                            commitOrder(commitParamOne, commitParamTwo, commitParamThree, getSuningActivity(), commitParamFour);
                        }
                    }else {
                        mvpView.getCart2DataError(msg);
                        StatisticsToolsUtil.bizCustomData(task);
                        commitOrder(commitParamOne, commitParamTwo, commitParamThree, getSuningActivity(), commitParamFour);
                    }
                }else {
                    mvpView.getCart2DataError("");
                    StatisticsToolsUtil.bizCustomData(task);
                    commitOrder(commitParamOne, commitParamTwo, commitParamThree, getSuningActivity(), commitParamFour);
                }
                break;

            case 4:
//              完中宫下单
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCCommitOrderResp) {
                    PSCCommitOrderResp pscCommitOrderResp = (PSCCommitOrderResp) result.getData();
                    if ("000000".equals(pscCommitOrderResp.getCode())) {
                        PSCCommitOrderData pscCommitOrderData = pscCommitOrderResp.getData();
                        if (pscCommitOrderData != null) {
                            OrderSubmitResp orderSubmitResp = pscCommitOrderData.getOrderSubmitResp();
                            if (orderSubmitResp != null) {
                                List<OrderIds> orderIds = orderSubmitResp.getOrderIds();
                                PayOnLineVo payOnLineVo = pscCommitOrderData.getPayOnlineVo();
                                String payWay = orderSubmitResp.getPayWay();
                                // The fail code is tested before the order ids, so a reply
                                // carrying both shows the warning instead of starting payment.
                                if (ObjectUtils.equals("DAS_B2BCF_CART_025", orderSubmitResp.getFailCode())) {
                                    String showWarningMsg = orderSubmitResp.getShowWarningMsg();
                                    mvpView.onFactoryDeliveryCreditPurchaseMsg(showWarningMsg);
                                } else if (GeneralUtils.isNotNullOrZeroSize(orderIds) && orderIds.get(0) != null) {
                                    // For the app named "hnbc", the order goes to applyOrder and
                                    // no payment is started here.
                                    if ("hnbc".equals(KeyConfig.APPNAME)) {
                                        mvpView.applyOrder(orderIds);
                                    } else {
                                        onPayment(payOnLineVo, payWay, orderIds);
                                    }
                                    return;
                                }
                            }
                        }
                    } else if ("RCDOMS_ORDER_ERROR_019".equals(pscCommitOrderResp.getCode())) {
                        mvpView.dealFailedOMS(pscCommitOrderResp);
                    } else {
                        PSCCommitOrderData pscCommitOrderData = pscCommitOrderResp.getData();
                        if (pscCommitOrderData != null) {
                            OrderSubmitResp orderSubmitResp = pscCommitOrderData.getOrderSubmitResp();
                            if (orderSubmitResp != null) {
                                // A non-empty fail list shows the failed products and returns, so
                                // no message follows it.
                                if (GeneralUtils.isNotNullOrZeroSize(orderSubmitResp.getFailList())) {
                                    mvpView.cart2FailedProds(orderSubmitResp.getFailList());
                                    return;
                                }
                            }
                        }
                    }
                    // Reached in four cases: after the factory-delivery warning, after
                    // dealFailedOMS, for a "000000" reply without usable order ids, and for other
                    // codes without a fail list. It passes the fixed code "000001" with the
                    // server's msg rather than the server's own code.
                    PSCNetBackUtils.showFailedMessage("000001", pscCommitOrderResp.getMsg());
                } else {
                    PSCNetBackUtils.showFailedMessage("", "");
                }
                break;
            case 24: //初始化银联支付信息
                // Cases 24 and 25 do not check isSuccess and always call the view, passing null
                // when the data is missing or of another type, so the view must handle a null
                // argument.
                UnionPayInfoResp unionPayInfoResp = null;
                if (result != null && result.getData() != null && result.getData() instanceof UnionPayInfoResp) {
                    unionPayInfoResp = (UnionPayInfoResp) result.getData();
                }
                mvpView.notifyUnionPayInfoResult(unionPayInfoResp);
                break;
            case 25:
                BestPayInfoResp bestPayInfoResp = null;
                if (result != null && result.getData() != null && result.getData() instanceof BestPayInfoResp) {
                    bestPayInfoResp = (BestPayInfoResp) result.getData();
                }
                mvpView.notifyBestPayInfoResult(bestPayInfoResp);
                break;
            case 35:
                // Non-"000000" codes show the bean's code and message. A failed result or other
                // data type sends the raw data to the BaseRespBean overload of showFailedMessage.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof DataStringBean) {
                    DataStringBean baseRespBean = (DataStringBean) result.getData();
                    if (TextUtils.equals("000000", baseRespBean.getCode())) {
                        mvpView.selectActivitySuccess(baseRespBean);
                    } else {
                        PSCNetBackUtils.showFailedMessage(baseRespBean.getCode(), baseRespBean.getMsg());
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;
        }
    }

    /**
     * Chooses the payment hand-off from payWay once an order exists. Without the JUMP_PAYMENT
     * permission, every pay way goes to commitOrderWithoutPayway. With it, "01", "05", "11" and
     * "12" need a non-null payOnLineVo whose isSuccess is "0"; otherwise getPayWayFail shows its
     * resultMsg, and a null payOnLineVo calls nothing. "02", "10" and "08" ignore payOnLineVo.
     * "14" to "18" pass its orderInfo, or "" when it is null. A pay way matching no branch calls
     * nothing.
     */
    public void onPayment(PayOnLineVo payOnLineVo, String payWay, List<OrderIds> orderIds) {
        if(PSCPermissionUtils.hasPermission("JUMP_PAYMENT")){
            // Example: payWay "01" with isSuccess "0" calls commitOrderToYFBPay with the order
            // info and ids, and "12" leads to the same call.
            if ("01".equals(payWay)){
                if(payOnLineVo != null){
                    if ("0".equals(payOnLineVo.getIsSuccess())) {
                        mvpView.commitOrderToYFBPay(payOnLineVo.getOrderInfo(), orderIds);
                    } else {
                        mvpView.getPayWayFail(payOnLineVo.getResultMsg());
                    }
                }
            } else if ("05".equals(payWay)) {
                if(payOnLineVo != null){
                    if ("0".equals(payOnLineVo.getIsSuccess())) {
                        mvpView.commitOrderToAlipay(payOnLineVo.getOrderInfo(), orderIds);
                    } else {
                        mvpView.getPayWayFail(payOnLineVo.getResultMsg());
                    }
                }
            } else if ("02".equals(payWay)) {
                mvpView.commitOrderToPosOnDelivery(orderIds);
            } else if("10".equals(payWay)){
                mvpView.commitOrderToHsr(orderIds);
            } else if("08".equals(payWay)){
                mvpView.commitOrderToPayNum(orderIds);
            } else if ("11".equals(payWay)) {
                if(payOnLineVo != null){
                    if ("0".equals(payOnLineVo.getIsSuccess())) {
                        mvpView.commitOrderToPayEnterpriseWithhold(orderIds);
                    } else {
                        mvpView.getPayWayFail(payOnLineVo.getResultMsg());
                    }
                }
            } else if("12".equals(payWay)) {
                if(payOnLineVo != null) {
                    if ("0".equals(payOnLineVo.getIsSuccess())) {
                        mvpView.commitOrderToYFBPay(payOnLineVo.getOrderInfo(), orderIds);
                    } else {
                        mvpView.getPayWayFail(payOnLineVo.getResultMsg());
                    }
                }
            }else if ("14".equals(payWay)) {
                mvpView.commitUnionWechatPay(payOnLineVo != null ? payOnLineVo.getOrderInfo() : "", orderIds, payWay);
            } else if ("15".equals(payWay)) {
                mvpView.commitUnionAliPay(payOnLineVo != null ? payOnLineVo.getOrderInfo() : "", orderIds, payWay);
            } else if (TextUtils.equals("16", payWay) || TextUtils.equals
                    ("17", payWay)) {
                // Pay ways "16" and "17" share commitBestPay, which also receives payOnLineVo
                // itself, possibly null.
                mvpView.commitBestPay(payOnLineVo != null ? payOnLineVo.getOrderInfo() : "", orderIds, payWay, payOnLineVo);
            } else if (TextUtils.equals("18", payWay)) {
                mvpView.commitQuickCreditPay(payOnLineVo != null ? payOnLineVo.getOrderInfo() : "", orderIds, payWay, payOnLineVo);
            }
        }else{
            mvpView.commitOrderWithoutPayway(orderIds);
        }
    }


    /**
     * Array-type replies are only passed to the base class; none are handled here.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}

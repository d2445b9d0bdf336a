/*
 * Wraps the payment SDK for checkout. getPayModesRequest queries the available pay modes and
 * reports the "EPP_PURCHASE" mode to up to two optional listeners. The turnTo methods launch the
 * SDK cashier with an order string. Both paths first store the device fingerprint token in
 * PayKernelApplication. Cashier results come back through the shared cashierListener, which maps
 * each SDK result to an OnPayResultListener call and a statistics event. payParams is kept from
 * the last turnTo call so that a successful payment can send it on through
 * updateCustPaySuccessTime.
 */
package com.mivaro.mobile.lsy.transaction.paytool.server;

import android.app.Activity;
import android.os.Bundle;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.H5Helper;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.task.PSCUpdateCustPaySuccessTimeTask;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.pay.CashierInterface;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.SNPayOpenAPI;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModesResponseBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PaySdkQueryResult;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

import java.util.Map;

public class PayAssistant {

    /**
     * Used to read the failure message string. The no-argument constructor leaves it null.
     * turnToleyeSDK and the three-argument turnToyfbSDK fill it only while it is still null, so an
     * activity passed to the constructor wins over later ones.
     */
    private Activity activity;
    /**
     * Overwritten by every turnTo call and read by updateCustPaySuccessTime after a successful
     * payment.
     */
    private String payParams;

    public PayAssistant(Activity activity) {
        this.activity = activity;
    }

    public PayAssistant() {
    }

    private QueryPayModeResultListener queryPayModeListener;

    private QueryInstalmentInfosResultListener instalmentInfosListener;

    private OnPayResultListener payResultListener;

    /**
     * Registered with the SDK by turnToleyeSDK and the three-argument turnToyfbSDK. Every branch
     * logs a statistics event, and results not listed fall into default, where they are only
     * logged.
     */
    private CashierInterface cashierListener=new CashierInterface() {
        @Override
        public void onCashierUpdate(SNPay.SDKResult sdkResult, Map<String, Object> map) {
            switch (sdkResult) {
                //支付成功
                case SUCCESS:
                    if (payResultListener != null) {
                        payResultListener.onPaySuccess(PayAssistant.this);
                        // Runs only when a pay result listener is set, and only after that
                        // listener has been told of the success.
                        updateCustPaySuccessTime();
                    }
                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate",StatisticsToolsUtil.KEY_SUCCESS);
                    break;
                //支付过程中,返回到购物车的操作
                case ABORT:
                    if (payResultListener != null) {
                        payResultListener.onPayCancel(PayAssistant.this);
                    }
                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate:" + sdkResult.name(),StatisticsToolsUtil.KEY_SUCCESS);
                    break;
                //未登录或者登录超时
                case NEEDLOGON:
                    if (payResultListener != null) {
                        // NEEDLOGON reports the fixed code "5015" with an empty message, which
                        // lets the caller tell it apart from the ERROR and FAILURE branch.
                        payResultListener.onPayFail(PayAssistant.this,"5015","");
                    }
                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate:" + sdkResult.name(),StatisticsToolsUtil.KEY_ERROR);
                    break;
                //支付过程中,SDK处理出错或者出现未知异常
                case ERROR:
                // ERROR and FAILURE share one branch, which reports an empty code and a localized
                // failure message read through activity.
                case FAILURE:
                    if (payResultListener != null) {
                        payResultListener.onPayFail(PayAssistant.this,"",activity.getString(R.string.lsy_transaction_pay_order_fail));
                    }
                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate:" + sdkResult.name(),StatisticsToolsUtil.KEY_ERROR);
                    break;
                default:
                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate:" + sdkResult.name(),StatisticsToolsUtil.KEY_ERROR);
                    break;
            }
        }
    };

    /**
     * Builds the task with payParams from the latest pay call and id 20, then executes it.
     */
    private void updateCustPaySuccessTime(){
        PSCUpdateCustPaySuccessTimeTask task = new PSCUpdateCustPaySuccessTimeTask();
        task.setParams(payParams);
        task.setId(20);
        task.execute();
    }

    /**
     * 获取支付方式
     *
     * @param reqParams
     */
    public void getPayModesRequest(String reqParams) {
        // Stores the current device fingerprint token in the SDK kernel before the query, as each
        // pay entry point in this class also does.
        PayKernelApplication.setDfpToken(DeviceFpManager.getToken());
        SNPayOpenAPI.getInstance().getPayModesRequest(reqParams, new SNPayOpenAPI.PayModesCallback() {
            @Override
            public void onCompeleted(PaySdkQueryResult resultInfo) {
                StatisticsToolsUtil.setyfbStatistics(String.valueOf(resultInfo),StatisticsToolsUtil.KEY_SUCCESS);
                // Only a non-null result with status "0000" and a PayModesResponseBean payload is
                // searched. Anything else goes to the else branch, which reports failure to both
                // listeners.
                if (null != resultInfo && resultInfo.getStatus().equals("0000") && resultInfo.getObj() instanceof PayModesResponseBean) {
                    PayModesResponseBean payModesResponseBean = (PayModesResponseBean) resultInfo.getObj();
                    if (payModesResponseBean != null && GeneralUtils.isNotNullOrZeroSize(payModesResponseBean.getPayModeStamp())) {
                        // Stops at the first "EPP_PURCHASE" entry. The shown-and-usable,
                        // shown-but-unusable and hidden cases each notify the listeners and
                        // return, so later entries are never looked at.
                        for (int i = 0; i < payModesResponseBean.getPayModeStamp().size(); i++) {
                            PayModeStamp payModeStamp = payModesResponseBean.getPayModeStamp().get(i);
                            if (null != payModeStamp && "EPP_PURCHASE".equals(payModeStamp.getPayTypeCode())) {
                                if (payModeStamp.isIsShow()) {//是否展示
                                    if (payModeStamp.isIsUsable()) {//是否可用
                                        // In the usable case, queryPayModeListener gets the
                                        // balance, and the instalment listener gets the whole
                                        // stamp plus the query business number.
                                        if (null != queryPayModeListener)
                                            queryPayModeListener.leyePayUsable(payModeStamp.getBalance());
                                        if (null != instalmentInfosListener)
                                            instalmentInfosListener.querySuccess(payModeStamp, payModesResponseBean.getQueryBizNo());
                                        return;
                                    } else {//不可用tips
                                        if (null != instalmentInfosListener) {
                                            instalmentInfosListener.queryFail(resultInfo.getMessage());
                                        }
                                        if (null != queryPayModeListener) {
                                            queryPayModeListener.leyePayUnusable(payModeStamp.getTips());
                                        }
                                        return;
                                    }

                                } else {
                                    if (null != instalmentInfosListener) {
                                        instalmentInfosListener.queryFail(resultInfo.getMessage());
                                    }
                                    if (null != queryPayModeListener) {
                                        queryPayModeListener.leyePayUnShow();
                                    }
                                    return;
                                }

                            }
                        }
                    }
                    // Reached when the stamp list is empty or null, or holds no "EPP_PURCHASE"
                    // entry.
                    if (null != instalmentInfosListener) {
                        instalmentInfosListener.queryFail(resultInfo.getMessage());
                    }
                    if (null != queryPayModeListener) {
                        queryPayModeListener.queryFail();
                    }
                } else {
                    if (null != instalmentInfosListener) {
                        // resultInfo can be null on this path, so null is passed as the message in
                        // that case.
                        instalmentInfosListener.queryFail(resultInfo != null ? resultInfo.getMessage() : null);
                    }
                    if (null != queryPayModeListener) {
                        queryPayModeListener.queryFail();
                    }
                }
            }
        });
    }

    /**
     * When set, exactly one of these four callbacks is called per completed getPayModesRequest,
     * chosen by the "EPP_PURCHASE" entry's show and usable flags or by failure.
     */
    public interface QueryPayModeResultListener {
        void leyePayUsable(String amountLeye);
        void leyePayUnusable(String tips);
        void leyePayUnShow();
        void queryFail();
    }

    /**
     * querySuccess is called only in the usable case. Every other outcome calls queryFail with the
     * result's message, or null when no result came back.
     */
    public interface QueryInstalmentInfosResultListener {
        void querySuccess(PayModeStamp payModeStamp, String nbr);
        void queryFail(String errorCode);
    }

    public void setInstalmentInfosResultListener(QueryInstalmentInfosResultListener queryInstalmentInfosResultListener) {
        this.instalmentInfosListener = queryInstalmentInfosResultListener;
    }

    public void setOnPayResultListener(OnPayResultListener onPayResultListener) {
        this.payResultListener = onPayResultListener;
    }

    /**
     * cashierListener calls onPaySuccess, the three-argument onPayFail and onPayCancel. The
     * boolean returned by onPaySuccess is ignored there.
     */
    public interface OnPayResultListener {
        boolean onPaySuccess(PayAssistant payAssistant);
        void onPayFail(PayAssistant payAssistant, String errorCode, String errorMessage);
        void onPayFail(PayAssistant payAssistant, String errorCode, String errorMessage, Object cause);
        void onPayCancel(PayAssistant payAssistant);
    }


    public void setQueryPayModeResultListener(QueryPayModeResultListener queryPayModeResultListener) {
        queryPayModeListener = queryPayModeResultListener;
    }

    //直接调起易付宝
    public void turnToleyeSDK(String orderInfo,Activity activity,String payParams) {
        PayKernelApplication.setDfpToken(DeviceFpManager.getToken());
        StatisticsToolsUtil.setyfbStatistics(orderInfo,StatisticsToolsUtil.KEY_SUCCESS);
        this.payParams = payParams;
        // Keeps an activity set earlier, for example by the constructor. The activity passed in
        // here is still the one used to launch the SDK and to open web pages.
        if (this.activity == null) {
            this.activity = activity;
        }
        // Sets the listener on the shared SNPay instance, so a later turnTo call from another
        // PayAssistant replaces this one.
        SNPay.getInstance().setCashierInterface(cashierListener);
        // The bundle carries the order string under "orderInfo" and the configured app id under
        // "appId".
        Bundle bundle = new Bundle();
        String appId = SuningUrl.PSC_APP_ID;
        bundle.putString("orderInfo", orderInfo);
        bundle.putString("appId",appId);
        SNPay.getInstance().directPay(bundle, activity);
        // Web pay pages requested by the SDK are opened in the old web view, using the activity
        // passed to this call.
        SNPay.getInstance().setPayWapInterface(url -> H5Helper.loadOldWebView(activity, url));
    }

    public void turnToyfbSDK(String orderInfo,Activity activity,String payParams) {
        PayKernelApplication.setDfpToken(DeviceFpManager.getToken());
        StatisticsToolsUtil.setyfbStatistics(orderInfo,StatisticsToolsUtil.KEY_SUCCESS);
        this.payParams = payParams;
        if (this.activity == null) {
            this.activity = activity;
        }
        SNPay.getInstance().setCashierInterface(cashierListener);
        Bundle bundle = new Bundle();
        String appId = SuningUrl.PSC_APP_ID;
        bundle.putString("orderInfo", orderInfo);
        bundle.putString("appId",appId);
        SNPay.getInstance().pay(bundle, activity);
        SNPay.getInstance().setPayWapInterface(url -> H5Helper.loadOldWebView(activity, url));
    }

    /**
     * Lets the caller receive SDK results directly. The given interface replaces cashierListener,
     * so OnPayResultListener callbacks and the success-time update do not run. This overload also
     * does not fill this.activity.
     */
    public void turnToyfbSDK(String orderInfo,Activity activity,String payParams,CashierInterface cashierInterface) {
        PayKernelApplication.setDfpToken(DeviceFpManager.getToken());
        StatisticsToolsUtil.setyfbStatistics(orderInfo,StatisticsToolsUtil.KEY_SUCCESS);
        this.payParams = payParams;
        SNPay.getInstance().setCashierInterface(cashierInterface);
        Bundle bundle = new Bundle();
        String appId = SuningUrl.PSC_APP_ID;
        bundle.putString("orderInfo", orderInfo);
        bundle.putString("appId",appId);
        SNPay.getInstance().pay(bundle, activity);
        SNPay.getInstance().setPayWapInterface(url -> H5Helper.loadOldWebView(activity, url));
    }
}

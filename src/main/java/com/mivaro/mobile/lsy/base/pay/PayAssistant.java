/*
 * Starts payment through the SNPay SDK and relays the outcome. turnToleyeSDK and turnToyfbSDK
 * store the order numbers and activity, register the shared cashier callback, and start directPay
 * or pay. The callback maps each SDK result to an OnPayResultListener call and records failure
 * statistics. On success with a listener set, it also asks the server to record the pay-success
 * time. getPayModesRequest separately queries pay modes and reports the first EPP_PURCHASE mode's
 * state to the pay-mode and instalment listeners. Every listener is optional and checked for null
 * before use.
 */
package com.mivaro.mobile.lsy.base.pay;

import android.app.Activity;
import android.os.Bundle;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.DeviceFpinterManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.H5Helper;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.pay.CashierInterface;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.SNPayOpenAPI;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModesResponseBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PaySdkQueryResult;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.HashMap;
import java.util.Map;

public class PayAssistant {

    /**
     * The cashier callback uses code "" for failure or error and "5015" for a login-required
     * result. The boolean from onPaySuccess is not read here.
     */
    public interface OnPayResultListener {
        boolean onPaySuccess(PayAssistant payAssistant);

        void onPayFail(PayAssistant payAssistant, String code, String message);

        void onPayFail(PayAssistant payAssistant, String code, String message, Object otherMessage);

        void onPayCancel(PayAssistant payAssistant);
    }

    /**
     * Set by the turnTo methods and read only after a successful payment, to send the pay-success
     * time update.
     */
    private String orderNos;
    private OnPayResultListener mListener;

    public void setQueryPayModeResultListener(QueryPayModeResultListener queryPayModeResultListener) {
        this.queryPayModeResultListener = queryPayModeResultListener;
    }

    private QueryPayModeResultListener queryPayModeResultListener;

    public void setOnPayResultListener(OnPayResultListener listener) {
        this.mListener = listener;
    }

    public void setInstalmentInfosResultListener(QueryInstalmentInfosResultListener queryInstalmentInfosResultListener) {
        this.queryInstalmentInfosResultListener = queryInstalmentInfosResultListener;
    }

    private QueryInstalmentInfosResultListener queryInstalmentInfosResultListener;

    /**
     * Receives the EPP_PURCHASE pay mode and the query business number when that mode is shown and
     * usable. Any other outcome calls queryFail with the SDK message.
     */
    public interface QueryInstalmentInfosResultListener {

        void querySuccess(PayModeStamp payModeStamp, String queryBizNo);

        void queryFail(String message);
    }

    /**
     * Reports one of four outcomes of getPayModesRequest for the EPP_PURCHASE mode: usable with
     * its balance, hidden, unusable with tips, or query failure.
     */
    public interface QueryPayModeResultListener {
        void leyePayUsable(String message);

        void leyePayUnShow();

        void leyePayUnusable(String message);

        void queryFail();
    }

    /**
     * Used to read the failure message string. The no-argument constructor leaves it null until a
     * turnTo method sets it.
     */
    private Activity mActivity;

    public PayAssistant(Activity activity) {
        this.mActivity = activity;
    }

    public PayAssistant() {}

    /**
     * One callback per assistant, registered on the SNPay singleton by each turnTo call, so
     * results go to the assistant that started the latest payment.
     */
    private CashierInterface mPayListener2 = new CashierInterface() {
        @Override
        public void onCashierUpdate(SNPay.SDKResult sdkResult, Map<String, Object> orderStatus) {
            switch (sdkResult) {
                case SUCCESS:
                    // The pay-success time update is sent only when a listener is set, and after
                    // onPaySuccess. The success statistic is recorded either way.
                    if (mListener != null) {
                        mListener.onPaySuccess(PayAssistant.this);
                        updateCustPaySuccessTime();
                    }
                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate", StatisticsToolsUtil.KEY_SUCCESS);
                    break;
                case FAILURE:
                case ERROR:
                    if (mListener != null) {
                        // Failure and error share one path with a localized message and an empty
                        // code. It reads mActivity, which the turnTo methods set before payment
                        // starts.
                        mListener.onPayFail(PayAssistant.this, "", mActivity.getString(R.string.lsy_base_pay_order_fail));
                    }
                    payFailStatistics(orderStatus);
                    break;
                case ABORT:
                    if (mListener != null) {
                        mListener.onPayCancel(PayAssistant.this);
                    }
                    payFailStatistics(orderStatus);
                    break;
                case NEEDLOGON:
                    if (mListener != null) {
                        mListener.onPayFail(PayAssistant.this, "5015", "");
                    }
                    payFailStatistics(orderStatus);
                    break;
                // Any other SDK result is ignored: no listener call and no statistic.
                default:
                    break;
            }
        }
    };

    /**
     * 支付失败埋点相关逻辑
     */
    public static void payFailStatistics(Map<String, Object> orderStatus) {
        // A null status map records nothing. Missing keys become the string "null" through
        // String.valueOf rather than being left out.
        if (orderStatus == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("payErrorCode", String.valueOf(orderStatus.get("payErrorCode")));
        map.put("parErrorMsg", String.valueOf(orderStatus.get("payErrorMsg")));
        StatisticsTools.customData("K_PAY", StatisticsToolsUtil.KEY_ERROR, map);
    }

    private void updateCustPaySuccessTime() {
        // A null or empty order number skips the request. The task is executed without waiting for
        // or reading its result.
        if (GeneralUtils.isNullOrZeroLenght(orderNos)) {
            return;
        }
        PSCUpdateCustPaySuccessTimeTask task = new PSCUpdateCustPaySuccessTimeTask();
        task.setParams(orderNos);
        task.setId(20);
        task.execute();
    }

    public void turnToleyeSDK(String orderInfo, Activity activity, String orderNos) {
        this.orderNos = orderNos;
        this.mActivity = activity;
        // Each SDK entry point first refreshes the device-fingerprint token from
        // DeviceFpinterManager.
        PayKernelApplication.setDfpToken(DeviceFpinterManager.getToken());
        SNPay.getInstance().setCashierInterface(mPayListener2);
        Bundle bundle = new Bundle();
        bundle.putString("orderInfo", orderInfo);
        bundle.putString("appId", SuningUrl.PSC_APP_ID);
        SNPay.getInstance().directPay(bundle, activity);
        // Registered after the pay call starts. Any URL the SDK hands to this interface opens in
        // the old WebView on the given activity.
        SNPay.getInstance().setPayWapInterface(url -> H5Helper.loadOldWebView(activity, url));
    }

    /**
     * Identical to turnToleyeSDK except that it calls SNPay.pay instead of directPay.
     */
    public void turnToyfbSDK(String orderInfo, Activity activity, String orderNos) {
        this.orderNos = orderNos;
        this.mActivity = activity;
        PayKernelApplication.setDfpToken(DeviceFpinterManager.getToken());
        SNPay.getInstance().setCashierInterface(mPayListener2);
        Bundle bundle = new Bundle();
        bundle.putString("orderInfo", orderInfo);
        bundle.putString("appId", SuningUrl.PSC_APP_ID);
        SNPay.getInstance().pay(bundle, activity);
        SNPay.getInstance().setPayWapInterface(url -> H5Helper.loadOldWebView(activity, url));
    }

    /**
     * mListener and mPayListener2 are not involved here. Only the pay-mode and instalment
     * listeners hear the result, and both may be notified for one query.
     */
    public void getPayModesRequest(String orderInfo) {
        PayKernelApplication.setDfpToken(DeviceFpinterManager.getToken());
        SNPayOpenAPI.getInstance().getPayModesRequest(orderInfo, new SNPayOpenAPI.PayModesCallback() {
            @Override
            public void onCompeleted(PaySdkQueryResult paySdkQueryResult) {
                // Success needs a non-null result, status "0000" and a PayModesResponseBean
                // payload. Anything else goes to the final else branch.
                if (paySdkQueryResult != null && paySdkQueryResult.getStatus().equals("0000") && paySdkQueryResult.getObj() instanceof PayModesResponseBean) {
                    PayModesResponseBean responseBean = (PayModesResponseBean) paySdkQueryResult.getObj();
                    if (responseBean != null && GeneralUtils.isNotNullOrZeroSize(responseBean.getPayModeStamp())) {
                        // The first EPP_PURCHASE entry decides the outcome and returns. Later
                        // entries, including other EPP_PURCHASE ones, are not looked at.
                        for (int i = 0; i < responseBean.getPayModeStamp().size(); i++) {
                            PayModeStamp payModeStamp = responseBean.getPayModeStamp().get(i);
                            if (payModeStamp != null && "EPP_PURCHASE".equals(payModeStamp.getPayTypeCode())) {
                                if (payModeStamp.isIsShow()) {
                                    // Shown and usable: the pay-mode listener gets the balance,
                                    // and the instalment listener gets the stamp and queryBizNo.
                                    if (payModeStamp.isIsUsable()) {
                                        if (queryPayModeResultListener != null) {
                                            queryPayModeResultListener.leyePayUsable(payModeStamp.getBalance());
                                        }
                                        if (queryInstalmentInfosResultListener != null) {
                                            queryInstalmentInfosResultListener.querySuccess(payModeStamp, responseBean.getQueryBizNo());
                                        }
                                        return;
                                    } else {
                                        // Shown but unusable: the instalment listener fails with
                                        // the query message, and the pay-mode listener gets the
                                        // stamp's tips.
                                        if (queryInstalmentInfosResultListener != null) {
                                            queryInstalmentInfosResultListener.queryFail(paySdkQueryResult.getMessage());
                                        }
                                        if (queryPayModeResultListener != null) {
                                            queryPayModeResultListener.leyePayUnusable(payModeStamp.getTips());
                                        }
                                        return;
                                    }
                                } else {
                                    // Not shown: the instalment query fails, and the pay-mode
                                    // listener is told the mode is hidden.
                                    if (queryInstalmentInfosResultListener != null) {
                                        queryInstalmentInfosResultListener.queryFail(paySdkQueryResult.getMessage());
                                    }
                                    if (queryPayModeResultListener != null) {
                                        queryPayModeResultListener.leyePayUnShow();
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    // No usable EPP_PURCHASE pay mode was found
                    if (queryInstalmentInfosResultListener != null) {
                        queryInstalmentInfosResultListener.queryFail(paySdkQueryResult.getMessage());
                    }
                    if (queryPayModeResultListener != null) {
                        queryPayModeResultListener.queryFail();
                    }

                } else {
                    if (queryInstalmentInfosResultListener != null) {
                        // A null result passes a null message to queryFail rather than an empty
                        // string.
                        queryInstalmentInfosResultListener.queryFail(paySdkQueryResult != null ? paySdkQueryResult.getMessage() : null);
                    }
                    if (queryPayModeResultListener != null) {
                        queryPayModeResultListener.queryFail();
                    }
                }
            }
        });
    }

}

/*
 * Wraps the payment SDK for a screen. getPayModesRequest asks which pay modes an order supports
 * and reports the EPP_PURCHASE entry to up to two listeners, while turnToyfbSDK and turnToleyeSDK
 * open the SDK through pay or directPay. Both launch methods set a device fingerprint token, store
 * payParams and the activity, and register the shared cashierInterface. cashierInterface turns
 * each SDK result into a call on onPayResultListener and logs a statistic, and on success with a
 * listener set it runs updatePaySuccessTime with the stored payParams. Listener fields are read
 * when results arrive, and a missing listener just skips its calls.
 */
package com.mivaro.mobile.user.payment.util.server;

import android.app.Activity;
import android.os.Bundle;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.DeviceFpinterManager;
import com.mivaro.mobile.lsy.base.util.H5Helper;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.pay.CashierInterface;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.SNPayOpenAPI;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModesResponseBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PaySdkQueryResult;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.payment.task.PSCUpdateCustPaySuccessTimeTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.Map;

/**
 * 乐Pay SDK服务类
 */

public class PayAssistant {

    /**
     * Receives launch outcomes; when null, results are only logged to statistics.
     */
    private OnPayResultListener onPayResultListener;
    private QueryPayModeResultListener queryPayModeResultListener;
    private QueryInstalmentInfosResultListener instalmentInfosResultListener;
    private Activity activity;

    /**
     * onPayCancel serves ABORT; of the two onPayFail overloads, cashierInterface calls only the
     * three-argument one.
     */
    public interface OnPayResultListener {
        boolean onPaySuccess(PayAssistant payAssistant);

        void onPayFail(PayAssistant payAssistant, String payResultInfo, String pram);

        void onPayFail(PayAssistant payAssistant, String s, String orderInfo, Object e);

        void onPayCancel(PayAssistant payAssistant);
    }

    /**
     * Fed by getPayModesRequest; each result path calls at most one of these methods.
     */
    public interface QueryPayModeResultListener {
        void queryFail();

        void leyePayUsable(String balance);

        void leyePayUnusable(String tips);

        void leyePayUnShow();
    }

    /**
     * Gets querySuccess only when the EPP_PURCHASE stamp is shown and usable; every other outcome
     * is queryFail with the SDK message, which is null when the result itself is null.
     */
    public interface QueryInstalmentInfosResultListener {
        void querySuccess(PayModeStamp payModeStamp, String queryBizNo);
        void queryFail(String message);
    }

    public PayAssistant(Activity activity) {
        this.activity = activity;
    }

    public PayAssistant() {
    }


    public void getPayModesRequest(String orderContent){
        // The fingerprint token is set on the SDK before each request.
        PayKernelApplication.setDfpToken(DeviceFpinterManager.getToken());
        SNPayOpenAPI.getInstance().getPayModesRequest(orderContent, new SNPayOpenAPI.PayModesCallback() {
            @Override
            public void onCompeleted(PaySdkQueryResult result) {
                StatisticsToolsUtil.setyfbStatistics(String.valueOf(result), StatisticsToolsUtil.KEY_SUCCESS);
                // A null result, a status other than "0000" or a payload of another type all count
                // as failure; the short-circuit keeps getStatus from being called on null.
                if (result == null || !result.getStatus().equals("0000") || !(result.getObj() instanceof PayModesResponseBean)) {
                    if (instalmentInfosResultListener!= null) {
                        instalmentInfosResultListener.queryFail(result == null ? null : result.getMessage());
                    }
                    if(queryPayModeResultListener != null){
                        queryPayModeResultListener.queryFail();
                    }
                    return;
                }
                PayModesResponseBean obj = (PayModesResponseBean) result.getObj();// 用于获取得到的支付方式和其他信息
                // A response with no pay-mode entries is treated the same way.
                if (obj == null || !GeneralUtils.isNotNullOrZeroSize(obj.getPayModeStamp())) {
                    if (instalmentInfosResultListener!= null) {
                        instalmentInfosResultListener.queryFail(result.getMessage());
                    }
                    if(queryPayModeResultListener != null){
                        queryPayModeResultListener.queryFail();
                    }
                    return;
                }

                // Only the first non-null stamp whose pay type code is EPP_PURCHASE decides the
                // outcome, and every branch below returns, so later entries are never read.
                for (int i = 0; i < obj.getPayModeStamp().size(); i++) {
                    PayModeStamp stamp = obj.getPayModeStamp().get(i);
                    if (stamp != null) {
                        if (!"EPP_PURCHASE".equals(stamp.getPayTypeCode()))
                            continue;
                        // A hidden mode reports leyePayUnShow, a usable one leyePayUsable with its
                        // balance plus querySuccess with the stamp and queryBizNo, and an unusable
                        // one leyePayUnusable with its tips.
                        if (!stamp.isIsShow()) {
                            if (instalmentInfosResultListener!= null) {
                                instalmentInfosResultListener.queryFail(result.getMessage());
                            }
                            if (queryPayModeResultListener != null) {
                                queryPayModeResultListener.leyePayUnShow();
                            }
                            return;
                        }

                        if (stamp.isIsUsable()) {
                            if (queryPayModeResultListener != null) {
                                queryPayModeResultListener.leyePayUsable(stamp.getBalance());
                            }
                            if (instalmentInfosResultListener!= null) {
                                instalmentInfosResultListener.querySuccess(stamp, obj.getQueryBizNo());
                            }
                            return;
                        } else {
                            if (instalmentInfosResultListener != null) {
                                instalmentInfosResultListener.queryFail(result.getMessage());
                            }
                            if (queryPayModeResultListener != null) {
                                queryPayModeResultListener.leyePayUnusable(stamp.getTips());
                            }
                            return;
                        }
                    }
                }

                // Reached when no EPP_PURCHASE entry exists; both listeners see a failure.
                if (instalmentInfosResultListener!= null) {
                    instalmentInfosResultListener.queryFail(result.getMessage());
                }
                if(queryPayModeResultListener != null){
                    queryPayModeResultListener.queryFail();
                }
            }
        });
    }

    public void setOnPayResultListener(OnPayResultListener onPayResultListener) {
        this.onPayResultListener = onPayResultListener;
    }

    public void setQueryPayModeResultListener(QueryPayModeResultListener queryPayModeResultListener) {
        this.queryPayModeResultListener = queryPayModeResultListener;
    }

    public void setInstalmentInfosResultListener(final QueryInstalmentInfosResultListener instalmentInfosResultListener) {
        this.instalmentInfosResultListener = instalmentInfosResultListener;
    }

    //通过SNPay.pay拉起收银台
    public void turnToyfbSDK(final String orderInfo, Activity activity, String payParams) {
        StatisticsToolsUtil.setyfbStatistics(orderInfo, StatisticsToolsUtil.KEY_SUCCESS);

        PayKernelApplication.setDfpToken(DeviceFpinterManager.getToken());
        // Kept on this instance for the later success and failure callbacks; each launch
        // overwrites the values of the previous one.
        this.payParams = payParams;
        this.activity = activity;
        // Registering cashierInterface is what routes results into onPayResultListener, and it is
        // done before pay is started.
        SNPay.getInstance().setCashierInterface(cashierInterface);
        Bundle bundle = new Bundle();
        bundle.putString("orderInfo", orderInfo);
        bundle.putString("appId", SuningUrl.PSC_APP_ID);
        SNPay.getInstance().pay(bundle, activity);

        // The web-pay handler opens the given URL with H5Helper in this call's activity and is
        // registered after pay is called.
        SNPay.getInstance().setPayWapInterface(payUrl -> H5Helper.loadOldWebView(activity, payUrl));
    }

    //通过SNPay.directPay直接拉起支付
    public void turnToleyeSDK(final String orderInfo, Activity activity, String payParams) {
        StatisticsToolsUtil.setyfbStatistics(orderInfo, StatisticsToolsUtil.KEY_SUCCESS);

        PayKernelApplication.setDfpToken(DeviceFpinterManager.getToken());
        this.payParams = payParams;
        this.activity = activity;
        SNPay.getInstance().setCashierInterface(cashierInterface);
        Bundle bundle = new Bundle();
        bundle.putString("orderInfo", orderInfo);
        bundle.putString("appId", SuningUrl.PSC_APP_ID);
        // Same sequence as turnToyfbSDK except that directPay is used instead of pay.
        SNPay.getInstance().directPay(bundle, activity);

        SNPay.getInstance().setPayWapInterface(payUrl -> H5Helper.loadOldWebView(activity, payUrl));
    }

    /**
     * Set by each launch method and sent by updatePaySuccessTime; stays null if no launch ran on
     * this instance.
     */
    private String payParams;

    /**
     * One instance per PayAssistant; every result is logged, with KEY_SUCCESS only for SUCCESS.
     */
    private CashierInterface cashierInterface = new CashierInterface() {
        @Override
        public void onCashierUpdate(SNPay.SDKResult sdkResult, Map<String, Object> info) {
            switch (sdkResult) {
                case SUCCESS:
                    if (onPayResultListener != null) {
                        // The boolean from onPaySuccess is ignored, and the pay-success time is
                        // updated only when a listener is set.
                        onPayResultListener.onPaySuccess(PayAssistant.this);
                        updatePaySuccessTime();
                    }

                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate", StatisticsToolsUtil.KEY_SUCCESS);
                    break;

                case ABORT:
                    if (onPayResultListener != null) {
                        onPayResultListener.onPayCancel(PayAssistant.this);
                    }
                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate", StatisticsToolsUtil.KEY_ERROR);
                    break;

                case FAILURE:
                case ERROR:
                    if (onPayResultListener != null) {
                        // Uses the activity field, set by the constructor or by the latest launch
                        // method.
                        onPayResultListener.onPayFail(PayAssistant.this, "", activity.getString(R.string.user_pay_order_fail));
                    }
                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate", StatisticsToolsUtil.KEY_ERROR);
                    break;

                case NEEDLOGON:
                    if (onPayResultListener != null) {
                        // Login-required is reported through onPayFail with "5015" as the first
                        // string and an empty second, unlike FAILURE and ERROR, which pass an
                        // empty first string and a localized message.
                        onPayResultListener.onPayFail(PayAssistant.this, "5015", "");
                    }
                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate", StatisticsToolsUtil.KEY_ERROR);
                    break;
                // Any other result reaches no listener and is only logged as an error.
                default:
                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate", StatisticsToolsUtil.KEY_ERROR);
                    break;
            }
        }
    };

    //更新用户支付成功时间接口
    private void updatePaySuccessTime() {

        // Sends the payParams of the latest launch in a task with id 20.
        PSCUpdateCustPaySuccessTimeTask paySuccessTimeTask = new PSCUpdateCustPaySuccessTimeTask();
        paySuccessTimeTask.setParams(payParams);
        paySuccessTimeTask.setId(20);
        paySuccessTimeTask.execute();
    }
}

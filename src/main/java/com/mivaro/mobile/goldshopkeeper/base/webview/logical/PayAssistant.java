/*
 * Wraps the payment SDK singleton for two jobs: launching the cashier for an order and querying
 * which pay modes can be used. Each launch method sets the device fingerprint token, logs the
 * order to statistics, stores the extra parameter and registers a cashier callback. It then starts
 * payment with a Bundle holding the order and app id, and routes any wap URL the SDK hands over
 * into the old web view. The internal cashierCallback turns SDK results into OnPayResultListener
 * calls and, after a success, reports the extra parameter through a task. getPayModesRequest
 * reports the instalment pay mode to two optional listeners.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.logical;

import android.app.Activity;
import android.os.Bundle;

import com.mivaro.mobile.goldshopkeeper.base.webview.task.PSCUpdateCustPaySuccessTimeTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.H5Helper;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.pay.CashierInterface;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.SNPayOpenAPI;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModesResponseBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PaySdkQueryResult;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

import java.util.Map;

/**
 * pay mode query
 */
public class PayAssistant {
    /**
     * Set by each launch method and read only by reportPaySuccess, so the success report carries
     * the extra value of the latest launch.
     */
    private String extraParam;
    private Activity activity;

    /**
     * Used by the two launch methods that take no callback argument. Each case also logs to
     * statistics, SUCCESS under a plain key and the rest with the result name appended.
     */
    private CashierInterface cashierCallback = new CashierInterface() {
        @Override
        public void onCashierUpdate(SNPay.SDKResult result, Map<String, Object> params) {
            switch (result) {
                case SUCCESS: {
                    // The success report runs only when a pay result listener is set, and only
                    // after the listener has been told; the boolean that onPaySuccess returns is
                    // ignored.
                    if (payResultListener != null) {
                        payResultListener.onPaySuccess(PayAssistant.this);
                        reportPaySuccess();
                    }
                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate", StatisticsToolsUtil.KEY_SUCCESS);

                }
                break;
                case ABORT: {
                    if (payResultListener != null) {
                        payResultListener.onPayCancel(PayAssistant.this);
                    }
                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate:" + result.name(), StatisticsToolsUtil.KEY_SUCCESS);
                }
                break;
                // Login required is passed on as a failure with code 5015 and an empty message.
                case NEEDLOGON: {
                    if (payResultListener != null) {
                        payResultListener.onPayFail(PayAssistant.this, "5015", "");
                    }
                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate:" + result.name(), StatisticsToolsUtil.KEY_ERROR);
                }
                break;
                // FAILURE and ERROR share one branch, with an empty code and a fixed user-facing
                // message.
                case FAILURE:
                case ERROR: {
                    if (payResultListener != null) {
                        payResultListener.onPayFail(PayAssistant.this, "", "订单提交失败，请您稍后再试");
                    }
                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate:" + result.name(), StatisticsToolsUtil.KEY_ERROR);
                }
                break;
                default: {
                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate:" + result.name(), StatisticsToolsUtil.KEY_ERROR);
                }
                break;
            }
        }
    };

    private OnPayResultListener payResultListener;

    public void setOnPayResultListener(OnPayResultListener payResultListener) {
        this.payResultListener = payResultListener;
    }

    private QueryPayModeResultListener queryPayModeListener;

    public void setQueryPayModeResultListener(QueryPayModeResultListener listener) {
        this.queryPayModeListener = listener;
    }

    private QueryInstalmentInfosResultListener instalmentInfosListener;

    public void setInstalmentInfosResultListener(QueryInstalmentInfosResultListener listener) {
        this.instalmentInfosListener = listener;
    }

    public PayAssistant(Activity activity) {
        this.activity = activity;
    }

    public PayAssistant() {
    }

    /**
     * Same sequence as turnToyfbSDK, but it starts the SDK's directPay instead of pay.
     */
    public void turnToleyeSDK(String order, Activity activity, String extra) {
        PayKernelApplication.setDfpToken(DeviceFpManager.getToken());
        StatisticsToolsUtil.setyfbStatistics(order, StatisticsToolsUtil.KEY_SUCCESS);
        this.extraParam = extra;
        // The callback is registered on the shared SDK instance before payment starts, so results
        // reach this PayAssistant's cashierCallback.
        SNPay.getInstance().setCashierInterface(cashierCallback);
        Bundle requestParams = new Bundle();
        requestParams.putString("orderInfo", order);
        requestParams.putString("appId", SuningUrl.PSC_APP_ID);
        SNPay.getInstance().directPay(requestParams, activity);
        // The wap handler is set after the pay call; it opens any URL the SDK passes in the old
        // web view, using the activity argument.
        SNPay.getInstance().setPayWapInterface((String url) -> H5Helper.loadOldWebView(activity, url));
    }

    public void turnToyfbSDK(String order, Activity activity, String extra) {
        PayKernelApplication.setDfpToken(DeviceFpManager.getToken());
        StatisticsToolsUtil.setyfbStatistics(order, StatisticsToolsUtil.KEY_SUCCESS);
        this.extraParam = extra;

        SNPay.getInstance().setCashierInterface(cashierCallback);
        Bundle requestParams = new Bundle();
        requestParams.putString("orderInfo", order);
        requestParams.putString("appId", SuningUrl.PSC_APP_ID);
        SNPay.getInstance().pay(requestParams, activity);
        SNPay.getInstance().setPayWapInterface((String url) -> H5Helper.loadOldWebView(activity, url));
    }

    /**
     * The caller-supplied callback replaces the internal one, so payResultListener and
     * reportPaySuccess are bypassed and the caller must handle every result itself.
     */
    public void turnToyfbSDK(String order, Activity activity, String extra, CashierInterface cashierCallback) {
        PayKernelApplication.setDfpToken(DeviceFpManager.getToken());
        StatisticsToolsUtil.setyfbStatistics(order, StatisticsToolsUtil.KEY_SUCCESS);
        this.extraParam = extra;

        SNPay.getInstance().setCashierInterface(cashierCallback);
        Bundle requestParams = new Bundle();
        requestParams.putString("orderInfo", order);
        requestParams.putString("appId", SuningUrl.PSC_APP_ID);
        SNPay.getInstance().pay(requestParams, activity);
        SNPay.getInstance().setPayWapInterface((String url) -> H5Helper.loadOldWebView(activity, url));
    }

    /**
     * Sends extraParam from the latest launch in a task with id 20 and starts it.
     */
    private void reportPaySuccess() {
        PSCUpdateCustPaySuccessTimeTask task = new PSCUpdateCustPaySuccessTimeTask();
        task.setParams(extraParam);
        task.setId(20);
        task.execute();
    }

    /**
     * The token keys the query. The result arrives in onCompeleted, which calls at most one method
     * on each listener that is set.
     */
    public void getPayModesRequest(final String token) {
        PayKernelApplication.setDfpToken(DeviceFpManager.getToken());

        SNPayOpenAPI.getInstance().getPayModesRequest(token, new SNPayOpenAPI.PayModesCallback() {
            @Override
            public void onCompeleted(PaySdkQueryResult paySdkQueryResult) {
                StatisticsToolsUtil.setyfbStatistics(paySdkQueryResult.toString(), StatisticsToolsUtil.KEY_SUCCESS);

                // Status 0000 is the only success status; any other status, a
                // non-PayModesResponseBean object or a null bean makes both listeners report a
                // query failure.
                if (paySdkQueryResult != null && paySdkQueryResult.getStatus().equals("0000")) {
                    if (paySdkQueryResult.getObj() instanceof PayModesResponseBean) {
                        PayModesResponseBean payModesResponseBean = (PayModesResponseBean) paySdkQueryResult.getObj();
                        if (payModesResponseBean != null) {
                            if (GeneralUtils.isNotNullOrZeroSize(payModesResponseBean.getPayModeStamp())) {
                                // Scans in order and acts on the first stamp whose pay type code
                                // is EPP_PURCHASE; null stamps are skipped.
                                for (int i = 0; i < payModesResponseBean.getPayModeStamp().size(); i++) {
                                    PayModeStamp stamp = payModesResponseBean.getPayModeStamp().get(i);
                                    if (stamp != null && "EPP_PURCHASE".equals(stamp.getPayTypeCode())) {//分期购
                                        // Shown and usable gives leyePayUsable with the balance,
                                        // plus querySuccess with the stamp and query business
                                        // number. Shown but unusable gives leyePayUnusable with
                                        // the stamp tips, and hidden gives leyePayUnShow; these
                                        // last two also send the result message to the instalment
                                        // listener's queryFail.
                                        if (stamp.isIsShow()) {
                                            if (stamp.isIsUsable()) {
                                                if (queryPayModeListener != null) {
                                                    queryPayModeListener.leyePayUsable(stamp.getBalance());
                                                }

                                                if (instalmentInfosListener != null) {
                                                    instalmentInfosListener.querySuccess(stamp, payModesResponseBean.getQueryBizNo());
                                                }
                                            } else {
                                                if (instalmentInfosListener != null) {
                                                    instalmentInfosListener.queryFail(paySdkQueryResult.getMessage());
                                                }

                                                if (queryPayModeListener != null) {
                                                    queryPayModeListener.leyePayUnusable(stamp.getTips());
                                                }
                                            }
                                        } else {
                                            if (instalmentInfosListener != null) {
                                                instalmentInfosListener.queryFail(paySdkQueryResult.getMessage());
                                            }

                                            if (queryPayModeListener != null) {
                                                queryPayModeListener.leyePayUnShow();
                                            }
                                        }
                                        // Returning here skips the fallback below, so a matched
                                        // stamp never also triggers queryFail on the pay mode
                                        // listener.
                                        return;
                                    }
                                }
                            }

                            // Reached when the stamp list is empty or has no EPP_PURCHASE entry.
                            if (instalmentInfosListener != null) {
                                instalmentInfosListener.queryFail(paySdkQueryResult.getMessage());
                            }

                            if (queryPayModeListener != null) {
                                queryPayModeListener.queryFail();
                            }
                        } else {
                            if (instalmentInfosListener != null) {
                                instalmentInfosListener.queryFail(paySdkQueryResult.getMessage());
                            }

                            if (queryPayModeListener != null) {
                                queryPayModeListener.queryFail();
                            }
                        }
                    } else {
                        if (instalmentInfosListener != null) {
                            instalmentInfosListener.queryFail(paySdkQueryResult.getMessage());
                        }

                        if (queryPayModeListener != null) {
                            queryPayModeListener.queryFail();
                        }
                    }
                } else {
                    if (instalmentInfosListener != null) {
                        instalmentInfosListener.queryFail(paySdkQueryResult.getMessage());
                    }

                    if (queryPayModeListener != null) {
                        queryPayModeListener.queryFail();
                    }
                }
            }
        });
    }

    /**
     * Callbacks for a launch; the internal cashierCallback calls onPaySuccess, the three-argument
     * onPayFail and onPayCancel.
     */
    public interface OnPayResultListener {
        boolean onPaySuccess(PayAssistant payAssistant);

        void onPayFail(PayAssistant payAssistant, String errCode, String errMsg);

        void onPayFail(PayAssistant payAssistant, String errCode, String errMsg, Object tag);

        void onPayCancel(PayAssistant payAssistant);
    }

    /**
     * Results of getPayModesRequest for the instalment pay mode: usable with a balance, unusable
     * with tips, not shown, or query failed.
     */
    public interface QueryPayModeResultListener {
        void leyePayUsable(String balance);

        void leyePayUnusable(String msg);

        void leyePayUnShow();

        void queryFail();
    }

    /**
     * Instalment query result: the matching stamp with the query business number, or a failure
     * message taken from the SDK result.
     */
    public interface QueryInstalmentInfosResultListener {
        void querySuccess(PayModeStamp payModeStamp, String mInstalmentQueryBizNo);

        void queryFail(String msg);
    }
}

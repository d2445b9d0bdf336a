/*
 * Connects order screens to the payment SDK. turnToleyeSDK or turnToyfbSDK stores the activity and
 * the task parameters, registers the shared cashierListener on the SNPay singleton and starts a
 * payment. The SDK then reports back through cashierListener, which turns each result into an
 * OnPayResultListener call and records statistics. Separately, getPayModesRequest asks
 * SNPayOpenAPI for the pay modes and reports the state of the "EPP_PURCHASE" entry to the two
 * query listeners. Callbacks read the listener fields when they fire and skip null ones, so a
 * listener must be set before the call whose result it should receive.
 */
package com.mivaro.mobile.lsy.order.view;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.DeviceFpinterManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.H5Helper;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.task.PSCUpdateCustPaySuccessTimeTask;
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
     * Read by the failure branch of cashierListener to load the generic error text, so it must be
     * non-null by the time a payment fails.
     */
    private Activity activity;
    private OnPayResultListener payResultListener;
    private QueryPayModeResultListener queryPayModeResultListener;
    private QueryInstalmentInfosResultListener instalmentInfosResultListener;
    //支付成功后更新支付时间所用的参数
    private String taskParams;

    //分期信息查询结果回调
    public interface QueryInstalmentInfosResultListener {
        /**
         * Receives the first usable "EPP_PURCHASE" entry together with the queryBizNo of the same
         * response.
         */
        void querySuccess(PayModeStamp payModeStamp,String queryBizNo);

        /**
         * The message is the response message, which is null when the SDK delivered no response at
         * all.
         */
        void queryFail(String message);
    }

    //查询支付方式 是否可用 结果回调
    public interface QueryPayModeResultListener {
        /**
         * Called with the entry's tips when the mode is shown but not usable.
         */
        void leyePayUnusable(String tips);

        /**
         * Called when the mode is in the list but marked as not shown.
         */
        void leyePayUnShow();

        /**
         * Called with the entry's balance when the mode is shown and usable.
         */
        void leyePayUsable(String balance);

        /**
         * Called when the request fails or the list holds no "EPP_PURCHASE" entry.
         */
        void queryFail();
    }

    //支付结果回调
    public interface OnPayResultListener {
        /**
         * cashierListener ignores the returned boolean.
         */
        boolean onPaySuccess(PayAssistant mPayAssistant);

        void onPayFail(PayAssistant mPayAssistant, String errorCode, String errorMessage);
        void onPayFail(PayAssistant mPayAssistant, String errorCode, String errorMessage,Object obj);

        void onPayCancel(PayAssistant mPayAssistant);
    }

    public PayAssistant(Activity activity) {
        this.activity = activity;
    }

    /**
     * Leaves activity null; a turnTo call must set it before the SDK can report a failure.
     */
    public PayAssistant() {
    }

    //支付回调
    private CashierInterface cashierListener = new CashierInterface() {

        // Invoked by SNPay after a payment that was started by one of the turnTo methods; the map
        // carries the SDK's error details.
        @Override
        public void onCashierUpdate(SNPay.SDKResult sdkResult,
                                    Map<String, Object> map) {
            // Any SDKResult value not listed here produces neither a callback nor statistics.
            switch (sdkResult) {
                case SUCCESS:// 支付成功
                    if (payResultListener != null) {
                        payResultListener.onPaySuccess(PayAssistant.this);
                        // Runs after the listener returns, and only when a listener is set; it
                        // sends the taskParams stored by the last turnTo call.
                        updatePaySuccessTime();
                    }
                    StatisticsToolsUtil.setyfbStatistics("onCashierUpdate",
                            StatisticsToolsUtil.KEY_SUCCESS);
                    break;
                case FAILURE: // 支付失败
                // FAILURE has no body of its own and falls through to this shared handling.
                case ERROR: // resultmap 有错误信息 payErrorCode payErrorMsg
                    if (payResultListener != null) {
                        Object errorM = map.get("payErrorMsg");
                        Object errorC = map.get("payErrorCode");
                        // Both code and message must be non-empty to be passed on; otherwise the
                        // listener gets an empty code and the localized generic failure text.
                        if (ObjectUtils.isNotEmpty(errorM)
                                && ObjectUtils.isNotEmpty(errorC)) {// 错误信息不为空
                            payResultListener.onPayFail(PayAssistant.this, errorC.toString(),
                                    errorM.toString());
                        } else {
                            payResultListener.onPayFail(
                                    PayAssistant.this, "",
                                    activity.getString(R.string.lsy_order_pay_order_fail));
                        }
                    }
                    // Statistics are recorded even when no listener is set.
                    payFailStatistics(map);
                    break;
                case NEEDLOGON:// 用户未登录，需登录
                    if (payResultListener != null) {
                        // Reported as a failure with the fixed code "5015" and an empty message.
                        payResultListener.onPayFail(PayAssistant.this, "5015", "");
                    }
                    payFailStatistics(map);
                    break;
                // A cancel is still logged through payFailStatistics.
                case ABORT:// 用户取消支付
                    if (payResultListener != null) {
                        payResultListener.onPayCancel(PayAssistant.this);
                    }
                    payFailStatistics(map);
                    break;
            }
        }
    };

    /**
     * 更新订单支付成功时间
     */
    private void updatePaySuccessTime() {
        // A new task is built for each success, given taskParams and the id 20, then executed.
        PSCUpdateCustPaySuccessTimeTask cashBackTask = new PSCUpdateCustPaySuccessTimeTask();
        cashBackTask.setParams(taskParams);
        cashBackTask.setId(20);
        cashBackTask.execute();
    }

    /**
     * A null map is ignored. A missing key becomes the text "null" through String.valueOf, and the
     * message is stored under the key "parErrorMsg".
     */
    public static void payFailStatistics(Map<String, Object> map) {
        if (map == null) {
            return;
        }

        Map<String, String> keyValues = new HashMap<>();
        keyValues.put("payErrorCode", String.valueOf(map.get("payErrorCode")));
        keyValues.put("parErrorMsg", String.valueOf(map.get("payErrorMsg")));
        StatisticsTools.customData("K_PAY", StatisticsToolsUtil.KEY_ERROR, keyValues);
    }

    /**
     * 查询支付方式 及 分期信息
     *
     * @param strOrderParams
     */
    public void getPayModesRequest(String strOrderParams){
        // Sets the device fingerprint token before the request, as both turnTo methods also do.
        PayKernelApplication.setDfpToken(DeviceFpinterManager.getToken());
        SNPayOpenAPI.getInstance().getPayModesRequest(strOrderParams,
                new SNPayOpenAPI.PayModesCallback() {

                    @Override
                    public void onCompeleted(PaySdkQueryResult response) {
                        // The response must be non-null, have status "0000" and carry a
                        // PayModesResponseBean; anything else goes to the else branch.
                        if (response != null && response.getStatus().equals("0000")
                                && response.getObj() instanceof PayModesResponseBean) {
                            PayModesResponseBean payModesResponseBean = (PayModesResponseBean) response.getObj();
                            // 支付方式实体
                            if (payModesResponseBean != null
                                    && GeneralUtils.isNotNullOrZeroSize(payModesResponseBean.getPayModeStamp())){
                                // Entries are scanned in order. The first "EPP_PURCHASE" entry
                                // decides the outcome and returns, and later entries are never
                                // examined.
                                for (int i = 0; i < payModesResponseBean.getPayModeStamp().size(); i++){
                                    PayModeStamp leyePayMode = payModesResponseBean.getPayModeStamp().get(i);
                                    if (leyePayMode != null && "EPP_PURCHASE"
                                            .equals(leyePayMode.getPayTypeCode())){
                                        // 乐业付是否展示
                                        if (leyePayMode.isIsShow()) {
                                            // Usable: the balance goes to one listener and the
                                            // entry and queryBizNo go to the other.
                                            if (leyePayMode.isIsUsable()) {
                                                if (queryPayModeResultListener != null) {
                                                    queryPayModeResultListener.leyePayUsable(leyePayMode.getBalance());
                                                }
                                                if (instalmentInfosResultListener != null) {
                                                    instalmentInfosResultListener.querySuccess(leyePayMode, payModesResponseBean.getQueryBizNo());
                                                }
                                            } else {
                                                // 存在的乐业付 不可用
                                                if (instalmentInfosResultListener != null) {
                                                    // The instalment listener gets the response message
                                                    // here, not the entry's tips.
                                                    instalmentInfosResultListener.queryFail(response.getMessage());
                                                }
                                                if (queryPayModeResultListener != null) {
                                                    queryPayModeResultListener.leyePayUnusable(leyePayMode.getTips());
                                                }
                                            }
                                        } else {
                                            if (instalmentInfosResultListener != null) {
                                                instalmentInfosResultListener.queryFail(response.getMessage());
                                            }
                                            if (queryPayModeResultListener != null) {
                                                queryPayModeResultListener.leyePayUnShow();
                                            }
                                        }
                                        // Returning here stops the "not present" callbacks below
                                        // from also firing.
                                        return;
                                    }
                                }
                            }
                            //不存在乐业付
                            if (instalmentInfosResultListener != null) {
                                // Reached when the list is null or empty, or when it holds no
                                // "EPP_PURCHASE" entry.
                                instalmentInfosResultListener.queryFail(response.getMessage());
                            }
                            if (queryPayModeResultListener != null) {
                                queryPayModeResultListener.queryFail();
                            }
                        } else {
                            if (instalmentInfosResultListener != null) {
                                // The response may be null on this path, so the message is
                                // guarded.
                                instalmentInfosResultListener.queryFail(response != null ? response.getMessage() : null);
                            }
                            if (queryPayModeResultListener != null) {
                                queryPayModeResultListener.queryFail();
                            }
                        }
                    }
                });
    }

    //分期信息结果监听
    public void setInstalmentInfosResultListener(
            QueryInstalmentInfosResultListener instalmentInfosResultListener) {
        // Replaces any earlier listener; only the latest one is called.
        this.instalmentInfosResultListener = instalmentInfosResultListener;
    }

    //支付结果监听
    public void setOnPayResultListener(OnPayResultListener payResultListener) {
        this.payResultListener = payResultListener;
    }

    //查询支付方式 是否可用 结果监听
    public void setQueryPayModeResultListener(
            QueryPayModeResultListener queryPayModeResultListener) {
        this.queryPayModeResultListener = queryPayModeResultListener;
    }

    /**
     * Identical to turnToyfbSDK except that it starts the payment with directPay instead of pay.
     */
    public void turnToleyeSDK(String orderJson, Activity activity
            , String mTaskParams) {
        this.taskParams = mTaskParams;
        this.activity = activity;
        PayKernelApplication.setDfpToken(DeviceFpinterManager.getToken());
        // The SNPay instance is shared, so this replaces any listener registered by another
        // PayAssistant.
        SNPay.getInstance().setCashierInterface(cashierListener);
        Bundle bundle = new Bundle();
        bundle.putString("orderInfo", orderJson);
        bundle.putString("appId", SuningUrl.PSC_APP_ID);
        // The Bundle carries the order JSON under "orderInfo" and the app id under "appId".
        SNPay.getInstance().directPay(bundle, activity);
        //设置h5交流接口
        SNPay.getInstance().setPayWapInterface(url -> H5Helper.loadOldWebView(activity, url));
    }

    /**
     * Same steps as turnToleyeSDK, but it starts the payment with SNPay.pay. The web page callback
     * is registered after the payment starts and opens each URL in the old WebView of the given
     * activity.
     */
    public void turnToyfbSDK(String orderJson, Activity activity
            , String mTaskParams) {
        this.taskParams = mTaskParams;
        this.activity = activity;
        PayKernelApplication.setDfpToken(DeviceFpinterManager.getToken());
        SNPay.getInstance().setCashierInterface(cashierListener);
        Bundle bundle = new Bundle();
        bundle.putString("orderInfo", orderJson);
        bundle.putString("appId", SuningUrl.PSC_APP_ID);
        SNPay.getInstance().pay(bundle, activity);
        //设置h5交流接口
        SNPay.getInstance().setPayWapInterface(url -> H5Helper.loadOldWebView(activity, url));
    }
}

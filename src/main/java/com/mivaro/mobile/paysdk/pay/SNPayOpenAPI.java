/*
 * Runs payment-mode, installment, credit-pay, one-click status and recommended-pay-mode queries
 * through a lazily created singleton, sending each request through a net helper and handing a
 * PaySdkQueryResult or PaySdkFPQueryResult to the caller's callback. Most query kinds keep the
 * caller's callback in a shared field. Their listener later calls a deliver method that reads that
 * field, invokes it and sets it to null, so a second call of the same kind before the first
 * answers replaces the stored callback. getPayModesRequest and
 * queryNewRecommendPayModeWithAuthInfo instead carry the callback inside their listener. Response
 * code "0000" brings parsed data and raw JSON, other codes bring only code and message, and a null
 * response or network error yields an empty code plus a message.
 */
package com.mivaro.mobile.paysdk.pay;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.GFCashierBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.LoanProtocol;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModesResponseBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PaySdkQueryResult;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.fastpay.PaySdkFPQueryResult;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesPDPResponseMultBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesPDPSecResponseBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkGfOpenApiNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkOpenApiNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkProtocolQueNetHelper;
import com.mivaro.mobile.paysdk.pay.fastpay.net.FastPayNetHelper;

import java.util.Map;

import org.apache.http.impl.cookie.BasicClientCookie;
import org.json.JSONObject;

/**
 * <p>支付方式查询开放接口</p>
 */
public class SNPayOpenAPI {

    public static final String TAG = "SNPayOpenAPI";

    /**
     * Created on the first getInstance call and then reused, so every shared callback field below
     * lives on this one object.
     */
    private static SNPayOpenAPI instance;

    /**
     * Read by deliverOrderPayModes; set by getPayModesRequest, restored by each PayModesListener
     * just before delivery, then cleared to null.
     */
    private PayModesCallback payModesCallback;
    /**
     * Holds the callback of the latest getInstallmentPayModesRequest until
     * deliverInstallmentPayModes invokes and clears it.
     */
    private PayModesCallback installmentPayModesCallback;
    /**
     * Holds the callback of the latest getLoanProtocolRequest until deliverLoanProtocolResult
     * invokes and clears it.
     */
    private LoanProtocolCallback loanProtocolCallback;
    /**
     * Holds the callback of the latest getSingleClickStatus until deliverFastPayResult invokes and
     * clears it.
     */
    private FastPaySwitchCallback fastPaySwitchCallback;
    /**
     * Shared by queryRecommendPayModeWithAuthInfo and queryRecommendPayModeByJsWithAuthInfo taking
     * a ChoosePayModeCallback, so a native and an H5 request of this kind replace each other's
     * pending callback.
     */
    private ChoosePayModeCallback choosePayModeCallback;
    /**
     * Shared by the two RecommendPayModeCallback overloads of the native and H5 recommend queries;
     * deliverRecommendPayModes reads and clears it.
     */
    private RecommendPayModeCallback recommendPayModeCallback;
    /**
     * 错误监听器
     */
    private Response.ErrorListener payModesErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Passes the Volley error text with an empty code, which makes deliverOrderPayModes
            // build the message-only result.
            deliverOrderPayModes("", VolleyErrorHelper.getMessage(error), null, null);
        }
    };

    /**
     * 错误监听器
     */
    private Response.ErrorListener installmentErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Used by getInstallmentPayModesRequest; an empty code makes
            // deliverInstallmentPayModes build the message-only result from the Volley error text.
            deliverInstallmentPayModes("", VolleyErrorHelper.getMessage(error), null, null);
        }
    };

    /**
     * Lazily creates the instance on the first call; every later call returns that same object and
     * its pending callbacks.
     */
    public static SNPayOpenAPI getInstance() {
        if (instance == null) {
            instance = new SNPayOpenAPI();
        }
        return instance;
    }

    /**
     * 车二推荐支付方式结果返回
     */
    public interface ChoosePayModeCallback {
        void onCompeleted(PaySdkQueryResult result);
    }

    /**
     * 主站或拼购四级页推荐结果返回
     */
    public interface RecommendPayModeCallback {
        void onCompeleted(PaySdkQueryResult result);
    }

    /**
     * PayModes 返回回调
     */
    public interface PayModesCallback {
        void onCompeleted(PaySdkQueryResult result);
    }

    /**
     * 信用付信息查询返回回调
     */
    public interface LoanProtocolCallback {
        void onCompeleted(PaySdkQueryResult result);
    }

    /**
     * 快捷支付开通状态返回回调
     */
    public interface FastPaySwitchCallback {
        /**
         * deliverFastPayResult never passes null here; a failed query arrives as a new empty
         * PaySdkFPQueryResult.
         */
        void onCompeleted(PaySdkFPQueryResult result);
    }

    /**
     * 获取支付方式
     */
    private class PayModesListener implements NetDataListener<CashierBean>, Response.ErrorListener {

        /**
         * The callback of the request that created this listener, kept so its response is not
         * handed to a callback stored by a later call.
         */
        private final PayModesCallback callback;

        PayModesListener(PayModesCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // deliverOrderPayModes reads only the shared field, which a later request may have
            // replaced or an earlier delivery nulled, so this request's callback is put back
            // first.
            payModesCallback = callback;
            deliverOrderPayModes("", VolleyErrorHelper.getMessage(error), null, null);
        }

        @Override
        public void onUpdate(final CashierBean oT) {
            payModesCallback = callback;
            // A null bean gets an empty code and a fixed busy message, so the caller receives the
            // message-only form with no data.
            if (oT == null) {
                deliverOrderPayModes("", "系统繁忙，请稍后再试", null, null);
            } else {
                // Only "0000" passes data and raw JSON; the cast matches the PayModesResponseBean
                // class given to the net helper. Any other code, say "1001", delivers code and
                // message with null data and null JSON.
                if ("0000".equals(oT.getResponseCode())) {
                    PayModesResponseBean payModesResponseBean = (PayModesResponseBean) oT.getResponseData();
                    deliverOrderPayModes(oT.getResponseCode(), oT.getResponseMsg(), payModesResponseBean, oT.getJsonObject());
                } else {
                    deliverOrderPayModes(oT.getResponseCode(), oT.getResponseMsg(), null, null);
                }
            }
        }
    }

    /**
     * 获取支付方式
     *
     * @param orderInfo
     */
    public void getPayModesRequest(String orderInfo, PayModesCallback callback) {
        LogUtils.d(TAG, "查询订单信息");
        // Also kept by the listener of this call, which puts it back into the shared field before
        // delivering, so overlapping calls each reach their own caller.
        payModesCallback = callback;
        // The order string travels under the key orderInfo with request code 0, the same shape as
        // the installment query.
        Bundle bundle = new Bundle();
        bundle.putString("orderInfo", orderInfo);

        SdkOpenApiNetHelper mPayNetHelper = new SdkOpenApiNetHelper();
        PayModesListener listener = new PayModesListener(callback);
        // One listener object serves as both the success listener and the error listener, so both
        // paths restore the same captured callback.
        mPayNetHelper.sendNetRequestWithErrorListener(bundle, 0, listener, listener, PayModesResponseBean.class);
    }

    /**
     * @param retcode
     * @param errmsg
     * @param jsonObject
     */
    private void deliverOrderPayModes(String retcode, String errmsg, PayModesResponseBean payModesResponseBean, JSONObject jsonObject) {
        // An empty retcode marks a local failure (null bean or network error) and builds the
        // result from the message alone; a non-empty code is passed together with message and
        // data.
        if (TextUtils.isEmpty(retcode)) {
            if (payModesCallback != null) {
                PaySdkQueryResult result = new PaySdkQueryResult(errmsg, payModesResponseBean);
                result.setQueryOrigData(jsonObject);
                payModesCallback.onCompeleted(result);
            }
        } else {
            if (payModesCallback != null) {
                PaySdkQueryResult result = new PaySdkQueryResult(retcode, errmsg, payModesResponseBean);
                result.setQueryOrigData(jsonObject);
                payModesCallback.onCompeleted(result);
            }
        }
        // Cleared after each delivery, so a second response with nothing restored reaches no
        // caller; PayModesListener restores its own callback before calling in.
        payModesCallback = null;
    }


    /**
     * 车三获取支付方式
     */
    private class InstallmentPayModesListener implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(final CashierBean oT) {
            // Unlike PayModesListener this listener holds no callback and depends wholly on
            // installmentPayModesCallback still holding the right one.
            if (oT == null) {
                deliverInstallmentPayModes("", "系统繁忙，请稍后再试", null, null);
            } else {
                if ("0000".equals(oT.getResponseCode())) {
                    PayModesResponseBean payModesResponseBean = (PayModesResponseBean) oT.getResponseData();
                    deliverInstallmentPayModes(oT.getResponseCode(), oT.getResponseMsg(), payModesResponseBean, oT.getJsonObject());
                } else {
                    deliverInstallmentPayModes(oT.getResponseCode(), oT.getResponseMsg(), null, null);
                }
            }
        }
    }

    /**
     * 车三获取支付方式
     *
     * @param orderInfo
     */
    public void getInstallmentPayModesRequest(String orderInfo, PayModesCallback callback) {
        LogUtils.d(TAG, "车三查询快捷分期信息");
        // Replaces any pending installment callback; whichever response arrives first is delivered
        // to the callback stored here and then clears it.
        installmentPayModesCallback = callback;
        Bundle bundle = new Bundle();
        bundle.putString("orderInfo", orderInfo);

        SdkOpenApiNetHelper mPayNetHelper = new SdkOpenApiNetHelper();
        // Success goes to a fresh InstallmentPayModesListener and errors to
        // installmentErrorListener; both end in deliverInstallmentPayModes.
        mPayNetHelper.sendNetRequestWithErrorListener(bundle, 0, new InstallmentPayModesListener(), installmentErrorListener, PayModesResponseBean.class);
    }


    /**
     * @param retcode
     * @param errmsg
     * @param jsonObject
     */
    private void deliverInstallmentPayModes(String retcode, String errmsg, PayModesResponseBean payModesResponseBean, JSONObject jsonObject) {
        if (TextUtils.isEmpty(retcode)) {
            if (installmentPayModesCallback != null) {
                PaySdkQueryResult result = new PaySdkQueryResult(errmsg, payModesResponseBean);
                result.setQueryOrigData(jsonObject);
                installmentPayModesCallback.onCompeleted(result);
            }
        } else {
            if (installmentPayModesCallback != null) {
                PaySdkQueryResult result = new PaySdkQueryResult(retcode, errmsg, payModesResponseBean);
                result.setQueryOrigData(jsonObject);
                installmentPayModesCallback.onCompeleted(result);
            }
        }
        installmentPayModesCallback = null;
    }

    /**
     * 查询信用付信息返回回调
     */
    private class LoanProtocolListener implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean oT) {
            // Same three outcomes as the pay-mode listeners, but no raw JSON is forwarded because
            // deliverLoanProtocolResult takes none.
            if (oT == null) {
                deliverLoanProtocolResult("", "系统繁忙，请稍后再试", null);
            } else {
                if ("0000".equals(oT.getResponseCode())) {
                    // The cast matches the LoanProtocol class given to SdkProtocolQueNetHelper in
                    // getLoanProtocolRequest.
                    LoanProtocol loanProtocol = (LoanProtocol) oT.getResponseData();
                    deliverLoanProtocolResult(oT.getResponseCode(), oT.getResponseMsg(), loanProtocol);
                } else {
                    deliverLoanProtocolResult(oT.getResponseCode(), oT.getResponseMsg(), null);
                }
            }
        }
    }

    /**
     * 查询信用付状态
     *
     * @param orderInfo
     */
    public void getLoanProtocolRequest(String orderInfo, LoanProtocolCallback callBack) {
        LogUtils.d(TAG, "查询信用付(原任性付)");
        this.loanProtocolCallback = callBack;
        Bundle bundle = new Bundle();
        bundle.putString("orderInfo", orderInfo);

        SdkProtocolQueNetHelper mPayNetHelper = new SdkProtocolQueNetHelper();
        // The anonymous error listener sends network failures to deliverLoanProtocolResult with an
        // empty code, giving the message-only result.
        mPayNetHelper.sendNetRequestWithErrorListener(bundle, 0, new LoanProtocolListener(), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                deliverLoanProtocolResult("", VolleyErrorHelper.getMessage(error), null);
            }
        }, LoanProtocol.class);
    }

    /**
     * @param retcode
     * @param errmsg
     * @param loanProtocol
     */
    private void deliverLoanProtocolResult(String retcode, String errmsg, LoanProtocol loanProtocol) {
        // Empty code gives the message-only result, otherwise code, message and protocol; the
        // callback field is cleared either way.
        if (TextUtils.isEmpty(retcode)) {
            if (loanProtocolCallback != null) {
                PaySdkQueryResult result = new PaySdkQueryResult(errmsg, loanProtocol);
                loanProtocolCallback.onCompeleted(result);
            }
        } else {
            if (loanProtocolCallback != null) {
                PaySdkQueryResult result = new PaySdkQueryResult(retcode, errmsg, loanProtocol);
                loanProtocolCallback.onCompeleted(result);
            }
        }
        loanProtocolCallback = null;
    }

    /**
     * 查询快捷支付开通状态返回回调
     */
    private class FastPaySwitchListener implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(final CashierBean oT) {
            // Null bean, a bean carrying an error, and a code other than "0000" all deliver null,
            // which deliverFastPayResult turns into an empty result.
            if (oT == null) {
                deliverFastPayResult(null);
            } else {
                if (oT.getError() != null) {
                    deliverFastPayResult(null);
                } else {
                    if ("0000".equals(oT.getResponseCode())) {
                        // The response data is cast straight to the result type because
                        // PaySdkFPQueryResult.class is the parse class given in
                        // getSingleClickStatus.
                        PaySdkFPQueryResult result = (PaySdkFPQueryResult) oT.getResponseData();
                        deliverFastPayResult(result);
                    } else {
                        deliverFastPayResult(null);
                    }
                }
            }
        }
    }

    /**
     * @param result
     */
    private void deliverFastPayResult(PaySdkFPQueryResult result) {
        // The callback never sees null: a null result is swapped for a new empty
        // PaySdkFPQueryResult before calling it.
        if (null != fastPaySwitchCallback) {
            if (null != result) {
                fastPaySwitchCallback.onCompeleted(result);
            } else {
                fastPaySwitchCallback.onCompeleted(new PaySdkFPQueryResult());
            }
        }
        fastPaySwitchCallback = null;
    }

    /**
     * 查询快捷支付开通状态
     *
     * @param querySingleClickPayInfo
     */
    public void getSingleClickStatus(String querySingleClickPayInfo, FastPaySwitchCallback callBack) {
        LogUtils.d(TAG, "查询一键付状态");
        this.fastPaySwitchCallback = callBack;

        FastPayNetHelper mFPNetHelper = new FastPayNetHelper();
        Bundle bundle = new Bundle();
        bundle.putString("querySingleClickPayInfo", querySingleClickPayInfo);// 查询快捷支付信息
        // Sent with sendNetRequest and request code 1027 with no error listener, so
        // FastPaySwitchListener is the only caller of deliverFastPayResult in this class.
        mFPNetHelper.sendNetRequest(bundle, 1027, new FastPaySwitchListener(), PaySdkFPQueryResult.class);
    }

    /**
     * 新车二推荐支付方式查询请求
     *
     * @param orderInfo
     * @param callBack
     */
    public void queryNewRecommendPayModeWithAuthInfo(String orderInfo, ChoosePayModeCallback callBack) {
        LogUtils.d(TAG, "新车二推荐支付方式查询");

        // The callback rides inside CallbackSecRecommendListener instead of choosePayModeCallback,
        // so overlapping calls each get their own result and the shared field stays untouched.
        SdkGfOpenApiNetHelper mGFNetHelper = new SdkGfOpenApiNetHelper();
        Bundle bundle = new Bundle();
        bundle.putString("orderInfo", orderInfo);
        mGFNetHelper.sendSecRecommendPayRequest(bundle, new CallbackSecRecommendListener(callBack), PayModesPDPSecResponseBean.class);
    }

    /**
     * 车二推荐支付方式查询返回回调
     */
    private class SecRecommendListener implements NetDataListener<GFCashierBean> {
        @Override
        public void onUpdate(GFCashierBean oT) {
            // Delivers through choosePayModeCallback, so the result goes to whichever
            // ChoosePayModeCallback was stored last.
            if (null == oT) {
                deliverSecRecommendResult("", "系统繁忙，请稍后再试", null, null);
            } else {
                if ("0000".equals(oT.getResponseCode())) {
                    // The cast matches the PayModesPDPSecResponseBean class passed to
                    // sendSecRecommendPayRequest.
                    PayModesPDPSecResponseBean payModesPDPResponseMultBean = (PayModesPDPSecResponseBean) oT.getResponseData();
                    deliverSecRecommendResult(oT.getResponseCode(), oT.getResponseMsg(), payModesPDPResponseMultBean, oT.getJsonObject());
                } else {
                    deliverSecRecommendResult(oT.getResponseCode(), oT.getResponseMsg(), null, null);
                }
            }
        }
    }

    /**
     * 车二推荐支付方式查询请求
     *
     * @param orderInfo
     */
    public void queryRecommendPayModeWithAuthInfo(String orderInfo, ChoosePayModeCallback callback) {
        LogUtils.d(TAG, "车二推荐支付方式查询");
        // Sends the same request as the new variant, but stores the callback in the shared field
        // that the H5 variant also writes.
        this.choosePayModeCallback = callback;

        SdkGfOpenApiNetHelper mGFNetHelper = new SdkGfOpenApiNetHelper();
        Bundle bundle = new Bundle();
        bundle.putString("orderInfo", orderInfo);
        mGFNetHelper.sendSecRecommendPayRequest(bundle, new SecRecommendListener(), PayModesPDPSecResponseBean.class);
    }

    /**
     * 主站页推荐支付方式查询返回回调
     */
    private class RecommendPayModeListener implements NetDataListener<GFCashierBean> {
        @Override
        public void onUpdate(GFCashierBean oT) {
            if (null == oT) {
                deliverRecommendPayModes("", "系统繁忙，请稍后再试", null, null);
            } else {
                if ("0000".equals(oT.getResponseCode())) {
                    // The cast matches the PayModesPDPResponseMultBean class passed to
                    // sendRecommendPayRequest.
                    PayModesPDPResponseMultBean payModesPDPResponseMultBean = (PayModesPDPResponseMultBean) oT.getResponseData();
                    deliverRecommendPayModes(oT.getResponseCode(), oT.getResponseMsg(), payModesPDPResponseMultBean, oT.getJsonObject());
                } else {
                    deliverRecommendPayModes(oT.getResponseCode(), oT.getResponseMsg(), null, null);
                }
            }
        }
    }

    /**
     * 主站页推荐支付方式查询请求
     *
     * @param orderInfo
     */
    public void queryRecommendPayModeWithAuthInfo(String orderInfo, RecommendPayModeCallback callback) {
        LogUtils.d(TAG, "主站或拼购四级页推荐支付方式查询");
        this.recommendPayModeCallback = callback;

        SdkGfOpenApiNetHelper mGFNetHelper = new SdkGfOpenApiNetHelper();
        Bundle bundle = new Bundle();
        bundle.putString("orderInfo", orderInfo);
        mGFNetHelper.sendRecommendPayRequest(bundle, new RecommendPayModeListener(), PayModesPDPResponseMultBean.class);
    }

    /**
     * 车二推荐支付方式查询请求(H5)
     *
     * @param orderInfo
     */
    public void queryRecommendPayModeByJsWithAuthInfo(String orderInfo, ChoosePayModeCallback callback) {
        LogUtils.d(TAG, "车二推荐支付方式查询");
        this.choosePayModeCallback = callback;

        SdkGfOpenApiNetHelper mGFNetHelper = new SdkGfOpenApiNetHelper();
        Bundle bundle = new Bundle();
        bundle.putString("orderInfo", orderInfo);
        // No parse class is passed to the H5 request, so H5SecRecommendListener forwards only the
        // raw JSON.
        mGFNetHelper.sendH5SecRecommendPayRequest(bundle, new H5SecRecommendListener());
    }

    /**
     * 车二推荐支付方式查询返回回调(H5)
     */
    private class H5SecRecommendListener implements NetDataListener<GFCashierBean> {
        @Override
        public void onUpdate(GFCashierBean oT) {
            if (null == oT) {
                deliverSecRecommendResult("", "系统繁忙，请稍后再试", null, null);
            } else {
                if ("0000".equals(oT.getResponseCode())) {
                    // On "0000" the bean stays null and only the raw JSON reaches the caller, the
                    // H5 form of this result.
                    deliverSecRecommendResult(oT.getResponseCode(), oT.getResponseMsg(), null, oT.getJsonObject());
                } else {
                    deliverSecRecommendResult(oT.getResponseCode(), oT.getResponseMsg(), null, null);
                }
            }
        }
    }

    /**
     * 主站页推荐支付方式查询请求(H5)
     *
     * @param orderInfo
     */
    public void queryRecommendPayModeByJsWithAuthInfo(String orderInfo, RecommendPayModeCallback callback) {
        LogUtils.d(TAG, "主站或拼购四级页推荐支付方式查询");
        this.recommendPayModeCallback = callback;

        SdkGfOpenApiNetHelper mGFNetHelper = new SdkGfOpenApiNetHelper();
        Bundle bundle = new Bundle();
        bundle.putString("orderInfo", orderInfo);
        // No parse class is given; H5RecommendListener forwards raw JSON only and delivers through
        // recommendPayModeCallback.
        mGFNetHelper.sendH5RecommendPayRequest(bundle, new H5RecommendListener());
    }

    /**
     * 主站页推荐支付方式查询返回回调(H5)
     */
    private class H5RecommendListener implements NetDataListener<GFCashierBean> {
        @Override
        public void onUpdate(GFCashierBean oT) {
            if (null == oT) {
                deliverRecommendPayModes("", "系统繁忙，请稍后再试", null, null);
            } else {
                if ("0000".equals(oT.getResponseCode())) {
                    // As in the H5 choose path, success carries a null bean and the raw JSON.
                    deliverRecommendPayModes(oT.getResponseCode(), oT.getResponseMsg(), null, oT.getJsonObject());
                } else {
                    deliverRecommendPayModes(oT.getResponseCode(), oT.getResponseMsg(), null, null);
                }
            }
        }
    }

    /**
     * 回调结果
     */
    private void deliverSecRecommendResult(String retcode, String errmsg,
                                           PayModesPDPSecResponseBean payModesPDPResponseBean, JSONObject jsonObject) {
        // queryResult stays null when no callback is stored, so logQueryResult records nothing for
        // a response nobody is waiting for.
        PaySdkQueryResult queryResult = null;
        if (TextUtils.isEmpty(retcode)) {
            if (choosePayModeCallback != null) {
                queryResult = new PaySdkQueryResult(errmsg, payModesPDPResponseBean);
                queryResult.setQueryOrigData(jsonObject);
                choosePayModeCallback.onCompeleted(queryResult);
            }
        } else {
            if (choosePayModeCallback != null) {
                queryResult = new PaySdkQueryResult(retcode, errmsg, payModesPDPResponseBean);
                queryResult.setQueryOrigData(jsonObject);
                choosePayModeCallback.onCompeleted(queryResult);
            }
        }
        logQueryResult(queryResult);
        // Cleared after logging, so the next native or H5 choose request starts with no stale
        // callback.
        choosePayModeCallback = null;
    }

    /**
     * 推荐支付方式查询回调结果
     */
    private void deliverRecommendPayModes(String retcode, String errmsg,
                                          PayModesPDPResponseMultBean payModesPDPResponseBean, JSONObject jsonObject) {
        PaySdkQueryResult queryResult = null;
        if (TextUtils.isEmpty(retcode)) {
            if (recommendPayModeCallback != null) {
                queryResult = new PaySdkQueryResult(errmsg, payModesPDPResponseBean);
                queryResult.setQueryOrigData(jsonObject);
                recommendPayModeCallback.onCompeleted(queryResult);
            }
        } else {
            if (recommendPayModeCallback != null) {
                queryResult = new PaySdkQueryResult(retcode, errmsg, payModesPDPResponseBean);
                queryResult.setQueryOrigData(jsonObject);
                recommendPayModeCallback.onCompeleted(queryResult);
            }
        }
        logQueryResult(queryResult);
        // Cleared after each delivery; a later response of this kind finds null and builds no
        // result.
        recommendPayModeCallback = null;
    }

    /**
     * 新车二推荐支付方式查询返回回调，回调随请求传入，不使用共享字段
     */
    private class CallbackSecRecommendListener implements NetDataListener<GFCashierBean> {
        /**
         * Not final because onUpdate drops it after a delivery.
         */
        ChoosePayModeCallback callback;

        CallbackSecRecommendListener(ChoosePayModeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onUpdate(GFCashierBean oT) {
            if (null == oT) {
                endChoosePayMode("", "系统繁忙，请稍后再试", null, null, callback);
                return;
            } else {
                if ("0000".equals(oT.getResponseCode())) {
                    PayModesPDPSecResponseBean payModesPDPResponseMultBean = (PayModesPDPSecResponseBean) oT.getResponseData();
                    endChoosePayMode(oT.getResponseCode(), oT.getResponseMsg(), payModesPDPResponseMultBean,
                            oT.getJsonObject(), callback);
                } else {
                    endChoosePayMode(oT.getResponseCode(), oT.getResponseMsg(), null, null, callback);
                }
            }
            // Dropping the reference after a response with a bean makes a repeated update reach no
            // caller; the null-bean branch returns before this line.
            callback = null;
        }
    }

    /**
     * 结束新车二推荐支付方式查询
     */
    private void endChoosePayMode(String retcode, String errmsg,
                                  PayModesPDPSecResponseBean payModesPDPResponseBean,
                                  JSONObject jsonObject, ChoosePayModeCallback callback) {

        // Mirrors deliverSecRecommendResult but takes the callback as an argument and touches no
        // shared field, so concurrent queries stay separate.
        LogUtils.d(TAG, "endNewChoosePayMode:" + callback);
        PaySdkQueryResult queryResult = null;
        if (TextUtils.isEmpty(retcode)) {
            if (callback != null) {
                queryResult = new PaySdkQueryResult(errmsg, payModesPDPResponseBean);
                queryResult.setQueryOrigData(jsonObject);
                callback.onCompeleted(queryResult);
            }
        } else {
            if (callback != null) {
                queryResult = new PaySdkQueryResult(retcode, errmsg, payModesPDPResponseBean);
                queryResult.setQueryOrigData(jsonObject);
                callback.onCompeleted(queryResult);
            }
        }
        logQueryResult(queryResult);
    }

    private void logQueryResult(PaySdkQueryResult result) {
        // A null result means no callback was invoked; otherwise status and message are joined by
        // "::" and logged under the key PaySdkQueryResult.
        if (result != null) {
            SnStatisticUtils.log("PaySdkQueryResult", result.getStatus() + "::" + result.getMessage());
        }
    }

    /**
     * 设置cookie
     *
     * @param payMA
     */
    public void setCookiePayMa(String payMA) {
        LogUtils.d(TAG, "setCookiePayMa:" + payMA);
        // A null or empty value returns early, so no payMA cookie with an empty value is added.
        if (TextUtils.isEmpty(payMA)) {
            return;
        }
        BasicClientCookie cookie = new BasicClientCookie("payMA", payMA);
        // The domain comes from ConfigNetwork's COOKIEDOMAIN, tying the cookie to the network
        // configuration in use.
        cookie.setDomain(ConfigNetwork.getInstance().COOKIEDOMAIN);
        // When the kernel has no cookie store the cookie is built but not kept.
        if (PayKernelApplication.getCookies() != null) {
            PayKernelApplication.getCookies().addCookie(cookie);
        }
    }


    /**
     * 获取支付方式查询所需的设备信息
     *
     * @return
     */
    public Map<String, Object> getPayModesDeviceInfoMap() {
        // Delegates to NetDataHelper, so callers get the same device map the net layer builds.
        return NetDataHelper.payModesDeviceInfoMap();
    }

}

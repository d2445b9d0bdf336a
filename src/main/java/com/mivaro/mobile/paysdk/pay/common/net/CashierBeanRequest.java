/*
 * Parses pay-cashier responses into a CashierBean and reports business errors. A login or
 * session-timeout header (with a listener set) is reported as code 5015, exits the SDK with
 * NEEDLOGON and fails the request with NeedLogonError. Otherwise the JSON body is logged, and any
 * non-"0000" responseCode is recorded with the original URL. Each parsed result then passes
 * through uploadBusiErr, which reports it when an error entry is configured for that URL. An
 * explicit null responseData succeeds with a null bean, and decode or JSON errors become
 * ParseError.
 */
package com.mivaro.mobile.paysdk.pay.common.net;

import android.app.Activity;
import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnExceptionStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.SDKBackStackManager;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付SDK-网络返回包装类
 */
public class CashierBeanRequest extends com.mivaro.mobile.paysdk.kernel.utils.net.CashierBeanRequest {

    private static final String TAG = "CashierBeanRequest-paysdk";

    /**
     * Static and written by every constructor, so it holds the URL of the most recently built
     * request across all instances, not this one's.
     */
    private static String mUrl = "";

    public CashierBeanRequest(int method, String url, Map<String, String> params, Response.Listener<CashierBean> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        mUrl = url;
    }

    public CashierBeanRequest(int method, String url, String data, Response.Listener<CashierBean> listener, Response.ErrorListener errorListener) {
        super(method, url, data, listener, errorListener);
        mUrl = url;
    }

    public CashierBeanRequest(String url, Response.Listener<CashierBean> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        mUrl = url;
    }

    public CashierBeanRequest(String mUrl, List<NameValuePair> params, Response.Listener<CashierBean> listener, Response.ErrorListener errorListener) {
        super(mUrl, params, listener, errorListener);
        CashierBeanRequest.mUrl = mUrl;
    }

    @Override
    protected Response<CashierBean> parseNetworkResponse(NetworkResponse response) {
        try {
            String parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            Iterator<Map.Entry<String, String>> iter = response.headers.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                // Runs only while a CashierBean listener is set; the first matching header stops
                // parsing, before the body is read as JSON.
                if ((entry.getKey().equals("passport.login.flag") || entry.getKey().equals("sdk.session.timeout")) && getCashierBeanListener() != null) {
                    CashierBean cb = new CashierBean();
                    cb.setResponseCode("5015");
                    cb.setResponseMsg("支付收银台会话失效>>>" + parsed);

                    uploadBusiErr(cb);
                    LogUtils.d("支付收银台会话失效 passport need login");
                    SnStatisticUtils.log("支付收银台会话失效", entry.getKey(), entry.getValue() + "", parsed + "");

                    exitSDK();

                    return Response.error(new NeedLogonError());
                }
            }

            JSONObject jsonResponse = new JSONObject(parsed);
            // The message is appended only when responseCode is not "0000". For example, "0000"
            // logs "response result: 0000", while "5001" with message "busy" logs "response
            // result: 5001-busy".
            LogUtils.d(TAG, "response result: " + jsonResponse.optString("responseCode")
                    + (!TextUtils.equals("0000", jsonResponse.optString("responseCode")) ? "-" + jsonResponse.optString("responseMsg") : ""));
            if (!TextUtils.equals("0000", jsonResponse.optString("responseCode"))) {
                SnStatisticUtils.log(TAG,"response result: url: "+ getOriginUrl() +", "+ jsonResponse.optString("responseCode")
                                    +"-"+ jsonResponse.optString("responseMsg"));
            }

            // An explicit JSON null is reported as 5016 and handed on as a null bean. A missing
            // key takes the else branch instead.
            if (jsonResponse.has("responseData") && jsonResponse.isNull("responseData")) {
                CashierBean cb = new CashierBean();
                cb.setResponseCode("5016");
                cb.setResponseMsg("服务器返回responseData为null");
                uploadBusiErr(cb);
                return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
            } else {
                CashierBean cb = new CashierBean(jsonResponse);
                // Called for every parsed bean, including "0000", because uploadBusiErr does its
                // own code check.
                uploadBusiErr(cb);
                return Response.success(cb, HttpHeaderParser.parseCacheHeaders(response));
            }
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    @Override
    protected void exitSDK() {
        // Session loss on the pay cashier exits the SDK with NEEDLOGON.
        SDKUtils.exitSDK(SNPay.SDKResult.NEEDLOGON);
    }

    /**
     * Reports only when the code is not "0000" and KernelConfig returns an error object for the
     * request's original URL. The error code joins the configured code and the response code, so a
     * configured "E01" with response "5016" becomes "E01_5016".
     */
    private void uploadBusiErr(CashierBean cb) {
        String url = getOriginUrl();
        if (!"0000".equals(cb.getResponseCode())) {
            String code = cb.getResponseCode();
            String msg = cb.getResponseMsg();
            Activity currActivity = SDKBackStackManager.getInstance().getCurrActivity();
            // When no SDK activity is current, an empty class name is reported.
            String className = currActivity != null ? currActivity.getClass().getName() : "";
            KernelConfig.BusiErrObj obj = KernelConfig.getBusiErrObj(url);
            if (obj != null) {
                String errorCode = obj.getErrCode() + "_" + code;
                SnExceptionStatisticUtils.fail(obj.getBusinessName(), className, url, errorCode, msg, "", "2");
            }
        }
    }
}

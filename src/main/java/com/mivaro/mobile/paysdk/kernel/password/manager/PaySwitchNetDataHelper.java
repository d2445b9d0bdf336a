/*
 * Fetches payment switch configuration over Volley in three forms. The legacy form post delivers
 * its raw string reply to mPaySwitchListener. A plain JSON post and an RSA/AES-encrypted post go
 * to the newer cashier service; their replies are parsed into the caller's class T and delivered
 * inside a GFCashierBean to mNewPaySwitchListener. Callers set the matching listener through the
 * chained setters before sending, because the callbacks call it directly. Network errors reach the
 * listener as onUpdate(null).
 */
package com.mivaro.mobile.paysdk.kernel.password.manager;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.symencrypt.AESEncrypt;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.trustlogin.net.CommonBeanRequest;
import com.mivaro.mobile.paysdk.kernel.utils.JsonUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.RSACoder;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.GfCashierBeanRequest;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.GFCashierBean;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取支付开关报文
 *
 */
public class PaySwitchNetDataHelper<T> extends NetDataHelper {

    private static final String TAG = "PaySwitchNetDataHelper";

    // 获取支付开关接口
    private NetDataListener<String> mPaySwitchListener = null;
    //新支付开关接口
    private NetDataListener<GFCashierBean> mNewPaySwitchListener = null;


    /**
     * Error path for the legacy request, which reports a failure as a null string.
     */
    private Response.ErrorListener paySwitchErrorListener = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            mPaySwitchListener.onUpdate(null);
        }
    };

    /**
     * Shared error path for both new-service requests, so the listener cannot tell which one
     * failed.
     */
    private Response.ErrorListener newPaySwitchErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            mNewPaySwitchListener.onUpdate(null);
        }
    };

    /**
     * 发送获取支付开关命令的参数
     *
     * @param appid
     * @return
     */
    private String getPayConfigRequestData(String appid) {
        // Builds the JSON body by hand. Each JsonUtils call takes the value first and the key
        // second, giving the keys sdkVersion, appBundleID and terminalType in that order.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("{").append(JsonUtils.buildJsonParamByStrObject(KernelConfig.BUILDER_VERSION, "sdkVersion")).append(",")
                .append(JsonUtils.buildJsonParamByStrObject(appid, "appBundleID")).append(",")
                .append(JsonUtils.buildJsonParamByStrObject("ANDROID", "terminalType")).append("}");
        LogUtils.d(TAG, "getPayConfigRequestData request param:" + strBuilder.toString());
        return strBuilder.toString();
    }


    /**
     * Creates a fresh success listener per request so that it captures the target class used to
     * parse that response.
     */
    private Response.Listener<GFCashierBean> getRequestObserver(final Class<T> clazz) {
        return new Response.Listener<GFCashierBean>() {

            @Override
            public void onResponse(GFCashierBean bean) {
                if (bean == null) {
                    mNewPaySwitchListener.onUpdate(null);
                } else {
                    // When the bean carries no JSON object, neither branch runs and no listener is
                    // called.
                    if (bean.getJsonObject() != null) {
                        LogUtils.i(TAG, "volley request observer: " + bean.getJsonObject().toString());
                        try {
                            // Turns the JSON object back into text and parses it with fastjson
                            // into clazz. The parsed object is stored on the same bean that is
                            // then handed on.
                            bean.setResponseData(JSON.parseObject(bean.getJsonObject().toString(), clazz));
                        } catch (Exception e) {
                            LogUtils.i(TAG, "volley error observer: " + e.toString());
                            // A parse failure is reported like a network error, as null, and the
                            // return keeps the bean from also being delivered.
                            mNewPaySwitchListener.onUpdate(null);
                            return;
                        }
                        if (mNewPaySwitchListener != null) {
                            mNewPaySwitchListener.onUpdate(bean);
                        }

                    }
                }
            }
        };
    }

    /**
     * 获取支付签约开关
     */
    public void getNewPaySignSwitch(String appBundleID, Class<T> clazz) {
        // Signing-switch endpoint, which sends the same three fields as getNewPaySwitch but
        // encrypted.
        String newPaySwitchUrl = ConfigNetwork.getInstance().gfNewServiceUrl + "cashierConfig/getSignatureConfigInfo";//签约接口相关
        Map<String, String> map = new HashMap<String, String>();

        String postData = "";
        String rpd = "";
        // A new random key is made for each request. The key goes out RSA-encrypted with the
        // configured public key as "rpd", and the URL-encoded JSON body goes out AES-encrypted
        // with that key, as hex, as "data". The server must therefore recover the key from rpd
        // before it can read data.
        String pass = SdkEncrypt.createGfRandomPass();
        try {
            rpd = RSACoder.encryptByPublicKey(pass, ConfigNetwork.getInstance().publicGfKey);
            postData = AESEncrypt.encryptHex(pass, URLEncoder.encode(getPayConfigRequestData(appBundleID)));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        map.put("data", postData);
        // rpd is URL-encoded again here, while the hex data is sent as it is.
        map.put("rpd", URLEncoder.encode(rpd));
        GfCashierBeanRequest request = new GfCashierBeanRequest(Request.Method.POST, newPaySwitchUrl, map, getRequestObserver(clazz), newPaySwitchErrorListener);
        // Queued without cache, so every call reaches the server; the helper itself is passed
        // along with the request.
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }


    /**
     * 获取新支付开关(新版)
     *
     * @param appBundleID
     */
    public void getNewPaySwitch(String appBundleID, Class<T> clazz) {

        String newPaySwitchUrl = ConfigNetwork.getInstance().gfNewServiceUrl + "cashierConfig/getConfigInfo";

        Map<String, String> map = new HashMap<String, String>();

        // Unlike the signing call, the JSON body is sent unencrypted and with no "rpd" field.
        String postData = getPayConfigRequestData(appBundleID);
        map.put("data", postData);
        GfCashierBeanRequest request = new GfCashierBeanRequest(Request.Method.POST, newPaySwitchUrl, map, getRequestObserver(clazz), newPaySwitchErrorListener);

        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }


    /**
     * 获取支付开关(旧版)
     *
     * @param appBundleID
     */
    public void getPaySwitch(String appBundleID) {
        // Legacy endpoint on the SDK service URL. The same three fields are sent as separate form
        // parameters instead of one JSON body.
        String sdkRequestUrl = ConfigNetwork.getInstance().sdkServiceUrl;
        String url = sdkRequestUrl + "queryconfig/query.do";
        Map<String, String> params = new HashMap<String, String>();
        params.put("sdkVersion", KernelConfig.BUILDER_VERSION);
        params.put("appBundleID", appBundleID);
        params.put("terminalType", "ANDROID");
        CommonBeanRequest request = new CommonBeanRequest(Request.Method.POST, url, params, paySwitchListener, paySwitchErrorListener);
        request.setFormRequest(true);
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    private Response.Listener<String> paySwitchListener = new Response.Listener<String>() {

        @Override
        public void onResponse(String response) {
            // A null reply reaches the listener as null, the same signal the error listener sends,
            // so callers cannot tell an empty reply from a network failure.
            if (response == null) {
                mPaySwitchListener.onUpdate(null);
                return;
            }

            LogUtils.i(TAG, "volley request observer: " + response);
            mPaySwitchListener.onUpdate(response);

        }
    };


    /**
     * 设置新支付签约开关监听
     *
     * @param listener
     * @return
     */
    public PaySwitchNetDataHelper setmNewPaySwitchListener(NetDataListener<GFCashierBean> listener) {
        // Returns this so that both setters can be chained before a request is sent.
        mNewPaySwitchListener = listener;
        return this;
    }

    public PaySwitchNetDataHelper setmPaySwitchListener(NetDataListener<String> listener) {
        mPaySwitchListener = listener;
        return this;
    }


}

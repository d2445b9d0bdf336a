/*
 * Volley request type used for every gateway call in the presenter. Both constructors pass their
 * arguments straight to NetworkBeanRequest. The only override is getHeaders, which applies to
 * every request of this class whichever constructor built it.
 */
package com.mivaro.mobile.epa.faceocrmanager.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.mivaro.epa.encryptmanager.proxy.SNFEncryptProxy;
import com.mivaro.mobile.epa.NetworkKits.net.NetworkBeanRequest;
import com.mivaro.mobile.epa.NetworkKits.net.basic.NetworkBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义网络请求
 */
public class FaceOcrNetworkBeanRequest extends NetworkBeanRequest {
    /**
     * 带加密的自定义请求
     */
    public FaceOcrNetworkBeanRequest(int method, String url, String requestData, Response.Listener<NetworkBean> listener, Response.ErrorListener errorListener) {
        super(method,url,requestData,listener,errorListener);
    }


    /**
     * 不带加密的自定义请求
     * @param url
     * @param listener
     * @param errorListener
     */
    public FaceOcrNetworkBeanRequest(String url, Response.Listener<NetworkBean> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    /*加密*/
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A fresh map replaces the parent's headers rather than extending them, so encryptType is
        // the only header sent. Its value is read from SNFEncryptProxy on each call.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("encryptType", SNFEncryptProxy.getEncryptType());
        return headers;
    }
}

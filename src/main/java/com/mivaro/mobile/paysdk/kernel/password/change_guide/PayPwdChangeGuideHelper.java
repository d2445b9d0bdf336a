/*
 * Reports to the SDK service that the user abandoned the password change. The request parameters
 * are built as JSON, symmetrically encrypted through SdkEncrypt and posted with Volley. Both the
 * response listener and the error listener report through the passwordCallBackInter field, so
 * setPasswordCallBack must be called before sendAbandonChangePwdNetRequest.
 */
package com.mivaro.mobile.paysdk.kernel.password.change_guide;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.password.manager.PasswordActionCallBackListener;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付密码相关的请求网络的类
 */
public class PayPwdChangeGuideHelper extends NetDataHelper {
    private static final String TAG = "PayPwdChangeGuideHelper";

    // 接口回调
    public PasswordActionCallBackListener passwordCallBackInter;
    // 放弃修改密码网络请求回调
    private Response.Listener<CashierBean> passWordListener = new Response.Listener<CashierBean>() {
        @Override
        public void onResponse(CashierBean beanCls) {
            try {
                // Only the response code "0000" counts as success; any other code passes the
                // server's message to onError.
                if ("0000".equals(beanCls.getResponseCode())) {
                    passwordCallBackInter.onSuccess();
                } else {
                    passwordCallBackInter.onError(beanCls.getResponseMsg());
                }
            } catch (Exception e) {
                // Any exception above, such as a null bean or one thrown by the callback itself,
                // becomes the generic request-failed message.
                passwordCallBackInter.onError(ResUtil.getString(R.string.paysdk_request_fail));
            }
        }
    };

    /**
     * 放弃修改支付密码时，上报放弃操作
     */
    public void sendAbandonChangePwdNetRequest(Bundle bundle) {
        String url = ConfigNetwork.getInstance().sdkServiceUrl;
        Map<String, Object> urlParams = new HashMap<String, Object>();

        // The bundle must be non-null; a missing operationTokenNo is put into the map as null.
        urlParams.put("operationTokenNo", bundle.getString("operationTokenNo"));
        urlParams.put("operationType", "0");

        String param = JSON.toJSONString(urlParams);
        LogUtils.d(TAG, "sendAbandonChangePwdNetRequest param:" + param.toString());

        Map<String, String> paramsMap = new HashMap<String, String>();
        // getSymMap fills paramsMap from the encrypted string, and paramsMap is the only parameter
        // set passed to the request.
        String encodeSymStr = SdkEncrypt.symEncrypt(param, 0);
        SdkEncrypt.getSymMap(paramsMap, encodeSymStr);

        CashierBeanRequest request = new CashierBeanRequest(Request.Method.POST, url + "record/recordOperation.do?", paramsMap,
                passWordListener, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures give the same generic message as a failed response
                        // handler, so callers cannot tell the two apart.
                        passwordCallBackInter.onError(ResUtil.getString(R.string.paysdk_request_fail));
                    }
                });

        VolleyRequestController.getInstance().addToRequestQueue(request);
    }

    public void setPasswordCallBack(PasswordActionCallBackListener onPasswordActionCallback) {
        this.passwordCallBackInter = onPasswordActionCallback;
    }
}

package com.mivaro.mobile.paysdk.kernel.utils.net.model;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收银台接口返回：responseCode/responseMsg，responseData为业务数据（可能用客户端密钥加密）
 */
public class CashierBean {
    private static final String TAG = "CashierBean";

    private String responseCode;
    private String responseMsg;
    private String errorCode;
    private String errorHelpLink;
    private Object responseData;
    private JSONObject jsonObject;
    private JSONObject originalJson;
    private VolleyError error;

    public CashierBean() {
    }

    public CashierBean(JSONObject json) {
        originalJson = json;
        responseCode = json.optString("responseCode");
        responseMsg = json.optString("responseMsg");
        errorCode = json.optString("errorCode");
        errorHelpLink = json.optString("errorHelpLink");
        Object data = json.opt("responseData");
        if (data instanceof JSONObject) {
            jsonObject = (JSONObject) data;
        } else if (data instanceof String && !TextUtils.isEmpty((String) data)) {
            String text = (String) data;
            try {
                if (text.trim().startsWith("{")) {
                    jsonObject = new JSONObject(text);
                } else {
                    String decrypt = SdkEncrypt.symDecrypt(text, 0, json.optString("symmetryDecryptType", null));
                    LogUtils.d("CashierBean responseData", decrypt);
                    if (!TextUtils.isEmpty(decrypt)) {
                        jsonObject = new JSONObject(decrypt);
                    }
                }
            } catch (JSONException e) {
                LogUtils.e(TAG, "responseData: " + e.getMessage());
            }
        }
    }

    public boolean isSuccess() {
        return "0000".equals(responseCode);
    }

    public String getMessage() {
        return responseMsg;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorHelpLink() {
        return errorHelpLink;
    }

    public Object getResponseData() {
        return responseData;
    }

    public void setResponseData(Object responseData) {
        this.responseData = responseData;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public JSONObject getOriginalJson() {
        return originalJson;
    }

    public VolleyError getError() {
        return error;
    }

    public void setError(VolleyError error) {
        this.error = error;
    }
}

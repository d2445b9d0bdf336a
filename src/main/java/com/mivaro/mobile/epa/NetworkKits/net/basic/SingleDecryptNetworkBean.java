package com.mivaro.mobile.epa.NetworkKits.net.basic;

import android.text.TextUtils;

import com.mivaro.mobile.epa.kits.utils.LogUtils;

import org.json.JSONObject;

/**
 * 网关单次加密请求的返回：responseContent用本次请求的随机密钥解密后再解析
 */
public class SingleDecryptNetworkBean extends NetworkBean {

    public SingleDecryptNetworkBean(JSONObject origin, String pass, String encryptType) {
        JSONObject data = origin;
        try {
            if (origin != null && !TextUtils.isEmpty(origin.optString("responseContent"))) {
                data = new JSONObject(EpaEncrypt.pbeDecrypt(origin.getString("responseContent"), pass));
            }
        } catch (Exception e) {
            LogUtils.e("SingleDecryptNetworkBean", "decrypt(" + encryptType + "): " + e.getMessage());
            data = origin;
        }
        result = data;
        if (data != null) {
            mResponseCode = data.optString("responseCode");
            mResponseMsg = data.optString("responseMsg");
        }
    }
}

/*
 * Parses one face-check server reply into a response code, message, token and verify value,
 * decrypting the reply first when it is marked as encrypted.
 */
package com.mivaro.mobile.epa.facecheck.bean;

import android.text.TextUtils;

import com.mivaro.mobile.epa.NetworkKits.net.basic.EpaEncrypt;
import com.mivaro.mobile.epa.NetworkKits.net.basic.NetworkBean;
import com.mivaro.mobile.epa.kits.utils.LogUtils;

import org.json.JSONObject;

public class FVISSCheckBean extends NetworkBean {

    public FVISSCheckBean(String passWord, JSONObject result) {
        try {
            // Encrypted replies carry their payload in responseContent, which is decrypted with
            // the request's password; if that content is empty, this.result is not assigned here.
            if (result != null && result.has("encryptFalg")) {//用encryptFalg判断是否需要解密
                String responseContent = result.getString("responseContent");
                if (!TextUtils.isEmpty(responseContent)) {
                    responseContent = EpaEncrypt.pbeDecrypt(responseContent, passWord);
                    this.result = new JSONObject(responseContent);
                }
            } else {
                this.result = result;
            }
            // optString yields an empty string for absent keys, so callers comparing codes see ""
            // rather than null.
            if (this.result != null) {
                mResponseCode = this.result.optString("responseCode");
                mResponseMsg = this.result.optString("responseMsg");
                token = this.result.optString("token");
                verify = this.result.optString("verify");
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    public String token;
    public String verify;

}

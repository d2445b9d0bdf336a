/*
 * Parses the encrypted reply to a send-SMS-code request. It reads status, code and msg, the SMS
 * sequence number and remaining sends, and riskType and ticket, and it sets the verify-code flags
 * with the RdsyNeedVerifyCodeModel constants. All parsing happens in the constructor, and the
 * getters only return stored values. A decrypt or JSON failure is logged and leaves the later
 * fields null, zero or false.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.model;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import org.json.JSONObject;

/**
 * 发送短信验证码模型
 */

public class RdsySendSmsCodeModel {
    private String status;
    private String code;
    private String msg;
    private JSONObject decodeObj;
    /**
     * optInt gives 0 when the key is missing or not numeric, so a real 0 cannot be told apart from
     * an absent value.
     */
    private int seqNum; //短信序列号
    private int lessTimes;//短信发送剩余次数
    private String acessToken;
    private String publicKey;
    private String riskType;//验证码类型
    private String ticket;//验证码验证时的ticket
    private boolean needVerifyCode;//是否需要验证码
    private boolean isUseSlideVerifycode;//true 表示使用滑块验证码，false 表示不使用滑块验证码
    private boolean isUseIarVertifycode;//true 表示使用图片验证码，false 表示不使用图片验证码

    public RdsySendSmsCodeModel(JSONObject jsonObject) {
        if (jsonObject != null) {
            String decodeAES = jsonObject.optString("_x_rdsy_resp_");
            try {
                decodeAES = AESUtils.urlSafeDecodeBase64AES(decodeAES);

                SuningLog.e("RdsySendSmsCodeModel", "decodeAES " + decodeAES);

                decodeObj = new JSONObject(decodeAES);
                status = decodeObj.optString("status");
                code = decodeObj.optString("code");
                msg = decodeObj.optString("msg");

                JSONObject dataObj = decodeObj.optJSONObject("data");
                if (dataObj != null) {
                    // These are read only when data is present. Otherwise seqNum and lessTimes
                    // stay 0 and ticket and riskType stay null.
                    seqNum = dataObj.optInt("seqNum");
                    lessTimes = dataObj.optInt("lessTimes");
                    ticket = dataObj.optString("ticket");
                    // accessToken、publicKey 未解析
                    riskType = dataObj.optString("riskType");
                    //判断验证码类型
                    if (TextUtils.equals(RdsyNeedVerifyCodeModel.IS_NULL_VERIFY_CODE, riskType)) {
                        needVerifyCode = false;//不需要验证码
                    }
                    if (TextUtils.equals(RdsyNeedVerifyCodeModel.IS_SLIDE_VERIFY_CODE, riskType)) {//判断是不是滑块验证码
                        needVerifyCode = true;
                        isUseSlideVerifycode = true;
                    }
                    if (TextUtils.equals(RdsyNeedVerifyCodeModel.IS_IAR_VERIFY_CODE, riskType)) {//判断是不是图片验证码
                        needVerifyCode = true;
                        isUseIarVertifycode = true;
                    }
                }

            } catch (Exception e) {
                SuningLog.e(this, e);
            }
        }
    }

    public String getStatus() {
        return status;
    }

    public String getRiskType() {
        return riskType;
    }

    public boolean isNeedVerifyCode() {
        return needVerifyCode;
    }

    public String getAcessToken() {
        return acessToken;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getTicket() {
        return ticket;
    }

    public boolean isUseSlideVerifycode() {
        return isUseSlideVerifycode;
    }

    public boolean isUseIarVertifycode() {
        return isUseIarVertifycode;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public JSONObject getDecodeObj() {
        return decodeObj;
    }

    /**
     * Returns 0 when data or seqNum was missing or parsing failed.
     */
    public int getSeqNum() {
        return seqNum;
    }
}

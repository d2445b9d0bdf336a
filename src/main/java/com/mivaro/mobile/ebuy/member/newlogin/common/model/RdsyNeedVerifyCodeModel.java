/*
 * Turns an encrypted login risk-check response into whether a verification code is needed and
 * which kind. The constructor decrypts _x_rdsy_resp_ with AESUtils, parses the JSON and copies
 * status, code and msg. It then reads riskType and ticket from data and sets the boolean flags
 * from riskType. RdsySendSmsCodeModel reuses the IS_* constants to read its own riskType field. A
 * failure is logged and leaves the remaining fields null or false.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.model;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import org.json.JSONObject;

/**
 * 登录风控是否需要验证码模型
 */
public class RdsyNeedVerifyCodeModel {

    /**
     * These are the three riskType values that are recognised. Any other value, or an empty one,
     * leaves needVerifyCode and both type flags false.
     */
    public static final String IS_NULL_VERIFY_CODE = "isNullVerifyCode";
    public static final String IS_SLIDE_VERIFY_CODE = "isSlideVerifyCode";
    public static final String IS_IAR_VERIFY_CODE = "isIarVerifyCode";
    private String status;
    private String code;
    private String msg;
    private JSONObject decodeObj;
    private boolean needVerifyCode;//是否需要验证码
    private String ticket;//验证码ticket
    private String riskType;//验证码类型(isNullVerifyCode不需要验证码,isSlideVerifyCode滑块验证码,isIarVerifyCode图片验证码)

    private boolean isUseSlideVerifycode;//true 表示使用滑块验证码，false 表示不使用滑块验证码

    private boolean isUseIarVertifycode;//true 表示使用图片验证码，false 表示不使用图片验证码

    public RdsyNeedVerifyCodeModel(JSONObject resultJson) {
        if (resultJson != null) {
            String decodeAES = resultJson.optString("_x_rdsy_resp_");
            try {
                decodeAES = AESUtils.urlSafeDecodeBase64AES(decodeAES);

                SuningLog.e("RdsyNeedVerifyCodeModel", "decodeAES " + decodeAES);

                JSONObject responseObj = new JSONObject(decodeAES);
                decodeObj = responseObj;
                status = responseObj.optString("status");
                code = responseObj.optString("code");
                msg = responseObj.optString("msg");

                // Without a data object, riskType and ticket stay null and all three flags stay
                // false, which looks the same as the no-code case.
                JSONObject dataObj = responseObj.optJSONObject("data");
                if (dataObj != null) {
                    riskType = dataObj.optString("riskType");
                    ticket = dataObj.optString("ticket");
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

    public String getRiskType() {
        return riskType;
    }

    public boolean isNeedVerifyCode() {
        return needVerifyCode;
    }

    /**
     * Returns the ticket read from data: empty when data had no ticket key, and null when data
     * itself was missing or parsing failed.
     */
    public String getRdsyNeedTicket() {
        return ticket;
    }

    public boolean isUseSlideVerifycode() {
        return isUseSlideVerifycode;
    }

    public boolean isUseIarVertifycode() {
        return isUseIarVertifycode;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public JSONObject getDecodeObj() {
        return decodeObj;
    }
}

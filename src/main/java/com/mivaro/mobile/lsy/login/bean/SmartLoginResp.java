/*
 * Holds the response fields of a login step that may require verification. These are string codes
 * and messages (retCode, success, res_code, res_message, errorCode), a needVerifyCode value, a
 * chineseValiCode string, an smsToken, a snapshotId, and three booleans for the iar, slider and
 * slide variants. Unlike NeedVerifyCodeResp, needVerifyCode and success are Strings here. Callers
 * therefore compare text instead of testing a boolean, and a missing value is null instead of
 * false. All accessors assign and return the raw field.
 */
package com.mivaro.mobile.lsy.login.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 验证码
 */
public class SmartLoginResp extends BaseRespBean {

    /**
     * The three booleans keep an is prefix in the field name while their accessors drop it
     * (setIarVerifyCode, setSliderCode, setUseSlideVerifycode), so the JavaBeans property names
     * are iarVerifyCode, sliderCode and useSlideVerifycode.
     */
    private boolean isIarVerifyCode;


    private String retCode;
    private String success;
    /**
     * The accessors keep the underscores too (getRes_code, getRes_message), so the property names
     * match the field names exactly.
     */
    private String res_code;
    private String res_message;
    /**
     * A String rather than a boolean: test it with equals against the expected text, and treat
     * null as never set.
     */
    private String needVerifyCode;
    private String errorCode;
    private String chineseValiCode;
    private boolean isSliderCode;
    private boolean isUseSlideVerifycode;
    private String smsToken;
    private String snapshotId;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }



    public String getSmsToken() {
        return smsToken;
    }

    public void setSmsToken(String smsToken) {
        this.smsToken = smsToken;
    }



    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    public boolean isUseSlideVerifycode() {
        return isUseSlideVerifycode;
    }

    public void setUseSlideVerifycode(boolean useSlideVerifycode) {
        // Assigns without this. because the parameter name differs from the field. If the
        // parameter were renamed to match the field, this line would assign the parameter to
        // itself and leave the field false; the same applies to setSliderCode and
        // setIarVerifyCode.
        isUseSlideVerifycode = useSlideVerifycode;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getRes_code() {
        return res_code;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }

    public String getRes_message() {
        return res_message;
    }

    public void setRes_message(String res_message) {
        this.res_message = res_message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getChineseValiCode() {
        return chineseValiCode;
    }

    public void setChineseValiCode(String chineseValiCode) {
        this.chineseValiCode = chineseValiCode;
    }

    public boolean isSliderCode() {
        return isSliderCode;
    }

    public void setSliderCode(boolean sliderCode) {
        isSliderCode = sliderCode;
    }


    public String getNeedVerifyCode() {
        return needVerifyCode;
    }

    public void setNeedVerifyCode(String needVerifyCode) {
        this.needVerifyCode = needVerifyCode;
    }


    public boolean isIarVerifyCode() {
        return isIarVerifyCode;
    }

    public void setIarVerifyCode(boolean iarVerifyCode) {
        isIarVerifyCode = iarVerifyCode;

    }
}

/*
 * Reports, through four booleans on top of the BaseRespBean fields, whether a verification code is
 * needed, which kinds apply and whether the dfp token has expired. Every flag starts false, so a
 * flag that is never set reads as not needed or not expired rather than as unknown.
 */
package com.mivaro.mobile.lsy.login.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class NeedVerifyCodeResp extends BaseRespBean {

    /**
     * The field keeps its is prefix, but the accessors isIarVerifyCode and setIarVerifyCode name
     * the property iarVerifyCode. Code that binds by field name and code that binds by accessor
     * therefore see different names.
     */
    private boolean isIarVerifyCode;
    private boolean isUseSlideVerifycode;
    private boolean needVerifyCode;
    private boolean dfpTokenExpired;


    public boolean isDfpTokenExpired() {
        return dfpTokenExpired;
    }

    public boolean isIarVerifyCode() {
        return isIarVerifyCode;
    }

    public boolean isNeedVerifyCode() {
        return needVerifyCode;
    }

    public boolean isUseSlideVerifycode() {
        return isUseSlideVerifycode;
    }

    public void setDfpTokenExpired(boolean dfpTokenExpired) {
        this.dfpTokenExpired = dfpTokenExpired;
    }

    public void setIarVerifyCode(boolean isIarVerifyCode) {
        this.isIarVerifyCode = isIarVerifyCode;
    }

    public void setNeedVerifyCode(boolean needVerifyCode) {
        this.needVerifyCode = needVerifyCode;
    }

    public void setUseSlideVerifycode(boolean isUseSlideVerifycode) {
        this.isUseSlideVerifycode = isUseSlideVerifycode;
    }
}

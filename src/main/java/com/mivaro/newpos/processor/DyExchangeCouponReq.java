/*
 * Request to the exchangeCoupon action on Configs.mHostUrl, carrying an app code, a keyword and a
 * member id set through setters.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class DyExchangeCouponReq extends JPostParams {
    private String appCode;
    private String keyWord;
    private String memberId;

    public String getAppCode() {
        return appCode;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Unlike every other request class here, this one does not override isJson, so the JPostParams
     * default applies.
     */
    @Override
    public String getAction() {
        return "/cart2/exchangeCoupon.do";
    }

}

/*
 * Event that pairs a result code string with a mobile number string. Both are set by the
 * constructor and may be replaced through setters; the class adds nothing else to the base event
 * type.
 */
package com.mivaro.mobile.pscassistant.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class MainAccountMobileEvent extends SuningEvent {

    private String resultCode;

    private String mobile;

    public MainAccountMobileEvent(String resultCode, String mobile) {
        this.resultCode = resultCode;
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}

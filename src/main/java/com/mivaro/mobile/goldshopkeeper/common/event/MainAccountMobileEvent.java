/*
 * An event carrying a result code and the main account's mobile number, both set together in the
 * constructor.
 */
package com.mivaro.mobile.goldshopkeeper.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 买家的主账号手机号Event
 */
public class MainAccountMobileEvent extends SuningEvent {

    private String mobile;

    private String resultCode;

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

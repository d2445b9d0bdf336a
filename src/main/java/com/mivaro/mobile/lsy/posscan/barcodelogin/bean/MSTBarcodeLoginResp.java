package com.mivaro.mobile.lsy.posscan.barcodelogin.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the scan-to-login steps (scan a PC's login QR code, then authorize it): res_code
 * "0" on success, "1" the login expired, "2" / "3" the QR code is used up or expired.
 */
public class MSTBarcodeLoginResp extends BaseRespBean {

    private String res_code;
    private String res_message;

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
}

/*
 * Serializable holder for the three install-related strings that SrvLimitationParentBean carries
 * as its data, with a plain getter and setter for each.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import java.io.Serializable;

public class SrvLimitationVo implements Serializable {

    /**
     * All three values stay strings as set; nothing here parses the date or checks the flag.
     */
    private String installDate;
    private String installDateStr;
    private String installFlag;

    public String getInstallDate() {
        return installDate;
    }

    public String getInstallDateStr() {
        return installDateStr;
    }

    public String getInstallFlag() {
        return installFlag;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public void setInstallDateStr(String installDateStr) {
        this.installDateStr = installDateStr;
    }

    public void setInstallFlag(String installFlag) {
        this.installFlag = installFlag;
    }
}

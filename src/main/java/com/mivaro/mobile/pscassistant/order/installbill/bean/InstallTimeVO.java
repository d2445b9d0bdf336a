/*
 * Pairs an install date with its times, both as plain Strings.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

public class InstallTimeVO {
    private String installDate;
    /**
     * Unlike InstallationInfoVo, this holds the times as one String rather than a list, and this
     * class never splits it.
     */
    private String installTimeList;

    public String getInstallDate() {
        return installDate;
    }

    public String getInstallTimeList() {
        return installTimeList;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public void setInstallTimeList(String installTimeList) {
        this.installTimeList = installTimeList;
    }
}

/*
 * Pairs one installation date with its list of time strings. InstallBillDetailInfo,
 * InstallTimeBean and OrderItemBean all use this class.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

import java.util.List;

public class InstallationInfoVo {
    private String installationDate;
    /**
     * Stored and returned by reference; may be null or empty, and no check keeps duplicate times
     * out.
     */
    private List<String> installationTimeList;

    public String getInstallationDate() {
        return installationDate;
    }

    public List<String> getInstallationTimeList() {
        return installationTimeList;
    }

    public void setInstallationDate(String installationDate) {
        this.installationDate = installationDate;
    }

    public void setInstallationTimeList(List<String> installationTimeList) {
        this.installationTimeList = installationTimeList;
    }
}

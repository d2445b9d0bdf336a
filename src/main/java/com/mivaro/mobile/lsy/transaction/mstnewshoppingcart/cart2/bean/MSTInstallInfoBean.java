/*
 * One installation option: a date and the time slots offered on that date, all kept as plain
 * strings as received. The time list is stored and returned by reference and may be null.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import java.util.List;

public class MSTInstallInfoBean {
    private String installationDate;//安装日期
    private List<String> installationTimeList;//安装时间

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

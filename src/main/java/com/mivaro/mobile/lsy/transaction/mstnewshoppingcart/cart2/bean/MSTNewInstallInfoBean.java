/*
 * Pairs one installation date with the list of time slots offered on that day, both kept as text.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import java.util.List;

public class MSTNewInstallInfoBean {


    private String installationDate; //安装日期
    private List<String> installationTimeList;//安装时间返回的是一个时间段的list

    public String getInstallationDate() {
        return installationDate;
    }

    public List<String> getInstallationTimeList() {
        return installationTimeList;
    }

    public void setInstallationDate(String installationDate) {
        this.installationDate = installationDate;
    }

    /**
     * Keeps the given list reference, so later changes the caller makes to that list show through
     * getInstallationTimeList.
     */
    public void setInstallationTimeList(List<String> installationTimeList) {
        this.installationTimeList = installationTimeList;
    }
}

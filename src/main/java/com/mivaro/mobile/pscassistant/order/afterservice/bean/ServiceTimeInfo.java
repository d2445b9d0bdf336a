/*
 * Groups one serviceDate with the list of time strings for it and an installFlag string.
 * getServiceTimeList returns the stored list itself, so edits made through it change this object.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import java.util.List;

public class ServiceTimeInfo {

    private String installFlag;
    private String serviceDate;
    private List<String> serviceTimeList;

    public String getInstallFlag() {
        return installFlag;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public List<String> getServiceTimeList() {
        return serviceTimeList;
    }

    public void setInstallFlag(String installFlag) {
        this.installFlag = installFlag;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setServiceTimeList(List<String> serviceTimeList) {
        this.serviceTimeList = serviceTimeList;
    }
}

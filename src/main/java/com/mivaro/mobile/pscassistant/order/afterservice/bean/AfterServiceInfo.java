/*
 * Holds one after-service record as a plain mutable object: service identifiers, people and phone
 * numbers, address, dates, status text, action flags and an ordered list of
 * AfterServiceProgressInfo entries. AfterServiceDetailBean carries it as its data field. Every
 * scalar is a String, with no parsing or validation, so dates, times and flags stay in whatever
 * text form was assigned.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import java.util.List;

/**
 * 功   能: 售后详情返回结果
 */
public class AfterServiceInfo {
    /**
     * Like modifyBtn, this is a string rather than a boolean, and this class never interprets it.
     */
    private String cancelBtn;

    /**
     * Held as text; nothing here parses it, so comparing or sorting by time is left to callers.
     */
    private String createTime;

    private String jobPersonName;

    private String jobPersonPhone;

    private String jobSit;

    private String modifyBtn;

    private String orderItemCode;

    private String receiver;

    private String receiverPhone;

    private String remark;

    private String serviceAddress;

    private String serviceCode;

    private String serviceDate;

    private String serviceDescription;

    private String serviceMethod;

    /**
     * Entries keep the order in which they were placed in the list. The getter returns this same
     * reference and the setter keeps the caller's list, so edits through either side change this
     * record.
     */
    private List<AfterServiceProgressInfo> serviceProgressList;

    private String serviceRemark;

    /**
     * Stored separately from serviceStatusDesc. The class does not link the two, so updating one
     * leaves the other unchanged.
     */
    private String serviceStatus;

    private String serviceStatusDesc;

    private String serviceTime;

    public String getCancelBtn() {
        return cancelBtn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getJobPersonName() {
        return jobPersonName;
    }

    public String getJobPersonPhone() {
        return jobPersonPhone;
    }

    public String getJobSit() {
        return jobSit;
    }

    public String getModifyBtn() {
        return modifyBtn;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public String getServiceMethod() {
        return serviceMethod;
    }

    /**
     * Returns the stored list itself, which may be null if never set.
     */
    public List<AfterServiceProgressInfo> getServiceProgressList() {
        return serviceProgressList;
    }

    public String getServiceRemark() {
        return serviceRemark;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceStatusDesc() {
        return serviceStatusDesc;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setCancelBtn(String cancelBtn) {
        this.cancelBtn = cancelBtn;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setJobPersonName(String jobPersonName) {
        this.jobPersonName = jobPersonName;
    }

    public void setJobPersonPhone(String jobPersonPhone) {
        this.jobPersonPhone = jobPersonPhone;
    }

    public void setJobSit(String jobSit) {
        this.jobSit = jobSit;
    }

    public void setModifyBtn(String modifyBtn) {
        this.modifyBtn = modifyBtn;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public void setServiceMethod(String serviceMethod) {
        this.serviceMethod = serviceMethod;
    }

    /**
     * Stores the given list without copying it.
     */
    public void setServiceProgressList(List<AfterServiceProgressInfo> serviceProgressList) {
        this.serviceProgressList = serviceProgressList;
    }

    public void setServiceRemark(String serviceRemark) {
        this.serviceRemark = serviceRemark;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setServiceStatusDesc(String serviceStatusDesc) {
        this.serviceStatusDesc = serviceStatusDesc;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}

/*
 * Holds one after-service record: its codes, status, customer contact, appointment and worker
 * details, and a list of AfterServiceProgressInfo steps. Every field is private and reached only
 * through a matching getter and setter that store or return it with no checks or conversion. Each
 * field therefore starts as null and stays null until it is set. Status, buttons, dates and times
 * are all kept as text, so parsing and comparing them is left to the caller.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import java.util.List;

public class AfterServiceInfo {

    private String serviceCode;
    private String orderItemCode;
    private String createTime;
    /**
     * serviceStatusDesc sits beside serviceStatus as its own text. The two are set independently,
     * and nothing here keeps them in step.
     */
    private String serviceStatusDesc;
    private String serviceStatus;
    /**
     * cancelBtn and modifyBtn are strings rather than booleans, so code that decides whether to
     * show an action must compare their text. A null value here only means the field was never
     * set.
     */
    private String cancelBtn;
    private String modifyBtn;
    private String serviceRemark;
    private String serviceDescription;
    private String receiver;
    private String receiverPhone;
    private String serviceAddress;
    private String serviceMethod;
    /**
     * The appointment is split into serviceDate and serviceTime as two separate strings. Nothing
     * here joins or validates them, so a caller that needs a single moment must combine both
     * itself.
     */
    private String serviceDate;
    private String serviceTime;
    private String jobPersonName;
    private String jobPersonPhone;
    private String jobSit;
    /**
     * The progress list is held by reference. setServiceProgressList stores the list it is given
     * and getServiceProgressList returns that same object, so a change made through either is seen
     * by the other. The value is null, not empty, when it has never been set.
     */
    private List<AfterServiceProgressInfo> serviceProgressList;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getServiceStatusDesc() {
        return serviceStatusDesc;
    }

    public void setServiceStatusDesc(String serviceStatusDesc) {
        this.serviceStatusDesc = serviceStatusDesc;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getCancelBtn() {
        return cancelBtn;
    }

    public void setCancelBtn(String cancelBtn) {
        this.cancelBtn = cancelBtn;
    }

    public String getModifyBtn() {
        return modifyBtn;
    }

    public void setModifyBtn(String modifyBtn) {
        this.modifyBtn = modifyBtn;
    }

    public String getServiceRemark() {
        return serviceRemark;
    }

    public void setServiceRemark(String serviceRemark) {
        this.serviceRemark = serviceRemark;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getServiceMethod() {
        return serviceMethod;
    }

    public void setServiceMethod(String serviceMethod) {
        this.serviceMethod = serviceMethod;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getJobPersonName() {
        return jobPersonName;
    }

    public void setJobPersonName(String jobPersonName) {
        this.jobPersonName = jobPersonName;
    }

    public String getJobPersonPhone() {
        return jobPersonPhone;
    }

    public void setJobPersonPhone(String jobPersonPhone) {
        this.jobPersonPhone = jobPersonPhone;
    }

    public String getJobSit() {
        return jobSit;
    }

    public void setJobSit(String jobSit) {
        this.jobSit = jobSit;
    }

    public List<AfterServiceProgressInfo> getServiceProgressList() {
        return serviceProgressList;
    }

    public void setServiceProgressList(List<AfterServiceProgressInfo> serviceProgressList) {
        this.serviceProgressList = serviceProgressList;
    }

}

/*
 * Gathers the details of one install service record: the region as code and name pairs, the
 * receiver and the service address, the job person, the status, an install progress list and a
 * list of install time options. It has no logic; each field is read and written on its own through
 * plain getters and setters. Unset Strings and lists are null, and the one boolean defaults to
 * false. Lists are stored and returned by reference, never copied.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

import java.util.List;

public class InstallBillDetailInfo {
    /**
     * Each region level (province, city, district, town) has a code and a name that are set
     * separately. Nothing checks that a code matches its name.
     */
    private String cityCode;
    private String cityName;
    private String createTime;
    private String districtCode;
    private String districtName;
    private String imageUrl;
    /**
     * The install date and time are single Strings, kept apart from installTimeList, which holds
     * structured date entries.
     */
    private String installDate;
    /**
     * Progress entries in whatever order the list was given; this class does not sort them.
     */
    private List<InstallProgressVO> installProgress;
    private String installTime;
    /**
     * Despite its name, this holds InstallationInfoVo entries, each one a date plus its own list
     * of time strings.
     */
    private List<InstallationInfoVo> installTimeList;
    private String jobPersonName;
    private String jobPersonPhone;
    private String jobSit;
    /**
     * A primitive boolean, so it reads false until setLast is called and can never be null.
     */
    private boolean isLast;
    private String orderItemCode;
    private String provinceCode;
    private String provinceName;
    private String receiver;
    private String receiverPhone;
    /**
     * A single address String, kept apart from the region fields above, so the two can differ.
     */
    private String serviceAddress;
    private String serviceCode;
    private String serviceDescription;
    private String serviceMemo;
    /**
     * The status and its description are separate Strings. Setting one does not update the other.
     */
    private String serviceStatus;
    private String serviceStatusDesc;
    private String serviceType;
    private String townCode;
    private String townName;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInstallDate() {
        return installDate;
    }

    public List<InstallProgressVO> getInstallProgress() {
        return installProgress;
    }

    public String getInstallTime() {
        return installTime;
    }

    public List<InstallationInfoVo> getInstallTimeList() {
        return installTimeList;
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

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public String getServiceMemo() {
        return serviceMemo;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceStatusDesc() {
        return serviceStatusDesc;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    /**
     * By JavaBeans naming, this getter and setLast name the property "last", while the field is
     * named isLast. Code that maps by accessor name sees "last", and code that maps by field name
     * sees "isLast".
     */
    public boolean isLast() {
        return isLast;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public void setInstallProgress(List<InstallProgressVO> installProgress) {
        this.installProgress = installProgress;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setInstallTimeList(List<InstallationInfoVo> installTimeList) {
        this.installTimeList = installTimeList;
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

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public void setServiceMemo(String serviceMemo) {
        this.serviceMemo = serviceMemo;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setServiceStatusDesc(String serviceStatusDesc) {
        this.serviceStatusDesc = serviceStatusDesc;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}

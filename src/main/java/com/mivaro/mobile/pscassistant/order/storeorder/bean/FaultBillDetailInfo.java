/*
 * Carries the detail of one fault repair bill: address parts as paired code and name fields, the
 * product, the service person, repair date and time, status, a list of progress entries and two
 * button flags. Besides plain getters and setters, showCancelBtn and showModifyBtn turn the
 * cancelBtn and modifyBtn text into booleans, so a screen can decide which actions to offer
 * without comparing strings itself. isLast is a separate boolean that starts false and changes
 * only through setLast.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import android.text.TextUtils;

import com.mivaro.mobile.pscassistant.order.installbill.bean.InstallProgressVO;

import java.util.List;

/**
 * @description 故障报修单详情
 */
public class FaultBillDetailInfo {



    /**
     * Primitive boolean, so it starts false; its getter is isLast() and its setter is setLast(),
     * and it has no link to any of the String fields below.
     */
    private boolean isLast;

    /**
     * 下单时间
     */
    private String buyTime;
    /**
     * 取消按钮
     */
    private String cancelBtn;
    /**
     * 市编码
     */
    private String cityCode;
    /**
     * 市
     */
    private String cityName;
    /**
     * 提交时间
     */
    private String createTime;
    /**
     * 区县编码
     */
    private String districtCode;
    /**
     * 区县
     */
    private String districtName;
    /**
     * 商品名
     */
    private String goodsName;
    /**
     * 图片url
     */
    private String imageUrl;
    /**
     * 服务人员姓名
     */
    private String jobPersonName;
    /**
     * 服务人员电话
     */
    private String jobPersonPhone;
    /**
     * Has no description attached and is only read and written through getJobSit and setJobSit;
     * nothing else in this class uses it.
     */
    private String jobSit;
    /**
     * 修改按钮
     */
    private String modifyBtn;
    /**
     * 订单行编号
     */
    private String orderItemCode;
    /**
     * 省编码
     */
    private String provinceCode;
    /**
     * 省
     */
    private String provinceName;
    /**
     * 收件人姓名
     */
    private String receiver;
    /**
     * 收件人电话
     */
    private String receiverPhone;
    /**
     * 维修日期
     */
    private String repairDate;
    /**
     * 进展信息
     */
    private List<InstallProgressVO> repairProgressList;
    /**
     * 维修时间
     */
    private String repairTime;
    /**
     * 服务详细地址
     */
    private String serviceAddress;
    /**
     * 编号
     */
    private String serviceCode;
    /**
     * 维修描述
     */
    private String serviceDescription;
    /**
     * 服务备注
     */
    private String serviceMemo;
    /**
     * 服务方式
     */
    private String serviceMethod;
    /**
     * 服务单号
     */
    private String serviceNum;
    /**
     * 维修备注
     */
    private String serviceRemark;
    /**
     * 服务单状态
     */
    private String serviceStatus;
    /**
     * 服务单状态描述
     */
    private String serviceStatusDesc;
    /**
     * 类型
     */
    private String serviceType;
    /**
     * 乡镇编码
     */
    private String townCode;
    /**
     * 乡镇
     */
    private String townName;

    public String getBuyTime() {
        return buyTime;
    }

    public String getCancelBtn() {
        return cancelBtn;
    }

    /**
     * The city code and name, like the province, district and town pairs, are set separately, so
     * nothing here checks that they describe the same place.
     */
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

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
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

    public String getRepairDate() {
        return repairDate;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes are seen by any
     * later reader of this object; it is null until setRepairProgressList runs.
     */
    public List<InstallProgressVO> getRepairProgressList() {
        return repairProgressList;
    }

    public String getRepairTime() {
        return repairTime;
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

    public String getServiceMethod() {
        return serviceMethod;
    }

    public String getServiceNum() {
        return serviceNum;
    }

    public String getServiceRemark() {
        return serviceRemark;
    }

    /**
     * serviceStatus and serviceStatusDesc are independent fields, and no method keeps the
     * description matched to the status.
     */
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
     * Because the boolean field is named isLast, the accessor pair is isLast and setLast, so code
     * looking for getIsLast or setIsLast will not find them.
     */
    public boolean isLast() {
        return isLast;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setCancelBtn(String cancelBtn) {
        this.cancelBtn = cancelBtn;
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

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    /**
     * Writes the parameter straight into isLast; a later call simply overwrites it, so the flag
     * can go back to false.
     */
    public void setLast(boolean last) {
        isLast = last;
    }

    public void setModifyBtn(String modifyBtn) {
        this.modifyBtn = modifyBtn;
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

    public void setRepairDate(String repairDate) {
        this.repairDate = repairDate;
    }

    /**
     * Stores the caller's list reference directly, so later edits to that list by the caller show
     * through getRepairProgressList.
     */
    public void setRepairProgressList(List<InstallProgressVO> repairProgressList) {
        this.repairProgressList = repairProgressList;
    }

    public void setRepairTime(String repairTime) {
        this.repairTime = repairTime;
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

    public void setServiceMethod(String serviceMethod) {
        this.serviceMethod = serviceMethod;
    }

    public void setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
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

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }


    /**
     * True only when cancelBtn is exactly "1": null and empty fail the TextUtils.isEmpty test,
     * while "0", "true" or " 1" with a leading space fail the equals check, so any other value
     * hides the cancel action.
     */
    public boolean showCancelBtn() {
        return !TextUtils.isEmpty(getCancelBtn()) && "1".equals(getCancelBtn());
    }

    /**
     * Same rule as showCancelBtn applied to modifyBtn: "1" gives true, while null, "", "0" or "01"
     * give false, and the comparison is exact with no trimming.
     */
    public boolean showModifyBtn() {
        return !TextUtils.isEmpty(getModifyBtn()) && "1".equals(getModifyBtn());
    }



}

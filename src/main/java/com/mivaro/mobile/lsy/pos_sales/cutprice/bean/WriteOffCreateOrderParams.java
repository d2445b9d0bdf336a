/*
 * Holds the request values for creating a write-off order as a plain mutable bean of 27 String
 * fields. Each field has a getter that returns it and a setter that stores the argument as given.
 * Nothing here validates, trims or fills defaults, so a field marked required in its comment is
 * required only by agreement, and any field never set stays null. Code-like values such as service
 * level, delivery slot and install flags are kept as text, so a caller passes "1", not 1, and an
 * unknown code is kept unchanged.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

/**
 * 参数model
 */
public class WriteOffCreateOrderParams {

    /**
     * Both storeCode and startUser also appear, with the same names and String type, in
     * WriteOffDetailResp.WriteOffDetail and WriteOffModifyInstallTimeParams, so a value read from
     * one can be set on the others with no conversion.
     */
    private String storeCode; //门店编码
    private String startUser; //操作人用户ID

    /**
     * The same billId field exists in WriteOffDetailResp.WriteOffDetail and
     * WriteOffModifyInstallTimeParams, so one bill number can be carried through all three beans.
     */
    private String billId;   //  String   是    单号
    private String receiverPhone;// String   是    收货人电话
    private String receiverName;//    String   是    收货人姓名
    private String tzone;//    String   是    商户城市
    private String remark;//    String   是    备注
    /**
     * The code is plain text, and nothing here ties it to installFlag or needInstallFlag. Any
     * agreement between a chosen install service level and those flags is left to the caller.
     */
    private String serviceFlag;//    String   是    服务水平，1，标准配送（次日达） 10，日日顺安装，3，安装
    private String custPhone;//    String   是    客户联系方式，如无，传默认值（地址城市接口调用者）
    private String deliveryTime;//    String   是    配送时段，1:09:00-13:00，2:13:00-17:00，3:17:00-21:00 0:全天
    /**
     * The bean does not check the pairing noted here. With deliveryTime "0" and deliveryDate null
     * or blank, the object still holds both as set. The date string is never parsed, so a date in
     * another format is stored unchanged.
     */
    private String deliveryDate;//    String   是    配送日期，yyyy-MM-dd,配送时段为0时，需要输入明确的时间
    /**
     * installFlag and needInstallFlag below are separate fields with separate code lists. For
     * example, "1" means delivery only here but means install in needInstallFlag, so setting one
     * does not imply the other.
     */
    private String installFlag;//    String   是    0：表示可配送可送货，1：表示仅配送，2：表示仅送货（目前送货无法录单，暂时不用管）

    /**
     * Each address level is held as a code and a name in two independent fields. The setters never
     * look one up from the other, so changing a code without its name leaves a mismatched pair.
     */
    private String detailAddress;//    String   是    详细地址
    private String townCode;//    String   是    乡CODE
    private String townName;//    String   是    乡Name
    private String districtCode;//    String   是    区县CODE
    private String districtName;//    String   是    区县名字
    private String cityCode;//    String   是    城市CODE
    private String cityName;//    String   是    城市名字
    private String provinceCode;//    String   是    省份CODE
    private String provinceName;//    String   是    省份名字

    private String sourceSysCode;//    String   是    来源系统标识，C(Cappccino)
    private String salesmanName;//    String   是    业务员名称
    private String needInstallFlag;//    String   是    有无安装 1 有安装 0 无安装 2 售后工单转配
    /**
     * The three install fields have no stated format and are not checked against needInstallFlag.
     * When that flag is "0" they can still hold values.
     */
    private String installDate;// 安装日期
    private String installMobile;// 安装手机号
    private String installTime;// 安装时段

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Setters assign the reference directly and return void, so they cannot be chained; each field
     * is set with its own statement.
     */
    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStartUser() {
        return startUser;
    }

    public void setStartUser(String startUser) {
        this.startUser = startUser;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getTzone() {
        return tzone;
    }

    public void setTzone(String tzone) {
        this.tzone = tzone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getServiceFlag() {
        return serviceFlag;
    }

    public void setServiceFlag(String serviceFlag) {
        this.serviceFlag = serviceFlag;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getInstallFlag() {
        return installFlag;
    }

    public void setInstallFlag(String installFlag) {
        this.installFlag = installFlag;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getSourceSysCode() {
        return sourceSysCode;
    }

    public void setSourceSysCode(String sourceSysCode) {
        this.sourceSysCode = sourceSysCode;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getNeedInstallFlag() {
        return needInstallFlag;
    }

    public void setNeedInstallFlag(String needInstallFlag) {
        this.needInstallFlag = needInstallFlag;
    }

    public String getInstallDate() {
        return installDate;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public String getInstallMobile() {
        return installMobile;
    }

    public void setInstallMobile(String installMobile) {
        this.installMobile = installMobile;
    }

    public String getInstallTime() {
        return installTime;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }
}

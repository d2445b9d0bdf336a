/*
 * Gathers the values for a write-off sheet cart call: bill, merchant, store and staff identifiers,
 * the customer phone, a receiver name and phone, a receiver address split into province, city,
 * district and town as code-and-name pairs plus a detail line, and a LogisticsInfo block. Every
 * field stays null until its setter runs, and no setter checks or derives anything, so the caller
 * must set each field it needs.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

/**
 * Holds only flat String fields and one LogisticsInfo reference, with no constructor logic, so a
 * new instance starts with every field null.
 */
public class WriteOffSheetCartParams {
    // 单据ID
    private String billId;
    // 收货地址-市编码
    private String cityCode;
    // 收货地址-市名称
    private String cityName;
    // 客户手机号码
    private String custPhone;
    //  收货地址-收货详细地址
    private String detailAddress;
    // 收货地址-区编码
    private String districtCode;
    // 收货地址-区名称
    private String districtName;
    /**
     * The same nested LogisticsInfo type that VerificationSheetVO holds, so a block read from a
     * schedule reply's sheet detail can be set here unchanged; it is kept by reference.
     */
    private WriteOffSheetCartResp.LogisticsInfo logisticsInfo;
    // 商户编码
    private String merchantCode;
    // 收货地址-省编码
    private String provinceCode;
    // 收货地址-省名称
    private String provinceName;
    // 收货地址-联系人姓名
    private String receiverName;
    // 收货地址-联系人手机号码
    private String receiverPhone;
    // 工号
    private String startUser;
    // 门店编码
    private String storeCode;
    // 收货地址-街道编码
    private String townCode;
    // 收货地址-街道名称
    private String townName;

    /**
     * Returns the stored bill id, which is null until setBillId is called.
     */
    public String getBillId() {
        return billId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public WriteOffSheetCartResp.LogisticsInfo getLogisticsInfo() {
        return logisticsInfo;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getStartUser() {
        return startUser;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * Keeps the given LogisticsInfo by reference, so later changes to that object are visible
     * through getLogisticsInfo.
     */
    public void setLogisticsInfo(WriteOffSheetCartResp.LogisticsInfo logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    /**
     * Setting a code does not look up or update its name; both halves of each address level must
     * be set separately, or they can disagree.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setStartUser(String startUser) {
        this.startUser = startUser;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}

/*
 * Holds the parameters for changing the delivery slot, and optionally the receiver and address, of
 * an existing bill identified by billId. It is a plain bean of String fields whose getters and
 * setters store and return values unchanged, and nothing here enforces which fields are required.
 * Fields left unset stay null. Its address and receiver fields match those of
 * WriteOffCreateOrderParams by name and type.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

/**
 * 修改配送时段
 */
public class WriteOffModifyInstallTimeParams {

    /**
     * This is the only field that names the bill being changed; with it null, nothing in this bean
     * points to a bill.
     */
    private String billId;//           String   是    单号
    private String receiverName;//     String   否    收货人姓名
    private String receiverPhone;//    String   否    收货人电话，若不传则不改
    /**
     * The address comes as a code and name pair per level. The bean never fills one half from the
     * other, so a caller changing the address sets both halves of each level it sends.
     */
    private String provinceCode;//     String   否    省CODE，用于更换收货地址
    private String provinceName;//    String   否    省名称，用于更换收货地址
    private String cityCode;//         String   否    市CODE，用于更换收货地址
    private String cityName;//    String   否    市名称，用于更换收货地址
    private String districtCode;//     String   否    区县CODE，用于更换收货地址
    private String districtName;//    String   否    区县名称，用于更换收货地址
    private String townCode;//     String   否    乡镇CODE，用于更换收货地址
    private String townName;//    String   否    乡镇名称，用于更换收货地址
    private String detailAddress;//    String   否    详细地址，用于更换收货地址
    private String custPhone;//        String   是    客户联系电话，传默认值（固定值）
    /**
     * The slot and date are plain text; the bean checks neither the slot code nor whether
     * deliveryDate fits it.
     */
    private String deliveryTime;//     String   是    配送时段，1: 09:00-13: 00，2: 13: 00 - 17: 00，3: 17: 00 - 21: 00
    private String deliveryDate;//     String   是    配送日期，若为配送时段为0，则自己拼配个yyyy - MM - dd 的今天
    private String storeCode;//        String   是    门店编码
    /**
     * Same name and type as WriteOffDetailResp.WriteOffDetail's merchantCode, so that value can be
     * copied across unchanged.
     */
    private String merchantCode;//     String   是    门店商户编码（用来判断来源系统，通过SOP商品才传）
    private String startUser;//        String   是    操作人用户ID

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

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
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

    /**
     * Setters are plain assignments returning void; calling one twice keeps only the last value,
     * and passing null clears the field.
     */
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

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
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

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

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

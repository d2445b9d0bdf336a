/*
 * Carries a guest's store, contact and receiver details, a full province-to-town address, and
 * three text flags that steer ordering. The flags say whether the phone has a verified account,
 * whether an account must be registered, and how goods are received. The address and contact
 * setters return this so a caller can fill the bean in one chain, while the flag setters return
 * void. isForceRegister and isMobileVerify turn the "1"/"0" text flags into booleans, so reading
 * through them avoids repeating the string comparison.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import android.text.TextUtils;

public class MSTNewGuestBean {

    private String storeCode; //门店编码
    private String custPhone; //客户手机号码
    private String custName; //客户姓名
    private String receiverPhone; //收货人电话

    private String provinceCode; //省编码
    private String provinceName; //省名称

    private String cityCode; //市编码
    private String cityName; //市名称

    private String districtCode; //区编码
    private String districtName; //区名称

    private String townCode; //镇编码
    private String townName; //镇名称
    private String detailAddress; //客户商家地址

    private String snCustNum; //客户号
    private String mobileVerifyState;//该手机号是否存在已验证的账号（0:没有；1:有）

    /**
     * Read only through isForceRegister, which treats exactly "1" as true; any other text,
     * including null, counts as a normal order without registration.
     */
    private String forceRegisterFlag;// 没有账号的处理，0-正常下单，不需要注册账号，1-需要强制注册账号
    /**
     * No helper here interprets this value, so its "0"/"1" text reaches readers unchanged, and
     * null matches neither choice.
     */
    private String receivingMethod;//收货方式 0-配送上门；1-门店自提
    private String showReceivingMethod;//是否展示收货方式 0-展示配送上门和门店自提；1-不展示配送上门和门店自提


    /**
     * Returns this so several address fields can be set in one expression, for example new
     * MSTNewGuestBean().setProvinceCode(p).setCityCode(c).setTownCode(t).
     */
    public MSTNewGuestBean setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public MSTNewGuestBean setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public MSTNewGuestBean setCustName(String custName) {
        this.custName = custName;
        return this;
    }

    public MSTNewGuestBean setCustPhone(String custPhone) {
        this.custPhone = custPhone;
        return this;
    }

    public MSTNewGuestBean setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
        return this;
    }

    public MSTNewGuestBean setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    public MSTNewGuestBean setDistrictName(String districtName) {
        this.districtName = districtName;
        return this;
    }

    public MSTNewGuestBean setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public MSTNewGuestBean setProvinceName(String provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    public MSTNewGuestBean setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
        return this;
    }

    public MSTNewGuestBean setSnCustNum(String snCustNum) {
        this.snCustNum = snCustNum;
        return this;
    }

    public MSTNewGuestBean setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public MSTNewGuestBean setTownCode(String townCode) {
        this.townCode = townCode;
        return this;
    }

    public MSTNewGuestBean setTownName(String townName) {
        this.townName = townName;
        return this;
    }




    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCustName() {
        return custName;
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

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getSnCustNum() {
        return snCustNum;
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
     * Lists each field from storeCode through forceRegisterFlag with its value in single quotes,
     * so an unset field prints as 'null'. receivingMethod and showReceivingMethod do not appear in
     * the output.
     */
    @Override
    public String toString() {
        return "MSTNewGuestBean{" +
                "storeCode='" + storeCode + '\'' +
                ", custPhone='" + custPhone + '\'' +
                ", custName='" + custName + '\'' +
                ", receiverPhone='" + receiverPhone + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", districtName='" + districtName + '\'' +
                ", townCode='" + townCode + '\'' +
                ", townName='" + townName + '\'' +
                ", detailAddress='" + detailAddress + '\'' +
                ", snCustNum='" + snCustNum + '\'' +
                ", mobileVerifyState='" + mobileVerifyState + '\'' +
                ", forceRegisterFlag='" + forceRegisterFlag + '\'' +
                '}';
    }

    public String getForceRegisterFlag() {
        return forceRegisterFlag;
    }

    /**
     * Returns void, unlike the address setters, so it cannot sit inside a setter chain.
     */
    public void setForceRegisterFlag(String forceRegisterFlag) {
        this.forceRegisterFlag = forceRegisterFlag;
    }


    /**
     * TextUtils.equals("1", flag) is true only for the exact text "1". Null, "0", " 1" or "01" all
     * give false, so a missing flag means no forced registration.
     */
    public boolean isForceRegister()
    {//是否强制注册账号
        return TextUtils.equals("1",getForceRegisterFlag());
    }


    public String getMobileVerifyState() {
        return mobileVerifyState;
    }

    public void setMobileVerifyState(String mobileVerifyState) {
        this.mobileVerifyState = mobileVerifyState;
    }

   /**
    * Calling equals on the literal keeps this from throwing when the state is null. It returns
    * true only for "1", so "0", null or any other text reads as no verified account.
    */
   public boolean isMobileVerify(){
        return "1".equals(getMobileVerifyState());
    }

    public String getReceivingMethod() {
        return receivingMethod;
    }

    public void setReceivingMethod(String receivingMethod) {
        this.receivingMethod = receivingMethod;
    }

    public String getShowReceivingMethod() {
        return showReceivingMethod;
    }

    public void setShowReceivingMethod(String showReceivingMethod) {
        this.showReceivingMethod = showReceivingMethod;
    }
}

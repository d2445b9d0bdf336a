/*
 * Holds a shop's address from province down to town, plus a detail line, the merchant customer
 * number, and the store code and name, all as text. It is Serializable so it can be passed where
 * Java serialization is used. No explicit serialVersionUID is declared, so the JVM derives one
 * from the class shape. Adding, removing or retyping a field therefore makes earlier serialized
 * copies fail to load with InvalidClassException.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import java.io.Serializable;

public class MSTShopAddress implements Serializable{


    private String cityCode;    //市
    private String cityName;    //市
    private String districtCode;    //区
    private String districtName;    //区
    /**
     * Town code and name follow the district fields, completing the province-city-district-town
     * chain.
     */
    private String townCode;
    private String townName;

    private String detailAddress; //详细到具体地址
    private String merchantCustNo;   //商家客户号
    /**
     * Province fields are named provCode and provName here, unlike provinceCode and provinceName
     * in the other area beans, so code copying between them has to pair these names by hand.
     */
    private String provCode;    //省
    private String provName;    //省

    private String storeCode;   //门店编码
    private String storeName;   //门店名称

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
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

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getProvName() {
        return provName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}

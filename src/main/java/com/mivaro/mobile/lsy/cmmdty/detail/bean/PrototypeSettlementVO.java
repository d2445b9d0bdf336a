/*
 * Bundles a store code, province, city, district and town codes, an address line, a searchKey and
 * one PrototypeCmmdtyVO into a single object. All values are held as given, with no check that the
 * area codes agree with each other or that cmmdty is non-null.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

public class PrototypeSettlementVO {
    private String storeCode;
    private String provCode;
    private String districtCode;
    private String cityCode;
    private String addrDetail;
    private String townCode;
    private String searchKey;
    private PrototypeCmmdtyVO cmmdty;

    /**
     * Leaves every field null; the setters fill them one by one.
     */
    public PrototypeSettlementVO() {
    }


    /**
     * Arguments run store, province, district, city, address, town, searchKey, cmmdty, so district
     * comes before city. Seven of the arguments are Strings, so swapping districtCode and cityCode
     * still compiles and quietly stores each value in the other field.
     */
    public PrototypeSettlementVO(String storeCode, String provCode, String districtCode,
                                 String cityCode, String addrDetail, String townCode,
                                 String searchKey, PrototypeCmmdtyVO cmmdty) {
        this.storeCode = storeCode;
        this.provCode = provCode;
        this.districtCode = districtCode;
        this.cityCode = cityCode;
        this.addrDetail = addrDetail;
        this.townCode = townCode;
        this.searchKey = searchKey;
        this.cmmdty = cmmdty;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public String getCityCode() {
        return cityCode;
    }

    public PrototypeCmmdtyVO getCmmdty() {
        return cmmdty;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCmmdty(PrototypeCmmdtyVO cmmdty) {
        this.cmmdty = cmmdty;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }
}

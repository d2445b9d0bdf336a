/*
 * Bundles eleven string parameters: a page source and page type, a store code, four region codes
 * from province down to town, a config value, a category code and name, and a trick point. Its
 * setters return void, so values are assigned one statement at a time. Nothing is validated, and
 * fields that are never set stay null.
 */
package com.mivaro.mobile.market.bean;

public class PromotionReqParams {

    private String pageSource;

    //导购门店
    private String storeCode;

    /**
     * The four region codes are independent fields. Nothing here checks that a town lies in the
     * given district or city, or requires the coarser codes to be set first.
     */
    private String provinceCode;

    private String cityCode;

    private String districtCode;


    private String townCode;



    private String configValue;

    private String pageType;

    /**
     * Code and name are stored separately, so setting one does not update the other.
     */
    private String cateGoryCode;

    private String cateGoryName;

    private String trickPoint;

    public String getPageSource() {
        return pageSource;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }
    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getCateGoryCode() {
        return cateGoryCode;
    }

    public void setCateGoryCode(String cateGoryCode) {
        this.cateGoryCode = cateGoryCode;
    }

    public String getCateGoryName() {
        return cateGoryName;
    }

    public void setCateGoryName(String cateGoryName) {
        this.cateGoryName = cateGoryName;
    }

    public String getTrickPoint() {
        return trickPoint;
    }

    public void setTrickPoint(String trickPoint) {
        this.trickPoint = trickPoint;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}

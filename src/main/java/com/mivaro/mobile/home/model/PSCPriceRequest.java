/*
 * Holds the parameters of a price request: province, city, district, town and store codes as
 * strings, plus a list of commodity and wholesaler code pairs. It has only getters and setters;
 * nothing checks that any field is filled, and every field stays null until its setter is called.
 */
package com.mivaro.mobile.home.model;

import java.util.List;

public class PSCPriceRequest {

    /**
     * cityCode : 0371
     * districtCode : 230
     * provinceCode : 20
     * storeCode :
     * townCode : 12862
     */

    private String cityCode;
    private String districtCode;
    private String provinceCode;
    private String storeCode;
    private String townCode;
    /**
     * Null until setPrdRequestList is called; the setter keeps the caller's list reference.
     */
    private List<PrdRequestListBean> prdRequestList;

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public List<PrdRequestListBean> getPrdRequestList() {
        return prdRequestList;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setPrdRequestList(List<PrdRequestListBean> prdRequestList) {
        this.prdRequestList = prdRequestList;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    /**
     * One commodity to price, given as a commodityCode and wholesalerCode pair with the same field
     * names as in PSCPriceModel.DataBean.
     */
    public static class PrdRequestListBean {

        private String commodityCode;
        private String wholesalerCode;

        public String getCommodityCode() {
            return commodityCode;
        }

        public String getWholesalerCode() {
            return wholesalerCode;
        }

        public void setCommodityCode(String commodityCode) {
            this.commodityCode = commodityCode;
        }

        public void setWholesalerCode(String wholesalerCode) {
            this.wholesalerCode = wholesalerCode;
        }
    }
}

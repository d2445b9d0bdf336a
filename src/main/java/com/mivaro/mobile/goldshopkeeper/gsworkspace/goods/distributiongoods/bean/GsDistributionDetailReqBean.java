/*
 * Plain request holder for one goods item in one store and area. The repository hands it to the
 * goods-detail task and to the price-lookup task, and no field here is checked or derived.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean;

public class GsDistributionDetailReqBean {

    /**
     * 商品详细地址
     */
    private String addrDetail;
    /**
     * 渠道代码
     */
    private String channelCode;
    /**
     * 市代码
     */
    private String cityCode;
    /**
     * 商品详细代码
     */

    private String cmmdtyCode;
    /**
     * 区代码
     */
    private String disCode;
    /**
     * 门店编码
     */
    private String storeCode;
    /**
     * 乡镇代码
     */

    private String townCode;

    /**
     * Getters return the field exactly as stored, so a field that was never set comes back as
     * null.
     */
    public String getAddrDetail() {
        return addrDetail;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getDisCode() {
        return disCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTownCode() {
        return townCode;
    }

    /**
     * Setters store the value unchanged, with no trimming, validation or null check, so fill every
     * field the request needs before passing the bean on.
     */
    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setDisCode(String disCode) {
        this.disCode = disCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

}

/*
 * Plain holder of eleven product-sharing fields, with getters and setters and no other logic. It
 * shares its product fields with ShareParamsResult.DataBean.SharedCmmRouBean, spelling the price
 * sellPrice as that bean does. It has no wdOriginalId, webPageUrl or spPromotionUrl, and adds
 * isSupportBySp, spPageUrl and spType. It has no Gson annotations and is not Parcelable, unlike
 * the beans in ShareParamsResult.
 */
package com.mivaro.mobile.pscassistant.order.share.bean;

import java.util.List;

public class SharedCmmdtyRoutineInfoVO {
    private String cmmdtyCode;
    private String cmmdtyName;
    private List<String> cmmdtyPicList;
    private String cmmdtyType;
    private String distributorCode;
    /**
     * Held as a string, not a boolean, so checks on it compare text.
     */
    private String isSupportBySp;
    private String pgPrice;
    private String sellPrice;
    private String spPageUrl;
    private String spQRCode;
    private String spType;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<String> getCmmdtyPicList() {
        return cmmdtyPicList;
    }

    public String getCmmdtyType() {
        return cmmdtyType;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getIsSupportBySp() {
        return isSupportBySp;
    }

    public String getPgPrice() {
        return pgPrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getSpPageUrl() {
        return spPageUrl;
    }

    public String getSpQRCode() {
        return spQRCode;
    }

    public String getSpType() {
        return spType;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setCmmdtyPicList(List<String> cmmdtyPicList) {
        this.cmmdtyPicList = cmmdtyPicList;
    }

    public void setCmmdtyType(String cmmdtyType) {
        this.cmmdtyType = cmmdtyType;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setIsSupportBySp(String isSupportBySp) {
        this.isSupportBySp = isSupportBySp;
    }

    public void setPgPrice(String pgPrice) {
        this.pgPrice = pgPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSpPageUrl(String spPageUrl) {
        this.spPageUrl = spPageUrl;
    }

    public void setSpQRCode(String spQRCode) {
        this.spQRCode = spQRCode;
    }

    public void setSpType(String spType) {
        this.spType = spType;
    }
}

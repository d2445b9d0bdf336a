/*
 * Holds the routine sharing data for one product. It repeats the code, name, type, distributor
 * code, selling price and picture list found in SharedCmmdtyPictureInfoVO, with the price spelled
 * sellPrice here. It adds pgPrice and four sp fields: isSupportBySp, spPageUrl, spQRCode and
 * spType. All values are strings or a string list, and none are checked.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.bean;

import java.util.List;

public class SharedCmmdtyRoutineInfoVO {

    private String cmmdtyCode;
    private String cmmdtyName;
    private String cmmdtyType;
    private String distributorCode;
    private String sellPrice;
    private String pgPrice;
    /**
     * Stored as a String rather than a boolean, so readers must compare its text; this class does
     * not fix the allowed values.
     */
    private String isSupportBySp;
    private String spPageUrl;
    private String spQRCode;
    private String spType;
    private List<String> cmmdtyPicList;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    /**
     * Hands back the list reference itself, so a caller's edits change this object.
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

    /**
     * The getter takes a get prefix because the value is a String, not a boolean.
     */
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

/*
 * Holds the picture-sharing data for one product: codes, name, type, price text and a list of
 * picture strings, all behind plain getters and setters.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.bean;

import java.util.List;

/**
 * 商品共享信息
 */
public class SharedCmmdtyPictureInfoVO {

    private String cmmdtyCode;
    private String distributorCode;
    private String cmmdtyName;
    private String cmmdtyType;
    /**
     * The field, getter and setter all use the spelling sellPrcie, so code and any name-based
     * mapping must use that exact name.
     */
    private String sellPrcie;
    private List<String> cmmdtyPicList;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object; it
     * is null until set.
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

    public String getSellPrcie() {
        return sellPrcie;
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

    public void setSellPrcie(String sellPrcie) {
        this.sellPrcie = sellPrcie;
    }
}

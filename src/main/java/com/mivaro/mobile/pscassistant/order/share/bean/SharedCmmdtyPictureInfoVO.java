/*
 * Holds the same six product fields as ShareParamsResult.DataBean.SharedCmmdPicBean, keeping the
 * sellPrcie spelling, as a plain getter-and-setter object. It has no Gson annotations and no
 * Parcelable support. Each field starts null and changes only through its setter.
 */
package com.mivaro.mobile.pscassistant.order.share.bean;

import java.util.List;

public class SharedCmmdtyPictureInfoVO {
    private String cmmdtyCode;
    private String cmmdtyName;
    private List<String> cmmdtyPicList;
    private String cmmdtyType;
    private String distributorCode;
    private String sellPrcie;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    /**
     * Returns the stored list reference, not a copy, so the caller's changes show through.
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

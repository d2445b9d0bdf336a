/*
 * Describes one timed activity block: activity code, start and end times, a first description, a
 * title, a more-link bean and the PromotionProduct items in it. A PromotionSnatchResult holds a
 * list of these, and PromotionResult uses that page for type_2 and type_3.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion;

import com.mivaro.mobile.psc.cshop.cshop.model.common.UrlMapBean;

import java.io.Serializable;
import java.util.List;

/**
 * Description 电器看点 - 抢购商品数据模型
 **/

public class PromotionSnatch implements Serializable {
    /**
     * activityCode : ACT_PCW01
     * startTime : 20170823173500
     * endTime : 20511224235959
     */

    private String startTime;
    private String activityCode;
    private String firstActDesc;
    private String endTime;
    /**
     * Link to a further listing; it is null until set.
     */
    private UrlMapBean moreUrl;
    private List<PromotionProduct> productList;
    /**
     * toString prints this field, but not firstActDesc or moreUrl.
     */
    private String preferentialDistinct; //标题

    public String getActivityCode() {
        return activityCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFirstActDesc() {
        return firstActDesc;
    }

    public UrlMapBean getMoreUrl() {
        return moreUrl;
    }

    public String getPreferentialDistinct() {
        return preferentialDistinct;
    }

    public List<PromotionProduct> getProductList() {
        return productList;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFirstActDesc(String firstActDesc) {
        this.firstActDesc = firstActDesc;
    }

    public void setMoreUrl(UrlMapBean moreUrl) {
        this.moreUrl = moreUrl;
    }

    public void setPreferentialDistinct(String preferentialDistinct) {
        this.preferentialDistinct = preferentialDistinct;
    }

    public void setProductList(List<PromotionProduct> productList) {
        this.productList = productList;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "PromotionSnatch{" +
                "startTime='" + startTime + '\'' +
                ", activityCode='" + activityCode + '\'' +
                ", endTime='" + endTime + '\'' +
                ", productList=" + productList +
                ", preferentialDistinct='" + preferentialDistinct + '\'' +
                '}';
    }
}

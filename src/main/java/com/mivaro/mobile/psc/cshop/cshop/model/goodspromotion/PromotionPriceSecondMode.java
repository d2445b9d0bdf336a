/*
 * Pairs a label and an activity code with the PromotionProduct items under them, as one entry in
 * PromotionPriceMode's list.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion;

import java.io.Serializable;
import java.util.List;

/**
 * 理单的实体
 */

public class PromotionPriceSecondMode implements Serializable {
    private String activityLabel; // 返回的标签
    private String activityCode; // 返回的标题
    /**
     * Null until setProductList runs, since no empty list is created by default; callers check for
     * null before iterating.
     */
    private List<PromotionProduct> productList;

    public String getActivityCode() {
        return activityCode;
    }

    public String getActivityLabel() {
        return activityLabel;
    }

    public List<PromotionProduct> getProductList() {
        return productList;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActivityLabel(String activityLabel) {
        this.activityLabel = activityLabel;
    }

    public void setProductList(List<PromotionProduct> productList) {
        this.productList = productList;
    }
}

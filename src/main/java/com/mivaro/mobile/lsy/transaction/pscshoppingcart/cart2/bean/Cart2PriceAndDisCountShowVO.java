/*
 * Serializable bundle of the cart's price and discount display data: string amounts for products,
 * freight, discounts and order total, plus an ActivityInfoVO, a Cart2DiscountMessageVO and a list
 * of DisCount entries. Nothing here computes or checks the totals; each getter returns what its
 * setter last stored, so totalOrderAmt is not derived from the other amounts. Because amounts are
 * strings, callers must parse them before any arithmetic.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;
import java.util.List;

public class Cart2PriceAndDisCountShowVO implements Serializable{
    private ActivityInfoVO activityInfoVO;

    private String allDiscountFreight;

    private Cart2DiscountMessageVO cart2DiscountMessageVO;

    /**
     * Each DisCount reports its own selected state from its discountFlag, so calling setSelected
     * on an entry changes the object this list refers to.
     */
    private List<DisCount> discounts;
    
    private String freightDesc;

    private String freightShow;

    private String priceChangeShow;

    private String totalDiscountsAmts;

    /**
     * Kept separately from allDiscountFreight and freightShow; nothing here relates the three
     * values.
     */
    private String totalFreight;

    private String totalOrderAmt;

    private String totalOriginalProductAmt;

    private String totalProductAmt;

    /**
     * May be null; no default instance is created.
     */
    public ActivityInfoVO getActivityInfoVO() {
        return activityInfoVO;
    }

    public String getAllDiscountFreight() {
        return allDiscountFreight;
    }

    public Cart2DiscountMessageVO getCart2DiscountMessageVO() {
        return cart2DiscountMessageVO;
    }

    public List<DisCount> getDiscounts() {
        return discounts;
    }

    public String getFreightDesc() {
        return freightDesc;
    }

    public String getFreightShow() {
        return freightShow;
    }

    public String getPriceChangeShow() {
        return priceChangeShow;
    }

    public String getTotalDiscountsAmts() {
        return totalDiscountsAmts;
    }

    public String getTotalFreight() {
        return totalFreight;
    }

    public String getTotalOrderAmt() {
        return totalOrderAmt;
    }

    public String getTotalOriginalProductAmt() {
        return totalOriginalProductAmt;
    }

    public String getTotalProductAmt() {
        return totalProductAmt;
    }

    public void setActivityInfoVO(ActivityInfoVO activityInfoVO) {
        this.activityInfoVO = activityInfoVO;
    }

    public void setAllDiscountFreight(String allDiscountFreight) {
        this.allDiscountFreight = allDiscountFreight;
    }

    public void setCart2DiscountMessageVO(Cart2DiscountMessageVO cart2DiscountMessageVO) {
        this.cart2DiscountMessageVO = cart2DiscountMessageVO;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getDiscounts.
     */
    public void setDiscounts(List<DisCount> discounts) {
        this.discounts = discounts;
    }

    public void setFreightDesc(String freightDesc) {
        this.freightDesc = freightDesc;
    }

    public void setFreightShow(String freightShow) {
        this.freightShow = freightShow;
    }

    public void setPriceChangeShow(String priceChangeShow) {
        this.priceChangeShow = priceChangeShow;
    }

    public void setTotalDiscountsAmts(String totalDiscountsAmts) {
        this.totalDiscountsAmts = totalDiscountsAmts;
    }

    public void setTotalFreight(String totalFreight) {
        this.totalFreight = totalFreight;
    }

    public void setTotalOrderAmt(String totalOrderAmt) {
        this.totalOrderAmt = totalOrderAmt;
    }

    public void setTotalOriginalProductAmt(String totalOriginalProductAmt) {
        this.totalOriginalProductAmt = totalOriginalProductAmt;
    }

    public void setTotalProductAmt(String totalProductAmt) {
        this.totalProductAmt = totalProductAmt;
    }
}

/*
 * Groups an insurance product's display data, such as name, description, image and detail link,
 * with its list of MSTInsuranceItemBean options; it is a plain mutable holder with no logic of its
 * own.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import java.util.List;

/**
 * 保险
 */
public class MSTInsuranceBean {
    /**
     * Order value stored as a string, so sorting by it as text puts "10" before "9" unless it is
     * parsed first.
     */
    private String spDisplayOrder;
    /**
     * 产品连接
     */
    private String serviceDetailsUrl;

    /**
     * 额外判断是否展示保险内的金额
     */
    private boolean isMoneyShow;

    /**
     * 产品图片
     */
    private String spImgUrl;

    /**
     * 保险描述
     */
    private String spDesc;
    private String spName;
    private List<MSTInsuranceItemBean> spItemList;

    public String getServiceDetailsUrl() {
        return serviceDetailsUrl;
    }

    public String getSpDesc() {
        return spDesc;
    }

    public String getSpDisplayOrder() {
        return spDisplayOrder;
    }

    public String getSpImgUrl() {
        return spImgUrl;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<MSTInsuranceItemBean> getSpItemList() {
        return spItemList;
    }

    public String getSpName() {
        return spName;
    }

    /**
     * Boolean named isMoneyShow, so its accessors are isMoneyShow and setMoneyShow; it starts
     * false.
     */
    public boolean isMoneyShow() {
        return isMoneyShow;
    }

    public void setMoneyShow(boolean moneyShow) {
        isMoneyShow = moneyShow;
    }

    public void setServiceDetailsUrl(String serviceDetailsUrl) {
        this.serviceDetailsUrl = serviceDetailsUrl;
    }

    public void setSpDesc(String spDesc) {
        this.spDesc = spDesc;
    }

    public void setSpDisplayOrder(String spDisplayOrder) {
        this.spDisplayOrder = spDisplayOrder;
    }

    public void setSpImgUrl(String spImgUrl) {
        this.spImgUrl = spImgUrl;
    }

    public void setSpItemList(List<MSTInsuranceItemBean> spItemList) {
        this.spItemList = spItemList;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }
}

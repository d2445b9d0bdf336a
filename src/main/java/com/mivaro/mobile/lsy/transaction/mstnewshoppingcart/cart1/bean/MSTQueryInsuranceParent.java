/*
 * Holds the two lists of an insurance query result, sun package info entries and service goods
 * items, each with a plain getter and setter.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import java.util.List;

public class MSTQueryInsuranceParent {

    /**
     * Both lists stay null until set, and the getters hand back the stored list itself rather than
     * a copy.
     */
    private List<MSTInsuranceBean> sunpackageInfoList;
    private List<MSTInsuranceItemBean> serviceGoodList;

    public List<MSTInsuranceItemBean> getServiceGoodList() {
        return serviceGoodList;
    }

    public List<MSTInsuranceBean> getSunpackageInfoList() {
        return sunpackageInfoList;
    }

    public void setServiceGoodList(List<MSTInsuranceItemBean> serviceGoodList) {
        this.serviceGoodList = serviceGoodList;
    }

    public void setSunpackageInfoList(List<MSTInsuranceBean> sunpackageInfoList) {
        this.sunpackageInfoList = sunpackageInfoList;
    }
}

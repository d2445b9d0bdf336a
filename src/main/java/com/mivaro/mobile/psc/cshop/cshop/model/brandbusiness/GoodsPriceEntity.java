/*
 * Holds one product's price record, identified by pcode and pscode: several price strings, a price
 * type, labels, a status, a price text and a cart-button flag. It is Serializable and keeps every
 * value as given, with no checks or parsing.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.brandbusiness;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so any List or other value stored in its fields must itself be serializable for
 * the record to be serialized.
 */
public class GoodsPriceEntity implements Serializable {

    private String pcode;
    private String pscode;
    private String snPrice;
    private String mpsPrice;
    private String refPrice;
    private String arrivalPrice;
    private String priceType;
    /**
     * Label list; stays null until set.
     */
    private List<String> plabel;
    private String icpsStatus;
    private String priceTxt;
    /**
     * Public String with no accessors, read and written directly, so compare it as text with
     * equals.
     */
    public String cartShowFlag;//1：展示加入购物车按钮 0：不展示加入购物车按钮

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getPscode() {
        return pscode;
    }

    public void setPscode(String pscode) {
        this.pscode = pscode;
    }


    public String getMpsPrice() {
        return mpsPrice;
    }

    public void setMpsPrice(String mpsPrice) {
        this.mpsPrice = mpsPrice;
    }



    public String getArrivalPrice() {
        return arrivalPrice;
    }

    public void setArrivalPrice(String arrivalPrice) {
        this.arrivalPrice = arrivalPrice;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public List<String> getPlabel() {
        return plabel;
    }

    public void setPlabel(List<String> plabel) {
        this.plabel = plabel;
    }

    public String getIcpsStatus() {
        return icpsStatus;
    }

    public void setIcpsStatus(String icpsStatus) {
        this.icpsStatus = icpsStatus;
    }

    public String getSnPrice() {
        return snPrice;
    }

    public void setSnPrice(String snPrice) {
        this.snPrice = snPrice;
    }

    public String getRefPrice() {
        return refPrice;
    }

    public void setRefPrice(String refPrice) {
        this.refPrice = refPrice;
    }


    public String getPriceTxt() {
        return priceTxt;
    }

    public void setPriceTxt(String priceTxt) {
        this.priceTxt = priceTxt;
    }
}

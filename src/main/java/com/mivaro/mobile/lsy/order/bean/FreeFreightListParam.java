/*
 * Holds the query values for a paged list lookup: page and page size, a shop code, a merchant
 * customer number and a search keyword, all kept as text with no checks.
 */
package com.mivaro.mobile.lsy.order.bean;

public class FreeFreightListParam {
    /**
     * An instance built without calling setPage or setNum carries "1" and "10"; nothing here
     * parses or checks them, so any text passed to the setters is kept as is.
     */
    private String page="1";
    private String num="10";
    private String shopCode;
    private String merchantCustNo;
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

}

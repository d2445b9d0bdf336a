/*
 * Carries one product's code with its listing and selling prices as unparsed text, through plain
 * getters and setters with no checks, so null or malformed prices pass through unchanged.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.bean;

public class SetStoreCmmdtyPrice {

    private String productCode;
    private String listingPrice;
    private String sellingPrice;

    public String getListingPrice() {
        return listingPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setListingPrice(String listingPrice) {
        this.listingPrice = listingPrice;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
}

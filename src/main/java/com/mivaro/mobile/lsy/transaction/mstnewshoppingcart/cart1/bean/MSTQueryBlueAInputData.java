/*
 * Holds the amounts shown in a BlueA success prompt, each as an unparsed string: the product
 * amount, the actual discount and the supplier BlueA amount.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

/**
 * 蓝A成功提示
 */

public class MSTQueryBlueAInputData {
    private String limitPrice; //  商品金额	String	—
    private String realFavAmount; //  实际优惠金额	String	—
    /**
     * Text like the other two amounts, and null when the payload omits it.
     */
    private String supplierBlueAAmount;

    public String getLimitPrice() {
        return limitPrice;
    }

    public String getRealFavAmount() {
        return realFavAmount;
    }

    public String getSupplierBlueAAmount() {
        return supplierBlueAAmount;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }

    public void setRealFavAmount(String realFavAmount) {
        this.realFavAmount = realFavAmount;
    }

    public void setSupplierBlueAAmount(String supplierBlueAAmount) {
        this.supplierBlueAAmount = supplierBlueAAmount;
    }
}

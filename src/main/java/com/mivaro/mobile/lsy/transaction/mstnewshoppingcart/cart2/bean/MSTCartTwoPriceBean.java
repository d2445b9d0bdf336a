/*
 * Holds three cart amounts, the discount, pay and total, as Strings exactly as they are set. It
 * does no arithmetic, so nothing here keeps payAmount equal to totalAmount minus disCountAmount or
 * checks that any of the three is numeric.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

public class MSTCartTwoPriceBean {
    private String disCountAmount;
    private String payAmount;
    private String totalAmount;

    public String getDisCountAmount() {
        return disCountAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setDisCountAmount(String disCountAmount) {
        this.disCountAmount = disCountAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}

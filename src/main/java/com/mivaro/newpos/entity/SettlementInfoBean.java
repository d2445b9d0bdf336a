/*
 * Holds settlement figures as strings: total, actual amount, discount, coupons, points, return
 * voucher and transport price, each with a plain getter and setter. No arithmetic links the values
 * here, so whether actual agrees with the other figures depends on whoever fills the object.
 */
package com.mivaro.newpos.entity;

public class SettlementInfoBean {
    private String actual;
    private String coupons;
    private String discount;
    private String points;
    private String returnVoucher;
    private String total;
    private String transportPrice;

    public String getActual() {
        return actual;
    }

    public String getCoupons() {
        return coupons;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPoints() {
        return points;
    }

    public String getReturnVoucher() {
        return returnVoucher;
    }

    public String getTotal() {
        return total;
    }

    public String getTransportPrice() {
        return transportPrice;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setReturnVoucher(String returnVoucher) {
        this.returnVoucher = returnVoucher;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTransportPrice(String transportPrice) {
        this.transportPrice = transportPrice;
    }
}

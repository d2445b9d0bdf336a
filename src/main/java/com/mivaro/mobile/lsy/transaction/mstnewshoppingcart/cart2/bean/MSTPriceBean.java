/*
 * Carries a cart's price summary as text. It holds the selling price, activity discount, applied
 * discount, gross profit and margin, sales total, amount to pay, a cart return code, a coupon
 * type, and the editable discount amount with its ceiling. The bean does no arithmetic and no
 * parsing, so a reader must convert any figure it needs. Nothing here ties payAmount to
 * totalAmount or to the discounts.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

public class MSTPriceBean {
    /**
     * Amounts are strings, so a value like 238.00 keeps its decimal formatting exactly as
     * delivered.
     */
    private String sellingPrice;  //销售价格  18800
    private String activityDisTotalPrice; //活动可优惠的总金额  1200

    private String disCountAmount;  //优惠金额 0
    private String grossProfit;  //毛利 238.00
    /**
     * Kept as text, so a check for the normal state compares against the string "0", not a number.
     */
    private String cartCode;//购物车的返回码  0代表正常

    private String grossProfitMargin;  //毛利率
    private String totalAmount;//销售额

    private String payAmount;     // 实际总金额
    private String couponDiscountType;   // 优惠券类型，当销售类型为 02(高返红包) 时，此字段有值

          /**
           * Ceiling for modifyDisCountAmount. The two are stored independently, and no code in
           * this class keeps the edited amount within this bound.
           */
          private String modifyCartDisCountAmount;//可修改优惠金额上限
    private String modifyDisCountAmount;//可修改优惠金额

    public String getActivityDisTotalPrice() {
        return activityDisTotalPrice;
    }

    public String getCartCode() {
        return cartCode;
    }

    public String getCouponDiscountType() {
        return couponDiscountType;
    }

    public String getDisCountAmount() {
        return disCountAmount;
    }

    public String getGrossProfit() {
        return grossProfit;
    }

    public String getGrossProfitMargin() {
        return grossProfitMargin;
    }

    public String getModifyCartDisCountAmount() {
        return modifyCartDisCountAmount;
    }

    public String getModifyDisCountAmount() {
        return modifyDisCountAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setActivityDisTotalPrice(String activityDisTotalPrice) {
        this.activityDisTotalPrice = activityDisTotalPrice;
    }

    public void setCartCode(String cartCode) {
        this.cartCode = cartCode;
    }

    public void setCouponDiscountType(String couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }

    public void setDisCountAmount(String disCountAmount) {
        this.disCountAmount = disCountAmount;
    }

    public void setGrossProfit(String grossProfit) {
        this.grossProfit = grossProfit;
    }

    public void setGrossProfitMargin(String grossProfitMargin) {
        this.grossProfitMargin = grossProfitMargin;
    }

    public void setModifyCartDisCountAmount(String modifyCartDisCountAmount) {
        this.modifyCartDisCountAmount = modifyCartDisCountAmount;
    }

    public void setModifyDisCountAmount(String modifyDisCountAmount) {
        this.modifyDisCountAmount = modifyDisCountAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}

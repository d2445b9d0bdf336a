/*
 * Plain value holder for one service good: its name, its unit price as text, its commodity code
 * and whether it is chosen.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

public class ServiceGoodVo {

    /**
     * Defaults to false, so a new instance counts as not chosen until setChoiced(true); the string
     * fields stay null until set.
     */
    private boolean isChoiced;
    private String goodsName;
    private String unitPrice;
    private String snCmmdtyCode;

    public String getGoodsName() {
        return goodsName;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public boolean isChoiced() {
        return isChoiced;
    }

    public void setChoiced(boolean choiced) {
        isChoiced = choiced;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}

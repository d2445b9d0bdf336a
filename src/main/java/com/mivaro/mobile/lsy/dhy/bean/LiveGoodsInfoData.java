/*
 * Holds the goods state of a live session: a cart count as a String, the good being explained, and
 * a list of recent goods.
 */
package com.mivaro.mobile.lsy.dhy.bean;

import java.util.List;

public class LiveGoodsInfoData {
    private String cartNum;
    private ExplainingGoodInfo explainGoodInfo;
    /**
     * The list has the same element type that NewestTwoGoodsAdapter pages through. Its length is
     * not limited here.
     */
    private List<NewestGood> lastTwoGoods;

    public String getCartNum() {
        return cartNum;
    }

    public ExplainingGoodInfo getExplainGoodInfo() {
        return explainGoodInfo;
    }

    public List<NewestGood> getLastTwoGoods() {
        return lastTwoGoods;
    }

    public void setCartNum(String cartNum) {
        this.cartNum = cartNum;
    }

    public void setExplainGoodInfo(ExplainingGoodInfo explainGoodInfo) {
        this.explainGoodInfo = explainGoodInfo;
    }

    public void setLastTwoGoods(List<NewestGood> lastTwoGoods) {
        this.lastTwoGoods = lastTwoGoods;
    }
}

package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.event;

/**
* Tells the promoter goods lists of one goods type to reload.
*/
public class TuoKeGoodsListRefreshEvent {
    private String goodsType;

    public TuoKeGoodsListRefreshEvent(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsType() {
        return goodsType;
    }
}

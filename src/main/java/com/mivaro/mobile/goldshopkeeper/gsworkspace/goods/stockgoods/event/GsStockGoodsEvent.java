/*
 * Event object that records which stock-goods operation succeeded, as one of the integer TYPE_
 * codes, plus an optional freight string; the type is set at construction and can be replaced
 * through setType.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 改码、调价等操作成功之后的事件
 */

public class GsStockGoodsEvent extends SuningEvent {
    public static int TYPE_UPDATE_CODE=1;
    public static final int TYPE_UPDATE_PRICE=2;
    public static int TYPE_UPDATE_STATUS=3;
    public static int TYPE_CHANGE_SAMPLE=4;
    public static int TYPE_OUT_IVENTORY=5;
    public static int TYPE_PRICE_DETAIL_FREIGHT=6;
    private int type;
    /**
     * Freight text carried with the event; the constructor leaves it null until setRealFreight is
     * called.
     */
    private String realFreight;

    public GsStockGoodsEvent (int type){
        this.type = type;
    }

    public String getRealFreight() {
        return realFreight;
    }

    public void setRealFreight(String realFreight) {
        this.realFreight = realFreight;
    }

    public int getType() {
        return type;
    }

    public void setType(int type){
        this.type = type;
    }
}

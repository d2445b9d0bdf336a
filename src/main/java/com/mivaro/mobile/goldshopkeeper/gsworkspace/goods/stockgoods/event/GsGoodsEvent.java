/*
 * Carries one stock-goods list item with an integer type, where the constants 1, 2 and 3 tag it as
 * a code, price or status update; the constructor sets only the type.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.service.ebuy.service.base.SuningEvent;

public class GsGoodsEvent extends SuningEvent {
    public static int TYPE_UPDATE_CODE = 1;
    public static int TYPE_UPDATE_PRICE = 2;
    public static int TYPE_UPDATE_STATUS = 3;

    private int type;

    /**
     * Stays null until setItem is called.
     */
    private GsStockGoodsListResp.DataBean.DataListBean item;

    public GsStockGoodsListResp.DataBean.DataListBean getItem() {
        return item;
    }

    public void setItem(GsStockGoodsListResp.DataBean.DataListBean item) {
        this.item = item;
    }

    public GsGoodsEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

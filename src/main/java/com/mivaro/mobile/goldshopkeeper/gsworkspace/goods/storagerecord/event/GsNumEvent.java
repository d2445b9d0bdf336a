/*
 * Event carrying a list position and a quantity for that row. Both values stay changeable through
 * setters after the event is built.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 采购单 退货数量
 */

public class GsNumEvent extends SuningEvent {
    private int index;
    /**
     * The quantity is kept as text; nothing here checks that it is a number.
     */
    private String num;

    public GsNumEvent(int index, String num) {
        this.index = index;
        this.num = num;
    }

    public int getIndex() {
        return index;
    }

    public String getNum() {
        return num;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNum(String num) {
        this.num = num;
    }
}

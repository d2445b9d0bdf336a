/*
 * Event that carries a single goods item to listeners. The item stays null until
 * setGsSuperGoodsBean is called.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.event;

import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBean;
import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 *
 * 上架动作
 */

public class GSShelfEvent extends SuningEvent{

    private GSSuperGoodsBean gsSuperGoodsBean;

    public GSSuperGoodsBean getGsSuperGoodsBean() {
        return gsSuperGoodsBean;
    }

    public void setGsSuperGoodsBean(GSSuperGoodsBean gsSuperGoodsBean) {
        this.gsSuperGoodsBean = gsSuperGoodsBean;
    }
}

/*
 * Request parameters for showSettleCart, adding a cart2No and an operation terminal to the shared
 * cart fields of OnLineShopCarBaseReq. getHost returns Configs.YMG_URL, getAction returns the
 * showSettleCart path and isJson returns true.
 */
package com.mivaro.newpos.processor.online;

import com.mivaro.newpos.config.Configs;

/**
 * 查询结算购物车信息
 * 方法名  : showSettleCart
 */
public class OnLineShowSettleCarReq extends OnLineShopCarBaseReq {

    private String cart2No;
    /**
     * A free-form string with no validation in this class; it is null unless set.
     */
    private String operationTerminal; // 操作终端


    public String getCart2No() {
        return cart2No;
    }

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    public String getOperationTerminal() {
        return operationTerminal;
    }

    public void setCart2No(String cart2No) {
        this.cart2No = cart2No;
    }

    public void setOperationTerminal(String operationTerminal) {
        this.operationTerminal = operationTerminal;
    }

    @Override
    public String getAction() {
        return "nsfcsf-web/onlineSettleCartRsfService/showSettleCart";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}

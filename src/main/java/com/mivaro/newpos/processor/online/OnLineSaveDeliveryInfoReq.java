/*
 * Request parameters for saveDeliveryInfo. Because it extends OnLineShopCarBaseReq, the card,
 * cashier, customer, store and source fields travel with the commodity list and display address
 * set here. getHost returns Configs.YMG_URL, getAction returns the saveDeliveryInfo path and
 * isJson returns true.
 */
package com.mivaro.newpos.processor.online;

import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.online.settleCartVo.InputCommodity;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayAddr;

import java.util.List;

/**
 * 保存配送信息
 * 方法名  : saveDeliveryInfo
 */
public class OnLineSaveDeliveryInfoReq extends OnLineShopCarBaseReq {

    /**
     * The coupon, invoice, show and submit requests in this package use the same cart2No field
     * name, so one value can be set on each of them.
     */
    private String cart2No;
    private List<InputCommodity> inputCommodityList;
    private SettleCartDisplayAddr settleCartDisplayAddr;

    public String getCart2No() {
        return cart2No;
    }

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    public List<InputCommodity> getInputCommodityList() {
        return inputCommodityList;
    }

    public SettleCartDisplayAddr getSettleCartDisplayAddr() {
        return settleCartDisplayAddr;
    }

    public void setCart2No(String cart2No) {
        this.cart2No = cart2No;
    }

    public void setInputCommodityList(List<InputCommodity> inputCommodityList) {
        this.inputCommodityList = inputCommodityList;
    }

    public void setSettleCartDisplayAddr(SettleCartDisplayAddr settleCartDisplayAddr) {
        this.settleCartDisplayAddr = settleCartDisplayAddr;
    }

    @Override
    public String getAction() {
        return "nsfcsf-web/onlineSettleCartRsfService/saveDeliveryInfo";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}

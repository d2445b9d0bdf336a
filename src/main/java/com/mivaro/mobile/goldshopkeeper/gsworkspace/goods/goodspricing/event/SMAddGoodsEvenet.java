/*
 * Event that carries the identifiers of one goods item plus an exchange flag. It can be built
 * either with every field or with the flag alone. Every field also has a setter, so a sender can
 * complete the event before posting it, and a receiver reads the codes, the commodity type and the
 * flag through the getters.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class SMAddGoodsEvenet extends SuningEvent {
    private String cmmdtyId;
    private String distributorCode;
    private String snCmmdtyCode;
    private String goodsCode;
    private String cmmdtyType;
    /**
     * The boolean is named with an is prefix, so its accessors are isExchange and setExchange,
     * following the bean convention that drops the prefix.
     */
    private boolean isExchange;


    public String getCmmdtyId() {
        return cmmdtyId;
    }

    public void setCmmdtyId(String cmmdtyId) {
        this.cmmdtyId = cmmdtyId;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }


    public String getCmmdtyType() {
        return cmmdtyType;
    }

    public void setCmmdtyType(String cmmdtyType) {
        this.cmmdtyType = cmmdtyType;
    }

    public boolean isExchange() {
        return isExchange;
    }

    public void setExchange(boolean exchange) {
        isExchange = exchange;
    }

    /**
     * Sets all six fields in declaration order. The five String arguments share one type, so
     * swapping two of them still compiles.
     */
    public SMAddGoodsEvenet(String cmmdtyId, String distributorCode, String snCmmdtyCode, String goodsCode, String cmmdtyType, boolean isExchange) {
        super();
        this.cmmdtyId = cmmdtyId;
        this.distributorCode = distributorCode;
        this.snCmmdtyCode = snCmmdtyCode;
        this.goodsCode = goodsCode;
        this.cmmdtyType = cmmdtyType;
        this.isExchange = isExchange;
    }

    /**
     * Leaves all five strings null; a caller that needs the codes must set them afterwards through
     * the setters.
     */
    public SMAddGoodsEvenet(boolean isExchange) {
        this.isExchange = isExchange;
    }

}

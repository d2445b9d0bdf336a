/*
 * Event carrying the identifiers of a goods item to add, with a flag marking whether the add is an
 * exchange of an existing item. The six-argument constructor fills every carried code at once. The
 * boolean-only constructor leaves every string field null, so a caller using it must call the
 * setters before any receiver reads the getters.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class SMRAddGoodsEvenet extends SuningEvent{

    private String cmmdtyId;
    private String distributorCode;
    private String snCmmdtyCode;
    private String goodsCode;
    private String cmmdtyType;
    private String merchantGoodsCode;

    /**
     * Defaults to false, but both constructors overwrite it with their argument.
     */
    private boolean isExchange = false;



    public String getCmmdtyId() {
        return cmmdtyId;
    }

    public String getCmmdtyType() {
        return cmmdtyType;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public boolean isExchange() {
        return isExchange;
    }

    public SMRAddGoodsEvenet(String cmmdtyId, String distributorCode, String snCmmdtyCode, String goodsCode,
                             String cmmdtyType, boolean isExchange) {
        this.cmmdtyId = cmmdtyId;
        this.distributorCode = distributorCode;
        this.snCmmdtyCode = snCmmdtyCode;
        this.goodsCode = goodsCode;
        this.cmmdtyType = cmmdtyType;
        this.isExchange = isExchange;
    }

    /**
     * Sets only the exchange flag; every identifier stays null until its setter is called.
     */
    public SMRAddGoodsEvenet(boolean isExchange) {
        this.isExchange = isExchange;
    }

    public void setCmmdtyId(String cmmdtyId) {
        this.cmmdtyId = cmmdtyId;
    }

    public void setCmmdtyType(String cmmdtyType) {
        this.cmmdtyType = cmmdtyType;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setExchange(boolean isExchange) {
        this.isExchange = isExchange;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }
}

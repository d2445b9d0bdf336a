/*
 * Requests the commodity list of one shop from the getCommodityList action under Configs.YMG_URL,
 * with shopCode as its only field and isJson returning false.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryCommodityListReq extends JPostParams {
    private String shopCode;// : 798992,



    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "plcustom-service/shopInfoRsfServiceApi/getCommodityList";
    }

    /**
     * POST is given explicitly here; the sibling name-search request does not override getMethod.
     */
    @Override
    public String getMethod() {
        return "POST";
    }


    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    @Override
    public boolean isJson() {
        return false;
    }
}

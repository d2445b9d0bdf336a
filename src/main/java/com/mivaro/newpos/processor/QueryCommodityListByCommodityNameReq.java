/*
 * Describes a commodity lookup by store code and commodity name, aimed at the
 * getCommodityListByCommodityName action under Configs.YMG_URL with isJson returning false.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryCommodityListByCommodityNameReq extends JPostParams {
    private String storeCode;// : 798992,
    private String commodityName;// : 牛皮筋,



    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        // The action string has no leading slash, unlike the actions of the Configs.mHostUrl
        // requests in this package.
        return "plcustom-service/shopInfoRsfServiceApi/getCommodityListByCommodityName";
    }


    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    @Override
    public boolean isJson() {
        return false;
    }
}

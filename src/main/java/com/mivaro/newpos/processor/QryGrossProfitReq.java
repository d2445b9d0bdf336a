/*
 * Bundles a store code and a list of commodities for a POST to /commodity/queryGrossProfit.do on
 * Configs.mHostUrl, marked as JSON.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.GrossProfitCmmdty;

import java.util.List;

//毛利查询参数
public class QryGrossProfitReq extends JPostParams {
    /**
     * 门店编码
     */
    private String storeCode;
    /**
     * 商品集合
     */
    private List<GrossProfitCmmdty> list;


    public List<GrossProfitCmmdty> getList() {
        return list;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * are seen through getList.
     */
    public void setList(List<GrossProfitCmmdty> list) {
        this.list = list;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getAction() {
        return "/commodity/queryGrossProfit.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

}

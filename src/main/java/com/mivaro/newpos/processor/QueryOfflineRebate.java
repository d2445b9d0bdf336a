package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 离线客返抬头
 */
public class QueryOfflineRebate extends JPostParams {

    /**
     * cmmdtyCode : string
     * storeCode : string
     * stdLocatCode : string
     * supplierCode : string
     * recordPrice : string
     * efficiencyLevel : string
     * locatCode : string
     * lmtPrice : string
     * cityCode : string
     * voucherAmt : string
     */

    public String cmmdtyCode;
    public String storeCode;
    public String stdLocatCode;
    public String supplierCode;
    public String recordPrice;
    public String efficiencyLevel;
    public String locatCode;
    public String lmtPrice;
    public String cityCode;
    public String voucherAmt;

    /**
     * Only the ten public fields carry data; none is defaulted or checked here, so a field never
     * assigned stays null.
     */
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/commodity/queryOfflineRebate.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}

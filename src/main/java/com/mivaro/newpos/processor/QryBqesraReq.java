/*
 * Carries city, item, location, supplier and commodity codes plus a platform code for the batch
 * rebate activity query, posted as JSON to the configured host.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryBqesraReq extends JPostParams {
    private String cityCode;
    private String itemNo;
    private String locatCode;
    private String supplierCode;
    private String cmmdtyCode;
    /**
     * The platform code starts as "P2" and is sent with that value unless setPlatformCode replaces
     * it; the other fields start as null.
     */
    private String platformCode="P2";

    public String getCityCode() {
        return cityCode;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getLocatCode() {
        return locatCode;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setLocatCode(String locatCode) {
        this.locatCode = locatCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/commodity/batchQueryEnergySubsidyRebateActivityInfos.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}

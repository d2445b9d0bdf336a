/*
 * Holds one string, spQrcodeUrl, carried in the data field of YGSunCodeResp.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean;

public class YGSunCodeData {
    private String spQrcodeUrl;

    public String getSpQrcodeUrl() {
        return spQrcodeUrl;
    }

    public void setSpQrcodeUrl(String spQrcodeUrl) {
        this.spQrcodeUrl = spQrcodeUrl;
    }
}

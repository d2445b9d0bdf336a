/*
 * Serves two calls on the main host with one set of fields: refreshCart chooses between fetching
 * the temporary cart and creating the order. Site code and uuid go through setters, while the
 * registration address, phone and bank details are public fields set directly.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class RedBabyRefreshSubmitRequest extends JPostParams {
    private String siteCode;
    private String uuid;
    public String regAddr;
    public String regPhone;
    public String bankAccntNum;
    public String accntBank;
    @JsonIgnore
    private boolean refreshCart;

    @Override
    public String getAction() {
        // refreshCart defaults to false, so a new instance goes to the create-order action unless
        // setRefreshCart(true) is called first.
        if (refreshCart)
            return "/redChild/findNsfTempCartInfo.do";
        else return "/redChild/createOrder.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isRefreshCart() {
        return refreshCart;
    }

    public void setRefreshCart(boolean refreshCart) {
        this.refreshCart = refreshCart;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public boolean isJson() {
        return true;
    }
}

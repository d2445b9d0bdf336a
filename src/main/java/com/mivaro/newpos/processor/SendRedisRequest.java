/*
 * GET request to a fixed setRedisMsg.do action on Configs.mHostUrl, carrying cashier, shop and
 * store codes set by the caller. getAction delegates to a private helper that returns the constant
 * path, and isJson returns false, unlike the POST requests in this package.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Configs;

/**
 * 消息推送请求
 */
public class SendRedisRequest extends JGetParams {

    private String cashierId;
    private String shopCode;
    private String storeCode;

    @Override
    public String getAction() {
        return getActionUrl();
    }

    public String getCashierId() {
        return cashierId;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * 拼接请求Action
     */
    private String getActionUrl() {
        return "/setRedisMsg.do";
    }

    @Override
    public boolean isJson() {
        return false;
    }
}

/*
 * Parameters for a JSON POST holding actId, shopCode and staffId. The host comes from
 * Configs.mHostUrl and getAction returns an empty string, so this request supplies no action path
 * of its own; isJson returning true marks the body as JSON.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class DelayShareRequest extends JPostParams {

    private String actId;
    private String shopCode;
    private String staffId;

    @Override
    public String getAction() {
        return "";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public String getActId() {
        return actId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

}

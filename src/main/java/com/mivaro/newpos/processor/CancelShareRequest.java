/*
 * Request parameters for cancelling a commodity share. actId, shopCode and staffId are private and
 * reachable only through the getters and setters, so a caller must use the setters before the
 * object is sent. The host is Configs.mHostUrl and isJson is true.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class CancelShareRequest extends JPostParams {
    private String actId;
    private String shopCode;
    private String staffId;

    public String getActId() {
        return actId;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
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

    @Override
    public String getAction() {
        return "/commodity/cancelShare.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}

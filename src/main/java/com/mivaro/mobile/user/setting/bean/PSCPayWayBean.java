/*
 * Plain holder for one payment method row: an icon resource id that the adapter passes to
 * setImageResource, a display name, a code and detail text.
 */
package com.mivaro.mobile.user.setting.bean;

public class PSCPayWayBean {
    private int iconRes;
    private String payWayName;//支付方式名称
    private String payWayCode;
    private String payWayDetail;
    public int getIconRes() {
        return iconRes;
    }

    public String getPayWayCode() {
        return payWayCode;
    }

    public String getPayWayDetail() {
        return payWayDetail;
    }

    public String getPayWayName() {
        return payWayName;
    }

    /**
     * Returns this so the icon can be chained while building a bean, unlike the other setters,
     * which return void.
     */
    public PSCPayWayBean setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public void setPayWayCode(String payWayCode) {
        this.payWayCode = payWayCode;
    }

    public void setPayWayDetail(String payWayDetail) {
        this.payWayDetail = payWayDetail;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }
}

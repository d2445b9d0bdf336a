/*
 * Carries the fields of a commodity sub-list and price query as eleven strings, all set through
 * setters and each left null until a setter assigns it. getHost and getAction give the shared host
 * and the fixed path /commodity/querySubListAndPrice.do for a post built on JPostParams. isJson
 * answers true for every instance.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QuerySubListAndPriceRequest extends JPostParams {
    private String cityCode;
    /**
     * The count is held as text, so nothing here parses it or checks its range.
     */
    private String num;
    private String cmmdtyCode;
    private String chan;
    private String type;
    private String delivery;
    private String bizCode;
    private String storeCode;
    private String area;
    private String salesType;
    private String deviceId;

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Returns whatever was last set, or null if setNum was never called.
     */
    public String getNum() {
        return num;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getChan() {
        return chan;
    }

    public String getType() {
        return type;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getArea() {
        return area;
    }

    public String getSalesType() {
        return salesType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setChan(String chan) {
        this.chan = chan;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setSalesType(String salesType) {
        this.salesType = salesType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String getHost() {
        // Reads the static field on every call instead of storing it, so an existing instance
        // follows any later change to Configs.mHostUrl.
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/commodity/querySubListAndPrice.do";
    }

    @Override
    public boolean isJson() {
        // Answers true regardless of which fields are set.
        return true;
    }
}

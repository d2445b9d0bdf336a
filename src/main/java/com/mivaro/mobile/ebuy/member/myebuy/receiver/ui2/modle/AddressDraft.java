/*
 * Holds a shipping-address draft: a recipient name set by the caller, plus province, city,
 * district and street codes and names. parseAddress copies those eight region fields from the
 * "addressInfoDto" object of a server response. It then rebuilds addressBuilder, the joined region
 * names, which callers read directly from the public field.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

import org.json.JSONObject;

/**
 * 收货地址
 */
public class AddressDraft {
    /** 收件人姓名 */
    private String contactName;

    private String stateCode;
    private String cityCode;
    private String townCode;
    private String streetCode;

    private String stateName;
    private String cityName;
    private String townName;
    private String streetName;

    /**
     * The builder is public and reused across calls, and only buildAddress clears and refills it.
     */
    public StringBuilder addressBuilder = new StringBuilder();

    /** 收件人姓名 */
    public String getContactName() {
        return contactName;
    }

    /** 省 */
    public String getStateCode() {
        return stateCode;
    }

    /** 市 */
    public String getCityCode() {
        return cityCode;
    }

    /** 区 */
    public String getTownCode() {
        return townCode;
    }

    /** 街道 */
    public String getStreetCode() {
        return streetCode;
    }

    /** 省 */
    public String getStateName() {
        return stateName;
    }

    /** 市 */
    public String getCityName() {
        return cityName;
    }

    /** 区 */
    public String getTownName() {
        return townName;
    }

    /** 街道 */
    public String getStreetName() {
        return streetName;
    }

    /** 拼接省市区街道名称 */
    public void buildAddress() {
        // Clearing first stops repeated builds from appending to an earlier result. If called
        // before parseAddress, each null name is appended as the text "null".
        addressBuilder.setLength(0);
        addressBuilder.append(stateName);
        addressBuilder.append(cityName);
        addressBuilder.append(townName);
        addressBuilder.append(streetName);
    }

    /** 收件人姓名 */
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /** 将服务器返回的地址信息填充到数据存储类中 */
    public void parseAddress(JSONObject jData) {
        // A null response, or one without "addressInfoDto", leaves every field and the builder
        // unchanged.
        if (jData == null) {
            return;
        }

        JSONObject jObj = jData.optJSONObject("addressInfoDto");
        if (jObj == null) {
            return;
        }
        stateCode = jObj.optString("state");
        stateName = jObj.optString("stateName");
        cityCode = jObj.optString("city");
        cityName = jObj.optString("cityName");
        townCode = jObj.optString("town");
        townName = jObj.optString("townName");
        streetCode = jObj.optString("street");
        streetName = jObj.optString("streetName");

        // Example: names "P", "C", "D" and "S" give addressBuilder "PCDS", with no separators
        // between levels.
        buildAddress();
    }

}

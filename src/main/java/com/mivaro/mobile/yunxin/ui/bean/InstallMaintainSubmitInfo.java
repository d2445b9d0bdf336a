package com.mivaro.mobile.yunxin.ui.bean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The install or repair request the user submits from the chat.
 */
public class InstallMaintainSubmitInfo {

    private String userName;
    private String phone;
    private String createCount;
    private String dateTime;
    private String timeCode;
    private JSONObject prov;
    private JSONObject city;
    private JSONObject dist;
    private JSONObject town;
    private String detailAddress;
    private JSONObject faultInfo;
    private JSONArray faultPictureURL;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCreateCount(String createCount) {
        this.createCount = createCount;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setTimeCode(String timeCode) {
        this.timeCode = timeCode;
    }

    public void setProv(JSONObject prov) {
        this.prov = prov;
    }

    public void setCity(JSONObject city) {
        this.city = city;
    }

    public void setDist(JSONObject dist) {
        this.dist = dist;
    }

    public void setTown(JSONObject town) {
        this.town = town;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setFaultInfo(JSONObject faultInfo) {
        this.faultInfo = faultInfo;
    }

    public void setFaultPictureURL(JSONArray faultPictureURL) {
        this.faultPictureURL = faultPictureURL;
    }
}

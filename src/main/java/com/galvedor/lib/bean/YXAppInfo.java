package com.galvedor.lib.bean;

/**
 * Device, app and user details reported to the push device service.
 */
public class YXAppInfo {

    public String deviceType = "";
    public String deviceImei = "";
    public String deviceMac = "";
    public String deviceToken = "";
    public String appCode = "";
    public String appVersion = "";
    public String deviceVersion = "";
    public String deviceBrands = "";
    public String deviceModel = "";
    public String custNum = "";
    public String userStatus = "";
    public String deviceSwitch = "";
    public String longitude = "";
    public String latitude = "";
    public String youMengToken = "";
    public int deviceBrandsPushType;
    public String deviceBrandsPushToken = "";
    public String oldDeviceImei = "";
    public String curDeviceImei = "";

    @Override
    public String toString() {
        return "YXAppInfo{deviceType=" + deviceType + ", appCode=" + appCode + ", appVersion=" + appVersion
                + ", deviceModel=" + deviceModel + ", custNum=" + custNum + ", deviceSwitch=" + deviceSwitch
                + ", deviceBrandsPushType=" + deviceBrandsPushType + "}";
    }
}

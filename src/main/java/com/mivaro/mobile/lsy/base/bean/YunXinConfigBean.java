/*
 * Holds a flat set of configuration values: environment names for the client and the service, app
 * and plugin identity strings, a channel id, a push token with its type, and two notification icon
 * numbers. It is a plain Serializable value with one getter and one setter per field and no
 * checks, so every value is stored exactly as passed. No field is transient, so Java serialization
 * writes all of them.
 */
package com.mivaro.mobile.lsy.base.bean;

import java.io.Serializable;

public class YunXinConfigBean implements Serializable {
    /**
     * The two environment strings are independent; nothing here requires them to match.
     */
    private String appEnvClient,appEnvService;
    /**
     * Activity and package names are plain strings, not class references, so a wrong name is not
     * caught here.
     */
    private String secretKey,appCode,nickName,configPluginName,configAppName,configAppPackage,configAppMainActivity;
    private String configAppInitialActivity,configAppModel,configAppVariant,yxChannelId,pushToken;
    /**
     * These ints default to 0 until set, so a reader cannot tell an unset value from an explicit
     * 0.
     */
    private int pushTokenType,notifyLargeIcon,notifySmallIcon;

    public String getAppCode() {
        return appCode;
    }

    public String getAppEnvClient() {
        return appEnvClient;
    }

    public String getAppEnvService() {
        return appEnvService;
    }

    public String getConfigAppInitialActivity() {
        return configAppInitialActivity;
    }

    public String getConfigAppMainActivity() {
        return configAppMainActivity;
    }

    public String getConfigAppModel() {
        return configAppModel;
    }

    public String getConfigAppName() {
        return configAppName;
    }

    public String getConfigAppPackage() {
        return configAppPackage;
    }

    public String getConfigAppVariant() {
        return configAppVariant;
    }

    public String getConfigPluginName() {
        return configPluginName;
    }

    public String getNickName() {
        return nickName;
    }

    public int getNotifyLargeIcon() {
        return notifyLargeIcon;
    }

    public int getNotifySmallIcon() {
        return notifySmallIcon;
    }

    public String getPushToken() {
        return pushToken;
    }

    /**
     * Returns the type number as it was set; this class gives the number no meaning.
     */
    public int getPushTokenType() {
        return pushTokenType;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getYxChannelId() {
        return yxChannelId;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppEnvClient(String appEnvClient) {
        this.appEnvClient = appEnvClient;
    }

    public void setAppEnvService(String appEnvService) {
        this.appEnvService = appEnvService;
    }

    public void setConfigAppInitialActivity(String configAppInitialActivity) {
        this.configAppInitialActivity = configAppInitialActivity;
    }

    public void setConfigAppMainActivity(String configAppMainActivity) {
        this.configAppMainActivity = configAppMainActivity;
    }

    public void setConfigAppModel(String configAppModel) {
        this.configAppModel = configAppModel;
    }

    public void setConfigAppName(String configAppName) {
        this.configAppName = configAppName;
    }

    public void setConfigAppPackage(String configAppPackage) {
        this.configAppPackage = configAppPackage;
    }

    public void setConfigAppVariant(String configAppVariant) {
        this.configAppVariant = configAppVariant;
    }

    public void setConfigPluginName(String configPluginName) {
        this.configPluginName = configPluginName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNotifyLargeIcon(int notifyLargeIcon) {
        this.notifyLargeIcon = notifyLargeIcon;
    }

    public void setNotifySmallIcon(int notifySmallIcon) {
        this.notifySmallIcon = notifySmallIcon;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    /**
     * Accepts any int, including negative values; no range is enforced.
     */
    public void setPushTokenType(int pushTokenType) {
        this.pushTokenType = pushTokenType;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setYxChannelId(String yxChannelId) {
        this.yxChannelId = yxChannelId;
    }
}

/*
 * Mutable holder for one app's registration data: identifiers, version, channel codes, scene ids
 * and ad settings. GlobalConfig.registerAppInfo stores instances keyed by getAppId, and the
 * GlobalConfig getters read these fields for the current app. paramIllegal is the validity check
 * and returns true when the data is unusable.
 */
package com.mivaro.oneplayer.commonutils.localconfig;

import android.text.TextUtils;

import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.ArrayList;

public class AppInfo {
    private String appId;
    private String appPlt;
    /**
     * 此字段废弃
     */
    @Deprecated
    private String adPlatfrom;
    private String mipChannel;
    private String platform;
    /**
     * Stored by reference: GlobalConfig.setScenes appends into this same list with addAll, so a
     * list handed to setScenes here can be modified later.
     */
    private ArrayList<String> scenes;//场景id
    private String channel; //渠道号
    private String appVerCode;
    private String contCoprChl;
    private String appVerName;
    /**
     * A Java boolean field defaults to false, so preload stays off unless setAdPreloadEnable(true)
     * is called.
     */
    private boolean adPreloadEnable;//是否开启预加载，默认不开启 广告SDK
    private String terminalCategory; // 终端类型  广告SDK
    private String cdnJumpType;//cdn调度方式

    public String getAdPlatfrom() {
        return adPlatfrom;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppPlt() {
        return appPlt;
    }

    public String getAppVerCode() {
        return appVerCode;
    }

    public String getAppVerName() {
        return appVerName;
    }

    public String getCdnJumpType() {
        return cdnJumpType;
    }

    public String getChannel() {
        return channel;
    }

    public String getContCoprChl() {
        return contCoprChl;
    }

    public String getMipChannel() {
        return mipChannel;
    }

    public String getPlatform() {
        return platform;
    }

    public ArrayList<String> getScenes() {
        return scenes;
    }

    public String getTerminalCategory() {
        return terminalCategory;
    }

    public boolean isAdPreloadEnable() {
        return adPreloadEnable;
    }

    // 校验是否合法
    public boolean paramIllegal() {
        LogUtils.error("appInfo: appId: " + appId + " appPlt: " + appPlt + " appVerName: " + appVerName + " adPlatfrom: " + adPlatfrom + " mipChannel: " + mipChannel + " platform: " + platform + " channel: " + channel + " appVerCode: " + appVerCode + " contCoprChl: " + contCoprChl + " adPreloadEnable： " + adPreloadEnable);
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appVerName)) {
            return true;
        }
        return false;
    }

    public void setAdPlatfrom(String adPlatfrom) {
        this.adPlatfrom = adPlatfrom;
    }

    public void setAdPreloadEnable(boolean adPreloadEnable) {
        this.adPreloadEnable = adPreloadEnable;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppPlt(String appPlt) {
        this.appPlt = appPlt;
    }

    public void setAppVerCode(String appVerCode) {
        this.appVerCode = appVerCode;
    }

    public void setAppVerName(String appVerName) {
        this.appVerName = appVerName;
    }

    public void setCdnJumpType(String cdnJumpType) {
        this.cdnJumpType = cdnJumpType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContCoprChl(String contCoprChl) {
        this.contCoprChl = contCoprChl;
    }

    public void setMipChannel(String mipChannel) {
        this.mipChannel = mipChannel;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Keeps the caller's list object without copying it.
     */
    public void setScenes(ArrayList<String> scenes) {
        this.scenes = scenes;
    }

    public void setTerminalCategory(String terminalCategory) {
        this.terminalCategory = terminalCategory;
    }

    @Override
    public String toString() {
        return "appInfo: appId: " + appId + " appPlt: " + appPlt + " appVerName: " + appVerName + " adPlatfrom: " + adPlatfrom + " mipChannel: " + mipChannel + " platform: " + platform + " channel: " + channel + " appVerCode: " + appVerCode + " contCoprChl: " + contCoprChl + " terminalCategory: " + terminalCategory + " cdnJumpType: " + cdnJumpType;
    }
}

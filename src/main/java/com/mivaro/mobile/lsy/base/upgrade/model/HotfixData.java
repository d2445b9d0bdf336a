/*
 * Holds the hot-fix file details as six plain String fields, each with one getter and one setter
 * and no validation, so every value is stored and returned exactly as set, null included.
 */
package com.mivaro.mobile.lsy.base.upgrade.model;

/**
 * 热更新数据
 */

public class HotfixData {

    private String appid;
    private String fileaddr;
    private String fileversion;
    /**
     * Kept as an opaque string; nothing in this class checks it against the downloaded file.
     */
    private String sign;
    private String upgradeversion;
    private String status;

    public String getAppid() {
        return appid;
    }

    public String getFileaddr() {
        return fileaddr;
    }

    public String getFileversion() {
        return fileversion;
    }

    public String getSign() {
        return sign;
    }

    public String getStatus() {
        return status;
    }

    public String getUpgradeversion() {
        return upgradeversion;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setFileaddr(String fileaddr) {
        this.fileaddr = fileaddr;
    }

    public void setFileversion(String fileversion) {
        this.fileversion = fileversion;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpgradeversion(String upgradeversion) {
        this.upgradeversion = upgradeversion;
    }
}

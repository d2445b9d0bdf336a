/*
 * Carries the package details inside an upgrade response, with every value kept as a String,
 * including ones that look numeric such as quantitynum and downnum, so callers must parse and
 * validate them themselves. A HotfixData object travels alongside for the hot-fix path. Beyond
 * accessors and toString there is no logic, so the class imposes no call order.
 */
package com.mivaro.mobile.lsy.base.upgrade.model;

import java.io.Serializable;

/**
 * 升级包信息
 */

public class AppUpdateInfoData implements Serializable {

    /**
     * Fields are stored exactly as set, with no trimming, defaults or null checks here, so a value
     * absent from the response stays null.
     */
    private String packid;
    private String packversion;
    private String packnversion;
    private String packtype;
    private String resourceaddrall;
    private String remark;
    private String quantitynum;
    private String downnum;
    private String plist;
    private String upgradeversion;
    private String status;
    private String switchtype;
    /**
     * Stored as received; this class never compares it against anything.
     */
    private String sign;
    private String times;
    /**
     * The only field that is not a String; getHotfixData returns the same reference that was set,
     * so changes made through it are visible here too.
     */
    private HotfixData hotfixData;

    /**
     * Getters and setters map one-to-one onto the fields and do no conversion, so a
     * numeric-looking value such as "3" stays the string "3".
     */
    public String getDownnum() {
        return downnum;
    }

    public HotfixData getHotfixData() {
        return hotfixData;
    }

    public String getPackid() {
        return packid;
    }

    public String getPacknversion() {
        return packnversion;
    }

    public String getPacktype() {
        return packtype;
    }

    public String getPackversion() {
        return packversion;
    }

    public String getPlist() {
        return plist;
    }

    public String getQuantitynum() {
        return quantitynum;
    }

    public String getRemark() {
        return remark;
    }

    public String getResourceaddrall() {
        return resourceaddrall;
    }

    public String getSign() {
        return sign;
    }

    public String getStatus() {
        return status;
    }

    public String getSwitchtype() {
        return switchtype;
    }

    public String getTimes() {
        return times;
    }

    public String getUpgradeversion() {
        return upgradeversion;
    }

    public void setDownnum(String downnum) {
        this.downnum = downnum;
    }

    public void setHotfixData(HotfixData hotfixData) {
        this.hotfixData = hotfixData;
    }

    public void setPackid(String packid) {
        this.packid = packid;
    }

    public void setPacknversion(String packnversion) {
        this.packnversion = packnversion;
    }

    public void setPacktype(String packtype) {
        this.packtype = packtype;
    }

    public void setPackversion(String packversion) {
        this.packversion = packversion;
    }

    public void setPlist(String plist) {
        this.plist = plist;
    }

    public void setQuantitynum(String quantitynum) {
        this.quantitynum = quantitynum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResourceaddrall(String resourceaddrall) {
        this.resourceaddrall = resourceaddrall;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSwitchtype(String switchtype) {
        this.switchtype = switchtype;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setUpgradeversion(String upgradeversion) {
        this.upgradeversion = upgradeversion;
    }

    /**
     * Prints each String field in quotes; hotfixData is not part of the text, so log lines built
     * from this show no hot-fix details.
     */
    @Override
    public String toString() {
        return "AppUpdateInfoData{" +
                "packid='" + packid + '\'' +
                ", packversion='" + packversion + '\'' +
                ", packnversion='" + packnversion + '\'' +
                ", packtype='" + packtype + '\'' +
                ", resourceaddrall='" + resourceaddrall + '\'' +
                ", remark='" + remark + '\'' +
                ", quantitynum='" + quantitynum + '\'' +
                ", downnum='" + downnum + '\'' +
                ", plist='" + plist + '\'' +
                ", upgradeversion='" + upgradeversion + '\'' +
                ", status='" + status + '\'' +
                ", switchtype='" + switchtype + '\'' +
                ", sign='" + sign + '\'' +
                ", times='" + times + '\'' +
                '}';
    }
}

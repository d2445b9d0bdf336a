/*
 * Plain holder for one line of an allocation record, the innermost level reached through the item
 * list of DailyAllotFlowListItem. Every field is a String with a getter and a void setter and no
 * checks. Quantities such as the stock and return counts therefore arrive as text, and the reader
 * must parse them. Any field missing from the source stays null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result;

/**
 * No constructor is declared, so the implicit no-argument one lets reflective mappers create
 * instances before they fill the fields.
 */
public class AllotItemInfo {
    private String allotNum;
    private String allotStatus;
    private String allotStatusName;
    private String cancelReason;
    private String cmmdtyName;
    private String hopeArrivalTime;
    /**
     * Kept as text, so "0", "" and null are all distinct values here; compare or parse before
     * doing any arithmetic.
     */
    private String returnNum;
    private String stockNum;
    private String tips;
    private String wpoint;
    private String wpointName;

    public String getAllotNum() {
        return allotNum;
    }

    public String getAllotStatus() {
        return allotStatus;
    }

    public String getAllotStatusName() {
        return allotStatusName;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getHopeArrivalTime() {
        return hopeArrivalTime;
    }

    public String getReturnNum() {
        return returnNum;
    }

    public String getStockNum() {
        return stockNum;
    }

    public String getTips() {
        return tips;
    }

    public String getWpoint() {
        return wpoint;
    }

    public String getWpointName() {
        return wpointName;
    }

    public void setAllotNum(String allotNum) {
        this.allotNum = allotNum;
    }

    public void setAllotStatus(String allotStatus) {
        this.allotStatus = allotStatus;
    }

    public void setAllotStatusName(String allotStatusName) {
        this.allotStatusName = allotStatusName;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setHopeArrivalTime(String hopeArrivalTime) {
        this.hopeArrivalTime = hopeArrivalTime;
    }

    public void setReturnNum(String returnNum) {
        this.returnNum = returnNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setWpoint(String wpoint) {
        this.wpoint = wpoint;
    }

    public void setWpointName(String wpointName) {
        this.wpointName = wpointName;
    }
}

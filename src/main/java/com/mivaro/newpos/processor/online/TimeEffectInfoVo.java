/*
 * Holds a cart item's chosen delivery and installation times, keyed by item number, as plain
 * strings with getters and setters. Unlike the other cart objects it does not implement
 * Parcelable, so it cannot be placed in an Android Intent or Bundle as a Parcelable.
 */
package com.mivaro.newpos.processor.online;

/**
 * 送货时间、安装时间信息选择对象
 */
public class TimeEffectInfoVo {
    /**
     * 选择策略
     */
    private String selectStrategy;
    /**
     * 6.1 到货
     */
    private String selectedArrivalTime;
    /**
     * 6.2 安装 安装日期+上下午
     */
    private String selectedInstallTime;
    /**
     * 6.3 安装间隔  附加装修服务时必填
     */
    private String selectedInstallInterval;
    /**
     * 项次号
     */
    private String itemNo;

    public String getItemNo() {
        return itemNo;
    }

    public String getSelectStrategy() {
        return selectStrategy;
    }

    public String getSelectedArrivalTime() {
        return selectedArrivalTime;
    }

    /**
     * Per the field's comment this value is required when decoration services are attached;
     * nothing in this class checks that, so callers must ensure it themselves.
     */
    public String getSelectedInstallInterval() {
        return selectedInstallInterval;
    }

    public String getSelectedInstallTime() {
        return selectedInstallTime;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setSelectStrategy(String selectStrategy) {
        this.selectStrategy = selectStrategy;
    }

    public void setSelectedArrivalTime(String selectedArrivalTime) {
        this.selectedArrivalTime = selectedArrivalTime;
    }

    public void setSelectedInstallInterval(String selectedInstallInterval) {
        this.selectedInstallInterval = selectedInstallInterval;
    }

    public void setSelectedInstallTime(String selectedInstallTime) {
        this.selectedInstallTime = selectedInstallTime;
    }
}

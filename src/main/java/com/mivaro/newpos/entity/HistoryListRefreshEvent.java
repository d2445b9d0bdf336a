/*
 * Refresh event for the history order list, carrying one string field, fromTag, with its
 * accessors.
 */
package com.mivaro.newpos.entity;

/**
 * 历史订单刷新事件
 */
public class HistoryListRefreshEvent {

    private String fromTag;

    public String getFromTag() {
        return fromTag;
    }

    public void setFromTag(String fromTag) {
        this.fromTag = fromTag;
    }
}

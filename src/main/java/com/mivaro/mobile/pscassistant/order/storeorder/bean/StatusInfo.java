/*
 * Holds one status entry: a date string, a list of text lines, and two flags that choose which
 * buttons to show. The three constructors differ only in what they set, and any field left out
 * keeps null or false. For example, new StatusInfo(date, info) leaves both flags false.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import java.util.List;

public class StatusInfo {
   private String date;
    /**
     * CharSequence lets entries be styled text as well as plain strings. The list reference is
     * stored, not copied.
     */
    private List<CharSequence> info;
    private boolean showToPay;//是否展示去补差价按钮（true-展示提醒按钮；false-展示是/否按钮）
    /**
     * 该商品是否需要提醒门店补录串号
     */
    private boolean showToSupplement;

    public void setShowToSupplement(boolean showToSupplement) {
        this.showToSupplement = showToSupplement;
    }

    public boolean isShowToSupplement() {
        return showToSupplement;
    }

    public StatusInfo() {

    }

    public String getDate() {
        return date;
    }

    public List<CharSequence> getInfo() {
        return info;
    }

    public boolean isShowToPay() {
        return showToPay;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns this so it can be chained, for example new StatusInfo().setInfo(lines). The other
     * setters return void.
     */
    public StatusInfo setInfo(List<CharSequence> info) {
        this.info = info;
        return this;
    }

    public void setShowToPay(boolean showToPay) {
        this.showToPay = showToPay;
    }

    public StatusInfo(String date, List<CharSequence> info, boolean showToPay, boolean showToSupplement) {
        this.date = date;
        this.info = info;
        this.showToPay = showToPay;
        this.showToSupplement = showToSupplement;
    }

    public StatusInfo(String date, List<CharSequence> info) {
        this.date = date;
        this.info = info;
    }
}

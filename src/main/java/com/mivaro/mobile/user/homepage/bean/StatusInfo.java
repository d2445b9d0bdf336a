/*
 * One status entry: a date string, a list of CharSequence info lines, and two flags for showing
 * pay and supplement actions. StatusInfoItem holds a list of these.
 */
package com.mivaro.mobile.user.homepage.bean;

import java.util.List;

public class StatusInfo {
    private String date;
    /**
     * CharSequence lets lines carry styled text such as Android spans, not only plain strings. The
     * list is kept by reference.
     */
    private List<CharSequence> info;
    private boolean showToPay;
    private boolean showToSupplement;

    public StatusInfo(String date, List<CharSequence> info, boolean showToPay, boolean showToSupplement) {
        this.date = date;
        this.info = info;
        this.showToPay = showToPay;
        this.showToSupplement = showToSupplement;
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

    public boolean isShowToSupplement() {
        return showToSupplement;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Only setInfo returns this; the other setters return void and cannot be chained.
     */
    public StatusInfo setInfo(List<CharSequence> info) {
        this.info = info;
        return this;
    }

    public void setShowToPay(boolean showToPay) {
        this.showToPay = showToPay;
    }

    public void setShowToSupplement(boolean showToSupplement) {
        this.showToSupplement = showToSupplement;
    }

    public StatusInfo() {
    }
}

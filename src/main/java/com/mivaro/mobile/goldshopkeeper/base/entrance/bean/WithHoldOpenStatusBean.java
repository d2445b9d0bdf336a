/*
 * Holds six strings: openStatus and enterpriseOpenStatus, each with its own message, plus the
 * withholdShow and enterpriseWithholdShow values, all kept as plain Serializable text with getters
 * and setters.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.bean;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization writes the whole object with no custom
 * code.
 */
public class WithHoldOpenStatusBean implements Serializable {

    /**
     * The statuses and show values are strings, not enums or booleans, so comparisons must use
     * equals against the exact text and handle null when a field was never set.
     */
    private String enterpriseOpenStatus;
    /**
     * Each message is stored apart from its status, and nothing here keeps a message matched to
     * the status it describes.
     */
    private String enterpriseOpenStatusMsg;
    private String openStatus;
    private String openStatusMsg;
    private String enterpriseWithholdShow;
    private String withholdShow;

    public String getEnterpriseOpenStatus() {
        return enterpriseOpenStatus;
    }

    public String getEnterpriseOpenStatusMsg() {
        return enterpriseOpenStatusMsg;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public String getOpenStatusMsg() {
        return openStatusMsg;
    }

    public String getEnterpriseWithholdShow() {
        return enterpriseWithholdShow;
    }

    public String getWithholdShow() {
        return withholdShow;
    }

    public void setEnterpriseOpenStatus(String enterpriseOpenStatus) {
        this.enterpriseOpenStatus = enterpriseOpenStatus;
    }

    public void setEnterpriseOpenStatusMsg(String enterpriseOpenStatusMsg) {
        this.enterpriseOpenStatusMsg = enterpriseOpenStatusMsg;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    public void setOpenStatusMsg(String openStatusMsg) {
        this.openStatusMsg = openStatusMsg;
    }

    public void setEnterpriseWithholdShow(String enterpriseWithholdShow) {
        this.enterpriseWithholdShow = enterpriseWithholdShow;
    }

    public void setWithholdShow(String withholdShow) {
        this.withholdShow = withholdShow;
    }
}

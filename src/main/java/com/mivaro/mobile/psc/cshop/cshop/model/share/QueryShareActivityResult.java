/*
 * Holds the outcome of a share-activity query: a success flag, a description and three string
 * identifiers or titles. Every accessor reads or stores a field as it is, and the class is
 * Serializable without a declared serialVersionUID.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.share;

import java.io.Serializable;

public class QueryShareActivityResult implements Serializable {
    /**
     * Starts as false, so a result whose source never sets it reads as unsuccessful.
     */
    private boolean success;
    private String desc;
    private String activityCode;
    private String shareId;
    private String shareTitle;

    public String getActivityCode() {
        return activityCode;
    }

    public String getDesc() {
        return desc;
    }

    public String getShareId() {
        return shareId;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    /**
     * The flag uses the is prefix, so bean-style readers see the property as success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // Prints the fields in a different order from their declarations: success, activityCode,
        // shareId, desc, then shareTitle, with unset strings shown as null.
        return "QueryShareActivityResult{" +
                "success=" + success +
                ", activityCode='" + activityCode + '\'' +
                ", shareId='" + shareId + '\'' +
                ", desc='" + desc + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                '}';
    }
}

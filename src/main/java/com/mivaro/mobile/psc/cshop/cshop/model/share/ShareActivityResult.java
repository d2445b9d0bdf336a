/*
 * Holds the outcome of a share-activity action as a success flag, a description and an error code.
 * Accessors read or store the fields as they are.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.share;

import java.io.Serializable;

public class ShareActivityResult implements Serializable {
    /**
     * Defaults to false, so an unset result reads as a failure.
     */
    private boolean success;
    private String desc;
    private String errorCode;

    public String getDesc() {
        return desc;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // Prints all three fields, showing null for an unset desc or errorCode.
        return "ShareActivityResult{" +
                "success=" + success +
                ", desc='" + desc + '\'' +
                ", errorCode='" + errorCode + '\'' +
                '}';
    }
}

/*
 * Holds one step of install progress as three Strings: a description, a status and a time. Values
 * are kept as given, with no parsing or checks.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

public class InstallProgressVO {
    private String progressDescription;
    /**
     * Status is free text here; no set of allowed values is enforced.
     */
    private String progressStatus;
    /**
     * The time is an unparsed String, so any ordering by time has to be done by whoever reads the
     * entries.
     */
    private String progressTime;

    public String getProgressDescription() {
        return progressDescription;
    }

    public String getProgressStatus() {
        return progressStatus;
    }

    public String getProgressTime() {
        return progressTime;
    }

    public void setProgressDescription(String progressDescription) {
        this.progressDescription = progressDescription;
    }

    public void setProgressStatus(String progressStatus) {
        this.progressStatus = progressStatus;
    }

    public void setProgressTime(String progressTime) {
        this.progressTime = progressTime;
    }
}

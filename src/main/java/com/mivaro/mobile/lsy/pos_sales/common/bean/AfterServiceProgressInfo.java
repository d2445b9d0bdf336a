/*
 * Holds one step of an after-service progress list as three strings: its description, status and
 * time. Each is set and read through plain accessors with no checks, so unset fields are null and
 * times stay unparsed text.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class AfterServiceProgressInfo {

    private String progressDescription;
    private String progressStatus;
    private String progressTime;

    public String getProgressDescription() {
        return progressDescription;
    }

    public void setProgressDescription(String progressDescription) {
        this.progressDescription = progressDescription;
    }

    public String getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(String progressStatus) {
        this.progressStatus = progressStatus;
    }

    public String getProgressTime() {
        return progressTime;
    }

    public void setProgressTime(String progressTime) {
        this.progressTime = progressTime;
    }
}

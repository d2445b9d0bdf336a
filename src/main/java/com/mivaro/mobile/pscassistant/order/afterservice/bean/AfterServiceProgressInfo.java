/*
 * One step in the after-service progress list held by AfterServiceInfo: a description, a status
 * and a time, all kept as unvalidated strings, so ordering or parsing them is left to callers.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

/**
 * 功   能: 售后服务状态处理结果
 */
public class AfterServiceProgressInfo {
    private String progressDescription;
    private String progressStatus;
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

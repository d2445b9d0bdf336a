/*
 * Carries three text values, leaveStatus, leaveNoticeTime and leaveHtmlUrl, behind plain accessors
 * and a toString. HomeResult holds one in leaveMap, which is null until setLeaveMap is called, so
 * readers must check for null first.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.home;

import java.io.Serializable;

public class HomeLeaveMap implements Serializable {

    private String leaveStatus;

    /**
     * Kept as a raw String and never parsed or range-checked here.
     */
    private String leaveNoticeTime;

    private String leaveHtmlUrl;

    public String getLeaveHtmlUrl() {
        return leaveHtmlUrl;
    }

    public String getLeaveNoticeTime() {
        return leaveNoticeTime;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public void setLeaveHtmlUrl(String leaveHtmlUrl) {
        this.leaveHtmlUrl = leaveHtmlUrl;
    }

    public void setLeaveNoticeTime(String leaveNoticeTime) {
        this.leaveNoticeTime = leaveNoticeTime;
    }

    public void setLeaveStatus(String leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    @Override
    public String toString() {
        // Prints the three fields quoted, in declaration order.
        return "HomeLeaveMap{" +
                "leaveStatus='" + leaveStatus + '\'' +
                ", leaveNoticeTime='" + leaveNoticeTime + '\'' +
                ", leaveHtmlUrl='" + leaveHtmlUrl + '\'' +
                '}';
    }
}

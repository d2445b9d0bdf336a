/*
 * Holds six string filters for querying take records (a time range, type, status, user and id),
 * with plain getters and setters and a reset method.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean;

public class StockTakingRecordsReqBean {

    /**
     * All six fields start null and become empty strings only after reset().
     */
    private String startTime;
    private String endTime;
    private String takeType;
    private String takeStatus;
    private String takeUser;
    private String takeId;

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTakeId() {
        return takeId;
    }

    public String getTakeStatus() {
        return takeStatus;
    }

    public String getTakeType() {
        return takeType;
    }

    public String getTakeUser() {
        return takeUser;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTakeId(String takeId) {
        this.takeId = takeId;
    }

    public void setTakeStatus(String takeStatus) {
        this.takeStatus = takeStatus;
    }

    public void setTakeType(String takeType) {
        this.takeType = takeType;
    }

    public void setTakeUser(String takeUser) {
        this.takeUser = takeUser;
    }

    /**
     * Sets every filter to an empty string, not null, so calling it on a fresh instance changes
     * each getter's result from null to "".
     */
    public void reset(){
        startTime="";
        endTime="";
        takeType="";
        takeStatus="";
        takeUser="";
        takeId="";
    }
}

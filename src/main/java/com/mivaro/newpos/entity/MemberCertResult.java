/*
 * Holds four string values, beginRecNum, getRecNum, totalNum and status, each with a plain getter
 * and setter. Numeric-looking values stay text, so any arithmetic needs parsing first; the getter
 * for getRecNum is named getGetRecNum.
 */
package com.mivaro.newpos.entity;

public class MemberCertResult {
    private String beginRecNum;
    private String getRecNum;
    private String status;
    private String totalNum;

    public String getBeginRecNum() {
        return beginRecNum;
    }

    public String getGetRecNum() {
        return getRecNum;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setBeginRecNum(String beginRecNum) {
        this.beginRecNum = beginRecNum;
    }

    public void setGetRecNum(String getRecNum) {
        this.getRecNum = getRecNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}

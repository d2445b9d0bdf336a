/*
 * Plain holder for a start date, an end date and a come-from marker, all kept as strings. No date
 * parsing or ordering check is done, so nothing forces the end date to come after the start date.
 */
package com.mivaro.newpos.entity;

public class CalenderEvent {
    private String mStartDate;  //报修选择日程的起始日期
    private String mEndDate;    //报修选择日程的截止日期
    private String mComeFrom;   //报修本地维修还是外返

    public String getmComeFrom() {
        return mComeFrom;
    }

    public String getmEndDate() {
        return mEndDate;
    }

    public String getmStartDate() {
        return mStartDate;
    }


    public void setmComeFrom(String mComeFrom) {
        this.mComeFrom = mComeFrom;
    }

    public void setmEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
    }

    public void setmStartDate(String mStartDate) {
        this.mStartDate = mStartDate;
    }
}

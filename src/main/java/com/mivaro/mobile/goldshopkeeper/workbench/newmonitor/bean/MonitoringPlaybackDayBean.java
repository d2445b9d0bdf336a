/*
 * Describes one selectable day for playback with a display date, a week label, a ymd query date, a
 * week number, and start and end times as text. getStartTimeStamp turns startTime into epoch
 * milliseconds through convertTime, which parses the pattern yyyy-MM-dd HH:mm:ss in the default
 * time zone. endTime has no matching timestamp method.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class MonitoringPlaybackDayBean {
    //屏幕上显示的时间
    private String date;
    private String week;

    public String getYmd() {
        return ymd;
    }

    public void setYmd(String ymd) {
        this.ymd = ymd;
    }

    //要查询的时间日期
    private String ymd;

    /**
     * Left at 0 until setWeekNum runs.
     */
    private int weekNum;
    private String startTime; //开始时间 yyyy-MM-dd HH:mm:ss
    private String endTime;   //结束时间

    /**
     * Creating a new SimpleDateFormat on each call means no formatter state is shared between
     * calls. Text that fails to parse, such as a date with no time part, is logged and gives 0, so
     * a result of 0 can mean either unparseable input or the epoch itself.
     */
    private static long convertTime(String date){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long s;
        try {
            s = simpleDateFormat.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            s = 0;
        }

        return s;
    }

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getStartTimeStamp(){
        return convertTime(startTime);
    }

    public String getWeek() {
        return week;
    }

    public int getWeekNum() {
        return weekNum;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWeekNum(int weekNum) {
        this.weekNum = weekNum;
    }

    @Override
    public String toString() {
        return "MonitoringPlaybackDayBean{" +
                "date='" + date + '\'' +
                ", week='" + week + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", weekNum=" + weekNum +
                '}';
    }
}

/*
 * Holds the state of a date and time picker: three lists of TimeData entries and two selected
 * indexes. Each TimeData pairs the text shown to the user with the value to send, so one selection
 * gives both. The indexes are plain ints that start at 0, and nothing ties them to the list sizes.
 * Callers must keep them in range before using them to index a list.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import java.util.ArrayList;

public class TimePickerData {

    /**
     * The setters accept any int, negatives included. A position of 5, passed to get() on a
     * three-entry ArrayList, throws IndexOutOfBoundsException.
     */
    private int dateSelectedPostion; //当前日期所处下标
    private int timeSelectedPostion; //当前时间所处下标

    private ArrayList<TimeData> dateNextList;
    private ArrayList<TimeData> dateList;
    private ArrayList<TimeData> timeList;

    public static class TimeData{
        /**
         * Object 格式化后 下标所取出数据，方便拿去展示
         */
        private String showTime;
        /**
         * Object 格式化前 下标所取出数据，方便上传接口
         */
        private String uploadTime;

        public String getShowTime() {
            return showTime;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }
    }

    public ArrayList<TimeData> getDateList() {
        return dateList;
    }

    public ArrayList<TimeData> getDateNextList() {
        return dateNextList;
    }

    public int getDateSelectedPostion() {
        return dateSelectedPostion;
    }

    public ArrayList<TimeData> getTimeList() {
        return timeList;
    }

    public int getTimeSelectedPostion() {
        return timeSelectedPostion;
    }

    public void setDateList(ArrayList<TimeData> dateList) {
        this.dateList = dateList;
    }

    public void setDateNextList(ArrayList<TimeData> dateNextList) {
        this.dateNextList = dateNextList;
    }

    public void setDateSelectedPostion(int dateSelectedPostion) {
        this.dateSelectedPostion = dateSelectedPostion;
    }

    public void setTimeList(ArrayList<TimeData> timeList) {
        this.timeList = timeList;
    }

    public void setTimeSelectedPostion(int timeSelectedPostion) {
        this.timeSelectedPostion = timeSelectedPostion;
    }
}

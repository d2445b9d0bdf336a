/*
 * Response bean for appointment times. data holds an AppointmentTimeBean that carries a
 * b2bOrderItemNo and a two-level list: each TimeLevelOneBean names a group and holds
 * TimeLevelTwoBean entries, each with a display name and a pickDate. There is only plain get/set
 * access, with no validation, so any list or field may be null if the response omits it.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * @类名 AppointmentTimeRespBean
 * @包名 com.mivaro.mobile.lsy.order.bean
 */
public class AppointmentTimeRespBean extends BaseRespBean{
    private AppointmentTimeBean data;

    public AppointmentTimeBean getData() {
        return data;
    }

    public void setData(AppointmentTimeBean data) {
        this.data = data;
    }

    /**
     * Payload under data: one order item number plus the top-level groups of selectable times.
     */
    public static class AppointmentTimeBean{
        private List<TimeLevelOneBean> timeList;
        private String b2bOrderItemNo;

        public List<TimeLevelOneBean> getTimeList() {
            return timeList;
        }

        public void setTimeList(List<TimeLevelOneBean> timeList) {
            this.timeList = timeList;
        }

        public String getB2bOrderItemNo() {
            return b2bOrderItemNo;
        }

        public void setB2bOrderItemNo(String b2bOrderItemNo) {
            this.b2bOrderItemNo = b2bOrderItemNo;
        }
    }


    /**
     * First level of the time list: a group name with its nested time entries.
     */
    public static class TimeLevelOneBean {
        private String name;
        private List<TimeLevelTwoBean> time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<TimeLevelTwoBean> getTime() {
            return time;
        }

        public void setTime(List<TimeLevelTwoBean> time) {
            this.time = time;
        }
    }
    /**
     * Second level: name is the text for an entry and pickDate the value that goes with it, both
     * kept as strings with no format checks.
     */
    public static class TimeLevelTwoBean {
        private String name;
        private String pickDate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPickDate() {
            return pickDate;
        }

        public void setPickDate(String pickDate) {
            this.pickDate = pickDate;
        }

    }
}

/*
 * Holds the delivery choices for one arrival date: the date string, a list of time strings, and a
 * list of nested ArrivalTimeVO entries that each pair a delivery time with a pick date. Getters
 * and setters pass the lists through by reference, and nothing keeps the two time lists in step
 * with each other.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

import java.util.List;

/**
 * 送货信息实体类
 */
public class ArrivalInfoVo {

    private String arrivalDate;
    private List<String> arrivalTimeList;
    private List<ArrivalTimeVO> arrivalTimeVOList;

    public String getArrivalDate() {
        return arrivalDate;
    }

    public List<String> getArrivalTimeList() {
        return arrivalTimeList;
    }

    public List<ArrivalTimeVO> getArrivalTimeVOList() {
        return arrivalTimeVOList;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setArrivalTimeList(List<String> arrivalTimeList) {
        this.arrivalTimeList = arrivalTimeList;
    }

    public void setArrivalTimeVOList(List<ArrivalTimeVO> arrivalTimeVOList) {
        this.arrivalTimeVOList = arrivalTimeVOList;
    }

    /**
     * Static nested, so it can be created without an ArrivalInfoVo; both fields stay null until
     * set.
     */
    public static class ArrivalTimeVO {
        private String deliveryTime;
        private String pickDate;

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getPickDate() {
            return pickDate;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setPickDate(String pickDate) {
            this.pickDate = pickDate;
        }
    }
}

package com.mivaro.mobile.lsy.order.bean;

/**
 * Carries a delivery item number and a hoped-for arrival time as plain strings. The time is
 * neither parsed nor checked here, so its format is whatever the caller supplies.
 */
public class DeliveryItemNoArrivalTimeParam {
    private String deliveryItemNo;
    private String hopeArrivalTime;

    public String getDeliveryItemNo() {
        return deliveryItemNo;
    }

    public String getHopeArrivalTime() {
        return hopeArrivalTime;
    }

    public void setDeliveryItemNo(String deliveryItemNo) {
        this.deliveryItemNo = deliveryItemNo;
    }

    public void setHopeArrivalTime(String hopeArrivalTime) {
        this.hopeArrivalTime = hopeArrivalTime;
    }


}

/*
 * Request body for asking whether delivery at chosen arrival times needs a freight payment: one
 * delivery number, the store code, and a list giving a hoped arrival date and period per delivery
 * item. It only holds values set by the caller.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

/**
 * 校验是否需要付费的参数
 */
public class VerifyFreightPayParam {

    /**
     * deliveryItemNoAndHopeArrivalTimeDTOList : [{"deliveryItemNo":"10001620393","hopeArrivalTime":"2018-07-01","hopeArrivalTimePeriod":"0-17"},{"deliveryItemNo":"10001620393","hopeArrivalTime":"2018-07-01","hopeArrivalTimePeriod":"0-17"}]
     * deliveryNo : 10011033521
     * storeCode : 100001
     */

    private String deliveryNo;
    private String storeCode;
    /**
     * Each element pairs one delivery item number with its hoped date and period, as in the sample
     * above; the list is kept as passed, not copied.
     */
    private List<DeliveryItemNoArrivalTimeParam> deliveryItemNoAndHopeArrivalTimeDTOList;

    public List<DeliveryItemNoArrivalTimeParam> getDeliveryItemNoAndHopeArrivalTimeDTOList() {
        return deliveryItemNoAndHopeArrivalTimeDTOList;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setDeliveryItemNoAndHopeArrivalTimeDTOList(List<DeliveryItemNoArrivalTimeParam> deliveryItemNoAndHopeArrivalTimeDTOList) {
        this.deliveryItemNoAndHopeArrivalTimeDTOList = deliveryItemNoAndHopeArrivalTimeDTOList;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

}

/*
 * Carries three request values as a mutable bean: a list of DeliveryItemNoArrivalTimeParam entries
 * and two string identifiers, each set and read only through its own getter and setter, with no
 * checks.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

public class FreightOrderDetailParam {
    /**
     * The getter returns this same list reference, so changes a caller makes to it show up in the
     * bean; it stays null until the setter is called.
     */
    private List<DeliveryItemNoArrivalTimeParam> deliveryItemNoAndHopeArrivalTimeDTOList;
    private String deliveryNo;

    private String merchantCustNo;

    public List<DeliveryItemNoArrivalTimeParam> getDeliveryItemNoAndHopeArrivalTimeDTOList() {
        return deliveryItemNoAndHopeArrivalTimeDTOList;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public void setDeliveryItemNoAndHopeArrivalTimeDTOList(List<DeliveryItemNoArrivalTimeParam> deliveryItemNoAndHopeArrivalTimeDTOList) {
        this.deliveryItemNoAndHopeArrivalTimeDTOList = deliveryItemNoAndHopeArrivalTimeDTOList;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }
}

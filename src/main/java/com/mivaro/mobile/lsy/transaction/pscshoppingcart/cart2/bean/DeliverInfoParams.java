/*
 * Wraps a list of DeliveryInfoVO entries; the list is stored and returned as the same reference
 * and is null until set.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.util.List;

public class DeliverInfoParams {
    //选择的店后取货信息
    private List<DeliveryInfoVO> deliveryInfoVOs;

    public List<DeliveryInfoVO> getDeliveryInfoVOs() {
        return deliveryInfoVOs;
    }

    public void setDeliveryInfoVOs(List<DeliveryInfoVO> deliveryInfoVOs) {
        this.deliveryInfoVOs = deliveryInfoVOs;
    }
}

/*
 * Holds the shipTimes list of per-product delivery and install options, the same element type that
 * MSTDeliveryTimeResp carries in its data field.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import java.util.List;

public class MSTDeliveryTimeData {
    private List<MSTDeliveryTimeBean> shipTimes;

    public List<MSTDeliveryTimeBean> getShipTimes() {
        return shipTimes;
    }

    public void setShipTimes(List<MSTDeliveryTimeBean> shipTimes) {
        this.shipTimes = shipTimes;
    }
}

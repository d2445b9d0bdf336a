/*
 * Delivery time change data: a list of TimeList days with their time slots plus the sub-order
 * numbers, with the same fields as ShippingTimeChangeNewDTO.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;
import java.util.List;

public class ShippingTimeChangeDTO implements Serializable {

    private List<TimeList> dateList;                  // 新的配送时间列表
    private List<String> itemNoList;                  // 子订单号

    public List<TimeList> getDateList() {
        return dateList;
    }

    public void setDateList(List<TimeList> dateList) {
        this.dateList = dateList;
    }

    public List<String> getItemNoList() {
        return itemNoList;
    }

    public void setItemNoList(List<String> itemNoList) {
        this.itemNoList = itemNoList;
    }
}

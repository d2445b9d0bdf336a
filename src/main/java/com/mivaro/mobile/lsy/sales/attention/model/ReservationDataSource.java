/*
 * Contract for loading the reservation goods list for a given soaNo.
 */
package com.mivaro.mobile.lsy.sales.attention.model;

public interface ReservationDataSource {

    /**
     * 获取到货通知商品数据
     */
    void getArrivalGoodsListData(String soaNo);
}

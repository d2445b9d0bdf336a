/*
 * Contract for fetching the detention order list from one parameter object.
 */
package com.mivaro.mobile.lsy.order.model;

import com.mivaro.mobile.lsy.order.bean.DetentionOrderListParam;

public interface DetentionDataSource {

    void getPickUpGoodsList(DetentionOrderListParam detentionOrderListParam);

}

package com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail;

/**
 * 商品组接口
 */

public interface IOrderItem {
}

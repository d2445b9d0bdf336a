/*
 * Single-method callback that hands the implementer only the order id string of the clicked item.
 */
package com.mivaro.mobile.lsy.order.interfaces;

/**
 * Description:扣留列表item点击回调
 */
public interface DetentionItemClick {
    public void clicked(String orderId);
}

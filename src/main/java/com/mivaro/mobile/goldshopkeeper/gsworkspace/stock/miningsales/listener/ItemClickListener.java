/*
 * Lets implementers handle OrderListItemClick by writing only onItemClick, which the default
 * clicked method calls.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.listener;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;

/**
 * Describe: 商品点击监听
 */
public interface ItemClickListener extends OrderListItemClick {
	public void onItemClick(String orderNo, String b2cOrderNo, String bundleId, String b2cProductCode);

	@Override
	default void clicked(String orderId, String productId, String statusCode, String orderType) {
		onItemClick(orderId, productId, statusCode, orderType);
	}
}

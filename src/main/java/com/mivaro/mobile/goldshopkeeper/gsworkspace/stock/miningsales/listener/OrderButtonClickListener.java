/*
 * Callback for an order's bottom buttons, reporting which view was clicked and the order it
 * belongs to.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.listener;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesListBean;

/**
 * Describe: 订单底部按钮点击监听
 */
public interface OrderButtonClickListener {
	public void onButtonClick(int viewId, MiningSalesListBean.DataBean.OrderListBean order);
}

/*
 * Callback for the sale view button on an order list row, given the row position and its order
 * entry.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesListBean;

public interface IBottomButtonClick {

    void clickedSaleViewButton(int position, MiningSalesListBean.DataBean.OrderListBean orderBean);
}

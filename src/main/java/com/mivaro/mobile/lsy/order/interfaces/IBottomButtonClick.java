/*
 * Callback for the bottom buttons of a sales order list row. Each of the twelve methods stands for
 * one button and receives the row position and that row's order bean. An implementer must define
 * all twelve, even for buttons it ignores.
 */
package com.mivaro.mobile.lsy.order.interfaces;

import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;

public interface IBottomButtonClick    {
    /**
     * The bean is passed with the position, so a handler need not look the order up by pos.
     */
    void clickedSureButton(int pos, MiningSalesListBean.DataBean.OrderListBean orderListBean);
    void clickedCancleButton(int pos, MiningSalesListBean.DataBean.OrderListBean orderListBean);
    void clickedPayButton(int pos, MiningSalesListBean.DataBean.OrderListBean orderListBean);
    void clickedModifyOrderButton(int pos, MiningSalesListBean.DataBean.OrderListBean orderListBean);
    void clickedLogisticsButton(int pos, MiningSalesListBean.DataBean.OrderListBean orderListBean);
    void clickedSaleViewButton(int pos, MiningSalesListBean.DataBean.OrderListBean orderListBean);
    void clickedInputCodeButton(int pos, MiningSalesListBean.DataBean.OrderListBean orderListBean);
    void clickedAuditTrailButton(int pos, MiningSalesListBean.DataBean.OrderListBean orderListBean);
    void clickedReBuyButton(int pos, MiningSalesListBean.DataBean.OrderListBean orderListBean);
    void clickedSendReturnButton(int pos, MiningSalesListBean.DataBean.OrderListBean orderListBean);
    void clickedSendReturnDetailButton(int pos, MiningSalesListBean.DataBean.OrderListBean orderListBean);
    void clickedReturnButton(int pos, MiningSalesListBean.DataBean.OrderListBean orderListBean);
}

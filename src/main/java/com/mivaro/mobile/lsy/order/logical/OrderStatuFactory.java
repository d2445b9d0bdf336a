/*
 * Static factory around the OrderStatu constructor. It forwards the view holder, context,
 * order-detail bean, inflater, item-click listener and text-switcher animation unchanged and in
 * order, and returns a new instance on every call with no caching or checks.
 */
package com.mivaro.mobile.lsy.order.logical;

import android.content.Context;
import android.view.LayoutInflater;

import com.mivaro.mobile.lsy.order.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.custom.TextSwitcherAnimation;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;

public class OrderStatuFactory {
    public static OrderStatu getOrderStatu(MiningSalesDetailViewHolder holder, Context mContext, MiningSalesOrderDeatils.OrderDetailBean orderDetailBean, LayoutInflater mLayoutInflater, OrderListItemClick orderListItemClick, TextSwitcherAnimation mTextSwitcherAnimation) {
        return new OrderStatu(holder, mContext, orderDetailBean, mLayoutInflater, orderListItemClick, mTextSwitcherAnimation);
    }
}

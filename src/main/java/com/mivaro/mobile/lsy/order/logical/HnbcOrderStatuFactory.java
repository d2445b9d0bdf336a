/*
 * Single static factory method that builds a new HnbcOrderStatu from a view holder, context,
 * order-detail bean, inflater and item-click listener. It passes all five straight through in the
 * same order, with no caching or checks, so each call returns a fresh instance.
 */
package com.mivaro.mobile.lsy.order.logical;

import android.content.Context;
import android.view.LayoutInflater;

import com.mivaro.mobile.lsy.order.bean.HnbcMiningSalesDetailViewHolder;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;

public class HnbcOrderStatuFactory {
    public static HnbcOrderStatu getOrderStatu(HnbcMiningSalesDetailViewHolder holder, Context mContext, MiningSalesOrderDeatils.OrderDetailBean orderDetailBean, LayoutInflater mLayoutInflater, OrderListItemClick orderListItemClick) {
        return new HnbcOrderStatu(holder, mContext, orderDetailBean, mLayoutInflater, orderListItemClick);
    }
}

/*
 * Binds invoice result orders, one row per order, showing the order item number, a nested list of
 * that order's items and the order price. The nested list gets a new
 * PSCInvoiceResultOrderListAdapter on each bind, built from the order's items and the same
 * logistics flag this adapter received. That child adapter then chooses between freight and total
 * price per item.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.common.view.generalview.ListViewForScrollView;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceResultDetailResp;
import com.mivaro.mobile.lsy.sales.rebate.view.DetailPriceInfoItem;

import java.util.List;

public class PSCInvoiceResultDetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * Passed unchanged to every child adapter, where 2 selects freight and 1 selects the item
     * total.
     */
    private int isLogisticsInvoice = 1;
    private String omsOrderItemNo;
    private List<PSCInvoiceResultDetailResp.DataBean.OrdersBean> ordersList = null;

    public PSCInvoiceResultDetailAdapter(
            int isLogisticsInvoice,
            List<PSCInvoiceResultDetailResp.DataBean.OrdersBean> ordersList, Context context, String omsOrderItemNo) {
        this.isLogisticsInvoice = isLogisticsInvoice;
        this.ordersList = ordersList;
        this.context = context;
        this.omsOrderItemNo = omsOrderItemNo;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null, since size() is called without a
        // check.
        return ordersList.size();
    }

    @Override
    public Object getItem(int position) {
        return ordersList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 重用convertView
        ResultDetailViewHolder holder = null;
        // Holders are created only for freshly inflated views; recycled views reuse the one stored
        // in their tag.
        if (convertView == null) {
            // 创建视图
            convertView = View.inflate(context, R.layout.lsy_sales_item_order_invoice_title, null);
            // 优化
            holder = new ResultDetailViewHolder();
            holder.orderCode = (TextView) convertView.findViewById(R.id.tv_order_code);
            holder.invoiceResultList = (ListViewForScrollView) convertView.findViewById(R.id.lv_invoice_result);
            holder.totalPriceItem = (DetailPriceInfoItem) convertView.findViewById(R.id.invoice_product_total_price);
            DetailPriceInfoItem freightItem = (DetailPriceInfoItem)convertView.findViewById(R.id.invoice_product_freight_price);
            // 保存
            convertView.setTag(holder);
        } else {
            holder = (ResultDetailViewHolder) convertView.getTag();
        }
        // 绑定数据
        if (GeneralUtils.isNotNullOrZeroSize(ordersList)) {
            PSCInvoiceResultDetailResp.DataBean.OrdersBean temp = ordersList.get(position);
            // A null order skips all binding, so a recycled row keeps the previous order's number,
            // items and price.
            if (GeneralUtils.isNotNull(temp)) {
                holder.orderCode.setText(temp.getOmsOrderItemNo());//显示单号
                List<PSCInvoiceResultDetailResp.DataBean.OrdersBean.OrderItemsBean> orderItems = temp.getOrderItems();
                if(GeneralUtils.isNotNullOrZeroSize(orderItems)){
                    // A new child adapter is built on every bind that has items, and cleared otherwise,
                    // so a reused row shows the current order's items rather than the previous order's.
                    PSCInvoiceResultOrderListAdapter orderListAdapter = new PSCInvoiceResultOrderListAdapter(isLogisticsInvoice, orderItems, context);
                    holder.invoiceResultList.setAdapter(orderListAdapter);
                } else {
                    holder.invoiceResultList.setAdapter(null);
                }
                // The order price is formatted by Utils.formatPrice when it is a non-empty string,
                // and cleared otherwise.
                if (!TextUtils.isEmpty(temp.getPrice()))
                    holder.totalPriceItem.setRightText(Utils.formatPrice(context, temp.getPrice()));
                else
                    holder.totalPriceItem.setRightText("");
            }
        }
        return convertView;
    }


    /**
     * Holds the views reused across binds, including the nested list whose adapter is replaced on
     * each bind.
     */
    class ResultDetailViewHolder{
        TextView orderCode;
        DetailPriceInfoItem totalPriceItem;
        ListViewForScrollView invoiceResultList;
    }
}

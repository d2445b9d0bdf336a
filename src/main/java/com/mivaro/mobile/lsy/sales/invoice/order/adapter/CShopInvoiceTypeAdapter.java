/*
 * Shows invoice type choices as tags in a flow group. The base adapter holds the list, every tag
 * uses one fixed layout, and binding writes each item's name into the tag text.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.adapter;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.InvoiceTypeBean;

import java.util.List;

/**
 * 商家开票-发票类型
 */
public class CShopInvoiceTypeAdapter extends AbFlowGroupAdapter<InvoiceTypeBean> {

    public CShopInvoiceTypeAdapter(List<InvoiceTypeBean> list) {
        super(list);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        // The layout is the same for every item, so position and view type are ignored.
        return R.layout.lsy_sales_item_cshop_invoice_type;
    }

    @Override
    protected void bindData(int position, View convertView, InvoiceTypeBean item) {
        TextView tv_tag = (TextView) convertView.findViewById(R.id.tv_tag);
        tv_tag.setText(item.getName());
    }
}

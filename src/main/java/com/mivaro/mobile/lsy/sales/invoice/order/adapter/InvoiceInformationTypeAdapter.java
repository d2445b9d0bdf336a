/*
 * Shows the invoice-able options of an invoice as tags in a flow group. The base adapter holds the
 * list, every item is inflated from one layout, and binding fills the tag with the item's
 * description.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.adapter;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceAbleResp;

import java.util.List;

public class InvoiceInformationTypeAdapter extends AbFlowGroupAdapter<PSCInvoiceAbleResp.DataBean.InvoiceAbleListBean> {

    public InvoiceInformationTypeAdapter(List<PSCInvoiceAbleResp.DataBean.InvoiceAbleListBean> list) {
        super(list);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        // A single layout serves every position and view type.
        return R.layout.lsy_sales_item_invoice_information_type;
    }

    @Override
    protected void bindData(int position, View convertView, PSCInvoiceAbleResp.DataBean.InvoiceAbleListBean item) {
        TextView tv_tag = (TextView) convertView.findViewById(R.id.tv_tag);
        // The tag shows the description text and not a code, so the item itself must be used to
        // read back which option was picked.
        tv_tag.setText(item.getInvoiceAbleDesc());
    }
}

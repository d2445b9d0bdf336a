/*
 * Feeds invoice types to a flow-group layout: one tag layout is inflated per entry, and the
 * entry's description goes into its tv_tag view. The no-argument constructor starts the base
 * adapter with a null list.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.InvoiceConfigInfoRespBean;

import java.util.List;

/**
 * 可开发票类型展示适配器
 */
public class SettingInvoiceTypeAdapter extends AbFlowGroupAdapter<InvoiceConfigInfoRespBean.InvoiceAble> {

    public SettingInvoiceTypeAdapter(List<InvoiceConfigInfoRespBean.InvoiceAble> dataList) {
        super(dataList);
    }

    public SettingInvoiceTypeAdapter() {
        super(null);
    }

    @Override
    protected int getItemLayoutResID(int type, int position) {
        return R.layout.lsy_sales_item_setting_invoice_type;
    }

    @Override
    protected void bindData(int type, View view, InvoiceConfigInfoRespBean.InvoiceAble data) {
        TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);
        // The description is shown as-is, without formatting or a fallback for a missing value.
        tvTag.setText(data.getInvoiceAbleDesc());
    }
}

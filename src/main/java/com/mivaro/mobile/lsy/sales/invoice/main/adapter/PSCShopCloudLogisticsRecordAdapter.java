/*
 * Shows warehouse fee invoice records as a read-only list with no selection state. Each row has
 * the sale order number, a coloured status label, the invoice type, the amount and the invoice
 * time. Clicks on the detail view are forwarded to the list item click listener.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean;

/**
 * 开票-开票查询运保费
 */
public class PSCShopCloudLogisticsRecordAdapter extends CommonListAdapter<QueryWarehouseFeeInvoiceBean.DataBean.DataListBean> {


    public PSCShopCloudLogisticsRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_sales_item_freight_invoice_record;
    }

    @Override
    protected void updateItemView(ViewHolder holder, final int position, final QueryWarehouseFeeInvoiceBean.DataBean.DataListBean itemBean) {
        if (itemBean != null) {
            holder.setVisible(R.id.ll_item_freight_record_container);

            //订单编码
            if (!TextUtils.isEmpty(itemBean.getSaleOrderNo())) {
                holder.setText(R.id.tv_freight_invoice_order_code, itemBean.getSaleOrderNo());
            } else {
                holder.setText(R.id.tv_freight_invoice_order_code, "");
            }

            //开票状态
            if (!TextUtils.isEmpty(itemBean.getInvoiceStatus())) {//状态：0=未开票 1=开票中  2=已开票  3=开票失败
                // The raw status text is set first. Codes "0" to "3" then replace it with a label
                // and a colour. Any other non-empty value stays as its raw text, and no colour is
                // set here.
                holder.setText(R.id.tv_freight_invoice_state, itemBean.getInvoiceStatus());
            } else {
                holder.setText(R.id.tv_freight_invoice_state, "");
            }
            if ("1".equals(itemBean.getInvoiceStatus())) {
                holder.setTextColor(R.id.tv_freight_invoice_state, "#FF8A00");
                holder.setText(R.id.tv_freight_invoice_state, "开票中");
            } else if ("2".equals(itemBean.getInvoiceStatus())) {
                holder.setTextColor(R.id.tv_freight_invoice_state, "#7ED321");
                holder.setText(R.id.tv_freight_invoice_state, "已开票");
            } else if ("3".equals(itemBean.getInvoiceStatus())) {
                holder.setTextColor(R.id.tv_freight_invoice_state, "#FF3300");
                holder.setText(R.id.tv_freight_invoice_state, "开票失败");
            } else if ("0".equals(itemBean.getInvoiceStatus())) {
                holder.setTextColor(R.id.tv_freight_invoice_state, "#FF3300");
                holder.setText(R.id.tv_freight_invoice_state, "未开票");
            }

            //发票类型
            if (!TextUtils.isEmpty(itemBean.getInvoiceTypeName())) {
                holder.setText(R.id.tv_freight_invoice_type, itemBean.getInvoiceTypeName());
            } else {
                // A missing type name falls back to a fixed default label.
                holder.setText(R.id.tv_freight_invoice_type, "增值税普通发票");
            }

            //发票金额
            if (!TextUtils.isEmpty(itemBean.getWarehouseFeeAmount())) {
                // A non-empty amount is shown as received. Only an empty or null amount goes
                // through retained2SignificantFigures.
                holder.setText(R.id.tv_freight_invoice_amount, "¥" + itemBean.getWarehouseFeeAmount());
            } else {
                holder.setText(R.id.tv_freight_invoice_amount, "¥" + GeneralUtils.retained2SignificantFigures(itemBean.getWarehouseFeeAmount()));
            }
            // The time prefix is always shown, and the apply time is appended only when present.
            StringBuilder timeBuilder = new StringBuilder();
            timeBuilder.append("开票时间：");
            if (!TextUtils.isEmpty(itemBean.getApplyInvoiceTime())) {
                timeBuilder.append(itemBean.getApplyInvoiceTime());
            }
            holder.setText(R.id.tv_freight_invoice_time, timeBuilder.toString());

            holder.setOnClickListener(R.id.tv_freight_invoice_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listItemClickListener != null) {
                        // Passes the detail view id, the row position and the row bean to the
                        // host.
                        listItemClickListener.onCommonListItemClick(R.id.tv_freight_invoice_detail, position, itemBean);
                    }
                }
            });
        } else {
            holder.setGone(R.id.ll_item_freight_record_container);
        }
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }


}

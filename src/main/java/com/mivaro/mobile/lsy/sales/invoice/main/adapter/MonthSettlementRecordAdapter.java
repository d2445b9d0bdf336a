/*
 * Binds monthly settlement invoice records into the same row layout as freight invoice records,
 * with a different amount caption. Status and invoice type arrive as codes and are mapped here to
 * fixed Chinese labels and colours. A tap on the detail button goes through the inherited click
 * listener with the row bean.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.MonthSettlementInvoiceListBean;

public class MonthSettlementRecordAdapter extends CommonListAdapter<MonthSettlementInvoiceListBean.DataBean.DataListBean> {
    public MonthSettlementRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemLayoutResID(int viewType, int position) {
        // Shares the freight record layout, which is why the amount caption is rewritten on each
        // bind.
        return R.layout.lsy_sales_item_freight_invoice_record;
    }

    @Override
    protected void updateItemView(ViewHolder holder, final int position, final MonthSettlementInvoiceListBean.DataBean.DataListBean dataListBean) {
        if (dataListBean != null) {
            holder.setVisible(R.id.ll_item_freight_record_container);
            // Replaces the layout's amount caption with the one for settled order totals.
            holder.setText(R.id.tv_amount_title, "订单实付总额：");
            //提票单号
            if (!TextUtils.isEmpty(dataListBean.getInvoiceNo())) {
                holder.setText(R.id.tv_freight_invoice_order_code, dataListBean.getInvoiceNo());
            } else {
                holder.setText(R.id.tv_freight_invoice_order_code, "");
            }
            //提票状态
            if ("00".equals(dataListBean.getInvoiceStatus())) {
                holder.setTextColor(R.id.tv_freight_invoice_state, "#FF8A00");
                holder.setText(R.id.tv_freight_invoice_state, "开票中");
            } else if ("01".equals(dataListBean.getInvoiceStatus())) {
                holder.setTextColor(R.id.tv_freight_invoice_state, "#7ED321");
                holder.setText(R.id.tv_freight_invoice_state, "已开票");
            } else if ("03".equals(dataListBean.getInvoiceStatus())) {
                holder.setTextColor(R.id.tv_freight_invoice_state, "#FF3300");
                holder.setText(R.id.tv_freight_invoice_state, "开票失败");
            } else if ("03".equals(dataListBean.getInvoiceStatus())) {
                holder.setTextColor(R.id.tv_freight_invoice_state, "#FF3300");
                holder.setText(R.id.tv_freight_invoice_state, "未开票");
            }

            //发票类型
            if ("02".equals(dataListBean.getInvoiceType())) {
                holder.setText(R.id.tv_freight_invoice_type, "增值税专用发票");
            } else if ("01".equals(dataListBean.getInvoiceType())) {
                holder.setText(R.id.tv_freight_invoice_type, "增值税电子普通发票");
            }

            //提票金额
            if (!TextUtils.isEmpty(dataListBean.getInvoiceAmount())) {
                holder.setText(R.id.tv_freight_invoice_amount, "¥" + GeneralUtils.retained2SignificantFigures(dataListBean.getInvoiceAmount()));
            } else {
                holder.setText(R.id.tv_freight_invoice_amount, "");
            }
            //开票时间
            StringBuilder timeStr = new StringBuilder();
            timeStr.append("开票时间：");
            // A missing creation time leaves only the caption.
            if (!TextUtils.isEmpty(dataListBean.getCreateTime())) {
                timeStr.append(dataListBean.getCreateTime());
            }
            holder.setText(R.id.tv_freight_invoice_time, timeStr.toString());

            // The detail tap passes the detail view id, the position and the record bean to the
            // host.
            holder.setOnClickListener(R.id.tv_freight_invoice_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listItemClickListener != null) {
                        listItemClickListener.onCommonListItemClick(R.id.tv_freight_invoice_detail, position, dataListBean);
                    }
                }
            });
        } else {
            holder.setGone(R.id.ll_item_freight_record_container);
        }
    }
}

/*
 * Binds freight invoice record rows: invoice number, status text and colour, invoice description,
 * amount and invoice time, plus a detail button. All values come from each record bean, with empty
 * text substituted for missing strings. A tap on the detail button is routed through the inherited
 * list item click listener.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.FreightInvoiceRecordRespBean;

import java.util.List;

public class FreightInvoiceRecordAdapter extends CommonListAdapter<FreightInvoiceRecordRespBean.FreightInvoiceRecordItemBean> {
    public FreightInvoiceRecordAdapter(Context context,
                                       List<FreightInvoiceRecordRespBean.FreightInvoiceRecordItemBean> freightInvoiceRecordItemBeanList) {
        super(context, freightInvoiceRecordItemBeanList);
    }

    public FreightInvoiceRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemLayoutResID(int viewType, int position) {
        return R.layout.lsy_sales_item_freight_invoice_record;
    }

    @Override
    protected void updateItemView(ViewHolder holder, final int position, final FreightInvoiceRecordRespBean.FreightInvoiceRecordItemBean freightInvoiceRecordItemBean) {
        // A null record hides the row container instead of binding it.
        if (freightInvoiceRecordItemBean != null) {
            holder.setVisible(R.id.ll_item_freight_record_container);
            //提票单号
            if (!TextUtils.isEmpty(freightInvoiceRecordItemBean.getInvoiceSn())) {
                holder.setText(R.id.tv_freight_invoice_order_code, freightInvoiceRecordItemBean.getInvoiceSn());
            } else {
                holder.setText(R.id.tv_freight_invoice_order_code, "");
            }
            //提票状态
            if (!TextUtils.isEmpty(freightInvoiceRecordItemBean.getFreightInvoiceStatusMsg())) {
                holder.setText(R.id.tv_freight_invoice_state, freightInvoiceRecordItemBean.getFreightInvoiceStatusMsg());
            } else {
                holder.setText(R.id.tv_freight_invoice_state, "");
            }
            //状态颜色
            if ("3".equals(freightInvoiceRecordItemBean.getFreightInvoiceStatusCode())) {
                holder.setTextColor(R.id.tv_freight_invoice_state, "#FF8A00");
            } else if ("1".equals(freightInvoiceRecordItemBean.getFreightInvoiceStatusCode())) {
                holder.setTextColor(R.id.tv_freight_invoice_state, "#7ED321");
            } else if ("2".equals(freightInvoiceRecordItemBean.getFreightInvoiceStatusCode())) {
                holder.setTextColor(R.id.tv_freight_invoice_state, "#FF3300");
            } else if ("4".equals(freightInvoiceRecordItemBean.getFreightInvoiceStatusCode())) {
                holder.setTextColor(R.id.tv_freight_invoice_state, "#FF3300");
            }
            //发票类型
            if (!TextUtils.isEmpty(freightInvoiceRecordItemBean.getFreightInvoiceDesc())) {
                holder.setText(R.id.tv_freight_invoice_type, freightInvoiceRecordItemBean.getFreightInvoiceDesc());
            } else {
                holder.setText(R.id.tv_freight_invoice_type, "");
            }
            //提票金额
            if (!TextUtils.isEmpty(freightInvoiceRecordItemBean.getInvoiceAmount())) {
                holder.setText(R.id.tv_freight_invoice_amount, "¥" + freightInvoiceRecordItemBean.getInvoiceAmount());
            } else {
                holder.setText(R.id.tv_freight_invoice_amount, "¥" + GeneralUtils.retained2SignificantFigures(freightInvoiceRecordItemBean.getInvoiceAmount()));
            }
            //开票时间
            StringBuilder timeStr = new StringBuilder();
            timeStr.append("开票时间：");
            if (!TextUtils.isEmpty(freightInvoiceRecordItemBean.getFreightInvoiceTime())) {
                timeStr.append(freightInvoiceRecordItemBean.getFreightInvoiceTime());
            }
            holder.setText(R.id.tv_freight_invoice_time, timeStr.toString());

            // The detail tap passes the detail view id, the position and the record bean to the
            // host.
            holder.setOnClickListener(R.id.tv_freight_invoice_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listItemClickListener != null) {
                        listItemClickListener.onCommonListItemClick(R.id.tv_freight_invoice_detail, position, freightInvoiceRecordItemBean);
                    }
                }
            });
        } else {
            holder.setGone(R.id.ll_item_freight_record_container);
        }
    }
}

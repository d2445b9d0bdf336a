/*
 * Shows one invoice record per row: serial number, status text coloured by status code, invoice
 * type, amount and invoicing time. Each row has a details button whose taps go, with the row's
 * position and bean, to the listItemClickListener inherited from CommonListAdapter. A null bean
 * hides the whole row container, and a later non-null bind shows it again.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CShopInvoiceOrderRecordRespBean;

import java.util.List;

/**
 * Des: 新云商发票查询
 */
public class CShopInvoiceRecordAdapter extends CommonListAdapter<CShopInvoiceOrderRecordRespBean.DataBean.ListBean> {
    public CShopInvoiceRecordAdapter(Context context, List<CShopInvoiceOrderRecordRespBean.DataBean.ListBean> list) {
        super(context, list);
    }

    public CShopInvoiceRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_sales_item_cshop_invoice_record;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected void updateItemView(ViewHolder holder, final int position, final CShopInvoiceOrderRecordRespBean.DataBean.ListBean bean) {
        if (bean != null) {
            holder.setVisible(R.id.ll_item_cshop_record_container);
            if (!TextUtils.isEmpty(bean.getInvoiceSn())) {
                holder.setText(R.id.tv_cshop_invoice_order_code, bean.getInvoiceSn());
            } else {
                holder.setText(R.id.tv_cshop_invoice_order_code, "");
            }
            holder.setText(R.id.tv_cshop_invoice_state, bean.getInvoiceStatusMsg());
            // The status view is made visible before the colour is chosen, because the final
            // branch below may have hidden it on a recycled row.
            holder.setVisible(R.id.tv_cshop_invoice_state);
            // Code "3" is orange, "1" green, and "2" and "4" red. Any other code hides the status
            // text completely.
            if ("3".equals(bean.getInvoiceStatusCode())) {
                //橙色
                holder.setTextColor(R.id.tv_cshop_invoice_state, "#FF8A00");
            } else if ("1".equals(bean.getInvoiceStatusCode())) {
                //绿色
                holder.setTextColor(R.id.tv_cshop_invoice_state, "#7ED321");
            } else if ("2".equals(bean.getInvoiceStatusCode())) {
                //红色
                holder.setTextColor(R.id.tv_cshop_invoice_state, "#FF3300");
            } else if ("4".equals(bean.getInvoiceStatusCode())) {
                holder.setTextColor(R.id.tv_cshop_invoice_state, "#FF3300");
            } else {
                holder.setGone(R.id.tv_cshop_invoice_state);
            }
            if (!TextUtils.isEmpty(bean.getInvoiceDesc())) {
                holder.setText(R.id.tv_cshop_invoice_type, bean.getInvoiceDesc());
            } else {
                // A missing type shows a fixed message saying the invoice type could not be
                // fetched.
                holder.setText(R.id.tv_cshop_invoice_type, "获取开票类型失败");
            }
            if (!TextUtils.isEmpty(bean.getInvoiceAmount())) {
                // An empty amount falls back to ¥0.00. Otherwise the value is formatted by
                // retained2SignificantFigures and prefixed with ¥.
                holder.setText(R.id.tv_cshop_invoice_amount, "¥" + GeneralUtils.retained2SignificantFigures(bean.getInvoiceAmount()));
            } else {
                holder.setText(R.id.tv_cshop_invoice_amount, "¥0.00");
            }
            // The time label always shows. The date is appended only when invoiceTime is present,
            // after Utils parses and reformats it.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("开票时间：");
            if (!TextUtils.isEmpty(bean.getInvoiceTime())) {
                stringBuilder.append(Utils.formatDate(Utils.parseToDate(bean.getInvoiceTime())));
            }
            holder.setText(R.id.tv_cshop_invoice_time, stringBuilder.toString());
            holder.setOnClickListener(R.id.tv_cshop_invoice_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listItemClickListener != null) {
                        listItemClickListener.onCommonListItemClick(R.id.tv_cshop_invoice_detail, position, bean);
                    }
                }
            });
        } else {
            holder.setGone(R.id.ll_item_cshop_record_container);
        }
    }
}

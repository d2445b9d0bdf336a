/*
 * Backs a list view with order rows, each showing the order type name followed by a colon, the
 * amount after the currency string, and the store name. Callers fill the internal list through
 * setData, which replaces it, or addData, which appends. Both call notifyDataSetChanged so the
 * list asks getCount and getView again. Row views are recycled, and their child views are cached
 * in a ViewHolder stored as the row's tag.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceServiceMainResp;

import java.util.ArrayList;
import java.util.List;

public class PSCInvoiceServiceCostAdapter extends BaseAdapter {
    private Context context;
    /**
     * The adapter owns this list: addAll copies the caller's element references, so later changes
     * to the caller's list show only after another setData or addData call.
     */
    private List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> mMainList = new ArrayList<>();

    public PSCInvoiceServiceCostAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the rows already shown; a null list makes addAll throw NullPointerException
     * before any notification happens.
     */
    public void addData(List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> list) {
        mMainList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMainList.size();
    }

    /**
     * Rows are never exposed to callers: this always returns null and getItemId always returns 0,
     * whatever the position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its holder, so every field below is set on both the null and
        // non-null paths; a field set on only one path would keep an earlier row's text.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.lsy_sales_item_invoice_service_cost, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mMainList != null && position < getCount()) {
            if (mMainList.get(position).getOrderTypeName() != null) {
                holder.invoiceTypeView.setText(mMainList.get(position).getOrderTypeName()+":");
            } else {
                // A missing type name shows the unknown-type string, which gets no trailing colon.
                holder.invoiceTypeView.setText(context.getResources().getString(R.string.lsy_sales_unknown_type));
            }
            if (mMainList.get(position).getOrderAmount() != null) {
                holder.invoiceCountView.setText(context.getString(R.string.lsy_sales_renmingbi) + GeneralUtils.retained2SignificantFigures(mMainList.get(position).getOrderAmount()));
            } else {
                // A null amount shows the currency string followed by a literal 0.00 instead of
                // calling the formatter.
                holder.invoiceCountView.setText(context.getString(R.string.lsy_sales_renmingbi) + "0.00");
            }
            if (mMainList.get(position).getStoreName() != null) {
                holder.invoiceShopView.setText(mMainList.get(position).getStoreName());
            } else {
                holder.invoiceShopView.setText("");
            }
            // Only the last row hides its divider; with three rows, positions 0 and 1 show it and
            // position 2 hides it.
            if (position == getCount() - 1) {
                holder.contentLineView.setVisibility(View.GONE);
            } else {
                holder.contentLineView.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    public static class ViewHolder {
        private TextView invoiceTypeView;
        private TextView invoiceCountView;
        private TextView invoiceShopView;
        private View contentLineView;

        public ViewHolder(View itemView) {
            invoiceTypeView = (TextView) itemView.findViewById(R.id.tv_invoice_type);
            invoiceCountView = (TextView) itemView.findViewById(R.id.tv_invoice_count);
            invoiceShopView = (TextView) itemView.findViewById(R.id.tv_invoice_shop);
            contentLineView = itemView.findViewById(R.id.open_content_line);
        }

    }

    /**
     * Clears first, so passing the adapter's own list would empty it before copying.
     */
    public void setData(List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> list) {
        mMainList.clear();
        mMainList.addAll(list);
        notifyDataSetChanged();
    }
}

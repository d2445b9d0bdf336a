/*
 * Feeds a list view with order rows showing type name, amount and store name, and shortens large
 * amounts. An amount whose formatted string has 9 or more characters is divided by 10000,
 * truncated to two decimals and shown with a "w " suffix; shorter strings are shown as formatted.
 * setData replaces the rows and addData appends, and each calls notifyDataSetChanged. Row views
 * are recycled, and their child views are cached in a ViewHolder kept in the view tag.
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PSCInvoiceServiceOpenListAdapter extends BaseAdapter {
    private Context context;
    private List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> mMainList = new ArrayList<>();

    public PSCInvoiceServiceOpenListAdapter(Context context) {
        this.context = context;
    }

    public void addData(List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> list) {
        mMainList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMainList.size();
    }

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
        // The holder travels with the recycled view, so text and divider state must be set for
        // every position to overwrite what an earlier row left.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.lsy_sales_item_invoice_service_open_content_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mMainList != null && position < getCount()) {
            if (mMainList.get(position).getOrderTypeName() != null) {
                holder.openInvoiceTypeView.setText(mMainList.get(position).getOrderTypeName());
            } else {
                holder.openInvoiceTypeView.setText(context.getResources().getString(R.string.lsy_sales_unknown_type));
            }
            if (mMainList.get(position).getOrderAmount() != null) {
                // The amount is formatted once here for the length test; the short branch calls
                // the formatter again rather than reusing total.
                String total = GeneralUtils.retained2SignificantFigures(mMainList.get(position).getOrderAmount());
                // When this check fails, neither branch sets the amount text, so the view keeps
                // whatever it showed before.
                if (GeneralUtils.isNotNullOrZeroLenght(total)) {
                    // Length counts every character, so if the formatted string were "12345.67" (8
                    // characters) it would stay in yuan, while "123456.78" (9 characters) would go
                    // to the ten-thousand branch.
                    if (total.length() < 9) {//单位元
                        holder.openInvoiceCountView.setText(context.getString(R.string.lsy_sales_renmingbi) + GeneralUtils.retained2SignificantFigures(mMainList.get(position).getOrderAmount()));
                    } else {//单位万元
                        // Requires total to be a plain numeric string, otherwise the constructor
                        // throws NumberFormatException. Dividing by 10000 always terminates, so
                        // divide without a MathContext cannot throw ArithmeticException. For
                        // example, 123456.78 becomes 12.345678, and ROUND_DOWN to scale 2 gives
                        // 12.34, shown as the currency string plus "12.34w ".
                        BigDecimal totalAmount = new BigDecimal(total);
                        totalAmount = totalAmount.divide(new BigDecimal("10000"));
                        totalAmount = totalAmount.setScale(2, BigDecimal.ROUND_DOWN);
                        holder.openInvoiceCountView.setText(context.getString(R.string.lsy_sales_renmingbi) + totalAmount + "w ");
                    }
                }
            } else {
                holder.openInvoiceCountView.setText(context.getString(R.string.lsy_sales_renmingbi) + "0.00");
            }
            if (mMainList.get(position).getStoreName() != null) {
                holder.openInvoiceShopView.setText(mMainList.get(position).getStoreName());
            } else {
                holder.openInvoiceShopView.setText("");
            }
            // Only the last row hides its divider; with a single row, that row hides it.
            if (position == getCount() - 1) {
                holder.openContentLineView.setVisibility(View.GONE);
            } else {
                holder.openContentLineView.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Clears before copying, so all earlier rows are dropped and the list is redrawn from the new
     * data.
     */
    public void setData(List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> list) {
        mMainList.clear();
        mMainList.addAll(list);
        notifyDataSetChanged();
    }


    public static class ViewHolder {
        private View openItemRootView;
        private TextView openInvoiceTypeView;
        private TextView openInvoiceCountView;
        private TextView openInvoiceShopView;
        private View openContentLineView;


        /**
         * Uses the same ids as the cost adapter's holder, so this row layout must also define
         * tv_invoice_type, tv_invoice_count, tv_invoice_shop and open_content_line.
         */
        public ViewHolder(View itemView) {
            openItemRootView = itemView;
            openInvoiceTypeView = (TextView) itemView.findViewById(R.id.tv_invoice_type);
            openInvoiceCountView = (TextView) itemView.findViewById(R.id.tv_invoice_count);
            openInvoiceShopView = (TextView) itemView.findViewById(R.id.tv_invoice_shop);
            openContentLineView = itemView.findViewById(R.id.open_content_line);
        }

    }
}

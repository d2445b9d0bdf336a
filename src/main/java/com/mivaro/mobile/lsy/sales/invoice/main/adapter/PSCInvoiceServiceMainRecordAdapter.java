/*
 * Backs a ListView of invoice records. Each row shows the order number, payment time, order type,
 * invoice type, amount and store, plus links to view logistics and invoice details. getView binds
 * each row from mMainRecord by position, putting fallback text in place of null values or hiding
 * the payment time. The logistics link starts PSCInvoiceServiceLogisticsActivity itself. The
 * detail link, shown only when the record has a digital invoice PDF URL, goes to the
 * OnItemClickListener set through setClickListener. setData replaces the records and addData
 * appends a page.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceServiceMainResp;
import com.mivaro.mobile.lsy.sales.invoice.service.ui.PSCInvoiceServiceLogisticsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票
 */
public class PSCInvoiceServiceMainRecordAdapter extends BaseAdapter {

    /**
     * Records in display order; the positions passed to the click handlers index into this list.
     */
    private List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> mMainRecord = new ArrayList<>();
    private Context context;
    /**
     * Receives taps on the detail link; while it is null, those taps do nothing.
     */
    private OnItemClickListener<PSCInvoiceServiceMainResp.DataBean.OrderListBean> clickListener;

    public PSCInvoiceServiceMainRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends a page of records after the current ones and redraws the list.
     */
    public void addData(List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> orderList) {
        mMainRecord.addAll(orderList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMainRecord.size();
    }

    @Override
    public PSCInvoiceServiceMainResp.DataBean.OrderListBean getItem(int position) {
        // Returns null for any position outside 0 to size-1 instead of throwing; e.g. position 5
        // in a list of five records gives null.
        return position >= 0 && position < mMainRecord.size() ? mMainRecord.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the row id.
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        // Only positions inside the list are bound; otherwise the incoming view is returned as it
        // is.
        if ((null != mMainRecord) && (position < getCount())) {
            ViewHolder holder;
            if (v == null) {
                v = View.inflate(context, R.layout.lsy_sales_item_invoice_service_mainrecord_info, null);
                holder = new ViewHolder(v);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }
            // A missing order number shows the unknown-order text after the label instead of the
            // word "null".
            if (mMainRecord.get(position).getOrderNo() != null) {
                holder.orderIdText.setText(context.getString(R.string.lsy_sales_invoice_id) + mMainRecord.get(position).getOrderNo());
            } else {
                holder.orderIdText.setText(context.getString(R.string.lsy_sales_invoice_id) + context.getString(R.string.lsy_sales_unknown_orderid));
            }
            // A row with no payment time hides the time field; a recycled row that does have a
            // time sets it VISIBLE again.
            if (null != mMainRecord.get(position).getPaymentFinishedTime()) {
                holder.timeText.setVisibility(View.VISIBLE);
                holder.timeText.setText(context.getString(R.string.lsy_sales_pay_time) + mMainRecord.get(position).getPaymentFinishedTime());
            } else {
                holder.timeText.setVisibility(View.GONE);
            }
            if (mMainRecord.get(position).getOrderTypeName() != null) {
                holder.paymentTypeText.setText(mMainRecord.get(position).getOrderTypeName());
            } else {
                holder.paymentTypeText.setText("");
            }

            // The invoice type codes "06" and "01" map to two invoice type strings, and any other
            // code, null included, leaves the field empty.
            if ("06".equals(mMainRecord.get(position).getInvoiceType())) {
                holder.invoiceTypeText.setText(context.getString(R.string.lsy_sales_invoice_type_normal));
            } else if ("01".equals(mMainRecord.get(position).getInvoiceType())) {
                holder.invoiceTypeText.setText(context.getString(R.string.lsy_sales_oi_tax_invoice));
            } else {
                holder.invoiceTypeText.setText("");
            }

            if (null == mMainRecord.get(position).getOrderAmount()) {
                holder.countText.setText(context.getString(R.string.lsy_sales_renmingbi) + "0.00");
            } else {
                holder.countText.setText(context.getString(R.string.lsy_sales_renmingbi) + GeneralUtils.retained2SignificantFigures(mMainRecord.get(position).getOrderAmount()));

            }
            // The invoice amount field repeats the order amount with the same "0.00" fallback.
            if (null == mMainRecord.get(position).getOrderAmount()) {
                holder.invoiceCountText.setText(context.getString(R.string.lsy_sales_renmingbi) + "0.00");
            } else {
                holder.invoiceCountText.setText(context.getString(R.string.lsy_sales_renmingbi) + GeneralUtils.retained2SignificantFigures(mMainRecord.get(position).getOrderAmount()));
            }
            if (mMainRecord.get(position).getStoreName() != null) {
                holder.shopText.setText(mMainRecord.get(position).getStoreName());
            } else {
                holder.shopText.setText("");
            }
            // Listeners are attached again on every bind so that the captured position matches the
            // row the recycled view now shows.
            holder.goLogisticsText.setOnClickListener(view -> openLogistics(position, view));
            // Starts out empty so that a null item leaves the detail link hidden.
            String digitalInvoicePdfUrl = "";
            PSCInvoiceServiceMainResp.DataBean.OrderListBean item = getItem(position);
            if (null != item) {
                digitalInvoicePdfUrl = item.getDigitalInvoicePdfUrl();
            }
            // TextUtils.isEmpty treats null and "" alike, so a record without a PDF URL gets no
            // detail link.
            holder.detailText.setVisibility(TextUtils.isEmpty(digitalInvoicePdfUrl) ? View.GONE : View.VISIBLE);
            holder.detailText.setOnClickListener(view -> onDetailClick(holder, position, view));
        }
        return v;
    }

    public void setClickListener(OnItemClickListener<PSCInvoiceServiceMainResp.DataBean.OrderListBean> clickListener) {
        this.clickListener = clickListener;
    }

    public void setData(List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> orderList) {
        mMainRecord.clear();
        mMainRecord.addAll(orderList);
        notifyDataSetChanged();
    }

    /**
     * Hands the detail view, the record and its position to the listener, which decides how the
     * invoice is opened.
     */
    private void onDetailClick(ViewHolder holder, int position, View view) {
        if (null != clickListener) {
            clickListener.onItemClick(holder.detailText, mMainRecord.get(position), position);
        }
    }


    /**
     * Holds the child views, found once per inflated row and reused on later binds.
     */
    public static class ViewHolder {
        private TextView paymentTypeText;
        private TextView invoiceTypeText;
        private TextView countText;
        private TextView invoiceCountText;
        private TextView shopText;
        private TextView orderIdText;
        private TextView timeText;
        private TextView goLogisticsText;
        private AppCompatTextView detailText;
        private View itemView;

        public ViewHolder(View v) {
            itemView = v;
            paymentTypeText = (TextView) itemView.findViewById(R.id.tv_invoice_paytype);
            invoiceTypeText = (TextView) itemView.findViewById(R.id.tv_invoice_type);
            countText = (TextView) itemView.findViewById(R.id.tv_invoice_count);
            shopText = (TextView) itemView.findViewById(R.id.tv_invoice_shop);
            orderIdText = (TextView) itemView.findViewById(R.id.tv_invoice_orderid);
            timeText = (TextView) itemView.findViewById(R.id.tv_invoice_time);
            invoiceCountText = (TextView) itemView.findViewById(R.id.invoice_count);
            goLogisticsText = (TextView) itemView.findViewById(R.id.go_logistics);
            detailText = (AppCompatTextView) itemView.findViewById(R.id.item_invoice_detail);
        }
    }

    /**
     * 营销:订单、账单开票-发票记录-查看物流
     *
     * @param position 订单位置
     * @param view     控件
     **/
    private void openLogistics(int position, View view) {
        // The order number is read from mMainRecord when the link is tapped, so it reflects the
        // list contents at that moment.
        Intent intent = new Intent(context, PSCInvoiceServiceLogisticsActivity.class);
        intent.putExtra("orderNo", mMainRecord.get(position).getOrderNo());
        intent.putExtra("type", "01"); // 01:查看物流
        context.startActivity(intent);
    }
}

/*
 * Binds invoice records into list rows showing invoice time, invoice number, a colour-coded
 * status, the description and the amount. Tapping the detail text opens
 * PSCOpenInvoiceDetailActivity with the record's invoice number, serial number and an isStateIng
 * flag taken from its status code. The logistics text opens PSCInvoiceServiceLogisticsActivity.
 * setData replaces the rows, while addData appends them.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainRecordResp;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCOpenInvoiceDetailActivity;
import com.mivaro.mobile.lsy.sales.invoice.service.ui.PSCInvoiceServiceLogisticsActivity;

import java.util.ArrayList;
import java.util.List;

public class PSCInvoiceOrderMainRecordAdapter extends BaseAdapter {
    /**
     * Shared by all rows. It is overwritten from the tapped record's status just before being put
     * into the detail intent, so the value left by getView never reaches the intent.
     */
    private boolean isStateIng;
    private Context context;
    private List<PSCInvoiceOrderMainRecordResp.DataBean.ListBean> mMainRecord = new ArrayList<>();

    public PSCInvoiceOrderMainRecordAdapter(Context context) {
        this.context = context;
    }

    public void addData(List<PSCInvoiceOrderMainRecordResp.DataBean.ListBean> list) {
        mMainRecord.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMainRecord.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Returns before inflating, so an out-of-range position gives back whatever convertView
        // was passed.
        if (mMainRecord == null || position >= getCount()) {
            return convertView;
        }
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.lsy_sales_item_invoice_order_mainrecord_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The time is parsed and re-formatted through Utils. A null record or an empty time leaves
        // the label blank rather than showing the prefix alone.
        if (mMainRecord.get(position) != null && !TextUtils.isEmpty(mMainRecord.get(position).getInvoiceTime())) {
            String time = Utils.formatDate(Utils.parseToDate(mMainRecord.get(position).getInvoiceTime()));
            holder.timeText.setText(context.getString(R.string.lsy_sales_invoice_time) + time);
        } else {
            holder.timeText.setText("");
        }
        if (!TextUtils.isEmpty(mMainRecord.get(position).getInvoiceSn())) {
            holder.orderCodeText.setText(mMainRecord.get(position).getInvoiceSn());
        } else {
            holder.orderCodeText.setText("");
        }
        // Each bind resets visibility first, since a recycled row may still have the state hidden
        // from a previous record.
        holder.stateText.setVisibility(View.VISIBLE);
        holder.logisticsText.setVisibility(View.GONE);
        holder.stateText.setText(mMainRecord.get(position).getInvoiceStatusMsg());

        // Codes "2" and "4" share the same colour. Any code other than "1" to "4" hides the status
        // text entirely.
        if ("3".equals(mMainRecord.get(position).getInvoiceStatusCode())) {//待确认
            holder.stateText.setTextColor(context.getResources().getColor(R.color.pub_color_FF8A00));
        } else if ("1".equals(mMainRecord.get(position).getInvoiceStatusCode())) {//开票成功
            holder.stateText.setTextColor(context.getResources().getColor(R.color.pub_color_7ED321));

        } else if ("2".equals(mMainRecord.get(position).getInvoiceStatusCode())) {//开票失败
            holder.stateText.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
        } else if ("4".equals(mMainRecord.get(position).getInvoiceStatusCode())) {//无效票
            holder.stateText.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
        } else {
            holder.stateText.setVisibility(View.GONE);
            holder.logisticsText.setVisibility(View.GONE);
            isStateIng = false;
        }
        // A missing description falls back to a fixed error string instead of an empty label.
        if (GeneralUtils.isNotNullOrZeroLenght(mMainRecord.get(position).getInvoiceDesc())) {
            holder.typeText.setText(mMainRecord.get(position).getInvoiceDesc());
        } else {
            holder.typeText.setText(context.getString(R.string.lsy_sales_invoice_type_error));
        }
        // Only null is checked here, so an empty amount string is passed on to the formatter as it
        // is.
        if (mMainRecord.get(position).getInvoiceAmount() == null) {
            holder.totalCountText.setText(context.getString(R.string.lsy_sales_renmingbi) + "0.00");
        } else {
            holder.totalCountText.setText(context.getString(R.string.lsy_sales_renmingbi) + GeneralUtils.retained2SignificantFigures(mMainRecord.get(position).getInvoiceAmount()));
        }

        holder.detailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PSCInvoiceOrderMainRecordResp.DataBean.ListBean listBean = mMainRecord.get(position);
                if (listBean == null)return;
                // Status "1" sends isStateIng as false, and every other code, including unknown
                // ones, sends true.
                if ("1".equals(listBean.getInvoiceStatusCode())) {
                    isStateIng = false;
                } else {
                    isStateIng = true;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_RECORD_DETAILS_LIST);
                Intent intent = new Intent(context, PSCOpenInvoiceDetailActivity.class);
                String invoiceSn = listBean.getInvoiceSn();
                String invoiceSerialNo = listBean.getInvoiceSerialNo();
                intent.putExtra("invoiceSn", invoiceSn);
                intent.putExtra("invoiceSerialNo",invoiceSerialNo );
                intent.putExtra("isStateIng", isStateIng);
                // The extra is always sent as the int 1 from this screen.
                intent.putExtra("isLogisticsInvoice",1);
                context.startActivity(intent);
            }
        });

        holder.logisticsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_RECORD_SEE_LOGISTICS);
                Intent intent = new Intent(context, PSCInvoiceServiceLogisticsActivity.class);
                // The logistics screen receives the invoice number under the "orderNo" key
                // together with type "02".
                intent.putExtra("orderNo", mMainRecord.get(position).getInvoiceSn());
                intent.putExtra("type","02");
                context.startActivity(intent);
            }
        });


        return convertView;
    }


    public static class ViewHolder {
        View itemView;
        TextView orderCodeText;
        TextView timeText;
        TextView stateText;
        TextView typeText;
        TextView totalCountText;
        TextView detailText;
        TextView logisticsText;


        public ViewHolder(View v) {
            itemView = v;
            orderCodeText = (TextView) itemView.findViewById(R.id.tv_invoice_order_code);
            timeText = (TextView) itemView.findViewById(R.id.tv_invoice_time);
            stateText = (TextView) itemView.findViewById(R.id.tv_invoice_state);
            typeText = (TextView) itemView.findViewById(R.id.tv_invoice_type);
            totalCountText = (TextView) itemView.findViewById(R.id.tv_invoice_totalcount);
            detailText = (TextView) itemView.findViewById(R.id.tv_invoice_detail);
            logisticsText = (TextView) itemView.findViewById(R.id.tv_invoice_go_logistics);
        }
    }

    public void setData(List<PSCInvoiceOrderMainRecordResp.DataBean.ListBean> list) {
        mMainRecord.clear();
        // Replaces rows in place so that the list instance captured by existing click listeners
        // stays the same.
        mMainRecord.addAll(list);
        notifyDataSetChanged();
    }
}

/*
 * Feeds a list view with logistics steps, showing each step's status text and time. Position 0
 * uses a separate first-step layout, and every later position uses the regular step layout. Data
 * comes in through setData, which replaces the list, or addData, which appends, and each then
 * calls notifyDataSetChanged. Row views are recycled, and their child views are cached in a
 * ViewHolder kept in the view tag.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceLogisticsResp;

import java.util.ArrayList;
import java.util.List;

public class PSCInvoiceServiceLogisticsListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds copies of the element references from the passed lists; a null argument to either
     * setter throws from addAll.
     */
    private List<PSCInvoiceServiceLogisticsResp.DataBean.LogisticsInfoBean.StepsBean> mMainRecord = new ArrayList<>();

    public PSCInvoiceServiceLogisticsListAdapter(Context context) {
        this.context = context;
    }

    public void addData(List<PSCInvoiceServiceLogisticsResp.DataBean.LogisticsInfoBean.StepsBean> list) {
        mMainRecord.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMainRecord.size();
    }

    /**
     * Item lookups are not supported: this is always null and getItemId always 0.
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
        // The bounds check also wraps inflation, so for an out-of-range position the incoming
        // convertView is returned unchanged.
        if (mMainRecord != null && position < getCount()) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.lsy_sales_item_invoice_service_logistics_info, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Both layouts are switched on every bind because a view first used at position 0 can
            // be recycled for a later step, and the reverse.
            if (position == 0) {
                holder.stepLayout.setVisibility(View.GONE);
                holder.firstStepLayout.setVisibility(View.VISIBLE);
            } else {
                holder.firstStepLayout.setVisibility(View.GONE);
                holder.stepLayout.setVisibility(View.VISIBLE);
            }
            // Null text or time is written as an empty string so a recycled row never keeps the
            // previous step's values.
            if (mMainRecord.get(position).getStatusContent() != null) {
                holder.stepMessageView.setText(mMainRecord.get(position).getStatusContent());
            } else {
                holder.stepMessageView.setText("");
            }
            if (mMainRecord.get(position).getStatusTime() != null) {
                holder.stepTimeView.setText(mMainRecord.get(position).getStatusTime());
            } else {
                holder.stepTimeView.setText("");
            }
        }
        return convertView;
    }

    public static class ViewHolder {
        private View itemRootView;
        private LinearLayout firstStepLayout;
        private LinearLayout stepLayout;
        private TextView stepMessageView;
        private TextView stepTimeView;
        public ViewHolder(View itemView) {
            itemRootView = itemView;
            firstStepLayout = (LinearLayout) itemView.findViewById(R.id.logistics_first_step);
            stepLayout = (LinearLayout) itemView.findViewById(R.id.logistics_step);
            stepMessageView = (TextView)itemView.findViewById(R.id.logistics_message);
            stepTimeView = (TextView)itemView.findViewById(R.id.logistics_time);
        }
    }

    /**
     * Replaces all steps; position 0 of the new list becomes the entry drawn with the first-step
     * layout.
     */
    public void setData(List<PSCInvoiceServiceLogisticsResp.DataBean.LogisticsInfoBean.StepsBean> list) {
        mMainRecord.clear();
        mMainRecord.addAll(list);
        notifyDataSetChanged();
    }
}

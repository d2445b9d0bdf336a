/*
 * Lists monthly warehouse fee bills in a ListView-style adapter, with one recycled row per bill
 * held in a BillViewHolder. Callers fill the list from getList and call notifyDataSetChanged.
 * getView then writes the bill's fields into the row and decides whether a pay button appears. Pay
 * and detail clicks go to the OnPayListener, if one is set. Both pass the bill id, and detail
 * clicks also pass the store, amount and month.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.WarehouseFeeMonthBillsBean;

import java.util.ArrayList;
import java.util.List;

public class CloudWarehouseBillAdapter extends BaseAdapter {

    private OnPayListener listener;
    private Activity activity;

    public CloudWarehouseBillAdapter(Activity activity) {
        this.activity = activity;
    }

    private List<WarehouseFeeMonthBillsBean.Data.DataListBean> list = new ArrayList<>();

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns no row object; callers read bills from getList instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    public List<WarehouseFeeMonthBillsBean.Data.DataListBean> getList() {
        return list;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BillViewHolder holder;
        // A holder is inflated and tagged only for a new row. Recycled rows reuse the tagged
        // holder and skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cloud_warehouse_bill, parent, false);
            holder = new BillViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BillViewHolder) convertView.getTag();
        }
        WarehouseFeeMonthBillsBean.Data.DataListBean bean = list.get(position);
        // Null entries are skipped, so no fields or listeners are set for them.
        if (bean != null) {
            holder.numberView.setText("单号：" + bean.getBillId());
            holder.stateView.setText(bean.getBillStatusAfter());
            holder.periodView.setText(bean.getBillMonthNew());
            holder.shopView.setText(bean.getStoreName());
            holder.generateTimeView.setText(bean.getCreateTime());
            holder.deadlineView.setText(bean.getPayCutoffTime());
            holder.amountView.setText("¥" + bean.getBillAmount());
            // Both branches set visibility and text colour because rows are reused. The pay
            // listener is attached only when the button is shown.
            if (!bean.hasPayBtn()) {
                holder.payView.setVisibility(View.GONE);
                holder.stateView.setTextColor(parent.getResources().getColor(R.color.pub_color_999999));
            } else {
                holder.payView.setVisibility(View.VISIBLE);
                holder.stateView.setTextColor(parent.getResources().getColor(R.color.pub_color_FF8A00));
                holder.payView.setOnClickListener(v -> payBill(bean, v));
            }
            holder.detailView.setOnClickListener(v -> checkBill(bean, v));
        }

        return convertView;
    }


    private void payBill(WarehouseFeeMonthBillsBean.Data.DataListBean bean, View v) {
        // With no listener set, pay and detail clicks do nothing.
        if (listener != null) {
            listener.onPay(bean.getBillId());
        }
    }

    private void checkBill(WarehouseFeeMonthBillsBean.Data.DataListBean bean, View v) {
        if (listener != null) {
            // Passes getBillMonth, not the getBillMonthNew value shown in the period field.
            listener.onCheck(bean.getBillId(), bean.getStoreName(), bean.getBillAmount(), bean.getBillMonth());
        }
    }

    public void setListener(OnPayListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the two row actions; both get the bill id as billNumber.
     */
    public interface OnPayListener {
        void onPay(String billNumber);

        void onCheck(String billNumber, String shopName, String amount, String month);
    }

    static class BillViewHolder {
        TextView numberView;
        TextView stateView;
        TextView periodView;
        TextView shopView;
        TextView generateTimeView;
        TextView deadlineView;
        TextView amountView;
        TextView payView;
        TextView detailView;

        public BillViewHolder(View itemView) {
            this.numberView = itemView.findViewById(R.id.tv_no);
            this.stateView = itemView.findViewById(R.id.tv_state);
            this.periodView = itemView.findViewById(R.id.tv_period_content);
            this.shopView = itemView.findViewById(R.id.tv_shop_content);
            this.generateTimeView = itemView.findViewById(R.id.tv_time_generate_content);
            this.deadlineView = itemView.findViewById(R.id.tv_time_deadline_content);
            this.amountView = itemView.findViewById(R.id.tv_amount_content);
            this.payView = itemView.findViewById(R.id.tv_pay);
            this.detailView = itemView.findViewById(R.id.tv_check_detail);
        }
    }
}

/*
 * A RecyclerView adapter that lists deposit records. Each row shows a source label with its item
 * id, the amount, the time and the POS order id, each filled into a format string from resources.
 * setRecordData replaces the whole list and redraws every row. onBindViewHolder reads the row's
 * record straight from that list.
 */
package com.mivaro.newpos.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.DepositStruct;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class PreRechargeRecordAdapter extends RecyclerView.Adapter<PreRechargeRecordAdapter.PreRechargeRecordHolder> {
    private List<DepositStruct> depositStructList;


    @Override
    public int getItemCount() {
        // An empty list, as judged by CommUtil.isEmpty, gives zero rows, so binding never touches
        // it.
        return CommUtil.isEmpty(depositStructList) ? 0 : depositStructList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setRecordData(List<DepositStruct> depositStructList) {
        // Keeps the caller's reference and refreshes every row. Later edits to that list need
        // another call to appear.
        this.depositStructList = depositStructList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PreRechargeRecordHolder holder, int position) {
        DepositStruct depositStruct = depositStructList.get(position);
        Context context = holder.tvDkchzh.getContext();
        String orderSource;
        // "POS" maps to pos_dkczh_str and "CPF" to pos_yhchzh_str. Any other source, null
        // included, gives an empty label, since TextUtils.equals compares null without throwing.
        if (TextUtils.equals("POS", depositStruct.getOrderSource())) {
            orderSource = context.getString(R.string.pos_dkczh_str);
        } else if (TextUtils.equals("CPF", depositStruct.getOrderSource())) {
            orderSource = context.getString(R.string.pos_yhchzh_str);
        } else {
            orderSource = "";
        }
        String orderItemId = StringUtil.nullToString(depositStruct.getOrderItemId());
        // The pattern takes two values: the source label first, then the item id, so a CPF record
        // shows the pos_yhchzh_str text followed by its id.
        holder.tvDkchzh.setText(String.format(context.getString(R.string.pos_dkchzh_f), orderSource, orderItemId));
        // The amount and time go through only nullToString, with no money or date formatting, so
        // they appear as the record supplies them.
        holder.tvChzhMoney.setText(String.format(context.getString(R.string.pos_chzh_money_f), StringUtil.nullToString(depositStruct.getOrderAmt())));
        holder.tvChzhTime.setText(String.format(context.getString(R.string.pos_chzh_time_f), StringUtil.nullToString(depositStruct.getEventTS())));
        holder.tvOrderNo.setText(String.format(context.getString(R.string.pos_order_no_f), StringUtil.nullToString(depositStruct.getPosOrderId())));


    }

    @Override
    public PreRechargeRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_item_pre_recharge_record, parent, false);
        return new PreRechargeRecordHolder(itemView);
    }

    public static class PreRechargeRecordHolder extends RecyclerView.ViewHolder {
        private final TextView tvDkchzh;
        private final TextView tvChzhMoney;
        private final TextView tvChzhTime;
        private final TextView tvOrderNo;

        public PreRechargeRecordHolder(View itemView) {
            super(itemView);
            tvDkchzh = itemView.findViewById(R.id.tv_dkchzh);
            tvChzhMoney = itemView.findViewById(R.id.tv_chzh_money);
            tvChzhTime = itemView.findViewById(R.id.tv_chzh_time);
            tvOrderNo = itemView.findViewById(R.id.tv_order_no);
        }
    }
}

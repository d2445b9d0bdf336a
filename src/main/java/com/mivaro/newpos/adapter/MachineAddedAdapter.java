/*
 * Lists old devices from a trade-in query as numbered lines showing each name and evaluated price,
 * with a not-supported label when isSupportTogether is false. A tap on the text or the arrow calls
 * OnEditListener.onEdit, and the close icon calls onDelete, each with the holder's position at
 * click time. The context used for the price unit is captured in onCreateViewHolder, which runs
 * before any bind of its holder.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobilepos.libsmartpos.utils.AmountUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.QueryMachineResult;
import com.mivaro.newpos.utils.ChineseChangeUtil;

import java.util.List;
import java.util.Locale;

/**
 * 以旧换新列表
 */

public class MachineAddedAdapter extends RecyclerView.Adapter<MachineAddedAdapter.MyHolder> {

    /**
     * Set from the parent in onCreateViewHolder and null until the first holder is created.
     */
    private Context context;
    private List<QueryMachineResult.OldMachine> machineList;

    private OnEditListener onEditListener;

    public MachineAddedAdapter(List<QueryMachineResult.OldMachine> machineList, OnEditListener onEditListener) {
        this.machineList = machineList;
        this.onEditListener = onEditListener;
    }

    @Override
    public int getItemCount() {
        return machineList == null ? 0 : machineList.size();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        QueryMachineResult.OldMachine item = machineList.get(position);
        // 价格单位
        String unit = ChineseChangeUtil.priceUnit(context);
        String price = AmountUtil.formatAmount(item.evaluatePrice);
        String itemName;
        // The category prefix is added only when present. If the unit is "¥" and the formatted
        // price is "100.00", position 0 with category "Phone" and item "X" gives
        // "1.Phone/X（¥100.00）", and without a category it gives "1.X（¥100.00）".
        if (item.cateName == null) {
            itemName = String.format(Locale.getDefault(), "%d.%s（%s%s）", position + 1, item.itemName, unit, price);
        } else {
            itemName = String.format(Locale.getDefault(), "%d.%s/%s（%s%s）", position + 1, item.cateName, item.itemName, unit, price);
        }
        holder.tvInfo.setText(itemName);
        // Visibility is set both ways because recycled holders keep their previous state.
        if (item.isSupportTogether()) {
            holder.tvNotSupport.setVisibility(View.GONE);
        } else {
            holder.tvNotSupport.setVisibility(View.VISIBLE);
        }
        // getAdapterPosition is read at click time rather than using the bound position, so the
        // index stays current after items move or are removed.
        View.OnClickListener editClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击编辑
                onEditListener.onEdit(holder.getAdapterPosition());
            }
        };
        holder.tvInfo.setOnClickListener(editClickListener);
        holder.ivArrow.setOnClickListener(editClickListener);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击删除
                onEditListener.onDelete(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_machine_added, parent, false);
        return new MyHolder(view);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;
        TextView tvNotSupport;
        ImageView ivArrow;
        ImageView ivDelete;

        public MyHolder(View itemView) {
            super(itemView);
            tvInfo = (TextView) itemView.findViewById(R.id.tv_info);
            ivArrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_close);
            tvNotSupport = (TextView) itemView.findViewById(R.id.tv_not_support);
        }
    }

    /**
     * The receiver edits or removes the entry itself; the adapter never changes machineList on
     * these calls.
     */
    public interface OnEditListener {

        void onEdit(int position);

        void onDelete(int position);
    }

}

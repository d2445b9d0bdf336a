/*
 * Shows warehouse inventory entries as name-value rows inflated from one layout. The entries live
 * in an internal list that callers fill through getList, and rows alternate their alignment by
 * position.
 */
package com.mivaro.mobile.lsy.sales.pickup.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.pickup.bean.WarehouseInventoryBean;

import java.util.ArrayList;
import java.util.List;

public class ItemCloudStorageListAdapter extends RecyclerView.Adapter<ItemCloudStorageListAdapter.ViewHolder> {
    private List<WarehouseInventoryBean> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<WarehouseInventoryBean> getList() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WarehouseInventoryBean bean = items.get(position);
        if (bean != null) {
            // A full-width colon is appended to the warehouse name. A null entry skips all
            // binding, so a recycled row keeps its previous text.
            holder.nameView.setText(bean.getWarehouseName() + "：");
            holder.valueView.setText(bean.getSellInventory());

            // Odd positions align right and even ones left, so position 3 goes right and 4 goes
            // left. Both branches set gravity, so a recycled row never keeps the other side's
            // alignment.
            if (position % 2 == 1){
                holder.container.setGravity(Gravity.RIGHT);
            }else {
                holder.container.setGravity(Gravity.LEFT);
            }

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_sales_item_cloud_storage_list_adapter, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView nameView;
        TextView valueView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll);
            nameView = itemView.findViewById(R.id.tv_name);
            valueView = itemView.findViewById(R.id.tv_value);
        }
    }
}

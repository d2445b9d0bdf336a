/*
 * Backs a RecyclerView of monthly bill detail rows, using a generated data binding for each row.
 * notifyDataSet replaces the items and always refreshes. loadMoreDataSet appends a page and
 * refreshes only when that page has items. onBindViewHolder gives each row its item and the one
 * click listener from the constructor, and stripes the background.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemCloudWarehouseMonthBillDetailBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.CloudWarehouseMonthBillDetailResp;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CloudWarehouseMonthBillDetailAdapter extends RecyclerView.Adapter<ViewHolder<ItemCloudWarehouseMonthBillDetailBinding>> {
    private List<CloudWarehouseMonthBillDetailResp.CloudWarehouseMonthBillDetail> items = new ArrayList<>();
    private Context context;
    private View.OnClickListener clickListener;

    public CloudWarehouseMonthBillDetailAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Returns null for any out-of-range position instead of throwing.
     */
    public CloudWarehouseMonthBillDetailResp.CloudWarehouseMonthBillDetail getItem(int position) {
        return items != null && position >= 0 && position < getItemCount() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void loadMoreDataSet(List<CloudWarehouseMonthBillDetailResp.CloudWarehouseMonthBillDetail> newItems) {
        // A null or empty page changes nothing and skips the refresh.
        if (newItems != null && !newItems.isEmpty()) {
            items.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    public void notifyDataSet(List<CloudWarehouseMonthBillDetailResp.CloudWarehouseMonthBillDetail> newItems) {
        items.clear();
        if (newItems != null && !newItems.isEmpty()) {
            items.addAll(newItems);
        }
        // Always refreshes, so passing null or an empty list clears the rows on screen.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemCloudWarehouseMonthBillDetailBinding> holder, int position) {
        if (position >= 0 && position < getItemCount()) {
            CloudWarehouseMonthBillDetailResp.CloudWarehouseMonthBillDetail item = getItem(position);
            if (item == null) {
                return;
            }
            holder.binding.setItem(item);
            // Every row gets the same listener object, and no position is passed with the click.
            holder.binding.setClick(clickListener);
            // Backgrounds alternate by position: even rows (0, 2, 4) use the white resource and
            // odd rows use the other. The colour is set on every bind because holders are reused.
            holder.binding.itemV.setBackgroundColor(position % 2 == 0 ? ContextCompat.getColor(context, R.color.pub_color_FFFFFF) : ContextCompat.getColor(context, R.color.lsy_color_FFF5F8FC));
        }
    }

    @NonNull
    @Override
    public ViewHolder<ItemCloudWarehouseMonthBillDetailBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemCloudWarehouseMonthBillDetailBinding.inflate(LayoutInflater.from(context), parent, false));
    }
}

/*
 * Shows warehouse inventory entries in a RecyclerView, one row per entry, with the warehouse name
 * plus a full-width colon in one text view and its sell inventory in another. There is no setter
 * for the data: callers fill or change the list returned by getList and must notify the adapter
 * themselves. Rows alternate alignment by position, so neighbouring entries sit on opposite sides.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.QueryCloudStorageListData;

import java.util.ArrayList;
import java.util.List;

public class ItemCloudStorageListAdapter extends RecyclerView.Adapter<ItemCloudStorageListAdapter.ViewHolder> {
    
    /**
     * Backing list, created empty so getItemCount never sees null; it is the only data source for
     * binding.
     */
    private List<QueryCloudStorageListData.CloudStorageListBean.WarehouseInventoryListBean> items = new ArrayList<>();
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    /**
     * Returns the backing list itself, not a copy, so edits through it change what the adapter
     * shows once a notify call follows.
     */
    public List<QueryCloudStorageListData.CloudStorageListBean.WarehouseInventoryListBean> getList(){
        return items;
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QueryCloudStorageListData.CloudStorageListBean.WarehouseInventoryListBean item = items.get(position);
        // A null entry is skipped, so its row keeps whatever text and gravity the recycled holder
        // already had.
        if(item != null){
            holder.nameText.setText(item.getWarehouseName() + "：");
            holder.valueText.setText(item.getSellInventory());
            // Gravity is set in both branches because holders are reused; for example position 0
            // goes left, 1 right, 2 left again.
            if(position % 2 == 1){
                holder.container.setGravity(Gravity.RIGHT);
            }else{
                holder.container.setGravity(Gravity.LEFT);
            }
        }
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still applies the layout's own size attributes.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cloud_storage_list_adapter,parent,false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        TextView nameText;
        TextView valueText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout must hold these three ids; a missing one leaves its field null and
            // binding throws.
            container = itemView.findViewById(R.id.ll);
            nameText = itemView.findViewById(R.id.tv_name);
            valueText = itemView.findViewById(R.id.tv_value);

        }
    }

}

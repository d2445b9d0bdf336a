/*
 * Lists shops in a RecyclerView, each row showing a display name, a status marker that is visible
 * only for the selected shop, and a divider line hidden under the last row. setListStore replaces
 * the list and refreshes the whole view. Taps are reported to the listener as a view and adapter
 * position, and the isSelect flag is only read here, never changed.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ShopAndBizUnit;

import java.util.List;

/**
 * 选择店铺
 */
public class SelectStoreAdapter extends RecyclerView.Adapter<SelectStoreAdapter.SelectStoreViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<ShopAndBizUnit> listStore;

    /**
     * Refreshes every row at once because any shop's selection or the last-row divider may have
     * changed.
     */
    public void setListStore(List<ShopAndBizUnit> listStore) {
        this.listStore = listStore;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public SelectStoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.pos_item_select_store, parent, false);
        return new SelectStoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectStoreViewHolder holder, int position) {
        ShopAndBizUnit shopAndBizUnit = listStore.get(position);
        // The name falls back from shopName to specShopCode to an empty string; a shop with only
        // specShopCode "S01" shows "S01".
        String shopName = "";
        if (!TextUtils.isEmpty(shopAndBizUnit.shopName)) {
            shopName = shopAndBizUnit.shopName;
        } else if (!TextUtils.isEmpty(shopAndBizUnit.specShopCode)) {
            shopName = shopAndBizUnit.specShopCode;
        }
        holder.storeName.setText(shopName);
        holder.storeStatus.setVisibility(shopAndBizUnit.isSelect ? View.VISIBLE : View.GONE);
        // Reset to visible first because a recycled holder may come from a former last row that
        // was left invisible.
        holder.viewLine.setVisibility(View.VISIBLE);

        // Only the last row hides its divider; INVISIBLE keeps the line's space so the row height
        // stays the same as the others.
        if (listStore.size() == position + 1) {
            holder.viewLine.setVisibility(View.INVISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    @Override
    public int getItemCount() {
        return CommUtil.isEmpty(listStore) ? 0 : listStore.size();
    }

    public class SelectStoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView storeName;
        private TextView storeStatus;
        private View viewLine;

        public SelectStoreViewHolder(View itemView) {
            super(itemView);
            storeName = itemView.findViewById(R.id.store_name);
            storeStatus = itemView.findViewById(R.id.store_status);
            viewLine = itemView.findViewById(R.id.view_line);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // Position is read at click time, so it follows moved rows but can be NO_POSITION
                // (-1) for a row being removed.
                onItemClickListener.onItemClickListener(v, getAdapterPosition());
            }
        }
    }
}

/*
 * Shows a flat RecyclerView of goods. Each row has a name, a code, an added-count badge, an add
 * button and a nested two-column grid of the item's warehouse inventory. The list is owned here
 * and exposed through getDataList, so callers fill or change it and then notify the adapter.
 * Add-button clicks pass the shared isFastClick debounce and then go to the Callback set with
 * setCallback, with the row's current position and its item.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.CSGoodsItem4Ui;

import java.util.ArrayList;
import java.util.List;

public class CloudStorageListAdapter extends RecyclerView.Adapter {
    private List<CSGoodsItem4Ui> dataList;
    private Context context;
    private CloudStorageListAdapter.Callback callback;

    public CloudStorageListAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    public List<CSGoodsItem4Ui> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one holder type is created, so this check passes for every holder from
        // onCreateViewHolder.
        if (holder instanceof GoodsViewHolder) {
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            final CSGoodsItem4Ui item = dataList.get(position);
            ((GoodsViewHolder) holder).goodsNameView.setText(item.getGoodsName());
            ((GoodsViewHolder) holder).goodsCodeView.setText("商品编码：" + item.getGoodsCode());
            ((GoodsViewHolder) holder).addButton.setEnabled(item.isCouldBeAddTo());
            // The badge shows only for a non-empty count that parses to a positive number: "2"
            // shows 2, while "0" or an empty value hides it. The string must be a plain integer,
            // or parseInt throws NumberFormatException.
            if (GeneralUtils.isNotNullOrZeroLenght(item.getTotalItemGoodsNum())) {
                if (Integer.parseInt(item.getTotalItemGoodsNum()) > 0) {
                    ((GoodsViewHolder) holder).addCountView.setText(item.getTotalItemGoodsNum());
                    ((GoodsViewHolder) holder).addCountView.setVisibility(View.VISIBLE);
                } else {
                    ((GoodsViewHolder) holder).addCountView.setVisibility(View.GONE);
                }
            } else {
                ((GoodsViewHolder) holder).addCountView.setVisibility(View.GONE);
            }
            ((GoodsViewHolder) holder).addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null && !isFastClick()) {
                        // The position is read at click time, so it reflects any moves since
                        // binding. The item is the one captured at bind time.
                        callback.addToList(goodsViewHolder.getAdapterPosition(), item);
                    }
                }
            });
            // Every bind builds a new inner adapter and layout manager holding a copy of the
            // item's warehouse list. That list must be non-null for addAll.
            ItemCloudStorageListAdapter adapter = new ItemCloudStorageListAdapter();
            adapter.getList().addAll(item.getWarehouseInventoryList());
            goodsViewHolder.warehouseListView.setLayoutManager(new GridLayoutManager(context, 2));
            goodsViewHolder.warehouseListView.setAdapter(adapter);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_cloud_storage_list, parent, false);
        return new CloudStorageListAdapter.GoodsViewHolder(view);
    }

    /**
     * Static, so the 500 ms window is shared by every instance of this adapter.
     */
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // A click within 500 ms of the last accepted click is rejected and does not move the
        // timestamp. Accepted at 1000, rejected at 1300, accepted again at 1600.
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CloudStorageListAdapter setCallback(CloudStorageListAdapter.Callback callback) {
        this.callback = callback;
        return this;
    }

    public interface Callback {
        void addToList(int position, CSGoodsItem4Ui item);
    }

    private static class GoodsViewHolder extends RecyclerView.ViewHolder {
        TextView goodsNameView;
        TextView goodsCodeView;
        TextView addCountView;
        TextView addButton;
        RecyclerView warehouseListView;

        GoodsViewHolder(View itemView) {
            super(itemView);
            this.goodsNameView = itemView.findViewById(R.id.tv_goods_name);
            this.goodsCodeView = itemView.findViewById(R.id.tv_goods_code);
            this.addCountView = itemView.findViewById(R.id.tv_add_count);
            this.addButton = itemView.findViewById(R.id.btn_add_to_list);
            this.warehouseListView = itemView.findViewById(R.id.rv);
        }
    }
}

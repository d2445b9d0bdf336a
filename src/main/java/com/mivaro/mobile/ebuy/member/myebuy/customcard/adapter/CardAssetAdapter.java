/*
 * Shows a list in which each row holds its own list of asset items and lays that inner list out as
 * a three-column grid in a nested RecyclerView. setAssetRows swaps in the row data and
 * setSelectable sets a flag. Both take effect only when getView next binds a row. Each getView
 * call reuses the row view through the holder tag but builds a new inner adapter and layout
 * manager for it.
 */
package com.mivaro.mobile.ebuy.member.myebuy.customcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.model.CardAssetModel;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter.BaseListAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产分组列表，每组以三列网格展示
 */
public class CardAssetAdapter extends BaseListAdapter2 {
    private Context context;
    /**
     * Starts empty, not null, so getCount returns 0 before any rows are set.
     */
    private List<List<CardAssetModel.AssetItemModel>> assetRows;
    private boolean selectable = false;

    public CardAssetAdapter(Context context) {
        super(context);
        this.context = context;
        assetRows = new ArrayList<>();
    }

    public void setAssetRows(List<List<CardAssetModel.AssetItemModel>> rows) {
        // Keeps the caller's list as is rather than a copy, and getCount and getView read it
        // directly, so a null argument makes getCount throw.
        this.assetRows = rows;
    }

    @Override
    public int getCount() {
        return assetRows.size();
    }

    @Override
    public Object getItem(int position) {
        return assetRows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id of 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AssetViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.myebuy_adapter_assest_item, parent, false);
            holder = new AssetViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AssetViewHolder) convertView.getTag();
        }
        // A new inner adapter is made on every bind, so a reused row view always shows the current
        // row's items and the current selectable flag.
        AssestItemAdapter itemAdapter = new AssestItemAdapter(context);
        itemAdapter.setItems(assetRows.get(position));
        itemAdapter.setSelectable(selectable);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        holder.assetRecycler.setLayoutManager(gridLayoutManager);
        holder.assetRecycler.setAdapter(itemAdapter);
        return convertView;
    }

    public void setSelectable(boolean selectable) {
        // Rows already on screen keep the old flag until they are bound again.
        this.selectable = selectable;
    }


    class AssetViewHolder {
        private RecyclerView assetRecycler;

        AssetViewHolder(View convertView) {
            assetRecycler = convertView.findViewById(R.id.asses_rec);
        }
    }
}

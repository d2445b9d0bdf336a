package com.mivaro.mobile.ebuy.member.myebuy.customcard.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.model.CardAssetModel;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * The entries of one asset group. While selectable, a tap marks the entry instead of opening it.
 */
public class AssestItemAdapter extends RecyclerView.Adapter<AssestItemAdapter.ItemHolder> {
    private final Context context;
    private List<CardAssetModel.AssetItemModel> items = new ArrayList<>();
    private boolean selectable;
    private final Set<CardAssetModel.AssetItemModel> selectedItems =
            Collections.newSetFromMap(new IdentityHashMap<CardAssetModel.AssetItemModel, Boolean>());

    public AssestItemAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<CardAssetModel.AssetItemModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.myebuy_item_assest, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        final CardAssetModel.AssetItemModel item = items.get(position);
        holder.name.setText(item.getName());
        holder.value.setText(item.getValue());
        Meteor.with(context).loadImage(item.getIconUrl(), holder.icon);
        holder.itemView.setSelected(selectedItems.contains(item));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectable) {
                    if (!selectedItems.remove(item)) {
                        selectedItems.add(item);
                    }
                    v.setSelected(selectedItems.contains(item));
                } else if (!TextUtils.isEmpty(item.getLinkUrl())) {
                    BaseModule.homeBtnForward(context, item.getLinkUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView value;

        ItemHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_assest_icon);
            name = (TextView) itemView.findViewById(R.id.tv_assest_name);
            value = (TextView) itemView.findViewById(R.id.tv_assest_value);
        }
    }
}

/*
 * Shows a flat list of SettingItem rows in a RecyclerView using two row layouts: a text row with
 * name and supplement, and a separator for items whose name is empty. getItemViewType picks the
 * layout, onCreateViewHolder inflates it, and onBindViewHolder fills text rows and forwards their
 * taps to the listener. refreshList and update keep the caller's list object itself, so later
 * changes the caller makes to that list are what the adapter reads.
 */
package com.mivaro.mobile.user.accoutsecurity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.user.R;

import java.util.ArrayList;
import java.util.List;

public class AccountSecurityAdapter extends RecyclerView.Adapter {

    private List<SettingItem> items;
    private AccountSafeClickListener clickListener;

    public interface AccountSafeClickListener {
        void onClick(SettingItem item);
    }

    public void setListener(AccountSafeClickListener listener) {
        clickListener = listener;
    }

    /**
     * The list starts empty, so getItemCount is 0 until refreshList is called.
     */
    public AccountSecurityAdapter() {
        if (items == null) {
            items = new ArrayList<>();
        }
    }

    /**
     * A null list is ignored and the previous rows stay on screen.
     */
    public void refreshList(List<SettingItem> list) {
        if (list != null) {
            items = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Redraws only index, so the caller must not have added, removed or changed any other position
     * in the list.
     */
    public void update(List<SettingItem> list, int index) {
        items = list;
        notifyItemChanged(index);
    }


    @Override
    public int getItemViewType(int position) {
        // name 为空的项是分隔线
        boolean isSeparator = TextUtils.isEmpty(items.get(position).getName());
        return isSeparator ? TYPE_SEPARATOR_ITEM : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SettingItem item = items.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder h = (ItemViewHolder) holder;
            h.nameView.setText(item.getName());
            h.supplementView.setText(item.getSupplement());
            // A fresh listener is attached on every bind and captures this position's item, so a
            // recycled view reports the row it currently shows.
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(item);
                    }
                }
            });
        } else if (holder instanceof SeparatorViewHolder) {
            // 分隔线无需绑定数据
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        Context context = parent.getContext();
        switch (viewType) {
            case TYPE_ITEM: {
                View view = LayoutInflater.from(context).inflate(R.layout.user_setting_item_layout, parent, false);
                holder = new ItemViewHolder(view);
                break;
            }
            case TYPE_SEPARATOR_ITEM: {
                View view = LayoutInflater.from(context).inflate(R.layout.user_setting_sep_line_layout, parent, false);
                holder = new SeparatorViewHolder(view);
                break;
            }
            default:
                break;
        }
        return holder;
    }

    /**
     * These values only need to differ from each other; they are compared only within this
     * adapter.
     */
    private final static int TYPE_ITEM = 0x1;
    private final static int TYPE_SEPARATOR_ITEM = 0x2;

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView supplementView;

        public ItemViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.setting_item_name);
            supplementView = view.findViewById(R.id.setting_item_supplement);
        }
    }

    private class SeparatorViewHolder extends RecyclerView.ViewHolder {
        public SeparatorViewHolder(View v) {
            super(v);
        }
    }
}

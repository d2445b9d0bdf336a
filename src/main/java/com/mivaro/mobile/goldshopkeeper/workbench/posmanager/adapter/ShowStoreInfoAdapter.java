/*
 * Single-selection store picker. Tapping a row clears the select flag on every store, sets it on
 * the tapped one and refreshes the list. While a row is bound, a selected store shows the
 * highlighted background and tick and reports its code and name to the listener. The report comes
 * from binding, so it fires again each time the selected row is bound, for example after every
 * refresh or scroll.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.bean.POSStoreInfoResp;

import java.util.List;

/**
 * 功能摘要：门店选择适配器
 */

public class ShowStoreInfoAdapter extends BaseAdapter {
    Context context;
    /**
     * Not copied; the selection lives in the items' select flags, so the caller's list sees the
     * changes.
     */
    List<POSStoreInfoResp> list;

    public interface OnStoreIsSelectedListener {
        void onStoreIsSelectedListener(String storeCode, String storeName);
    }

    /**
     * Optional; while null, selection changes are shown without any callback.
     */
    private OnStoreIsSelectedListener listener;


    public ShowStoreInfoAdapter(List<POSStoreInfoResp> mData, Context context) {
        this.list = mData;
        this.context = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public POSStoreInfoResp getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        StoreViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new StoreViewHolder();
            convertView = View.inflate(context, R.layout.item_store_list_pos, null);
            viewHolder.clickBg = (ImageView) convertView.findViewById(R.id.click_bg);
            viewHolder.storeClickYes = (ImageView) convertView.findViewById(R.id.store_click_yes);
            viewHolder.storeNameTv = (TextView) convertView.findViewById(R.id.txt_store_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StoreViewHolder) convertView.getTag();
        }
        viewHolder.storeNameTv.setText(list.get(position).getStoreName());
        // A new listener is attached on every bind so that it captures this row's current
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: three stores with index 1 selected; tapping index 2 sets all three to
                // false, then index 2 to true, and the refresh rebinds index 2 as selected and
                // fires the listener for it.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                notifyDataSetChanged();
            }
        });
        if (list.get(position).isSelect()) {
            viewHolder.clickBg.setImageResource(R.mipmap.bg_store_click);
            viewHolder.storeClickYes.setVisibility(View.VISIBLE);
            if(listener != null) {
                // The code and name are read from the store bound to this row.
                listener.onStoreIsSelectedListener(list.get(position).getStoreCode(), list.get(position).getStoreName());
            }

        } else {
            viewHolder.clickBg.setImageResource(R.mipmap.bg_store_no_click);
            // INVISIBLE keeps the tick's layout space, unlike GONE, so the row layout stays the
            // same whether or not the store is selected.
            viewHolder.storeClickYes.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    public void setOnStoreIsSelectedListener (OnStoreIsSelectedListener listener) {
        this.listener = listener;
    }

    class StoreViewHolder {
        ImageView clickBg;
        ImageView storeClickYes;
        TextView storeNameTv;
    }
}

/*
 * Shows a store list with single selection. Tapping a row clears every store's select flag, sets
 * the tapped one and refreshes the list. When a selected row is bound, it shows the highlighted
 * background and check mark and, if a listener is set, reports the store's code and name. The
 * selection is therefore announced during binding, not directly from the click.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.bean.POSStoreInfoResp;

import java.util.List;

public class ShowStoreInfoAdapter extends BaseAdapter {

    /**
     * The list is held by reference: the select flags are written into these beans, so the caller
     * sees the selection in its own list.
     */
    List<POSStoreInfoResp> list;
    Context context;
    /**
     * Optional; without it, a selection only changes how the rows look.
     */
    private StoreSelectedListener listener;

    public ShowStoreInfoAdapter(List<POSStoreInfoResp> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public POSStoreInfoResp getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_store_list_pos, null);
            viewHolder.clickBg = (ImageView) convertView.findViewById(R.id.click_bg);
            viewHolder.clickYes = (ImageView) convertView.findViewById(R.id.store_click_yes);
            viewHolder.storeName = (TextView) convertView.findViewById(R.id.txt_store_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.storeName.setText(list.get(position).getStoreName());
        // A new listener is set on each bind, and it captures this row's position. Example: with
        // three stores, tapping the second sets the flags to false, true, false before the
        // refresh.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                ShowStoreInfoAdapter.this.notifyDataSetChanged();
            }
        });
        // The listener fires every time the selected row is bound, for example after the click's
        // refresh or while scrolling back to it. A receiver can therefore get the same store more
        // than once.
        if (list.get(position).isSelect()) {
            viewHolder.clickBg.setImageResource(R.mipmap.bg_store_click);
            viewHolder.clickYes.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onStoreSelected(list.get(position).getStoreCode(), list.get(position).getStoreName());
            }
        } else {
            viewHolder.clickBg.setImageResource(R.mipmap.bg_store_no_click);
            // INVISIBLE rather than GONE keeps the check mark's space, so selecting a row does not
            // shift its layout.
            viewHolder.clickYes.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView clickBg;
        ImageView clickYes;
        TextView storeName;
    }

    public void setOnStoreIsSelectedListener(StoreSelectedListener listener) {
        this.listener = listener;
    }

    public interface StoreSelectedListener {
        void onStoreSelected(String storeCode, String storeName);
    }
}

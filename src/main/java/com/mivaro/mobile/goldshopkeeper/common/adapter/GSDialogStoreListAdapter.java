package com.mivaro.mobile.goldshopkeeper.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;

import java.util.List;

/**
 * The stores of a store-switch dialog, by name; the store named like the current one is
 * highlighted.
 */
public class GSDialogStoreListAdapter extends BaseAdapter {

    private final Context context;
    private final List<?> stores;
    private final String selectedName;

    public GSDialogStoreListAdapter(Context context, List<?> stores, String selectedName) {
        this.context = context;
        this.stores = stores;
        this.selectedName = selectedName;
    }

    @Override
    public int getCount() {
        return stores == null ? 0 : stores.size();
    }

    @Override
    public Object getItem(int position) {
        return stores.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_store_list, parent, false);
        }
        TextView nameView = (TextView) convertView.findViewById(R.id.tv_store_name);
        Object store = stores.get(position);
        String name = store instanceof StoreInfo ? ((StoreInfo) store).getStoreName() : String.valueOf(store);
        nameView.setText(name);
        boolean selected = name != null && name.equals(selectedName);
        nameView.setTextColor(ContextCompat.getColor(context, selected ? R.color.pub_color_216df5 : R.color.pub_color_333333));
        return convertView;
    }
}

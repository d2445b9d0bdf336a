package com.mivaro.mobile.pscassistant.order.storagemanage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

import java.util.List;

/**
 * Grid cells of the product codes already stored (read only, no delete icon).
 */
public class GvStorageOrderAdapter extends BaseAdapter {

    private final Context mContext;
    private List<String> datas;

    public GvStorageOrderAdapter(Context context, List<String> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.pos_order_item_storage_order_grid, null);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv);
        tv.setText(datas.get(position));
        return convertView;
    }
}

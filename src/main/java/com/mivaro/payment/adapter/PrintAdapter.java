package com.mivaro.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.payment.R;

import java.util.List;
import java.util.Map;

/**
 * Goods rows of the QR-code receipt: each map holds "name", "num", "vcode" and "posOrderId".
 */
public class PrintAdapter extends BaseAdapter {
    private final Context context;
    private final List<Map<String, String>> list;

    public PrintAdapter(Context context, List<Map<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_printlistview, parent, false);
        }
        Map<String, String> row = list.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(row.get("name"));
        ((TextView) convertView.findViewById(R.id.num)).setText(row.get("num"));
        ((TextView) convertView.findViewById(R.id.vcodeTv)).setText(row.get("vcode"));
        ((TextView) convertView.findViewById(R.id.orderIdTv)).setText(row.get("posOrderId"));
        return convertView;
    }
}

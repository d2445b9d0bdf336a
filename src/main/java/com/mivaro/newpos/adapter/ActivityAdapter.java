/*
 * Shows gift activities as rows of description text with a checkbox image chosen from each entry's
 * checked flag. The list starts empty and is replaced whole by setDataList. The adapter never
 * notifies itself, so the caller must refresh after setting the list or changing a checked flag.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.GiftAllResult;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends BaseAdapter {
    private Context context;
    private List<GiftAllResult.GiftsInfoVo> dataList;

    public ActivityAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return null == dataList ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null == dataList ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates a row only when no recycled view is given, and stores its views in a ViewHolder
        // tag so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_discount_activity, null);
            holder.tvItemName = convertView.findViewById(R.id.tv_item_name);
            holder.ivChecked = convertView.findViewById(R.id.iv_checked);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Text and both checkbox branches are set on every bind, because a recycled row still
        // shows the previous item's state.
        holder.tvItemName.setText(dataList.get(position).actDescription);
        if (dataList.get(position).checked) {
            holder.ivChecked.setImageResource(R.drawable.checkbox_pre_gift);
        } else {
            holder.ivChecked.setImageResource(R.drawable.checkbox_nor_gift);
        }
        return convertView;
    }

    /**
     * Stored by reference; a null list makes getCount return 0.
     */
    public void setDataList(List<GiftAllResult.GiftsInfoVo> dataList) {
        this.dataList = dataList;
    }

    class ViewHolder {
        TextView tvItemName;
        ImageView ivChecked;
    }
}

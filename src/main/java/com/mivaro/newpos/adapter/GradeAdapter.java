/*
 * Shows grade entries as rows, each with its ruleGear text and a checked or unchecked box image
 * chosen from the entry's checked flag. The list starts empty and is replaced by setDataList. Rows
 * reuse a ViewHolder kept in the view tag.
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

public class GradeAdapter extends BaseAdapter {
    private List<GiftAllResult.GradeInfo> dataList;
    private Context context;

    public GradeAdapter(Context context) {
        this.context = context;
        // Starting with an empty list makes the adapter report zero rows before any data arrives.
        dataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_discount_activity, null);
            holder.tvItemName = (TextView) convertView.findViewById(R.id.tv_item_name);
            holder.ivChecked = (ImageView) convertView.findViewById(R.id.iv_checked);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvItemName.setText(dataList.get(position).ruleGear);
        // Both images are set explicitly because a recycled row may still show the previous
        // entry's state.
        if (dataList.get(position).checked) {
            holder.ivChecked.setImageResource(R.drawable.checkbox_pre_gift);
        } else {
            holder.ivChecked.setImageResource(R.drawable.checkbox_nor_gift);
        }
        return convertView;
    }

    /**
     * Only stores the list, so the rows change after the caller runs notifyDataSetChanged. If null
     * is passed, getCount then reports zero.
     */
    public void setDataList(List<GiftAllResult.GradeInfo> dataList) {
        this.dataList = dataList;
    }

    class ViewHolder {
        TextView tvItemName;
        ImageView ivChecked;
    }
}

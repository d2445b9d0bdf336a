/*
 * Shows store names in a dialog list, keeping one holder per row in the view tag and reusing it
 * when the row is recycled. getView gives the row whose name equals curStoreName the highlight
 * colour and shows its mark. Other rows get the default colour and a hidden mark. curStoreName is
 * set only in the constructor, so the highlight changes only when a new adapter is made.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;

import java.util.ArrayList;

/**
 * Description :
 * 门店列表adapter，高亮当前门店
 */
public class StoreListAdapter extends BaseAdapter {
    private Context mContext;

    private String curStoreName;

    private ArrayList<StoreInfo> data;


    public StoreListAdapter(Context context, String curStoreName) {
        mContext = context;
        this.curStoreName = curStoreName;
    }


    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public StoreInfo getItem(int position) {
        // Returns null without data; otherwise position must be a valid index into the list.
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreListItemHolder holder = null;
        if (convertView == null) {
            holder = new StoreListItemHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_datalist, parent, false);

            holder.storeNameText = convertView.findViewById(R.id.value_data);
            holder.selectedMark = convertView.findViewById(R.id.dp_title_popup_item_selected);
            convertView.setTag(holder);
        } else {
            holder = (StoreListItemHolder) convertView.getTag();
        }

        StoreInfo item = getItem(position);
        if (item != null) {
            holder.storeNameText.setText(item.getStoreName());

            // Each branch sets both the colour and the mark's visibility, so recycled rows are
            // fully reset. GONE removes the mark's space, unlike INVISIBLE.
            if (curStoreName.equals(item.getStoreName())) {
                holder.storeNameText.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
                holder.selectedMark.setVisibility(View.VISIBLE);
            } else {
                holder.storeNameText.setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));
                holder.selectedMark.setVisibility(View.GONE);
            }
        }
        return convertView;
    }


    /**
     * Keeps the given list reference and redraws; a null list gives zero rows.
     */
    public void setData(ArrayList<StoreInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class StoreListItemHolder {
        TextView storeNameText;
        ImageView selectedMark;
    }
}

/*
 * Lists StoreInfo entries in a store-switch dialog, showing each store's name and detailed address
 * with the view-holder pattern. The row whose store name equals curStoreName gets the highlight
 * colours, a visible mark and the selected icon. All other rows get grey text, an invisible mark
 * and the unselected icon. Both setData and setCurStoreName call notifyDataSetChanged, so changing
 * either one redraws the rows.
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
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;

import java.util.ArrayList;

/**
 * Description :
 * 切换门店列表adapter，显示门店名称和地址
 */
public class StoreCutListAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Matched with equals against each store's name, so two stores with the same name are both
     * shown as selected.
     */
    private String curStoreName;

    /**
     * Null until setData is called; getCount then reports 0 rows.
     */
    private ArrayList<StoreInfo> data;


    public StoreCutListAdapter(Context context, String curStoreName) {
        mContext = context;
        this.curStoreName = curStoreName;
    }

    /**
     * Changing the selection redraws all visible rows, so the old highlight is cleared and the new
     * one drawn.
     */
    public void setCurStoreName(String curStoreName){
        this.curStoreName = curStoreName;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public StoreInfo getItem(int position) {
        // Returns null when no data is set. Otherwise position must be within the list, because
        // get throws for an index out of range.
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreCutItemHolder holder = null;
        // Inflated with attachToRoot false so the list view attaches the row itself. The holder is
        // kept in the tag so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            holder = new StoreCutItemHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_store_cut, parent, false);

            holder.storeNameText = convertView.findViewById(R.id.value_data);
            holder.addressText = convertView.findViewById(R.id.value_data2);
            holder.selectedMark = convertView.findViewById(R.id.dp_title_popup_item_selected);
            holder.selectIcon = convertView.findViewById(R.id.iv_is_select);
            convertView.setTag(holder);
        } else {
            holder = (StoreCutItemHolder) convertView.getTag();
        }

        StoreInfo item = getItem(position);
        // When the item check fails, the row keeps whatever a recycled view last showed.
        if (GeneralUtils.isNotNull(item)){
            holder.storeNameText.setText(item.getStoreName());
            holder.addressText.setText(item.getDetailAddress());
            // Both branches set all four views, so a recycled row never keeps the previous row's
            // colours, mark or icon. INVISIBLE keeps the mark's space, so the row layout does not
            // shift.
            if (curStoreName.equals(item.getStoreName())) {
                holder.storeNameText.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
                holder.addressText.setTextColor(mContext.getResources().getColor(R.color.pub_color_76A3FF));
                holder.selectedMark.setVisibility(View.VISIBLE);
                holder.selectIcon.setImageResource(R.mipmap.icon_store_cut_select);
            } else {
                holder.storeNameText.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                holder.addressText.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
                holder.selectedMark.setVisibility(View.INVISIBLE);
                holder.selectIcon.setImageResource(R.mipmap.icon_store_cut_unselect);
            }
        }
        return convertView;
    }

    /**
     * Stores the reference as given; null is allowed and shows no rows.
     */
    public void setData(ArrayList<StoreInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class StoreCutItemHolder {
        TextView storeNameText;
        TextView addressText;
        ImageView selectedMark;
        ImageView selectIcon;
    }
}

/*
 * Shows a category list for the super-guide setting screen and highlights one row as selected.
 * setData replaces the categories from a GSCategoryInfoResp, and setSelectedPosition moves the
 * highlight; both redraw the list. getView shortens long names and gives the selected row its own
 * background, text colour and a visible indicator. Every other row gets the white background, the
 * plain text colour and a hidden indicator.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSCategoryInfoResp;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSCategoryInfoResp.GSCategoryInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Des 超级导购展示分类列表
 */
public class GSSuperGuideSettingLeftListAdapter extends BaseAdapter {
    private final Context mContext;
    private LayoutInflater mInflater;
    /**
     * Starts at 0, so the first row is highlighted before any call to setSelectedPosition. Any int
     * is accepted, and one outside the list highlights no row.
     */
    private int mSelectedPosition = 0;
    private List<GSCategoryInfoBean> childCatalogs = new ArrayList<>();

    public GSSuperGuideSettingLeftListAdapter(Context context, LayoutInflater inflater) {
        this.mContext = context;
        this.mInflater = inflater;
    }

    public void setData(GSCategoryInfoResp categoryInfoResp) {
        // A null response or null data leaves the current list unchanged and triggers no redraw.
        if(categoryInfoResp != null && categoryInfoResp.getData() != null){
            childCatalogs.clear();
            childCatalogs.addAll(categoryInfoResp.getData());
            this.notifyDataSetChanged();
        }
    }

    /**
     * set position and change items status
     * @param position
     */
    public void setSelectedPosition(int position) {
        // Redraws every row so that the previous selection loses its highlight.
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     *
     * @return selected position
     */
    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @Override
    public int getCount() {
        return (childCatalogs != null && childCatalogs.size() > 0) ? childCatalogs.size() : 0;
    }

    @Override
    public GSCategoryInfoBean getItem(int position) {
        // Returns null for positions past the end instead of throwing.
        return (childCatalogs != null && position < childCatalogs.size())
                ? childCatalogs.get(position) : null;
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
            convertView = mInflater
                    .inflate(R.layout.gs_super_guide_setting_left_list_adapter, null);
            holder.categoryLayout = (LinearLayout) convertView.findViewById(R.id.category_layout);
            holder.categoryName = (TextView) convertView.findViewById(R.id.category_name);
            holder.categoryImg = convertView.findViewById(R.id.category_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final GSCategoryInfoBean catalog = getItem(position);

        // A row whose item is null keeps whatever its recycled view last showed.
        if (catalog != null) {
            if (!TextUtils.isEmpty(catalog.getName().trim())) {
                String des = catalog.getName().trim();
                // Names over 5 characters keep their first 4 plus "...": "ABCDEF" becomes
                // "ABCD...", while a 5-character name shows in full.
                if (des.length() > 5) {
                    des = des.substring(0, 4);
                    holder.categoryName.setText(des + "...");
                } else {
                    holder.categoryName.setText(des);
                }
                // Colours and indicator are set in both branches because row views are recycled.
                if (mSelectedPosition == position) {
                    holder.categoryLayout.setBackgroundColor(mContext
                            .getResources().getColor(R.color.pub_color_F7F7F7));
                    holder.categoryName.setTextColor(mContext.getResources()
                            .getColor(R.color.pub_color_3377FF));
                    holder.categoryImg.setVisibility(View.VISIBLE);
                } else {
                    holder.categoryLayout.setBackgroundColor(mContext
                            .getResources().getColor(R.color.white));
                    holder.categoryName.setTextColor(mContext.getResources()
                            .getColor(R.color.pub_color_666666));
                    holder.categoryImg.setVisibility(View.GONE);
                }
            } else {
                // An empty or blank name clears the text but leaves the colours and indicator as
                // they were.
                holder.categoryName.setText("");
            }
        }
        return convertView;
    }

    /**
     * Caches the row's views. categoryImg is the selection indicator.
     */
    class ViewHolder {
        LinearLayout categoryLayout;
        TextView categoryName;
        View categoryImg;
    }

}

/*
 * Feeds a category list with one row per GSCategoryInfoBean, showing its trimmed name and
 * shortening long names. The row at mSelectedPosition gets the highlight background, highlight
 * text colour and a visible arrow; every other row gets a white background, a plainer text colour
 * and no arrow. setData swaps in the category list from a response, and setSelectedPosition moves
 * the highlight; each forces a redraw.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.adapter;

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

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 文件名 GSSuperGuideSettingLeftListAdapter
 */
public class GSSuperGuideSettingLeftListAdapter extends BaseAdapter {

    /**
     * CategoryItemHolder 用于优化的ViewHolder
     */
    class CategoryItemHolder {
        LinearLayout categoryLayout; //整个Item的布局
        TextView nameText;  //分类标题
        View  arrowImage; //箭头
    }

    //子类list
    private List<GSCategoryInfoResp.GSCategoryInfoBean> childCatalogs = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition changes it. No bounds
     * are checked, and a position with no row leaves every row plain.
     */
    private int mSelectedPosition = 0;
    private final Context mContext;
    private LayoutInflater mInflater;



    /**
     * The caller supplies the inflater, which is used for every new row.
     */
    public GSSuperGuideSettingLeftListAdapter(Context context, LayoutInflater mInflater) {
        this.mContext = context;
        this.mInflater = mInflater;
    }

    @Override
    public int getCount() {
        if (childCatalogs != null && childCatalogs.size() > 0) {
            return childCatalogs.size();
        } else {
            return 0;
        }
    }

    @Override
    public GSCategoryInfoResp.GSCategoryInfoBean getItem(int position) {
        // Positions at or beyond the end give null, and getView skips binding for those.
        if (childCatalogs != null
                && position < childCatalogs.size()) {
            return childCatalogs.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryItemHolder holder;
        if (convertView == null) {
            holder = new CategoryItemHolder();
            convertView = mInflater.inflate(R.layout.gs_super_guide_setting_left_list_adapter, null);
            holder.categoryLayout = convertView.findViewById(R.id.category_layout);
            holder.nameText = convertView.findViewById(R.id.category_name);
            holder.arrowImage = convertView.findViewById(R.id.category_img);
            convertView.setTag(holder);
        } else {
            holder = (CategoryItemHolder) convertView.getTag();
        }
        GSCategoryInfoResp.GSCategoryInfoBean item = getItem(position);
        if (item != null) {
            // getName() must not be null, since trim() is called on it.
            if (!TextUtils.isEmpty(item.getName().trim())) {
                String name = item.getName().trim();
                // Names longer than five characters keep their first four plus an ellipsis: a
                // six-character name becomes its first four characters followed by "...", while a
                // five-character name is shown whole.
                if (name.length() > 5) {
                    name = name.substring(0, 4);
                    holder.nameText.setText(name + "...");
                } else {
                    holder.nameText.setText(name);
                }
                // Both branches set all three views because rows are recycled.
                if (mSelectedPosition == position) {
                    holder.categoryLayout.setBackgroundColor(mContext.getResources().getColor(R.color.pub_color_F7F7F7));
                    holder.nameText.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
                    holder.arrowImage.setVisibility(View.VISIBLE);
                } else {
                    holder.categoryLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    holder.nameText.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
                    holder.arrowImage.setVisibility(View.GONE);
                }
            } else {
                holder.nameText.setText("");
            }
        }

        return convertView;
    }


    /**
     * 设置商品分类数据
     */
    public void setData(GSCategoryInfoResp response) {
        // A null response or null data leaves the current rows untouched; otherwise the list is
        // replaced and redrawn.
        if (response != null && response.getData() != null) {
            childCatalogs.clear();
            childCatalogs.addAll(response.getData());
            notifyDataSetChanged();
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        // Redraws every row so the old highlight is cleared and the new one is drawn.
        this.mSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}

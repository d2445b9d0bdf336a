/*
 * Drives the first-level category list. setData copies the model's top-level DataBean list,
 * getView inflates or reuses a row and styles it, and setSelectedPosition moves the highlight and
 * redraws. Each row keeps its views in a holder stored as the view tag, so recycled rows skip the
 * lookups.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级分类适配器
 *
 */
public class PSCCategoryAdapter extends BaseAdapter {
    /**
     * Owned copy of the categories; setData replaces its contents rather than the list itself, so
     * it is never null.
     */
    private List<PSCCategoryModel.DataBean> childCatalogs = new ArrayList<>();
    private final Context mContext;
    /**
     * Index of the highlighted row; it starts at 0, so the first category is highlighted before
     * any selection is made.
     */
    private int mSelectedPosition = 0;
    private LayoutInflater mInflater;

    public PSCCategoryAdapter(Context context, LayoutInflater inflater) {
        mContext = context;
        mInflater = inflater;
    }

    @Override
    public int getCount() {
        return (childCatalogs != null && childCatalogs.size() > 0) ? childCatalogs.size() : 0;
    }

    class FirstCategoryHolder {
        TextView nameText;
        ImageView selectedIcon;
    }

    @Override
    public PSCCategoryModel.DataBean getItem(int position) {
        // Returns null for an index at or past the end, and getView then leaves that row unstyled.
        return (childCatalogs != null && position < childCatalogs.size()) ? childCatalogs.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        FirstCategoryHolder holder = null;
        if (convertView == null) {
            holder = new FirstCategoryHolder();
            convertView = mInflater.inflate(R.layout.lsy_search_first_category_layout, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.category_name);
            holder.selectedIcon = (ImageView) convertView.findViewById(R.id.category_img);
            convertView.setTag(holder);
        } else {
            holder = (FirstCategoryHolder) convertView.getTag();
        }
        PSCCategoryModel.DataBean mVirtualCategoryEntity = getItem(position);
        if (mVirtualCategoryEntity != null) {
            // A null or empty name shows blank text, so a recycled row does not keep an old name;
            // other names are trimmed.
            if (!TextUtils.isEmpty(mVirtualCategoryEntity.getCategoryName())) {
                holder.nameText.setText(mVirtualCategoryEntity.getCategoryName().trim());
            } else {
                holder.nameText.setText("");
            }
            //选中态处理
            if (mSelectedPosition == position) {
                holder.nameText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF8A00));
                holder.nameText.getPaint().setFakeBoldText(true);//加粗
                holder.nameText.setBackgroundColor(mContext.getResources().getColor(R.color.pub_color_twelev));
                holder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                // Every style set in the selected branch is undone here, because a recycled view
                // may last have been the selected row.
                holder.nameText.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
                holder.nameText.getPaint().setFakeBoldText(false);
                holder.nameText.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.selectedIcon.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    public void setData(PSCCategoryModel categoryModel) {
        // A null model or a null data list leaves the current rows unchanged.
        if (categoryModel != null) {
            if (categoryModel.getData() != null) {
                childCatalogs.clear();
                childCatalogs.addAll(categoryModel.getData());
                notifyDataSetChanged();
            }
        }
    }

    /**
     * The index is not checked against the count; only the row whose position matches is
     * highlighted, so an out-of-range index highlights none.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

}

/*
 * Backs the first-level category list, with one highlighted row that marks the current selection.
 * setData swaps in a CategoryInfo's entries and setSelectedPosition moves the highlight. Both
 * trigger a redraw, and getView then re-colours every row against mSelectedPosition. Rows reuse
 * their inflated views through a tag-held holder.
 */
package com.mivaro.mobile.pscassistant.goods.category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.category.bean.CategoryInfo;

import java.util.ArrayList;
import java.util.List;

public class MSTCategoryAdapter extends BaseAdapter {
    private final Context mContext;
    private LayoutInflater mInflater;
    /**
     * Starts at 0, so the first row is highlighted before any selection is made. The value is not
     * checked against the list size.
     */
    private int mSelectedPosition = 0;

    private List<CategoryInfo.DataBean> childCatalogs = new ArrayList<>();

    public MSTCategoryAdapter(Context context, LayoutInflater inflater) {
        mContext = context;
        mInflater = inflater;
    }

    @Override
    public int getCount() {
        if (childCatalogs != null && childCatalogs.size() > 0) {
            return childCatalogs.size();
        }
        return 0;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @Override
    public CategoryInfo.DataBean getItem(int position) {
        if (childCatalogs != null && position < childCatalogs.size()) {
            return childCatalogs.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryHolder holder;
        View view = convertView;
        if (view == null) {
            holder = new CategoryHolder();
            // Only a brand-new row is inflated. Recycled rows reuse the holder stored in the
            // view's tag, so every field below must be reset on each bind.
            view = mInflater.inflate(R.layout.pos_first_category_layout, null);
            holder.layout = (LinearLayout) view.findViewById(R.id.category_layout);
            holder.nameText = (TextView) view.findViewById(R.id.category_name);
            holder.iconView = view.findViewById(R.id.category_img);
            view.setTag(holder);
        } else {
            holder = (CategoryHolder) view.getTag();
        }
        CategoryInfo.DataBean bean = getItem(position);
        if (bean != null) {
            // The name must be non-blank after trimming; a blank name shows empty. Selection
            // colours are applied to every row.
            if (!TextUtils.isEmpty(bean.getCategoryName()) && !TextUtils.isEmpty(bean.getCategoryName().trim())) {
                String name = bean.getCategoryName().trim();
                // Names longer than five characters are cut to four characters plus an ellipsis.
                // For example, "Kitchenware" (11 characters) becomes "Kitc...", while a name of
                // exactly five characters shows in full.
                if (name.length() > 5) {
                    name = name.substring(0, 4);
                    holder.nameText.setText(name + "...");
                } else {
                    holder.nameText.setText(name);
                }
            } else {
                holder.nameText.setText("");
            }
            // Both branches set all three properties, so a recycled row that was once selected
            // loses its highlight.
            if (mSelectedPosition == position) {
                holder.layout.setBackgroundColor(mContext.getResources().getColor(R.color.pub_color_F7F7F7));
                holder.nameText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF7B2B));
                holder.iconView.setVisibility(View.VISIBLE);
            } else {
                holder.layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.nameText.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
                holder.iconView.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * A null argument or null data leaves the old list and display unchanged. Otherwise the list
     * is cleared and refilled in place.
     */
    public void setData(CategoryInfo shopCategory) {
        if (shopCategory != null && shopCategory.getData() != null) {
            childCatalogs.clear();
            childCatalogs.addAll(shopCategory.getData());
            notifyDataSetChanged();
        }
    }

    /**
     * Redraws the whole list so the old and new selected rows both pick up their colours.
     */
    public void setSelectedPosition(int cateSelectedPos) {
        mSelectedPosition = cateSelectedPos;
        notifyDataSetChanged();
    }

    class CategoryHolder {
        TextView nameText;
        LinearLayout layout;
        View iconView;
    }
}

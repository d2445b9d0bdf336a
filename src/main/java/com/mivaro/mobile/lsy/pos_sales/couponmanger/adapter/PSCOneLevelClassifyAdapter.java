/*
 * Feeds a list widget with first-level category rows built from a list of
 * CategoryListBean.DataBean, copying the caller's items into its own list. Each row's highlight
 * (blue text and pressed background, or dark text and plain background) comes only from that
 * bean's own isSelected flag. mSelectedPosition is only stored and returned; getView never reads
 * it. setData and setSelectedPosition refresh the widget through notifyDataSetChanged, while
 * setBeforePosition changes the stored index without a redraw.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CategoryListBean;

import java.util.ArrayList;
import java.util.List;

public class PSCOneLevelClassifyAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Starts at 0 and is changed only by the two setters; it does not affect which row is drawn as
     * selected.
     */
    private int mSelectedPosition = 0;

    public PSCOneLevelClassifyAdapter(Context context, LayoutInflater inflater, List<CategoryListBean.DataBean> list) {
        mContext = context;
        mInflater = inflater;
        // Field initializers run before a constructor body in Java, so childCatalogs at the bottom
        // of the declarations is already an empty ArrayList here; the caller's list is copied, not
        // kept.
        childCatalogs.clear();
        childCatalogs.addAll(list);
    }

    public PSCOneLevelClassifyAdapter(Context context, LayoutInflater inflater) {
        mContext = context;
        mInflater = inflater;
    }

    private List<CategoryListBean.DataBean> childCatalogs = new ArrayList<>();

    @Override
    public int getCount() {
        // childCatalogs is initialised at declaration and never reassigned in this class, so in
        // practice this returns the list size, 0 when empty.
        if (childCatalogs == null || childCatalogs.size() <= 0) {
            return 0;
        }
        return childCatalogs.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end yields null, and getView then leaves the recycled row's
        // old text and colors untouched.
        if (null == childCatalogs || position >= childCatalogs.size()) {
            return null;
        }
        return childCatalogs.get(position);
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
        CategoryViewHolder viewHolder;
        // Standard view-holder recycling: a new row is inflated and its TextView cached in the tag
        // only when the widget has no view to reuse.
        if (convertView == null) {
            viewHolder = new CategoryViewHolder();
            convertView = mInflater.inflate(R.layout.workbench_first_category_layout, null);
            viewHolder.categoryName = (TextView) convertView.findViewById(R.id.category_name);
            ImageView categoryImg = (ImageView) convertView.findViewById(R.id.category_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CategoryViewHolder) convertView.getTag();
        }
        CategoryListBean.DataBean data = (CategoryListBean.DataBean) getItem(position);
        if (null != data) {
            viewHolder.categoryName.setText(data.getCatagroupName().trim());

            // The bean flag decides the style on every bind, and both branches set color and
            // background, so a recycled row never keeps a previous row's highlight.
            if (data.isSelected()) {
                viewHolder.categoryName.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
                viewHolder.categoryName.setBackgroundResource(R.drawable.bg_workbench_first_category_press);
            } else {
                viewHolder.categoryName.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                viewHolder.categoryName.setBackgroundResource(R.drawable.bg_workbench_first_category);
            }

        }
        return convertView;
    }

    // 该类作为一级目录的viewHolder
    class CategoryViewHolder {
        TextView categoryName;
    }

    /**
     * Same field as setSelectedPosition but with no notifyDataSetChanged, so visible rows are not
     * redrawn.
     */
    public void setBeforePosition(int beForePosition) {
        this.mSelectedPosition = beForePosition;
    }

    public void setData(List<CategoryListBean.DataBean> list) {
        // A null or empty list is ignored and the previous rows stay, so this method cannot clear
        // the adapter.
        if (list == null || list.size() == 0) {
            return;
        }
        childCatalogs.clear();
        childCatalogs.addAll(list);
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}

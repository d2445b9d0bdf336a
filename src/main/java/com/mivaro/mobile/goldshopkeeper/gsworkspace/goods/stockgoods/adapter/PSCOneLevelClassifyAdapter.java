/*
 * Backs a list of top-level category rows. Each row shows its category name with surrounding
 * whitespace trimmed. One row is highlighted with blue text and the pressed background, and every
 * other row gets dark text and the plain background. Rows come from the first constructor or from
 * setData, which only replaces them when given a non-empty list. The highlighted row is the index
 * kept in mSelectedPosition. It starts at 0, so the first row is highlighted until a caller picks
 * another.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsCategoryListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类目
 */
public class PSCOneLevelClassifyAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Starts empty rather than null, so the null checks in getCount and getItem never fail on this
     * field.
     */
    private List<GsCategoryListBean.DataBean> childCatalogs = new ArrayList<>();
    /**
     * Compared with each row's position in getView. An index at or past the row count simply
     * highlights no row.
     */
    private int mSelectedPosition = 0;

    public PSCOneLevelClassifyAdapter(Context context, LayoutInflater inflater, List<GsCategoryListBean.DataBean> strings) {
        mContext = context;
        mInflater = inflater;
        this.childCatalogs.clear();
        // Copies the caller's elements into this adapter's own list, so adding to or removing from
        // the caller's list later does not change the rows.
        childCatalogs.addAll(strings);
    }

    public PSCOneLevelClassifyAdapter(Context context, LayoutInflater inflater) {
        mContext = context;
        mInflater = inflater;
    }

    /**
     * 给列表赋值
     */
    public void setData(List<GsCategoryListBean.DataBean> datas) {
        // Null or empty input is ignored and no redraw happens, so the previous rows stay on
        // screen. This method cannot be used to empty the list.
        if (datas == null || datas.size() == 0) {
            return;
        }
        childCatalogs.clear();
        childCatalogs.addAll(datas);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        if (childCatalogs != null && childCatalogs.size() > 0) {
            return childCatalogs.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Positions at or beyond the row count give null, which getView treats as "nothing to
        // bind".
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        OneLevelViewHolder oneLevelViewHolder;
        // The first use of a row view inflates it and stores the holder in its tag. Reused views
        // get their holder back from the tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            oneLevelViewHolder = new OneLevelViewHolder();
            convertView = mInflater.inflate(R.layout.workbench_first_category_layout, null);
            oneLevelViewHolder.categoryName = (TextView) convertView.findViewById(R.id.category_name);
            ImageView category_img = (ImageView) convertView.findViewById(R.id.category_img);
            convertView.setTag(oneLevelViewHolder);
        } else {
            oneLevelViewHolder = (OneLevelViewHolder) convertView.getTag();
        }

        GsCategoryListBean.DataBean firstCatalog = (GsCategoryListBean.DataBean) getItem(position);

        // For a null item the reused view keeps whatever text and colours it had before.
        if (firstCatalog != null) {
            oneLevelViewHolder.categoryName.setText(firstCatalog.getCatagroupName().trim());
            // Example: with mSelectedPosition 2, row 2 is drawn blue on the pressed background and
            // rows 0, 1 and 3 are drawn in the dark colour.
            if (mSelectedPosition == position) {
                oneLevelViewHolder.categoryName.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
                oneLevelViewHolder.categoryName.setBackgroundResource(R.drawable.bg_workbench_first_category_press);
            } else {
                oneLevelViewHolder.categoryName.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                oneLevelViewHolder.categoryName.setBackgroundResource(R.drawable.bg_workbench_first_category);
            }
        }


        return convertView;
    }

    /**
     * Redraws the list so that the old row loses its highlight and the new row gains it.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Only records the index and does not redraw. Rows already on screen keep their old highlight
     * until something else refreshes the list.
     */
    public void setBeforePosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
    }

    class OneLevelViewHolder {
        TextView categoryName;
    }
}

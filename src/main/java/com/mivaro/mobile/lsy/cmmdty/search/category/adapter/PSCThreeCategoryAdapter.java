/*
 * Fills a grid of third-level categories, each cell showing a name and an image loaded with Glide.
 * The constructor copies the given list and resets the exposure mark. getView then reports each
 * newly reached position once as an exposure and wires the cell's click area to report a click.
 * Both reports go through the IClickOrExposureEvent callback passed in.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryModel;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.IClickOrExposureEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级分类适配器
 *
 */

public class PSCThreeCategoryAdapter extends BaseAdapter {

    /**
     * Own copy of the categories; a null or empty argument leaves it empty, so getCount returns 0.
     */
    private List<PSCCategoryModel.DataBean.DownCategoryListBean> childCatalogs = new ArrayList<>();
    private Context mContext;

    public PSCThreeCategoryAdapter(Context context, List<PSCCategoryModel.DataBean.DownCategoryListBean> catalogs, IClickOrExposureEvent clickOrExposureEvent) {

        mContext = context;
        this.clickOrExposureEvent = clickOrExposureEvent;
        childCatalogs.clear();
        if (catalogs != null && catalogs.size() > 0) {
            childCatalogs.addAll(catalogs);
        }
        exposurePos = -1;
    }

    @Override
    public int getCount() {
        return (childCatalogs != null && childCatalogs.size() > 0) ? childCatalogs.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (childCatalogs != null && position < childCatalogs.size()) ? childCatalogs.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {

        ThreeCategoryHolder holder = null;
        if (convertView == null) {
            holder = new ThreeCategoryHolder();
            // The cell is inflated against the grid parent without attaching it, so the layout
            // params from its XML apply.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_search_three_category_layout_c, arg2, false);
            holder.nameText = (TextView) convertView.findViewById(R.id.category_name);
            holder.picView = (ImageView) convertView.findViewById(R.id.category_pic);
            holder.clickLayout = (LinearLayout) convertView.findViewById(R.id.category_lin);
            convertView.setTag(holder);
        } else {
            holder = (ThreeCategoryHolder) convertView.getTag();
        }

        // The cast is needed because getItem returns Object.
        final PSCCategoryModel.DataBean.DownCategoryListBean category = (PSCCategoryModel.DataBean.DownCategoryListBean) getItem(position);
        holder.nameText.setText(category.getCategoryName());

        String imageUrl = category.getImageUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(mContext).load(imageUrl).into(holder.picView);
        } else {
            // Clearing the image stops a recycled cell from showing a previous category's picture.
            holder.picView.setImageDrawable(null);
        }

        // 曝光
        if (position > exposurePos) {
            exposurePos = position;
            if (clickOrExposureEvent != null) {
                clickOrExposureEvent.exposure(category, position, false);
            }
        }
        //监听点击
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickOrExposureEvent != null) {
                    clickOrExposureEvent.exposure(category, position, true);
                }
            }
        });

        return convertView;
    }

    class ThreeCategoryHolder {
        TextView nameText;
        ImageView picView;
        LinearLayout clickLayout;
    }

    /**
     * Optional; each call through it checks for null first.
     */
    private IClickOrExposureEvent<PSCCategoryModel.DataBean.DownCategoryListBean> clickOrExposureEvent;

    /**
     * Furthest position already reported; the constructor sets it to -1, so position 0 is reported
     * on its first bind.
     */
    private int exposurePos;
}

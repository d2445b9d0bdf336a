/*
 * Shows third-level categories as rows of text. Tapping a row's text passes that category's code
 * to the registered OnGridViewItemClickListener. setData replaces the rows only when given a
 * non-empty list, but it refreshes the view in every case. The listener is read from a field when
 * a tap happens, so it can be registered before or after the rows are bound.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsCategoryListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类目三级
 */
public class PSCThreeLevelClassifyAdapter extends BaseAdapter {
    private Context mContext;
private LayoutInflater mInflater;
    private List<GsCategoryListBean.DataBean.DownGroupListBeanX.DownGroupListBean> childCatalogs = new ArrayList<>();

    public PSCThreeLevelClassifyAdapter(Context context, LayoutInflater inflater) {
        this.mContext = context;
        this.mInflater = inflater;
    }

    /**
     * Null or empty input keeps the current rows, yet notifyDataSetChanged still runs, so the
     * visible rows are redrawn with the data they already had.
     */
    public void setData(List<GsCategoryListBean.DataBean.DownGroupListBeanX.DownGroupListBean> strings) {
        if (strings != null && strings.size() > 0) {
            childCatalogs.clear();
            childCatalogs.addAll(strings);
        }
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
        ThreeLevelViewHolder threeLevelViewHolder;
        if (convertView == null) {
            threeLevelViewHolder = new ThreeLevelViewHolder();
            // Passing the parent with false gives the view the parent's layout parameters without
            // attaching it. The list attaches the returned view itself.
            convertView = mInflater.inflate(R.layout.workbench_three_category_layout_c, parent,false);
            threeLevelViewHolder.categoryName = (TextView) convertView.findViewById(R.id.category_name);
            convertView.setTag(threeLevelViewHolder);
        } else {
            threeLevelViewHolder = (ThreeLevelViewHolder) convertView.getTag();
        }
        // Final so that the click handler below can capture this row's item. Each bind installs a
        // fresh handler, so a reused view reports the item it now shows.
        final GsCategoryListBean.DataBean.DownGroupListBeanX.DownGroupListBean childCatalog = (GsCategoryListBean.DataBean.DownGroupListBeanX.DownGroupListBean) getItem(position);
        // When the item is null, the reused view keeps its earlier text and click handler.
        if (GeneralUtils.isNotNull(childCatalog)) {
            threeLevelViewHolder.categoryName.setText(childCatalog.getCatagroupName());
            threeLevelViewHolder.categoryName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before any listener is registered do nothing.
                    if (listener != null) {
                        listener.onGridViewItemClickListener(childCatalog.getCatagroupCode());
                    }
                }
            });
        }
        return convertView;
    }

    class ThreeLevelViewHolder {
        TextView categoryName;
    }

    /**
     * Set through the setter below and read only inside click handlers.
     */
    private OnGridViewItemClickListener listener;

    public void setOnGridViewItemClickListener(OnGridViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the catagroupCode of the row that was tapped.
     */
    public interface OnGridViewItemClickListener {
        void onGridViewItemClickListener(String ctgcode);
    }

}

/*
 * Supplies the cells of one property grid. Each cell shows a value name cut to four characters,
 * with a blue outline and blue text when its code equals catagroupId and gray otherwise.
 * GsCommonSelectAdapter creates one adapter per row, passes the selection through the constructor
 * and changes it through setCatagroupId after a tap.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;

import java.util.ArrayList;
import java.util.List;

public class GsCommonSelectItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<GsCategoryListNewBean.DataBean.PropertyListBean> childCatalogs = new ArrayList<>();
    /**
     * Selected code compared against each cell's code. When it is null or empty every cell is
     * drawn gray.
     */
    private String catagroupId;

    public GsCommonSelectItemAdapter(Context context, String catagroupId) {
        mContext = context;
        this.catagroupId = catagroupId;
    }

    public void setCatagroupId(String catagroupId) {
        this.catagroupId = catagroupId;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            holder = new ItemViewHolder();
            // Inflating against the parent with attachToRoot false keeps the layout params from
            // the XML and leaves attaching to the grid.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_gridview_item, parent, false);
            holder.categoryNameView = (TextView) convertView.findViewById(R.id.category_name);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        if (GeneralUtils.isNotNull(childCatalogs.get(position))) {
            GsCategoryListNewBean.DataBean.PropertyListBean childCatalog = childCatalogs.get(position);
            // With a count of 4, a name like "abcdef" is shown as "abcd...", while a name of four
            // characters or fewer is shown in full.
            holder.categoryNameView.setText(GsGoodsUtils.setNPointShow(4, childCatalog.getName()));
            // The empty check means an unset selection never matches a cell whose code is empty.
            // Both branches set background and text color, so a recycled cell never keeps the
            // highlight from its previous position.
            if (!TextUtils.isEmpty(catagroupId) && catagroupId.equals(childCatalog.getCode())) {
                holder.categoryNameView.setBackgroundResource(R.drawable.shape_blue_stroke_bg2);
                holder.categoryNameView.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
            } else {
                holder.categoryNameView.setBackgroundResource(R.drawable.shape_gray_stroke_bg);
                holder.categoryNameView.setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));
            }
        }

        return convertView;
    }

    class ItemViewHolder {
        TextView categoryNameView;
    }

    public void setData(List<GsCategoryListNewBean.DataBean.PropertyListBean> list) {
        // A null or empty list is ignored and the previous cells stay. Only a non-empty list
        // replaces them and triggers a redraw.
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            childCatalogs.clear();
            childCatalogs.addAll(list);
            notifyDataSetChanged();
        }
    }
}

/*
 * Shows category items in a grid and highlights those whose code appears in catagroupId with a
 * blue stroke and blue text, while the rest get a gray stroke and dark text. Names are passed
 * through GsGoodsUtils.setNPointShow with 4 before display. setCatagroupId swaps the selection
 * list and redraws, while setData replaces the items only when the new list is non-empty.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoCategoryItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @className GsProtoSelectItemAdapter
 */
public class GsProtoSelectItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<ProtoCategoryItemBean> childCatalogs = new ArrayList<>();
    /**
     * Held by reference, so the caller's later changes to this list appear at the next redraw. A
     * null or empty list highlights nothing.
     */
    private List<String> catagroupId;

    public GsProtoSelectItemAdapter(Context context, List<String> catagroupId) {
        this.mContext = context;
        this.catagroupId = catagroupId;
    }

    @Override
    public int getCount() {
        // childCatalogs is created non-null, so this returns its size, and 0 when it is empty.
        if (childCatalogs != null && childCatalogs.size() > 0) {
            return childCatalogs.size();
        } else {
            return 0;
        }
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
        SelectViewHolder2 viewHolder;
        if (convertView == null) {
            viewHolder = new SelectViewHolder2();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_gridview_item, parent, false);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.category_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SelectViewHolder2) convertView.getTag();
        }
        // Highlighting is decided again on every bind, so recycled cells never keep a stale
        // selection style.
        if (GeneralUtils.isNotNull(childCatalogs.get(position))) {
            ProtoCategoryItemBean bean = childCatalogs.get(position);
            viewHolder.nameText.setText(GsGoodsUtils.setNPointShow(4, bean.getName()));
            if (GeneralUtils.isNotNullOrZeroSize(catagroupId) && catagroupId.contains(bean.getCode())) {
                viewHolder.nameText.setBackgroundResource(R.drawable.shape_blue_stroke_bg2);
                viewHolder.nameText.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
            } else {
                viewHolder.nameText.setBackgroundResource(R.drawable.shape_gray_stroke_bg);
                viewHolder.nameText.setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));
            }

        }
        return convertView;
    }

    public void setData(List<ProtoCategoryItemBean> list) {
        // A null or empty list is ignored, and the previous items stay on screen.
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            childCatalogs.clear();
            childCatalogs.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Redraws immediately so highlights follow the new selection.
     */
    public void setCatagroupId(List<String> catagroupId) {
        this.catagroupId = catagroupId;
        notifyDataSetChanged();
    }

    class SelectViewHolder2 {
        TextView nameText;
    }
}

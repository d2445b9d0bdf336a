/*
 * Flow-group adapter for activity tags over the list given to its constructor. Every item inflates
 * the same layout regardless of position or view type, and bindData writes the tag content into
 * that layout's tv_tag text view.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.TagInfo;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowgroup.AbFlowGroupAdapter;

import java.util.List;

/**
 * Name: ActivityTagAdapter
 * <p>
 * Description: 各种活动的标签适配器
 */
public class ActivityTagAdapter extends AbFlowGroupAdapter<TagInfo> {

    public ActivityTagAdapter(List<TagInfo> list) {
        super(list);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.pos_order_item_activity_tag;
    }

    @Override
    protected void bindData(int position, View convertView, TagInfo item) {
        // The lookup is not cached and runs on every bind, so the layout must contain tv_tag.
        TextView tvTag = convertView.findViewById(R.id.tv_tag);
        tvTag.setText(item.getTagContent());
    }
}

/*
 * Renders time-filter tags in a flow group, one text view per tag showing its name on a rounded
 * bordered background.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.TagItem;
import com.mivaro.mobile.lsy.order.custom.flowgroup.AbFlowGroupAdapter;

import java.util.List;

public class TimeFilterAdapter extends AbFlowGroupAdapter<TagItem> {
    public TimeFilterAdapter(List<TagItem> data) {
        super(data);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_order_item_time_filter;
    }

    @Override
    protected void bindData(int position, View view, TagItem data) {
        TextView tagView = view.findViewById(R.id.tv_tag);
        // The background is set on every bind, so each tag gets the same bordered shape whatever
        // the layout default is.
        tagView.setText(data.getName());
        tagView.setBackgroundResource(R.drawable.lsy_order_shape_f8f8f8_r18_bd_1_cccccc);
    }


}

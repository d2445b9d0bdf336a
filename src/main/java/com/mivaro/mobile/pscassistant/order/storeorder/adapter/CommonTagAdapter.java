/*
 * Flow-group adapter for tags whose item layout is chosen by a flag fixed at construction.
 * bindData writes each tag's content into tv_tag, which both layouts must contain.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.TagInfo;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowgroup.AbFlowGroupAdapter;

import java.util.List;

/**
 * Name: CommonTagAdapter
 * <p>
 * Description: 标签适配器
 */
public class CommonTagAdapter extends AbFlowGroupAdapter<TagInfo> {

    /**
     * When true, every item uses the sunny tag layout. It cannot change after construction.
     */
    private boolean sunny;

    public CommonTagAdapter(boolean sunny, List<TagInfo> list) {
        super(list);
        this.sunny = sunny;
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        if (sunny) {
            return R.layout.pos_order_item_common_tag_sunny;
        }
        return R.layout.pos_order_item_common_tag;
    }

    @Override
    protected void bindData(int position, View convertView, TagInfo item) {
        // Found afresh on every bind, without caching.
        TextView tvTag = convertView.findViewById(R.id.tv_tag);
        tvTag.setText(item.getTagContent());
    }
}

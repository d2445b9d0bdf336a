/*
 * Shows each label string of a to-do item as a single text view inside a flow group, using a
 * layout kept only for these labels.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.custom.flowgroup.AbFlowGroupAdapter;

import java.util.List;

/**
 * 待办-标签名称适配器
 */

public class HsrLabelNameAdapter extends AbFlowGroupAdapter<String> {

    public HsrLabelNameAdapter(List<String> itemDatas) {
        super(itemDatas);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_order_item_hsr_wait_todo_label;
    }

    @Override
    protected void bindData(int position, View itemView, String item) {
        // Expects the item layout to contain a TextView with id tv_tag; the string is shown as
        // given.
        TextView tvLabel = itemView.findViewById(R.id.tv_tag);
        tvLabel.setText(item);
    }

}

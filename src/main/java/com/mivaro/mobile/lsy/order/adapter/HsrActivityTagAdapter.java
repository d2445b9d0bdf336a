/*
 * Renders each string in a tag list as one item of a flow group; every position uses the same tag
 * layout, and bindData writes the string into that layout's tv_tag text view.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.custom.flowgroup.AbFlowGroupAdapter;

import java.util.List;

public class HsrActivityTagAdapter extends AbFlowGroupAdapter<String> {
    public HsrActivityTagAdapter(List<String> data) {
        super(data);
    }
    @Override
    protected int getItemLayoutResID(int itemType, int position) {
        return R.layout.lsy_order_item_hsr_wait_todo_detail_tag;
    }

    @Override
    protected void bindData(int position, View view, String data) {
        TextView textView = view.findViewById(R.id.tv_tag);
        textView.setText(data);
    }
}

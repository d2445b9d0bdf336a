/*
 * Feeds review tag strings to a FlowGroup. Every tag, whatever its position or view type, uses the
 * item_tags_evaluate_manage layout, and its text is set on the tv_tag view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.adapter;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.widget.AbFlowGroupAdapter;

import java.util.List;

public class FlowTagAdapter extends AbFlowGroupAdapter<String> {

    public FlowTagAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected void bindData(int pos, View itemView, String data) {
        TextView textView = itemView.findViewById(R.id.tv_tag);
        textView.setText(data);
    }

    @Override
    protected int getItemLayoutResID(int pos, int viewType) {
        return R.layout.item_tags_evaluate_manage;
    }
}

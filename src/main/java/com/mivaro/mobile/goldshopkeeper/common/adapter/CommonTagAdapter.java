package com.mivaro.mobile.goldshopkeeper.common.adapter;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.widget.AbFlowGroupAdapter;

import java.util.List;

/**
 * Goods tags of an order line in a FlowGroup, one text label (tv_tag) per tag.
 */
public class CommonTagAdapter extends AbFlowGroupAdapter<String> {

    public CommonTagAdapter(List<String> tags) {
        super(tags);
    }

    @Override
    protected int getItemLayoutResID(int index, int type) {
        return R.layout.gs_item_common_tag;
    }

    @Override
    protected void bindData(int index, View view, String item) {
        ((TextView) view.findViewById(R.id.tv_tag)).setText(item);
    }
}

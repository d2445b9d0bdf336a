/*
 * Binds a list of strings to FlowGroup items, one tag per string, all using the same layout
 * whatever the item type.
 */
package com.mivaro.mobile.pscassistant.common.widget;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.goods.R;

import java.util.List;

public class NewCommonTagAdapter extends com.mivaro.mobile.pscassistant.common.widget.AbFlowGroupAdapter<String> {

    public NewCommonTagAdapter(List<String> dataList) {
        super(dataList);
    }

    @Override
    protected int getItemLayoutResID(int index, int itemType) {
        // The itemType argument is ignored, so getItemType's default of 0 has no effect here.
        return R.layout.pos_search_item_new_common_tag;
    }

    @Override
    protected void bindData(int index, View parent, String data) {
        ((TextView) parent.findViewById(R.id.tv_tag)).setText(data);
    }
}

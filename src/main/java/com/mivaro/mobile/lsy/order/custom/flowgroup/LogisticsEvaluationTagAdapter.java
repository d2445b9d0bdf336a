/*
 * Feeds FlowGroup one tag per string, using one layout for every position and view type.
 */
package com.mivaro.mobile.lsy.order.custom.flowgroup;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

import java.util.List;

public class LogisticsEvaluationTagAdapter extends AbFlowGroupAdapter<String> {

    public LogisticsEvaluationTagAdapter(List<String> list) {
        super(list);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_order_item_personal_logistics_evaluation_tag_item;
    }

    @Override
    protected void bindData(int position, View view, String data) {
        TextView tvTag = view.findViewById(R.id.tv_tag);
        // A layout without tv_tag is left unbound instead of failing.
        if (tvTag != null) {
            tvTag.setText(data);
        }
    }
}

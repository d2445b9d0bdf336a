/*
 * Binds logistics evaluation tags into a fixed item layout, showing each tag's label name in
 * tv_tag.
 */
package com.mivaro.mobile.lsy.order.custom.flowgroup;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.QueryEvaluateLogisticsDetailRespBean;

import java.util.List;

public class ChooseLogisticsEvaluationTagAdapter extends AbFlowGroupAdapter<QueryEvaluateLogisticsDetailRespBean.EvaluationTag> {

    public ChooseLogisticsEvaluationTagAdapter(List<QueryEvaluateLogisticsDetailRespBean.EvaluationTag> mDataList) {
        super(mDataList);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_order_item_choose_logistics_evaluation_tag;
    }

    @Override
    protected void bindData(int position, View convertView, QueryEvaluateLogisticsDetailRespBean.EvaluationTag evalTag) {
        TextView tagTv = convertView.findViewById(R.id.tv_tag);
        // The null check means a layout without tv_tag is left blank instead of failing.
        if (tagTv != null)
            tagTv.setText(evalTag.getLabelName());
    }
}

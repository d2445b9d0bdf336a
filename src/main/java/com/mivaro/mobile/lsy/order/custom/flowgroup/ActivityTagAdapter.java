/*
 * Shows order-detail activity tags: each string is bound into the tv_tag text of one fixed item
 * layout.
 */
package com.mivaro.mobile.lsy.order.custom.flowgroup;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

import java.util.List;

/**
 * 订单详情活动标签
 * */
public class ActivityTagAdapter extends AbFlowGroupAdapter<String> {

    public ActivityTagAdapter(List<String> mDataList) {
        super(mDataList);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_order_item_order_detail_tag;
    }

    @Override
    protected void bindData(int position, View convertView, String s) {
        // The layout must contain tv_tag, or findViewById returns null and setText throws.
        TextView tagTv = convertView.findViewById(R.id.tv_tag);
        tagTv.setText(s);
    }
}

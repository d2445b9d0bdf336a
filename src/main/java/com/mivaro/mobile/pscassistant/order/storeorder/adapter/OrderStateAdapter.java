/*
 * Binds order-state beans to the tag views of a flow group. Each tag shows the bean's name on the
 * same rounded background drawable, and no selection state is kept here.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderStateBean;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowgroup.AbFlowGroupAdapter;

import java.util.List;

public class OrderStateAdapter extends AbFlowGroupAdapter<OrderStateBean> {

    public OrderStateAdapter(List<OrderStateBean> mListData) {
        super(mListData);
    }

    @Override
    protected int getItemLayoutResID(int viewType, int position) {
        return R.layout.pos_order_item_order_state;
    }

    @Override
    protected void bindData(int position, View itemView, OrderStateBean item) {
        TextView tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
        tvTag.setText(item.getName());
        // The background is set on every bind, so all tags look alike whatever their state.
        tvTag.setBackgroundResource(R.drawable.pos_order_shape_f5f5f5_r_28);
    }

}

/*
 * Binds each phrase string to one FlowGroup item view. The item layout is inflated for every
 * position and the string is written into its text view, with data from the constructor or later
 * setData calls.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.adapter;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.customer.widget.flowgroup.AbFlowGroupAdapter;

import java.util.List;

/**
 * 自定义flowGroup适配器
 *
 */

public class AddNewRecordsFlowAdapter extends AbFlowGroupAdapter<String> {
    public AddNewRecordsFlowAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_pos_sales_item_add_new_records;
    }

    @Override
    protected void bindData(int position, View view, String data) {
        TextView textView = (TextView) view.findViewById(R.id.tv_record_desc);
        textView.setText(data);
    }
}

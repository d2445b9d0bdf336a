/*
 * Feeds plain strings into the flow group as tag items. Every item uses the same layout, whatever
 * its flow id or position, and bindData writes the string into the item's description text view.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.adapter;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.customer.widget.flowgroup.AbFlowGroupAdapter;

import java.util.List;

/**
 * @class describe 流式默认标签adapter
 */
public class DialResultFlowAdapter extends AbFlowGroupAdapter<String> {

        public DialResultFlowAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        protected int getItemLayoutResID(int flowId, int position) {
            return R.layout.lsy_pos_sales_item_dial_result_records;
        }

        @Override
        protected void bindData(int flowId, View convertView, String data) {
            TextView tvDesc = convertView.findViewById(R.id.tv_record_desc);
            tvDesc.setText(data);
        }
}

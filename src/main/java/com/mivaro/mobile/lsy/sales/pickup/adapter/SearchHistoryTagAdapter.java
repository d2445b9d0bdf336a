/*
 * Binds search history strings into a flow group. Every position and view type uses one item
 * layout, and each string is written into its tv_tag text view.
 */
package com.mivaro.mobile.lsy.sales.pickup.adapter;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.AbFlowGroupAdapter;

import java.util.List;

public class SearchHistoryTagAdapter extends AbFlowGroupAdapter<String> {

    public SearchHistoryTagAdapter(List<String> data){
        super(data);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_sales_item_search_history;
    }

    @Override
    protected void bindData(int position, View itemView, String tag) {
        TextView tagTv = itemView.findViewById(R.id.tv_tag);
        tagTv.setText(tag);
    }
}

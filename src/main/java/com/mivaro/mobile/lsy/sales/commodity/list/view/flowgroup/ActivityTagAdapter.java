/*
 * Adapts a list of tag info results to FlowGroup, inflating one fixed tag layout per item and
 * showing each tag's content text.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.commodity.list.model.PSCAlwaysBuyModel;

import java.util.List;

public class ActivityTagAdapter extends AbFlowGroupAdapter<PSCAlwaysBuyModel.DataBean.DataListBean.ProductListBean.TagInfoResults> {
    public ActivityTagAdapter(List<PSCAlwaysBuyModel.DataBean.DataListBean.ProductListBean.TagInfoResults> datas) {
        super(datas);
    }

    @Override
    protected int getItemLayoutResID(int position, int itemType) {
        // Every item shares one layout, so itemType is ignored.
        return R.layout.lsy_sales_item_always_buy_goods_activity_tag;
    }

    @Override
    protected void bindData(int position, View parentView, PSCAlwaysBuyModel.DataBean.DataListBean.ProductListBean.TagInfoResults item) {
        // FlowGroup throws unless the inflated root implements FlowGroup.FlowLayoutItemView, so
        // this layout's root must do so as well as contain tv_tag.
        TextView textView = parentView.findViewById(R.id.tv_tag);
        textView.setText(item.getTagContent());
    }
}

/*
 * Binds purchase-list activity tags into a flow group. Every item uses the same layout and shows
 * its tag content in the tv_tag TextView; it differs from the commodity tag adapter only in the
 * layout it inflates.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.adapter.flowgroup;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PSCBoughtModel;

import java.util.List;

public class PurchaseActivityTagAdapter extends AbFlowGroupAdapter<PSCBoughtModel.DataBean.ProductListBean.TagInfoResults> {


    public PurchaseActivityTagAdapter(List<PSCBoughtModel.DataBean.ProductListBean.TagInfoResults> items) {
        super(items);
    }

    /**
     * Neither the item type nor the position changes the result.
     */
    @Override
    protected int getItemLayoutResID(int itemType, int position) {
        return R.layout.lsy_sales_tv_purchase_list_activity_tags;
    }

    @Override
    protected void bindData(int position, View view, PSCBoughtModel.DataBean.ProductListBean.TagInfoResults item) {
        TextView tv= (TextView) view.findViewById(R.id.tv_tag);
        tv.setText(item.getTagContent());
    }

}

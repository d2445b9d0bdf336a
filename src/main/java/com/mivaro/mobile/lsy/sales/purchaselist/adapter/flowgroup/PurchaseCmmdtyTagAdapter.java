/*
 * Binds commodity tags from bought-item data into a flow group. Each item inflates the
 * bought-detail tag layout and writes its tag content into the tv_tag TextView.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.adapter.flowgroup;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PSCBoughtModel;

import java.util.List;

public class PurchaseCmmdtyTagAdapter extends AbFlowGroupAdapter<PSCBoughtModel.DataBean.ProductListBean.TagInfoResults> {


    public PurchaseCmmdtyTagAdapter(List<PSCBoughtModel.DataBean.ProductListBean.TagInfoResults> items) {
        super(items);
    }

    /**
     * Every item uses the same layout, whatever its type or position.
     */
    @Override
    protected int getItemLayoutResID(int itemType, int position) {
        return R.layout.lsy_sales_tv_purchase_bought_detail_tags;
    }

    @Override
    protected void bindData(int position, View view, PSCBoughtModel.DataBean.ProductListBean.TagInfoResults item) {
        TextView tv= (TextView) view.findViewById(R.id.tv_tag);
        tv.setText(item.getTagContent());
    }

}

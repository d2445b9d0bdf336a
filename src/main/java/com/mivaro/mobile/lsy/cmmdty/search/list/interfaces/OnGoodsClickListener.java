/*
 * Callback contract with three methods, one each for a product click, an add-to-cart click and a
 * store click. Each method receives the same product bean type and the item's int position.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.interfaces;

import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;

public interface OnGoodsClickListener {
    /**
     * 商品点击
     */
    void onItemGoodsClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean productListBean,int position);

    /**
     * 商品加入购物车
     */
    void onItemCarClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean productListBean,int position);

    /**
     * 店铺点击
     */
    void onItemStoreClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean productListBean,int position);
}

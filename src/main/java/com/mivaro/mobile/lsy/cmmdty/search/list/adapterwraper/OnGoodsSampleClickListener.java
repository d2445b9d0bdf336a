/*
 * Callback contract for the two sample actions on a product row, handed to handleSampleVisible
 * together with the row's ProductListBean.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapterwraper;

import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;

public interface OnGoodsSampleClickListener {
    /**
     * 样品车
     */
    void onItemOutSampleClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean productListBean);

    /**
     * 到仓
     */
    void onItemTomallSampleClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean productListBean);
}

/*
 * Handles the delete dialog's confirm button. It records a click statistic, resets the product
 * row's background to white, and then asks the cart fragment to delete the item by its cart item
 * code.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.adapter;

import android.view.View;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;

class DeleteClickListener implements View.OnClickListener {
    final ProductLongClickListener listener;

    DeleteClickListener(ProductLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_DELETE_GOODS_ITEM);
        listener.holder.productLayout.setBackgroundColor(listener.adapter.shopcartFragment.getActivity().getResources().getColor(R.color.white));
        // The bean captured at long-press time decides which item is removed, so the deletion
        // targets the row that was pressed.
        listener.adapter.shopcartFragment.deleteProduct(listener.bean.getCartItemCode());
    }
}

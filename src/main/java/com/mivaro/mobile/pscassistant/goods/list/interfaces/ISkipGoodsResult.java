/*
 * Callback with one method that takes an item and its goods ImageView to check stock.
 */
package com.mivaro.mobile.pscassistant.goods.list.interfaces;

import android.widget.ImageView;

/**
 * 查看商品库存回调
 */

public interface ISkipGoodsResult {

    void toCheckStock(Object o, ImageView mGoodsPicture);
}

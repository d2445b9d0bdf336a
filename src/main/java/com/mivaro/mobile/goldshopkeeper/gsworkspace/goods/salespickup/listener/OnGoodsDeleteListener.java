/*
 * Callback passing the list position and id of deleted goods.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.listener;

public interface OnGoodsDeleteListener {

    void onDelete(int position, String goodsId);
}

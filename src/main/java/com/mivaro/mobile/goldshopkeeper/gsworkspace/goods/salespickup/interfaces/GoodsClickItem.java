/*
 * Callback reporting a clicked item's list position and its goods code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.interfaces;

/**
 * @ClassName: GoodsClickItem
 * @Description: 接口操作
 */
public interface GoodsClickItem {

    void clicked(int position, String goodsCode);

}

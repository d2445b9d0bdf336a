package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils;

/**
 * The stock goods input and price helpers, under the name the goods screens use.
 */
public class GsStockGoodsUtils extends com.mivaro.mobile.goldshopkeeper.workbench.config.GsStockGoodsUtils {
}

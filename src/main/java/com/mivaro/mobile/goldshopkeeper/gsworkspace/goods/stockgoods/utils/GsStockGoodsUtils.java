package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils;

import com.mivaro.mobile.lsy.base.util.StringUtil;

/**
 * The stock goods input and price helpers, under the name the goods screens use.
 */
public class GsStockGoodsUtils extends com.mivaro.mobile.goldshopkeeper.workbench.config.GsStockGoodsUtils {

    /**
     * The price as a whole number, as StringUtil.formatPrice3.
     */
    public static String formatPrice3(String price) {
        return StringUtil.formatPrice3(price);
    }
}

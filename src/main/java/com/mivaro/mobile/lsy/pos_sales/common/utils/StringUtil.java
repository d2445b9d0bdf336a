package com.mivaro.mobile.lsy.pos_sales.common.utils;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

/**
 * Price and number formatting of the store-order screens, plus resource strings for code that has
 * no Context at hand.
 */
public class StringUtil extends com.mivaro.mobile.pscassistant.order.storeorder.utils.StringUtil {

    public static String getString(int resId) {
        return BridgeFactory.getInstance().getApplicationContext().getString(resId);
    }
}

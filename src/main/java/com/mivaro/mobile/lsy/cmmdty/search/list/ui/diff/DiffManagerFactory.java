/*
 * Picks an IDiffManager by source: "mall", "hnbc" and "masterplus" map to MallManager, HaiManager
 * and GoldManager, and any other value, null included, falls back to MallManager.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.ui.diff;

public class DiffManagerFactory {

    public static IDiffManager create(String source) {
        if ("mall".equals(source)) {
            return new MallManager();
        } else if ("hnbc".equals(source)) {
            return new HaiManager();
        } else if ("masterplus".equals(source)) {
            return new GoldManager();
        } else {
            return new MallManager();
        }
    }
}

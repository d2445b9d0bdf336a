/*
 * Exposes one shared instance of this BaseSearchStsCfg implementation, created the first time
 * getInstance loads the holder class.
 */
package com.mivaro.mobile.market.statistics;

import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.BaseSearchStsCfg;

public class GSSearchStsCfg implements BaseSearchStsCfg {

    private static class SingletonHolder {
        private static final GSSearchStsCfg INSTANCE = new GSSearchStsCfg();
    }

    public static GSSearchStsCfg getInstance() {
        return SingletonHolder.INSTANCE;
    }
}

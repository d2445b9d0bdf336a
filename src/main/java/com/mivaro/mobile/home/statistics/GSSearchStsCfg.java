/*
 * Provides one shared BaseSearchStsCfg instance, created lazily and thread-safely by the JVM when
 * getInstance first loads the holder class.
 */
package com.mivaro.mobile.home.statistics;

import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.BaseSearchStsCfg;

public class GSSearchStsCfg implements BaseSearchStsCfg {

    private static class InstanceHolder {
        private static final GSSearchStsCfg INSTANCE = new GSSearchStsCfg();
    }

    public static GSSearchStsCfg getInstance() {
        return InstanceHolder.INSTANCE;
    }


}

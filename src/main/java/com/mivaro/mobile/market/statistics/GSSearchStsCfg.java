package com.mivaro.mobile.market.statistics;

public class GSSearchStsCfg extends BaseSearchStsCfg {

    /**
     * The holder class loads only on the first getInstance call, so the instance is created lazily
     * and only once.
     */
    private static class SingletonHolder {
        private static final GSSearchStsCfg INSTANCE = new GSSearchStsCfg();
    }

    public static GSSearchStsCfg getInstance() {
        return SingletonHolder.INSTANCE;
    }
}

package com.mivaro.mobile.home.statistics;

public class GSSearchStsCfg extends BaseSearchStsCfg {

    /**
     * INSTANCE is created on the first getInstance call, and the JVM runs class initialisation
     * once, so there is one instance and no locking.
     */
    private static class InstanceHolder {
        private static final GSSearchStsCfg INSTANCE = new GSSearchStsCfg();
    }

    public static GSSearchStsCfg getInstance() {
        return InstanceHolder.INSTANCE;
    }


}

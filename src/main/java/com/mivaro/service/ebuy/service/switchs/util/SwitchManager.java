package com.mivaro.service.ebuy.service.switchs.util;

import android.content.Context;

/**
 * Read access to the app's feature switches (stored by SwitchConfigManager); a switch that was
 * never fetched has its default value.
 */
public final class SwitchManager {

    private static volatile SwitchManager instance;

    private final SwitchConfigManager configManager;

    private SwitchManager(Context context) {
        configManager = SwitchConfigManager.getInstance(context);
    }

    public static SwitchManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SwitchManager.class) {
                if (instance == null) {
                    instance = new SwitchManager(context);
                }
            }
        }
        return instance;
    }

    public String getSwitchValue(String key, String defaultValue) {
        return configManager.getSwitchValue(key, defaultValue);
    }
}

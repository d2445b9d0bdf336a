package com.mivaro.mobile.base;

import android.app.Application;

import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.service.base.SuningService;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of a module that keeps its own tables; each instance is registered under its simple class
 * name when created, and reaches the application and the services through Module.
 */
public abstract class DatabaseManager {

    private static final Map<String, DatabaseManager> MODULES = new HashMap<>();

    protected DatabaseManager() {
        synchronized (MODULES) {
            MODULES.put(getClass().getSimpleName(), this);
        }
    }

    /** The module created under that simple class name, or null. */
    protected static DatabaseManager getModule(String name) {
        synchronized (MODULES) {
            return MODULES.get(name);
        }
    }

    public Application getApp() {
        return Module.getApplication();
    }

    public SuningService getService(String name) {
        return Module.getService(name);
    }
}

/*
 * Collects a ModuleManager implementation, a database helper and a lifecycle observable through
 * chainable setters; build then installs the manager as the shared instance and hands it the other
 * two.
 */
package com.mivaro.mobile.module;

import com.mivaro.mobile.activitylifecycle.ActivityLifecycleObservable;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;

public class MMBuilder {
    private ModuleManager moduleManager;
    private SuningDBHelper suningDBHelper;
    private ActivityLifecycleObservable activityLifecycleObservable;

    public ModuleManager build() {
        // Throws RuntimeException when setModuleManagerImpl was not called. The helper and the
        // observable are passed on even when null, and ModuleManager.init is not called here.
        ModuleManager moduleManager = ModuleManager.install(this.moduleManager);
        moduleManager.setSuningDBHelper(suningDBHelper);
        moduleManager.setActivityLifecycleObservable(activityLifecycleObservable);
        return moduleManager;
    }

    /**
     * Setters may be called in any order and return this for chaining; only values set before
     * build take effect.
     */
    public MMBuilder setActivityLifecycleObservable(ActivityLifecycleObservable activityLifecycleObservable) {
        this.activityLifecycleObservable = activityLifecycleObservable;
        return this;
    }

    public MMBuilder setModuleManagerImpl(ModuleManager moduleManager) {
        this.moduleManager = moduleManager;
        return this;
    }

    public MMBuilder setSuningDBHelper(SuningDBHelper suningDBHelper) {
        this.suningDBHelper = suningDBHelper;
        return this;
    }
}

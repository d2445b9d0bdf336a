/*
 * Pairs a TabHost tab spec with a content class and an argument Bundle, all fixed at construction
 * and exposed only through getters.
 */
package com.mivaro.mobile.widget;

import android.os.Bundle;
import android.widget.TabHost;

public class SuningTab {
    private TabHost.TabSpec tabSpec;
    private Class<?> tabClass;
    private Bundle arguments;

    public SuningTab(TabHost.TabSpec tabSpec, Class<?> tabClass, Bundle arguments) {
        this.tabSpec = tabSpec;
        this.tabClass = tabClass;
        this.arguments = arguments;
    }

    /**
     * Returns the same Bundle reference that was given to the constructor.
     */
    public Bundle getArgments() {
        return this.arguments;
    }

    public Class<?> getTabClass() {
        return this.tabClass;
    }

    public TabHost.TabSpec getTabSpec() {
        return this.tabSpec;
    }
}

/*
 * Holds the three inputs of SuningTabHost.addTab: a TabSpec, a content class and its Bundle. All
 * three are fixed at construction, since there are no setters.
 */
package com.mivaro.mobile.pscassistant.base.entrance.ui;

import android.os.Bundle;
import android.widget.TabHost;

public class SuningTab {

    private TabHost.TabSpec tabSpec;
    private Class<?> tabClass;
    private Bundle arguments;

    public SuningTab(TabHost.TabSpec tabSpec, Class<?> tabClass,
                     Bundle arguments) {
        this.tabSpec = tabSpec;
        this.tabClass = tabClass;
        this.arguments = arguments;
    }

    /**
     * Returns the constructor's Bundle, which may be null.
     */
    public Bundle getArgments() {
        return arguments;
    }

    public Class<?> getTabClass() {
        return tabClass;
    }

    public TabHost.TabSpec getTabSpec() {
        return tabSpec;
    }

}

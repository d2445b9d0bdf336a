package com.mivaro.dl.ebuy.dynamicload.internal;

import android.content.Intent;

/**
 * Intent for a page of a plugin: the plugin's package and the page's class name.
 */
public class DLIntent extends Intent {

    private String pluginPackage;
    private String pluginClass;

    public void setPluginPackage(String pluginPackage) {
        this.pluginPackage = pluginPackage;
    }

    public String getPluginPackage() {
        return pluginPackage;
    }

    public void setPluginClass(String pluginClass) {
        this.pluginClass = pluginClass;
    }

    public void setPluginClass(Class<?> pluginClass) {
        this.pluginClass = pluginClass.getName();
    }

    public String getPluginClass() {
        return pluginClass;
    }
}

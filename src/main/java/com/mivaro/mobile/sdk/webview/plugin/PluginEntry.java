package com.mivaro.mobile.sdk.webview.plugin;

import java.util.List;

/**
 * This class represents a service entry object.
 */
public class PluginEntry {
    public String service;                       // The plugin service name
    public String pluginClass;                   // The plugin class name to load
    public boolean onload;                       // Create plugin on startup
    private List<String> urlFilters;             // URL filter
    public Plugin plugin;                        // The plugin itself

    /**
     * @param service         The plugin service name
     * @param pluginClass     The plugin class name
     * @param onload          create plugin on startup
     */
    public PluginEntry(String service, String pluginClass, boolean onload) {
        // Entries built through this constructor start with a null plugin and null URL filters.
        this(service, pluginClass, onload, null, null);
    }

    /**
     * Returns null for entries made with the public constructor, so callers must handle null.
     */
    public List<String> getUrlFilters() {
        return urlFilters;
    }

    /**
     * The filter list is stored by reference, so later changes to it show through getUrlFilters.
     */
    private PluginEntry(String service, String pluginClass, boolean onload, Plugin plugin, List<String> urlFilters) {
        this.service = service;
        this.pluginClass = pluginClass;
        this.onload = onload;
        this.urlFilters = urlFilters;
        this.plugin = plugin;
    }

}

package com.mivaro.mobile.ucwv.plugin;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ucwv.SuningWebView;
import com.mivaro.mobile.ucwv.WebviewInterface;

import org.json.JSONException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The plugins of one web view: service name to plugin class, each plugin made on first use. Runs
 * the page's calls and hands the web view's life-cycle to the plugins made so far.
 */
public class PluginManager {
    private static final String TAG = "PluginManager";

    private final SuningWebView webView;
    private final WebviewInterface webviewInterface;
    private final Map<String, String> services = new LinkedHashMap<>();
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();

    public PluginManager(SuningWebView webView, WebviewInterface webviewInterface, Map<String, String> services) {
        this.webView = webView;
        this.webviewInterface = webviewInterface;
        this.services.putAll(services);
    }

    public void addService(String service, String className) {
        services.put(service, className);
    }

    /**
     * The plugin of a service, made and initialized on first use; null when the service is
     * unknown or its class cannot be made.
     */
    public Plugin getPlugin(String service) {
        Plugin plugin = plugins.get(service);
        if (plugin == null && services.containsKey(service)) {
            try {
                plugin = (Plugin) Class.forName(services.get(service)).newInstance();
                plugin.setPluginInterface(webView.getPluginInterface());
                plugin.privateInitialize(webviewInterface, webView);
                plugins.put(service, plugin);
            } catch (Exception e) {
                SuningLog.e(TAG, "cannot make plugin " + service + ": " + e);
                return null;
            }
        }
        return plugin;
    }

    /**
     * Runs a page's call; an unknown service or action, or bad arguments, answer the page with an
     * error status.
     */
    public void exec(String service, String action, String callbackId, String rawArgs) {
        CallbackContext callbackContext = new CallbackContext(callbackId, webView);
        Plugin plugin = getPlugin(service);
        if (plugin == null) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION));
            return;
        }
        try {
            if (!plugin.execute(action, rawArgs, callbackContext)) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.INVALID_ACTION));
            }
        } catch (JSONException e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.JSON_EXCEPTION));
        }
    }

    /**
     * True when a plugin takes over the URL.
     */
    public boolean onOverrideUrlLoading(String url) {
        for (Plugin plugin : plugins.values()) {
            if (plugin.onOverrideUrlLoading(url)) {
                return true;
            }
        }
        return false;
    }

    public Object postMessage(String id, Object data) {
        for (Plugin plugin : plugins.values()) {
            Object result = plugin.onMessage(id, data);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public void onPause(boolean multitasking) {
        for (Plugin plugin : plugins.values()) {
            plugin.onPause(multitasking);
        }
    }

    public void onResume(boolean multitasking) {
        for (Plugin plugin : plugins.values()) {
            plugin.onResume(multitasking);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (Plugin plugin : plugins.values()) {
            plugin.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onDestroy() {
        for (Plugin plugin : plugins.values()) {
            plugin.onDestroy();
        }
        plugins.clear();
    }
}

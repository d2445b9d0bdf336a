/*
 * Routes JS requests to plugins by id. init instantiates every class named in PluginConfig and
 * registers each one under its configured id. exec looks up the id, hands the plugin a fresh
 * JsCallbackContext bound to this web view and Cordova interface, and returns the plugin's result.
 * An unknown id returns an ERROR result instead of throwing. exec finds no plugins until init has
 * run.
 */
package com.dorsaza.upos.sdk.hermes;

import android.util.Log;

import com.dorsaza.upos.sdk.plugin.PluginConfig;
import com.dorsaza.upos.sdk.webview.UMSWebView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;

public class HermesPluginManager {
	
	private HashMap<String, HermesPluginBase> plugins;
	private UMSWebView webView;
	private CordovaInterface cordova;
	
	private static String logTag = "HermesPluginManager";
	
	public HermesPluginManager(UMSWebView webView, CordovaInterface cordova) {
		this.webView = webView;
		this.cordova = cordova;
		this.plugins = new HashMap<>();
	}
	
	private Class
	loadPluginClass(String pluginClass) throws ClassNotFoundException {
		Class cls = null;
		if (pluginClass != null)
			cls = Class.forName(pluginClass);
		return cls;
	}
	
	/**
	 * @brief 将指定的请求发送给对应的Hermes插件。
	 * @param pluginId 插件ID
	 * @param service 服务名称
	 * @param action 动作名称
	 * @param args JS参数
	 * @return Plugin执行返回结果的对象HermesPluginResult
	 */
	public HermesPluginResult exec(String pluginId, String service, String action, JSONArray args) {
		HermesPluginResult pluginResult = null;
		HermesPluginBase plugin = this.plugins.get(pluginId);
		// A new context is built for every call and has no callback id, so a plugin that replies
		// asynchronously has to set one first.
		JsCallbackContext context = new JsCallbackContext(this.webView, this.cordova);
		if (plugin != null) {
			// The base HermesPluginBase.exec returns null, so a plugin that does not override it
			// yields a null result here.
			pluginResult = plugin.exec(service, action, args, context);
		} else {
			Log.e(logTag, "Unknown plugin id: " + pluginId);
			// Code 1 equals ErrorCode.ERROR, so the setCode call that follows leaves the value
			// unchanged.
			pluginResult = new HermesPluginResult(1);
			pluginResult.setCode(ErrorCode.ERROR);
			pluginResult.setMessage("Plugin not found");
		}
		return pluginResult;
	}
	
	/**
	 * Returns the live map, so callers' changes affect routing.
	 */
	public HashMap<String, HermesPluginBase> getPlugins() {
		return this.plugins;
	}
	
	/**
	 * @brief 初始化Plugin管理器，创建PluginConfig指定的插件实例。
	 */
	public void init() {
		// An id whose class fails to load or instantiate is logged and left out, so later exec
		// calls for it take the unknown-plugin path.
		PluginConfig pluginConfig = new PluginConfig();
		Map<String, String> lPlugins = pluginConfig.getPlugins();
		Iterator it = lPlugins.entrySet().iterator();
		while(it.hasNext()) {
			HermesPluginBase p = null;
			Map.Entry<String, String> entry = (Entry<String, String>) it.next();
			String id = entry.getKey();
			String pluginClass = entry.getValue();
			
			// 创建Plugin实例
			try {
				Class cls = loadPluginClass(pluginClass);
				// A null class name yields a null class and then a NullPointerException here, and
				// a class that is not a HermesPluginBase throws ClassCastException; neither is
				// caught.
				p = (HermesPluginBase)cls.newInstance();
				this.plugins.put(id, p);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
}

/*
 * Creates and tracks HermesPlugin instances for one plugin id. addSubPlugin maps a device name to
 * a class name, and createPluginInstance loads that class reflectively, gives the new object the
 * next instance id and its device name, and stores it under the id's string form. getPlugin and
 * removePluginInstance then look up or drop instances by that string. Creation failures are logged
 * and return null.
 */
package com.dorsaza.upos.sdk.hermes;

import android.util.Log;

import java.util.HashMap;

/**
 * @brief 接受Hermes请求以及将结果与事件发送到Hermes对应的插件
 *
 */
public class HermesPluginEntry extends HermesPluginBase {
	private String pluginId;
	private Integer instanceCounter;
	private HashMap<String, HermesPlugin> plugins;
	
	private HashMap<String, String> subPluginClasses;
	
	private static String logTag = "HermesPluginEntry";

	
	protected HermesPluginEntry(String pluginId, String pluginClass, String pluginConfig) {
		this.plugins = new HashMap<>();
		this.subPluginClasses = new HashMap<>();
		this.pluginId = pluginId;
		// Starts at -1 so the first increment in createPluginInstance yields 0.
		this.instanceCounter = -1;
	}
	
	private Class
	loadPluginClass(String pluginClass) throws ClassNotFoundException {
		Class cls = null;
		if (pluginClass != null)
			cls = Class.forName(pluginClass);
		return cls;
	}
	
	protected void addSubPlugin(String deviceName, String className) {
		this.subPluginClasses.put(deviceName, className);
	}
	
	
	protected HermesPlugin
	createPluginInstance() {
		// Works only if a sub-plugin was registered under the name "default" through addSubPlugin;
		// otherwise it returns null.
		return createPluginInstance("default");
	}
	
	
	protected HermesPlugin
	createPluginInstance(String deviceName) {
		// An unregistered device name is logged and yields null, and no instance id is used up.
		String className = this.subPluginClasses.get(deviceName);
		if (className == null) {
			Log.e(logTag, "plugin " + deviceName + " not found in entry");
			return null;
		}
		
		try {
			Class cls = loadPluginClass(className);
			// Needs a no-argument constructor that this package can reach. A class that is not a
			// HermesPlugin throws ClassCastException, which none of the catches below handles.
			HermesPlugin p = (HermesPlugin)cls.newInstance();
			// Both branches just add one. From -1 the first instance gets id 0, the next gets 1
			// and the one after that gets 2.
			if (this.instanceCounter == 0)
				this.instanceCounter = 1;
			else
				this.instanceCounter++;
			p.setInstanceId(instanceCounter);
			p.setDeviceName(deviceName);
			// The key is the decimal id as text, for example "0", and callers of getPlugin and
			// removePluginInstance must pass that same form.
			this.plugins.put(instanceCounter.toString(), p);
			return p;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	

	
	protected HermesPlugin
	getPlugin(String instanceId) {
		return this.plugins.get(instanceId);
	}
	
	protected void removePluginInstance(String instanceId) {
		this.plugins.remove(instanceId);
	}
	
	protected String getPluginId() {
		return this.pluginId;
	}
	
}

/*
 * Base for per-device plugin instances. HermesPluginEntry creates them reflectively and then
 * assigns instanceId and deviceName, so both stay unset until that step. eventContext is a stored
 * callback context that subclasses set and read when they send events.
 */
package com.dorsaza.upos.sdk.hermes;

/**
 * @brief Hermes基础插件
 *
 */
public class HermesPlugin extends HermesPluginBase {
	private String deviceName;
	private int instanceId;
	private JsCallbackContext eventContext;
	
	protected HermesPlugin() {
		
	}
	
	protected void setEventContext(JsCallbackContext callbackContext) {
		this.eventContext = callbackContext;
	}
	
	protected JsCallbackContext getEventContext() {
		return this.eventContext;
	}
	
	public void setInstanceId(int id) {
		this.instanceId = id;
	}
	
	public int getInstanceId() {
		return this.instanceId;
	}
	
	public void setDeviceName(String name) {
		this.deviceName = name;
	}
	
	public String getDeviceName() {
		return this.deviceName;
	}
	
	
}

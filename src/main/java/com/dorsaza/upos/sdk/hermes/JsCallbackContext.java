package com.dorsaza.upos.sdk.hermes;

import android.app.Activity;

import com.dorsaza.upos.sdk.webview.UMSWebView;

import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;

/**
 * @brief 用于发送JS回调结果与事件
 *
 */
public class JsCallbackContext {
	/**
	 * Null until set when the webView and cordova constructor was used.
	 */
	private String callbackId;
	private UMSWebView webView;
	private CordovaInterface cordova;
	
	public JsCallbackContext(String callbackId, UMSWebView webView) {
		this.callbackId = callbackId;
		this.webView = webView;
	}
	
	public JsCallbackContext(UMSWebView webView, CordovaInterface cordova) {
		this.webView = webView;
		this.cordova = cordova;
	}
	
	public void setCallbackId(String id) {
		this.callbackId = id;
	}
	
	public String getCallbackId() {
		return this.callbackId;
	}
	
	/**
	 * @brief 发送结果
	 * @param result 需要发送的结果，为一个JSONArray对象
	 */
	public void sendJsCallback(JSONArray result) {
		// Goes to the callback id held now, so call setCallbackId first when reusing a context.
		this.webView.sendJsCallback(callbackId, result);
	}
	
	public void exit() {
		webView.exit();
	}
	
	/**
	 * Needs the constructor that takes a CordovaInterface. The other constructor leaves cordova
	 * null.
	 */
	public Activity getActivity() {
		return this.cordova.getActivity();
	}
	
	/**
	 * @brief 发送JS事件
	 * @param pluginId PluginID
	 * @param eventName 事件名称
	 * @param eventDetail 事件对象 , JSONArray类型，每一个元素代表一个属性。
	 */
	public void notifyEvent(String pluginId, String eventName, JSONArray eventDetail) {
		this.webView.notifyEvent(pluginId, eventName, eventDetail);
	}
	
	/**
	 * @brief 发送JS事件
	 * @param instanceId 实例ID
	 * @param eventName 事件名称
	 * @param eventDetail 事件对象 , JSONArray类型，每一个元素代表一个属性。
	 */
	public void notifyEvent(int instanceId, String eventName, JSONArray eventDetail) {
    	this.webView.notifyEvent(instanceId, eventName, eventDetail);
	}
}

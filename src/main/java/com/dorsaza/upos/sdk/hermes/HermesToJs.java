/*
 * Delivers native results and events to the page by building JavaScript calls to hermesNative and
 * running them in the web view. Each call is handed to the Activity's UI thread and loaded as a
 * javascript: URL. A finishing Activity or a null web view makes the call a silent no-op.
 */
package com.dorsaza.upos.sdk.hermes;

import android.app.Activity;
import android.content.Context;

import com.dorsaza.upos.sdk.webview.UMSWebView;

import org.json.JSONArray;

/**
 * @brief 用于将Native的结果或事件发送给JS
 *
 */
public class HermesToJs {
	private UiScriptRunner scriptRunner;
	private Context context;
	private UMSWebView webView;

	public HermesToJs(Context context, UMSWebView webView) {
		this.context = context;
		this.webView = webView;
		scriptRunner = new UiScriptRunner();
	}
	
	/**
	 * @brief 发送Callback结果给JS
	 * @param callbackId Callback ID(Native侧产生)
	 * @param result Callback的结果列表。为一个JSONArray，其中每一个元素代表一个参数。
	 * 
	 */
	public void sendJsCallback(String callbackId, JSONArray result) {
		String args = result.toString();
		// The id goes between single quotes without escaping, and the array text becomes the
		// argument list. For id "5" and result [0] this gives
		// hermesNative.callbackFromNative('5',[0]);.
		String js = "hermesNative.callbackFromNative('" + callbackId + "'," + args +");";
	    scriptRunner.evaluate(js);
	}
	
	/**
	 * @brief 发送JS事件给JS
	 * @param pluginId PluginID
	 * @param eventName 事件名称
	 * @param eventDetail JSONArray类型的事件内容，其中每一个元素对应一个属性
	 */
	public void notifyEvent(String pluginId, String eventName, JSONArray eventDetail) {
		String args = eventDetail.toString();
		String js = "hermesNative.eventFromNative('" + pluginId + "', '"+ eventName +"'," + args + ");";
	    scriptRunner.evaluate(js);
	}
	
   /**
    * @brief 发送JS事件给JS
    * @param instanceId 实例ID
    * @param eventName 事件名称
    * @param eventDetail JSONArray类型的事件内容，其中每一个元素对应一个属性
    */
	public void notifyEvent(int instanceId, String eventName, JSONArray eventDetail) {
		String args = eventDetail.toString();
		// The int id is quoted, so JS receives it as a string; 3 becomes '3'.
		String js = "hermesNative.eventFromNative('" + instanceId + "', '"+ eventName +"'," + args + ");";
	    scriptRunner.evaluate(js);
	}
	
	private class UiScriptRunner {
		public void evaluate(String js) {
			Runnable runnable = new Runnable() {
			    @Override
				public void run() {
			    	// Checked on the UI thread at run time, so a web view that is null by then
			    	// causes no error.
			    	if (webView == null)
			    		return;
					webView.loadUrl("javascript:" + js);
			    }
			};
			
			// The context must be an Activity, or the cast throws ClassCastException. When the
			// Activity is finishing, the script is dropped without running.
			if ((Activity)context != null && !((Activity)context).isFinishing()) {
				((Activity)context).runOnUiThread(runnable);
			}
			
		}
	}
}

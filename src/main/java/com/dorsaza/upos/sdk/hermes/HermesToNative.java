/*
 * Gives page JavaScript a single synchronous entry point into the plugin system. exec parses the
 * args JSON, passes the request to HermesPluginManager, and returns the result as a JSON string
 * with innerCode, data and message.
 */
package com.dorsaza.upos.sdk.hermes;

import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @brief 用于提供给JS调用Native的入口
 *
 */
public class HermesToNative {
	
	private HermesPluginManager pluginManager;
	
	public HermesToNative(HermesPluginManager pluginManager) {
		this.pluginManager = pluginManager;
		
	}
	
	/**
	 * JavascriptInterface exposes this method to page scripts; WebView calls it on its own bridge
	 * thread, not the UI thread.
	 */
	@JavascriptInterface
	public String exec(String pluginId, String service, String action, String args) {
		
		JSONObject outResult = new JSONObject();
		JSONArray argsObj = null;
		
		String logMsg = "Js -> Native [action: " + action + ", args:" + args + "]";
		
		// Any failure, such as invalid args JSON or a null result, is caught, and the fields put
		// so far are still returned, which may be just "{}".
		try {
			if (args != null)
				argsObj = new JSONArray(args);
			HermesPluginResult result = pluginManager.exec(pluginId, service, action, argsObj);
			outResult.put("innerCode", result.getCode());
			// org.json drops a key whose value is null, so a result without data or a message
			// omits those fields.
			outResult.put("data", result.getData());
			outResult.put("message", result.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return outResult.toString();
	}
}

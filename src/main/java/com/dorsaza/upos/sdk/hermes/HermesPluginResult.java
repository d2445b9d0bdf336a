/*
 * Return value of a plugin action, carrying a code, an optional message and optional data. The
 * setData overloads limit data to a String, a boxed boolean, a JSONObject or a JSONArray.
 * HermesToNative copies all three fields into the JSON string it returns to JS.
 */
package com.dorsaza.upos.sdk.hermes;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @brief 用于执行Plugin的Action，返回的处理结果对象，包含错误码、错误消息、与数据。
 *
 */
public class HermesPluginResult {
	private int code;
	private Object data;
	private String message;
	
	/**
	 * The code defaults to 0, which equals ErrorCode.SUCCESS, and the data and message start as
	 * null.
	 */
	public HermesPluginResult() { }
	
	public HermesPluginResult(int code) {
		this.code = code;
	}
	
	public HermesPluginResult(int code, String message) {
		this.code = code;
		this.message = message;
	}
	
	public HermesPluginResult(int code, String data, String message) {
		this.code = code;
		this.data = data;
		this.message = message;
	}
	
	public void setCode(int code) {
		this.code = code;
	}
	
	public int getCode() {
		return this.code;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage() {
		return this.message;
	}
	
	public void setData(String data) {
		this.data = data;
	}
	
	public void setData(boolean data) {
		this.data = data;
	}
	
	public void setData(JSONObject data) {
		this.data = data;
	}
	
	public void setData(JSONArray data) {
		this.data = data;
	}
	
	public Object getData() {
		return this.data;
	}

}

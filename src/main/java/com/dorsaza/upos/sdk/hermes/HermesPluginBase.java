package com.dorsaza.upos.sdk.hermes;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @brief Plugin的基类，用于定义插件的基本属性和操作
 *
 */
public class HermesPluginBase {
	/**
	 * Callback contexts keyed by any object the subclass chooses. Adding with an existing key
	 * replaces the earlier context.
	 */
	private HashMap<Object, JsCallbackContext> callbacks;
	
	public HermesPluginBase() {
		this.callbacks = new HashMap<>();
	}

	protected void addCallback(Object key, JsCallbackContext context) {
		this.callbacks.put(key, context);
	}
	
	/**
	 * @brief 生成标准格式的JS错误对象。
	 * @param innerCode 错误代码
	 * @return 符合标准的JS错误对象，包含 innerCode 属性
	 */
	protected JSONObject genJsErrorResult(int innerCode) {
		// If put fails, the exception is only printed and the object is returned without
		// innerCode.
		JSONObject obj = new JSONObject();
		try {
			obj.put("innerCode", innerCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}
	
	/**
	 * @brief 生成标准格式的JS错误对象。
	 * @param innerCode 错误代码
	 * @param message 错误信息 
	 * @return 符合标准的JS错误对象
	 */
	protected JSONObject genJsErrorResult(int innerCode, String message) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("innerCode", innerCode);
			obj.put("message", message);
		} catch (JSONException e) {
			// should not reach here
			e.printStackTrace();
		}
		return obj;
	}
	
	protected JsCallbackContext getCallbackContext(Object key) {
		return this.callbacks.get(key);
	}
	
	/**
	 * Removing a key that was never added does nothing.
	 */
	protected void removeCallback(Object key) {
		if (this.callbacks.containsKey(key)) {
			this.callbacks.remove(key);
		}
	}
	
	/**
	 * @brief 执行指定的Hermes服务与动作。
	 * @param service 服务名称。
	 * @param action 动作名称。
	 * @param args 动作产生的参数的 JSONArray 
	 * @param context 回调上下文
	 * @return 执行结果，基类返回 null
	 */
	protected HermesPluginResult exec(String service, String action, JSONArray args, JsCallbackContext context) {
		// Subclasses override this method. This base version gives no result, so callers get null.
		return null;
	}
	

	/**
	 * @brief 发送错误结果
	 * @param context 回调上下文
	 * @param callbakcId 回调ID
	 * @param code 错误代码
	 * @param message 错误消息
	 */
	protected void sendErrorCallback(JsCallbackContext context, String callbakcId, int code, String message) {
		JSONArray result = new JSONArray();
		JSONObject errObj = new JSONObject();
		try {
			errObj.put("innerCode", code);
			errObj.put("message", message);
			// The single error object becomes the one argument of the JS callback, e.g.
			// [{"innerCode":2,"message":"Bad param"}].
			result.put(errObj);
			// Overwrites any callback id the context already holds, so the error goes to
			// callbakcId.
			context.setCallbackId(callbakcId);
			context.sendJsCallback(result);
		} catch (JSONException e) {
			// should not reach here
			e.printStackTrace();
		}
	}
	
	/**
	 * @brief 发送错误结果
	 * @param context 回调上下文
	 * @param code 错误代码
	 * @param message 错误消息
	 */
	protected void sendErrorCallback(JsCallbackContext context, int code, String message) {
		JSONArray result = new JSONArray();
		JSONObject errObj = new JSONObject();
		try {
			errObj.put("innerCode", code);
			errObj.put("message", message);
			result.put(errObj);
			// Sent under whatever callback id the context already holds.
			context.sendJsCallback(result);
		} catch (JSONException e) {
			// should not reach here
			e.printStackTrace();
		}
	}
}

/*
 * Lets script code act on the hosting activity and on files. It can return a JSON result and close
 * the activity, close it outright, read or delete a param.json file under
 * /Share/UmsTssMaster/resource, or hand transaction data to an external service. exec routes each
 * action name to one private handler, and every handler answers with a HermesPluginResult whose
 * code is 0 on success, 1 or 2 on failure, or 8 for an unknown action. Both file handlers build
 * their path the same way and pass it through isInResourceDir before touching the file system.
 */
package com.dorsaza.upos.sdk.plugin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import java.io.File;
import java.io.IOException;

import com.dorsaza.upos.sdk.hermes.HermesPluginEntry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;
import com.dorsaza.upos.sdk.utils.common.FileUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此插件主要处理自定义app中处理的一些事务，功能涵盖：
 * 退出当前activity。设置交易返回数据。删除参数文件。读取参数文件。发送交易数据。
 */
public class ActivityHandleEntry extends HermesPluginEntry {

	public ActivityHandleEntry() {
		super("4dc8194fc06c5d90a0e818346a86e332", "androidTools",
				"0.1.0");
	}

	/**
	 * Both paths are made canonical, which resolves "." and ".." segments. The base also gets a
	 * trailing separator before the prefix test, so /Share/UmsTssMaster/resourceX/param.json is
	 * rejected while /Share/UmsTssMaster/resource/a/param.json passes. An IOException while
	 * resolving counts as outside.
	 */
	private static boolean isInResourceDir(String path) {
		try {
			String base = new File("/Share/UmsTssMaster/resource").getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}
	
	
	/**
	 * 设置交易返回数据，并退出当前activity
	 */
	private HermesPluginResult setResult(JSONArray args, JsCallbackContext callbackContext){
		HermesPluginResult result = new HermesPluginResult();
		Activity currentActivity = callbackContext.getActivity();
		JSONObject resultJson = null;
		Intent intent = null;
		try {
			// Only the first argument is used, and it must be a JSON object; otherwise the
			// JSONException path returns code 1 and the activity stays open.
			resultJson = args.getJSONObject(0);
			String resultFinal = resultJson.toString();
			intent = new Intent();
			intent.putExtra("result", resultFinal);
			// The result is set before finish so that it is attached when the activity closes and
			// goes back to whoever started it.
			currentActivity.setResult(Activity.RESULT_OK, intent);
			result.setCode(0);
			result.setMessage("Success");
			callbackContext.getActivity().finish();
			
		} catch (JSONException e) {
			result.setCode(1);
			result.setMessage("Fail");
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * 退出当前activity。
	 */
	private HermesPluginResult finishActivity(JsCallbackContext callbackContext){
		HermesPluginResult result = new HermesPluginResult();
		callbackContext.getActivity().finish();
		result.setCode(0);
		result.setMessage("Success");
		return result;
	}
	
	/**
	 * 读取参数文件
	 */
	private HermesPluginResult readParamFile(JSONArray args){
		
		HermesPluginResult result = new HermesPluginResult();
		if(null == args){
			result.setCode(2);
			result.setMessage("Fail");
			return result;
		}

		String dirPath;
		try {
			dirPath = args.getString(0);
			String fullpath = "";
			// A leading slash decides whether a separator is added, so "app1" and "/app1/" both
			// end as /Share/UmsTssMaster/resource/app1/param.json.
			if (dirPath.startsWith("/")) {
				fullpath = "/Share/UmsTssMaster/resource" + dirPath;
			} else {
				fullpath = "/Share/UmsTssMaster/resource/" + dirPath;
			}
			
			fullpath = fullpath.endsWith("/") ? fullpath + "param.json" : (fullpath
					+ "/" + "param.json");
			// Code 2 covers both a missing argument array and a path that resolves outside the
			// resource directory, such as "../other".
			if (!isInResourceDir(fullpath)) {
				result.setCode(2);
				result.setMessage("Fail");
				return result;
			}
			
			String jsonData = FileUtils.readFileToString(fullpath);
			// A null or empty read is reported as code 1 with no data; otherwise the raw text is
			// returned as data without being parsed.
			if(null == jsonData || jsonData.isEmpty()){
				result.setCode(1);
				result.setMessage("Fail");
				return result;
			}
			result.setData(jsonData);
			result.setCode(0);
			result.setMessage("Success");
			
		} catch (JSONException e) {
			result.setCode(1);
			result.setMessage("Json exception");
			e.printStackTrace();
		}
		
		return result;
		
	}
	
	/**
	 * 删除参数文件
	 */
	private HermesPluginResult deleteParamFile(JSONArray args){
		
		HermesPluginResult result = new HermesPluginResult();
		if(null == args){
			result.setCode(2);
			result.setMessage("Fail");
			return result;
		}
		
		String dirPath;
		try {
			dirPath = args.getString(0);
			String fullpath = "";
			if (dirPath.startsWith("/")) {
				fullpath = "/Share/UmsTssMaster/resource" + dirPath;
			} else {
				fullpath = "/Share/UmsTssMaster/resource/" + dirPath;
			}
			
			// Same path rule and check as readParamFile, so deletefile is only ever given a
			// param.json inside the resource directory.
			fullpath = fullpath.endsWith("/") ? fullpath + "param.json" : (fullpath
					+ "/" + "param.json");
			if (!isInResourceDir(fullpath)) {
				result.setCode(2);
				result.setMessage("Fail");
				return result;
			}
			FileUtils.deletefile(fullpath);
			result.setCode(0);
			result.setMessage("Success");
		} catch (JSONException e) {
			result.setCode(1);
			result.setMessage("Json exception");
			e.printStackTrace();
		}

		return result;
		
	}
	
	/**
	 * 交易数据发往tss中。
	 */
	private HermesPluginResult setTransData(JSONArray args, JsCallbackContext callbackContext){
		HermesPluginResult result = new HermesPluginResult();

		if(null == args){
			result.setCode(2);
			result.setMessage("Fail");
			return result;
		}
		JSONObject json = null;
		JSONObject transData = null;

		try {
			// The first argument must be an object holding a "transData" object. A missing key
			// throws and gives code 1, while an empty {} gives code 2.
			json = args.getJSONObject(0);
			transData = json.getJSONObject("transData");
			if(null == json || json.length() <= 0 || transData == null || transData.length() <= 0){
				result.setCode(2);
				result.setMessage("Fail");
				return result;
			}
			
			Activity currentActivity = callbackContext.getActivity();
			// An explicit component names ExchangeLogService, and the data goes as a JSON string
			// under "transData". Code 0 only means the start request was made.
			Intent intent = new Intent();
			ComponentName cn = new ComponentName("com.dorsaza.tss.mastercontrol",
					"com.dorsaza.tss.mastercontrol.service.ExchangeLogService");
			intent.setComponent(cn);
			intent.putExtra("transData", transData.toString());
			currentActivity.startService(intent);
			result.setCode(0);
			result.setMessage("Success");
		} catch (JSONException e) {
			result.setCode(1);
			result.setMessage("Json exception");
			e.printStackTrace();
		}
		return result;
	}
	


	@Override
	public HermesPluginResult exec(String service, String action,
			JSONArray argsJson, JsCallbackContext callbackContext) {
		HermesPluginResult result = null;
		// Action names are matched exactly; anything unlisted returns code 8 without touching the
		// activity or files.
		if (action.equals("setResult")) {
			result = setResult(argsJson,callbackContext);
		} else if (action.equals("finish")) {
			result = finishActivity(callbackContext);
		} else if (action.equals("readParamFile")) {
			result = readParamFile(argsJson);
		} else if (action.equals("removeParamFile")) {
			result = deleteParamFile(argsJson);
		} else if(action.equals("setTransData")){
			result = setTransData(argsJson, callbackContext);
		}else {
			result = new HermesPluginResult();
			result.setCode(8);
			result.setMessage("Command not support");
		}
		return result;
	}



}

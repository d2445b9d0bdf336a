/*
 * Exposes terminal functions to script code: device service login and logout, terminal and app
 * details, exit, clock, on-screen keyboard, device authentication and cash box. exec dispatches on
 * the action name, and each handler returns a HermesPluginResult at once: 0 success, 1 failure, 2
 * bad parameter, 4 SdkException, 5 CallServiceException, 8 unknown action. Start and openCashBox
 * finish later: they register a listener field with the callback context through addCallback, and
 * when the listener fires it looks the context up, removes it and answers the script with an
 * [error, result] array.
 */
package com.dorsaza.upos.sdk.plugin;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.cashbox.OnCashBoxListenerImpl;
import com.dorsaza.upos.sdk.cashbox.CashBoxManange;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPluginEntry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;
import com.dorsaza.upos.sdk.system.BaseSystemManager;
import com.dorsaza.upos.sdk.system.IMEStatus;
import com.dorsaza.upos.sdk.system.ModuleEnum;
import com.dorsaza.upos.sdk.system.OnServiceStatusListener;
import com.dorsaza.upos.uapi.device.cashbox.CashBoxListener;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class App extends HermesPluginEntry {
	/**
	 * One instance serves every start call and is the key passed to addCallback,
	 * getCallbackContext and removeCallback.
	 */
	private ServiceStatusHandler statusListener = new ServiceStatusHandler();
	/**
	 * Set by start and cleared by stop; it only decides whether a status arriving with no callback
	 * context gets logged.
	 */
	private boolean started = false;
	/**
	 * Shared cash box listener: openCashBox2 registers the callback context under this object, and
	 * onOpenResult looks it up the same way.
	 */
	private OnCashBoxListenerImpl cashBoxListener = new OnCashBoxListenerImpl(
			new CashBoxListener.Stub() {
				@Override
				public void onOpenResult(int retCode) throws RemoteException {
					Log.e("app", "open cashBox retCode=" + retCode);
					// Every result answers the script once, and the callback is then removed.
						JSONArray rsp = new JSONArray();
						JsCallbackContext cbk = getCallbackContext(cashBoxListener);
						JSONObject errResult = null;
						JSONObject funcResutl = null;
						// With retCode 0, {"retCode":0} goes in the second slot and the error slot
						// is null. Any other code puts an error object with code 1 in the first
						// slot and leaves the result null.
						if (retCode == 0) {
							funcResutl = new JSONObject();
							try {
								funcResutl.put("retCode", retCode);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} else {
							Log.e("app", "login failed");
							errResult = genJsErrorResult(1, "login failed");
						}
						rsp.put(errResult);
						rsp.put(funcResutl);
						removeCallback(cashBoxListener);
						cbk.sendJsCallback(rsp);
				}
			});

	public App() {
		super("20e1b6eb8c9aadd6e657eda4fafaaada", "app", "0.1.0");
	}

	class ServiceStatusHandler implements OnServiceStatusListener {
		@Override
		public void onStatus(int status) {
			// The context is taken and removed first, so only the first status after start reaches
			// the script. Later ones find no context and return, and they are logged only while
			// started is still true.
			JsCallbackContext cbk = getCallbackContext(this);
			removeCallback(this);
			if (cbk == null) {
				if (started) {
					Log.e("app", "ServiceStatus: couldn't find callback context");
				}
				return;
			}

			try {
				JSONArray rsp = new JSONArray();
				JSONObject errResult = null;
				JSONObject funcResutl = null;
				// Status 0 reports isEmvInitialized true, 2 reports false, and 1 reports a login
				// error with code 1; any other value sends both slots as null.
				if (status == 0) {
					funcResutl = new JSONObject();
					funcResutl.put("isEmvInitialized", true);
				} else if (status == 1) {
					funcResutl = null;
					Log.e("app", "login failed");
					errResult = genJsErrorResult(1, "login failed");
				} else if (status == 2) {
					funcResutl = new JSONObject();
					funcResutl.put("isEmvInitialized", false);
				}
				rsp.put(errResult);
				rsp.put(funcResutl);
				cbk.sendJsCallback(rsp);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private HermesPluginResult authDevice2(JSONArray args,
			JsCallbackContext callbackContext) {
		HermesPluginResult result = new HermesPluginResult();
		String authParam;
		try {
			authParam = args.getString(0);
		} catch (JSONException e) {
			Log.e("app", "authDevice failed: bad param");
			result.setCode(2);
			result.setMessage("Bad param");
			return result;
		}
		try {
			// The first argument goes to authDevice unchanged, and only the AUTHDATA entry of the
			// returned map is copied into the data object. A null map gives code 1.
			Map<String, String> authData = BaseSystemManager.getInstance()
					.authDevice(authParam);
			if (authData == null) {
				Log.e("app", "authData is null");
				result.setCode(1);
				result.setMessage("Fail");
			} else {
				JSONObject dealData = new JSONObject();
				try {
					dealData.put("AUTHDATA", authData.get("AUTHDATA"));
					result.setCode(0);
					result.setData(dealData);
					result.setMessage("Success");
				} catch (JSONException e) {
					e.printStackTrace();
					result.setCode(1);
					result.setMessage("Fail");
				}
			}
		} catch (SdkException e) {
			Log.e("app", "setDateTime failed: sdk exception");
			result.setCode(4);
			result.setMessage("Sdk Exception");
		} catch (CallServiceException e) {
			Log.e("app", "setDateTime failed: call service exception");
			result.setCode(5);
			result.setMessage("Call Service Exception");
		}
		return result;
	}

	private HermesPluginResult exitApp(JSONArray args,
			JsCallbackContext callbackContext) {
		HermesPluginResult result = new HermesPluginResult();
		callbackContext.exit();
		result.setCode(0);
		result.setMessage("Success");
		return result;
	}

	private HermesPluginResult getTerminalInfo(JSONArray args,
			JsCallbackContext callbackContext) {

		HermesPluginResult result = new HermesPluginResult();
		result.setCode(1);

		try {
			BaseSystemManager.getInstance().readSN();
			Map<ModuleEnum, String> termInfo = BaseSystemManager.getInstance()
					.getDeviceInfo();
			JSONObject dealData = new JSONObject();

			// Modules missing from the map simply leave their key out, since JSONObject.put with a
			// null value removes the key rather than storing null.
			dealData.put("model", termInfo.get(ModuleEnum.MODEL));
			dealData.put("osVersion", termInfo.get(ModuleEnum.OS_VER));
			dealData.put("sn", termInfo.get(ModuleEnum.SN));
			dealData.put("vendor", termInfo.get(ModuleEnum.VENDOR));
			dealData.put("serviceVersion", termInfo.get(ModuleEnum.SERVICE_VER));
			dealData.put("sdkVersion", termInfo.get(ModuleEnum.SDK_VER));
			dealData.put("isCommonSign", termInfo.get(ModuleEnum.IS_COMM_SIG));

			// App name and version are read in their own try, so a failure there only drops
			// appName and appVer while the device details still return with code 0.
			try {
				PackageManager pm = callbackContext.getActivity()
						.getPackageManager();
				String packname = callbackContext.getActivity()
						.getPackageName();
				ApplicationInfo applicationInfo = pm.getApplicationInfo(
						packname, 0);
				String appName = (String) pm
						.getApplicationLabel(applicationInfo);
				String appVer = pm.getPackageInfo(packname, 0).versionName;
				dealData.put("appName", appName);
				dealData.put("appVer", appVer);

			} catch (Exception e) {
				Log.e("app", "get app info failed", e);
				e.printStackTrace();
			}

			// Success carries the data but, unlike the other handlers, sets no message.
			result.setCode(0);
			result.setData(dealData);

		} catch (SdkException e) {
			Log.e("app", "get terminal info failed: sdk exception");
			result.setCode(4);
			result.setMessage("Sdk Exception");
		} catch (CallServiceException e) {
			Log.e("app", "get terminal info failed: call service exception");
			result.setCode(5);
			result.setMessage("Call Service Exception");
		} catch (JSONException e) {
			Log.e("app", "get termianl info failed: json exception");
			result.setCode(1);
			result.setMessage("Json exception");
		}

		return result;
	}

	private HermesPluginResult openCashBox2(JSONArray args,
			JsCallbackContext callbackContext) {
		HermesPluginResult result = new HermesPluginResult();
		int retCode = 0;
		String retMessage = "";
		String callbackId = null;
		try {
			callbackId = args.getString(0);
			// The context is registered and given the script's callback id before the cash box is
			// opened, so onOpenResult can find it whenever the result arrives. The immediate code
			// 0 only means the request was issued.
			addCallback(cashBoxListener, callbackContext);
			callbackContext.setCallbackId(callbackId);
			CashBoxManange cashBoxManange = new CashBoxManange();
			cashBoxManange.openCashBox(cashBoxListener);
			retMessage = "Success";

		} catch (SdkException e) {
			e.printStackTrace();
			retCode = 4;
			retMessage = "Sdk Exception";
		} catch (CallServiceException e) {
			e.printStackTrace();
			retCode = 5;
			retMessage = "Call Service Exception";
		} catch (JSONException e) {
			e.printStackTrace();
			retCode = 2;
			retMessage = "Bad param";
		}
		result.setCode(retCode);
		result.setMessage(retMessage);
		return result;
	}

	private HermesPluginResult setDateTime(JSONArray args,
			JsCallbackContext callbackContext) {
		HermesPluginResult result = new HermesPluginResult();

		String dateTime;
		try {
			dateTime = args.getString(0);
		} catch (JSONException e) {
			Log.e("app", "setDateTime failed: bad param");
			result.setCode(2);
			result.setMessage("Bad param");
			return result;
		}
		try {
			// The date-time string is passed as given; its format is not checked here.
			BaseSystemManager.getInstance().setSystemClock(dateTime);
			result.setCode(0);
			result.setMessage("Success");
		} catch (SdkException e) {
			Log.e("app", "setDateTime failed: sdk exception");
			result.setCode(4);
			result.setMessage("Sdk Exception");
		} catch (CallServiceException e) {
			Log.e("app", "setDateTime failed: call service exception");
			result.setCode(5);
			result.setMessage("Call Service Exception");
		}
		return result;
	}

	private HermesPluginResult showKeyBoard(JSONArray args,
			JsCallbackContext callbackContext) {
		HermesPluginResult result = new HermesPluginResult();

		boolean isShow;
		try {
			isShow = args.getBoolean(0);
		} catch (JSONException e) {
			Log.e("app", "showKeyBoard failed: bad param");
			result.setCode(2);
			result.setMessage("Bad param");
			return result;
		}
		// true maps to IMEStatus.ON and false to OFF; a missing or non-boolean first argument has
		// already returned code 2.
		IMEStatus status = isShow ? IMEStatus.ON : IMEStatus.OFF;
		try {
			BaseSystemManager.getInstance().setIMEStatus(status);
			result.setCode(0);
			result.setMessage("Success");
		} catch (SdkException e) {
			Log.e("app", "showKeyBoard failed: sdk exception");
			result.setCode(4);
			result.setMessage("Sdk Exception");
		} catch (CallServiceException e) {
			Log.e("app", "showKeyBoard failed: call service exception");
			result.setCode(5);
			result.setMessage("Call Service Exception");
		}
		return result;
	}

	private HermesPluginResult startDeviceService(JSONArray args,
			JsCallbackContext callbackContext) {
		HermesPluginResult result = new HermesPluginResult();

		String businessId;
		String callbackId = null;
		try {
			// optString yields an empty string instead of throwing when the id is absent, so only
			// the configuration object at index 1 and its businessId are required.
			callbackId = args.optString(0);
			JSONObject cfg = args.getJSONObject(1);
			int workMode = 0;
			// Only when a third element is present is it read, and it must be an int or the call
			// fails as bad param.
			if (!args.isNull(2)) {
				workMode = args.getInt(2);
			}
			businessId = cfg.getString("businessId");
			// workMode defaults to 0 and reaches the service inside a Bundle under the key
			// "workMode".
			Bundle bundle = new Bundle();
			bundle.putInt("workMode", workMode);

			// The callback is registered and started is set before the login call, so a status
			// delivered during or right after deviceServiceLogin finds its context.
			callbackContext.setCallbackId(callbackId);
			addCallback(statusListener, callbackContext);
			started = true;
			BaseSystemManager.getInstance().deviceServiceLogin(
					callbackContext.getActivity(), bundle, businessId,
					statusListener);
			result.setCode(0);
			result.setMessage("Success");
		} catch (JSONException e) {
			Log.e("app", "start failed: bad param");
			result.setCode(2);
			result.setMessage("Bad param");
			// On a bad parameter the script also gets an error callback with code 2, besides the
			// returned result.
			if (callbackId != null) {
				sendErrorCallback(callbackContext, callbackId, 2, "Bad param");
			}
		} catch (SdkException e) {
			Log.e("app", "start failed: sdk exception");
			result.setCode(4);
			result.setMessage("Sdk Exception");
			// An SDK failure at login is reported twice: code 4 in the returned result and an
			// error callback.
			sendErrorCallback(callbackContext, callbackId, 4, "Sdk Exception");
		}

		return result;
	}

	private HermesPluginResult stopDeviceService(JSONArray args,
			JsCallbackContext callbackContext) {

		HermesPluginResult result = new HermesPluginResult();
		// started is cleared first, even if the rest then fails, so status events that find no
		// context are no longer logged.
		started = false;
		String callbackId = null;
		try {
			// Unlike start, a callback id is required here; without it the call returns code 2 and
			// no callback is sent.
			callbackId = args.getString(0);
			BaseSystemManager.getInstance().deviceServiceLogout();
			// After logout the script gets a one-element array whose error slot is null, meaning
			// success with no result.
			JSONArray rsp = new JSONArray();
			JSONObject errResult = null;
			rsp.put(errResult);
			callbackContext.setCallbackId(callbackId);
			callbackContext.sendJsCallback(rsp);
			result.setCode(0);
			result.setMessage("Success");
		} catch (JSONException e) {
			Log.e("app", "stop failed: json exception");
			result.setCode(2);
			result.setMessage("Bad param");
		} catch (SdkException e) {
			Log.e("app", "stop failed: sdk exception");
			if (callbackId != null) {
				sendErrorCallback(callbackContext, callbackId, 4,
						"Sdk Exception");
			}
			result.setCode(4);
			result.setMessage("Sdk Exception");
		}

		return result;
	}

	@Override
	public HermesPluginResult exec(String service, String action,
			JSONArray argsJson, JsCallbackContext callbackContext) {
		HermesPluginResult result = null;
		// Action names are matched exactly and case-sensitively; an unknown name returns code 8
		// without calling the SDK.
		if (action.equals("start")) {
			result = startDeviceService(argsJson, callbackContext);
		} else if (action.equals("stop")) {
			result = stopDeviceService(argsJson, callbackContext);
		} else if (action.equals("getTerminalInfo")) {
			result = getTerminalInfo(argsJson, callbackContext);
		} else if (action.equals("exit")) {
			result = exitApp(argsJson, callbackContext);
		} else if (action.equals("setDateTime")) {
			result = setDateTime(argsJson, callbackContext);
		} else if (action.equals("showKeyBoard")) {
			result = showKeyBoard(argsJson, callbackContext);
		} else if (action.equals("authDevice")) {
			result = authDevice2(argsJson, callbackContext);// 终端认证
		} else if (action.equals("openCashBox")) {
			result = openCashBox2(argsJson, callbackContext);// 打开钱箱
		} else {
			result = new HermesPluginResult();
			result.setCode(8);
			result.setMessage("Command not support");
		}

		return result;
	}
}

/*
 * Bridges JavaScript scanner commands to a ScannerManager. exec sends each action name to a
 * private handler, and each handler returns a HermesPluginResult whose numeric code and message
 * report the outcome at once. The manager is held in one field that only "open" assigns, so "open"
 * must come before "init", "startScan" or "stopScan". "init" turns a JSON settings object into a
 * Bundle for the manager. "startScan" registers a one-shot listener that later pushes the scanned
 * bytes, Base64-encoded, to the JavaScript callback. Codes are 0 for success, 1 for an init
 * failure, 2 for bad parameters, 4 and 5 for the two exception types and 8 for an unknown action.
 */
package com.dorsaza.upos.sdk.plugin;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPluginEntry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;
import com.dorsaza.upos.sdk.scanner.OnScanListener;
import com.dorsaza.upos.sdk.scanner.ScannerManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScannerEntry extends HermesPluginEntry {

	/**
	 * Stays null until "open" runs, and the init, startScan and stopScan handlers use it directly.
	 */
	private ScannerManager scanner = null;

	public ScannerEntry() {
		super("d130b9999005ba356b7a0290e59a7418", "scanner", "0.1.0");
	}

	/**
	 * Reports code 0 "Success" for "close" without calling the manager or clearing the field.
	 */
	private HermesPluginResult closeScanner() {
		HermesPluginResult result = new HermesPluginResult();
		result.setCode(0);
		result.setMessage("Success");
		return result;
	}

	/**
	 * Copies only the keys named below, keeping each key's text as the Bundle key, with
	 * "scanner_type" and "continuous_scan_period" as ints and the rest as booleans. isNull is true
	 * for both an absent key and a JSON null, so omitted settings are left out rather than given
	 * defaults. Example: {"scanner_type":1,"preferences_play_beep":true,"foo":2} yields a Bundle
	 * with the int 1 and the boolean true, and "foo" is dropped.
	 */
	private Bundle toBundle(JSONObject params) {
		Bundle param = new Bundle();
		try {
			if (!params.isNull("Bookland EAN")) {
				param.putBoolean("Bookland EAN",
						params.getBoolean("Bookland EAN"));
			}

			if (!params.isNull("Bookland ISBN Format")) {
				param.putBoolean("Bookland ISBN Format",
						params.getBoolean("Bookland ISBN Format"));
			}

			if (!params.isNull("Code 32 Prefix")) {
				param.putBoolean("Code 32 Prefix",
						params.getBoolean("Code 32 Prefix"));
			}

			if (!params.isNull("Convert Code 39 to Code 32")) {
				param.putBoolean("Convert Code 39 to Code 32",
						params.getBoolean("Convert Code 39 to Code 32"));
			}

			if (!params.isNull("Decode UPC/EAN Supplementals")) {
				param.putBoolean("Decode UPC/EAN Supplementals",
						params.getBoolean("Decode UPC/EAN Supplementals"));
			}

			if (!params.isNull("EAN-8 Zero Extend")) {
				param.putBoolean("EAN-8 Zero Extend",
						params.getBoolean("EAN-8 Zero Extend"));
			}

			if (!params.isNull("Laser On Time")) {
				param.putBoolean("Laser On Time",
						params.getBoolean("Laser On Time"));
			}

			if (!params.isNull("Parameter Scanning")) {
				param.putBoolean("Parameter Scanning",
						params.getBoolean("Parameter Scanning"));
			}

			if (!params.isNull("Trioptic Code 39")) {
				param.putBoolean("Trioptic Code 39",
						params.getBoolean("Trioptic Code 39"));
			}

			if (!params.isNull("UPC-E1")) {
				param.putBoolean("UPC-E1", params.getBoolean("UPC-E1"));
			}

			if (!params.isNull("preferences_auto_focus")) {
				param.putBoolean("preferences_auto_focus",
						params.getBoolean("preferences_auto_focus"));
			}

			if (!params.isNull("preferences_batch_scan")) {
				param.putBoolean("preferences_batch_scan",
						params.getBoolean("preferences_batch_scan"));
			}

			if (!params.isNull("preferences_decode_1D_industrial")) {
				param.putBoolean("preferences_decode_1D_industrial",
						params.getBoolean("preferences_decode_1D_industrial"));
			}

			if (!params.isNull("preferences_decode_1D_product")) {
				param.putBoolean("preferences_decode_1D_product",
						params.getBoolean("preferences_decode_1D_product"));
			}

			if (!params.isNull("preferences_decode_Aztec")) {
				param.putBoolean("preferences_decode_Aztec",
						params.getBoolean("preferences_decode_Aztec"));
			}

			if (!params.isNull("preferences_decode_Data_Matrix")) {
				param.putBoolean("preferences_decode_Data_Matrix",
						params.getBoolean("preferences_decode_Data_Matrix"));
			}

			if (!params.isNull("preferences_decode_PDF417")) {
				param.putBoolean("preferences_decode_PDF417",
						params.getBoolean("preferences_decode_PDF417"));
			}

			if (!params.isNull("preferences_decode_QR")) {
				param.putBoolean("preferences_decode_QR",
						params.getBoolean("preferences_decode_QR"));
			}

			if (!params.isNull("preferences_invert_scan")) {
				param.putBoolean("preferences_invert_scan",
						params.getBoolean("preferences_invert_scan"));
			}

			if (!params.isNull("preferences_play_beep")) {
				param.putBoolean("preferences_play_beep",
						params.getBoolean("preferences_play_beep"));
			}

			if (!params.isNull("preferences_use_front_ccd")) {
				param.putBoolean("preferences_use_front_ccd",
						params.getBoolean("preferences_use_front_ccd"));
			}

			if (!params.isNull("scanner_type")) {
				param.putInt("scanner_type", params.getInt("scanner_type"));
			}

			if (!params.isNull("iscontinuous_scan")) {
				param.putBoolean("iscontinuous_scan",params.getBoolean("iscontinuous_scan"));
			}

			if (!params.isNull("continuous_scan_period")) {
				param.putInt("continuous_scan_period",params.getInt("continuous_scan_period"));
			}

		} catch (JSONException e) {
			// A wrong-typed value for any key in the block above, such as "scanner_type":"abc",
			// discards all settings, and initScanner then reports code 1.
			e.printStackTrace();
			return null;
		}

		// Kept in its own try so that a bad "useFrontCcd" value is only skipped, and the settings
		// already copied are still returned.
		try {
			if (!params.isNull("useFrontCcd")) {
				param.putBoolean("useFrontCcd", params.getBoolean("useFrontCcd"));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return param;
	}

	/**
	 * Reads the settings object from args[0] and converts it. It binds the manager to the caller's
	 * activity through initContext before handing over the Bundle with initScanner.
	 */
	private HermesPluginResult initScanner(JSONArray args,
			JsCallbackContext callbackContext) {
		HermesPluginResult result = new HermesPluginResult();
		int code = 0;
		// This default message also serves as the failure text when toBundle yields null or an
		// empty Bundle. For example, args [{}] gives code 1 with "Sdk Exception".
		String message = "Sdk Exception";
		try {
			JSONObject jParam = args.getJSONObject(0);
			String paramsLog = "Parames args:" + new Gson().toJson(jParam);

			Bundle param = toBundle(jParam);

			if (param != null && !param.isEmpty()) {
				scanner.initContext(callbackContext.getActivity());
				scanner.initScanner(param);
				message = "Success";
			} else {
				code = 1;
			}
		} catch (SdkException e) {
			e.printStackTrace();
			code = 1;
		} catch (CallServiceException e) {
			e.printStackTrace();
			code = 1;
			message = "Call Service Exception";
		} catch (JSONException e) {
			e.printStackTrace();
			code = 1;
			message = "Json exception";
		}

		result.setCode(code);
		result.setMessage(message);
		return result;
	}

	/**
	 * Creates a new manager on each call, replacing any earlier one, so a repeated "open" drops
	 * the previous instance.
	 */
	private HermesPluginResult openScanner(JsCallbackContext callbackContext) {
		HermesPluginResult result = new HermesPluginResult();
		scanner = new ScannerManager();
		if (scanner != null) {
			result.setCode(0);
			result.setMessage("Success");
		} else {
			result.setCode(1);
			result.setMessage("Fail");
		}
		return result;
	}

	/**
	 * args[0] is the callback id and args[1] the timeout passed to the manager. The returned
	 * result only says whether the scan started; the scan data arrives later through the listener.
	 */
	private HermesPluginResult startScan(JSONArray args,
			final JsCallbackContext callbackContext) {
		HermesPluginResult result = new HermesPluginResult();
		int code = 2;
		String message = "Bad param";
		final OnScanListener listener = new OnScanListener() {
			@Override
			public void onScanResult(int ret, byte[] data) {
				JSONArray tmpResult = new JSONArray();
				// Unregisters itself before replying so that each listener answers at most once.
				removeCallback(this);
				if (ret == 0) {
					// The success payload is a two-element array: null in the first slot, then the
					// Base64 text of the scanned bytes.
					tmpResult.put(null);
					tmpResult.put(Base64.encodeToString(data, Base64.DEFAULT));
					callbackContext.sendJsCallback(tmpResult);
				} else {
					Log.e("scannerEntry", "startScan failed: retCode=" + ret);
					// A non-zero scanner code is forwarded unchanged to JavaScript as the error
					// code.
					sendErrorCallback(callbackContext, ret, "startScan failed");
				}
			}
		};

		String callbackId = null;

		try {
			callbackId = args.getString(0);
			int timeout = args.getInt(1);
			// Registered before startScan so that a result delivered during the call still finds
			// its callback. Every failure branch below unregisters it again.
			addCallback(listener, callbackContext);
			callbackContext.setCallbackId(callbackId);
			scanner.startScan(timeout, listener);
			code = 0;
			message = "Success";
		} catch (JSONException e) {
			// callbackId is non-null only when args[0] was read but reading the timeout from
			// args[1] failed, so only in that case can JavaScript be told through its callback.
			if (callbackId != null) {
				sendErrorCallback(callbackContext, callbackId, 2, "Bad param");
			}
			removeCallback(listener);
			code = 2;
			message = "Bad param";
		} catch (SdkException e) {
			e.printStackTrace();
			removeCallback(listener);
			code = 4;
			message = "Sdk Exception";
		} catch (CallServiceException e) {
			e.printStackTrace();
			removeCallback(listener);
			code = 5;
			message = "Call Service Exception";
		}
		result.setCode(code);
		result.setMessage(message);
		return result;
	}

	/**
	 * Uses the same codes as startScan: 4 for SdkException and 5 for CallServiceException.
	 */
	private HermesPluginResult stopScan() {
		HermesPluginResult result = new HermesPluginResult();
		try {
			scanner.stopScan();
			result.setCode(0);
			result.setMessage("Success");
		} catch (SdkException e) {
			e.printStackTrace();
			result.setCode(4);
			result.setMessage("Sdk Exception");
		} catch (CallServiceException e) {
			e.printStackTrace();
			result.setCode(5);
			result.setMessage("Call Service Exception");
		}
		return result;
	}

	/**
	 * serviceName is not consulted. Action names are matched exactly and case-sensitively, and any
	 * other action returns code 8.
	 */
	@Override
	public HermesPluginResult exec(String serviceName, String action,
			JSONArray args, JsCallbackContext callbackContext) {
		HermesPluginResult result;
		if (action.equals("open")) {
			result = openScanner(callbackContext);
		} else if (action.equals("init")) {
			result = initScanner(args, callbackContext);
		} else if (action.equals("startScan")) {
			result = startScan(args, callbackContext);
		} else if (action.equals("stopScan")) {
			result = stopScan();
		} else if (action.equals("close")) {
			result = closeScanner();
		} else {
			result = new HermesPluginResult();
			result.setCode(8);
			result.setMessage("Command not support");
		}
		return result;
	}

}

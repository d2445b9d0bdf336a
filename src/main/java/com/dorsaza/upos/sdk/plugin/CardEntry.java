/*
 * Handles card actions by keeping one sub-plugin instance per opened card, keyed by instance id.
 * init creates an instance of the sub-plugin registered for the requested card type and
 * initializes it. On success it returns the id with the power-on data, and on failure it drops the
 * instance. Later actions name that id and go to the instance's execute, while release calls the
 * instance's release and then drops it whatever it returned.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Base64;
import android.util.Log;

import com.dorsaza.upos.sdk.hermes.HermesPluginEntry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;
import com.dorsaza.upos.sdk.utils.common.ByteUtils;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardEntry extends HermesPluginEntry{
	private static String TAG = "CardEntry";
	public CardEntry() {
		super("0597ef467501323d4e21226ccb7f2a17", "card", "0.1.0");
		// Registers a sub-plugin class name for each card type; initCard passes the caller's card
		// type string to createPluginInstance.
		addSubPlugin(CardUtils.CARD_TYPE_MAGCARD, "com.dorsaza.upos.sdk.plugin.MagCard");	        
		addSubPlugin(CardUtils.CARD_TYPE_CPUCARD, "com.dorsaza.upos.sdk.plugin.CpuCard");	   
		addSubPlugin(CardUtils.CARD_TYPE_M1, "com.dorsaza.upos.sdk.plugin.M1Card");	  
		addSubPlugin(CardUtils.CARD_TYPE_INDUSTRYCARD, "com.dorsaza.upos.sdk.plugin.IndustryCard");
	}

	/**
	 * An unknown instanceId gives code 7. Otherwise the instance's own execute result is returned
	 * unchanged, which is null under BaseCard's default.
	 */
	private HermesPluginResult executeCardCommand(String instanceId, String action, JSONArray args, JsCallbackContext callbackContext){
		HermesPluginResult pluginResult = new HermesPluginResult();
		BaseCard plugin = (BaseCard)getPlugin(instanceId);
		if(plugin == null){
			Log.e(TAG,"doCardAction: instance not found");
			pluginResult.setCode(7);
			pluginResult.setMessage("Instance not found");
			return pluginResult;
		}
		return plugin.execute(action, args, callbackContext);
	}

	/**
	 * Expects args as [cardType, reserved, optional power-up duration]; a missing first or second
	 * entry, or a third that is not an int, gives code 2.
	 */
	private HermesPluginResult initCard(JSONArray args, JsCallbackContext callbackContext){
		HermesPluginResult pluginResult = new HermesPluginResult();
		String cardType = "";
		String reserved = "";
		try {
			cardType = args.getString(0);
			reserved = args.getString(1);

			// isNull is also true past the end of the array, so a two-element array skips the
			// duration.
			if(!args.isNull(2)){
            	int expectMaxPupDuration = args.getInt(2);
            	CardUtils.setProwUpFlag(expectMaxPupDuration);
            }
		} catch (JSONException e1) {
			Log.e(TAG,"init failed: bad param");
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
			return pluginResult;
		}
		Log.e(TAG,"init cardType:" + cardType);

		// These six chip names all use the industry card sub-plugin; any other string is passed
		// through unchanged.
		if ("AT24CXX".equals(cardType) || "AT88SC102".equals(cardType) || "AT88SC1604".equals(cardType) ||
				"AT88SC1608".equals(cardType) || "SLE44X2".equals(cardType) || "SLE44X8".equals(cardType)) {
			cardType = CardUtils.CARD_TYPE_INDUSTRYCARD;
		}
		
		Log.e(TAG,"init end cardType:" + cardType);
		BaseCard plugin = (BaseCard)createPluginInstance(cardType);
		if(plugin == null){
			Log.e(TAG,"init failed: create instance failed");
			pluginResult.setCode(6);
			pluginResult.setMessage("Create instance failed");
		}else{
			//init
			 try {
				 Integer instanceId = plugin.getInstanceId();
				Log.e(TAG,"init instanceId:" + instanceId);
				// This buffer is zero-filled before init, and the zero fill is what lets the scan
				// below find where the data ends.
				int length = 512;
				byte[] atr = new byte[length];
				Arrays.fill(atr, (byte) 0);

				int ret = plugin.init(reserved, atr);
				if (ret == 0) {
					pluginResult.setCode(0);
					pluginResult.setMessage("Success");
					JSONObject object = new JSONObject();
					object.put("instanceId", instanceId.toString());
					// power-on data ends at the first zero byte; none found leaves it empty
					int atrLength = 0;
					// For example, if the first zero byte is at index 9, atrLength is 9 and bytes
					// 0 to 8 are returned.
					for(int i = 0; i < length; i++ ){
						Log.e(TAG,"init atr[i]:" + atr[i]);
						if (atr[i] == 0){
							atrLength = i;
							break;
						}
					}
					Log.e(TAG,"init length:" + atrLength);
					byte[] atr_ret = ByteUtils.subBytes(atr, 0, atrLength);
					String atr_ret_str = ByteUtils.byteArray2HexString(atr_ret);
					String str_1 = "init after ret:" + atr_ret_str;
					object.put("powerData", Base64.encodeToString(atr_ret, Base64.DEFAULT));
					pluginResult.setData(object);
				}else if (ret == 4) {
					pluginResult.setCode(4);
					pluginResult.setMessage("Sdk Exception");
				}else if (ret == 5) {
					pluginResult.setCode(5);
					pluginResult.setMessage("Call Service Exception");
				}else {
					pluginResult.setCode(1);
					pluginResult.setMessage("Fail");
				}
				// Any failure drops the new instance, and the caller gets no instanceId back.
				if (ret != 0) {
					removePluginInstance(instanceId.toString());
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return pluginResult;
	}
	
	/**
	 * Codes 0, 2, 4 and 5 from release pass through with their messages, and anything else becomes
	 * 1. The instance is removed even when release fails, so its id cannot be used again.
	 */
	private HermesPluginResult releaseCard(String instanceId, JSONArray args, JsCallbackContext callbackContext){
		HermesPluginResult pluginResult = new HermesPluginResult();
		BaseCard plugin = (BaseCard)getPlugin(instanceId);
		if(plugin == null){
			pluginResult.setCode(7);
			pluginResult.setMessage("Instance not found");
			return pluginResult;
		}
		int ret = plugin.release();
		if (ret == 0) {
			pluginResult.setCode(0);
			pluginResult.setMessage("Success");
		} else if (ret == 2) {
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
		} else if (ret == 4) {
			pluginResult.setCode(4);
			pluginResult.setMessage("Sdk Exception");
		} else if (ret == 5) {
			pluginResult.setCode(5);
			pluginResult.setMessage("Call Service Exception");
		} else {
			pluginResult.setCode(1);
			pluginResult.setMessage("Fail");
		}
		
		removePluginInstance(instanceId);
		return pluginResult;
	}
	
	/**
	 * init creates a new instance and so ignores instanceId, while every other action needs one.
	 */
	@Override
	public HermesPluginResult exec(String instanceId, String action, JSONArray args, JsCallbackContext callbackContext) {
		HermesPluginResult pluginResult = null;
		
		if(action.equals("init")){
			pluginResult = initCard(args,callbackContext);
		}else if(action.equals("release")){
			pluginResult = releaseCard(instanceId,args,callbackContext);
		}else {
			pluginResult = executeCardCommand(instanceId, action, args, callbackContext);
		}
		return pluginResult;
	}
}

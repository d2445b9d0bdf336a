/*
 * Exposes terminal network control to a JavaScript host as a plugin. exec picks a handler by
 * action name; each handler reads positional values from the JSON argument array, calls
 * NetworkManager and returns an immediate HermesPluginResult. For open, close, ping and Wi-Fi
 * scan, the handler stores the callback id on the context, registers the context against a new
 * listener object and passes that listener to NetworkManager. When the listener fires, it looks up
 * its context, unregisters it and sends an array whose first slot is null on success or an error
 * object. getInfo answers through the callback at once, and dnsResolve answers only through the
 * returned result.
 */
package com.dorsaza.upos.sdk.plugin;

import android.app.Activity;
import android.util.Log;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPluginEntry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;
import com.dorsaza.upos.sdk.network.GprsParamsEntity;
import com.dorsaza.upos.sdk.network.GprsStateEntity;
import com.dorsaza.upos.sdk.network.LanParamsEntity;
import com.dorsaza.upos.sdk.network.NetworkManager;
import com.dorsaza.upos.sdk.network.NetworkTypeEnum;
import com.dorsaza.upos.sdk.network.OnCloseNetworkListener;
import com.dorsaza.upos.sdk.network.OnOpenNetworkListener;
import com.dorsaza.upos.sdk.network.OnPingListener;
import com.dorsaza.upos.sdk.network.ScanListener;
import com.dorsaza.upos.sdk.network.StateEntity;
import com.dorsaza.upos.sdk.network.StateEnum;
import com.dorsaza.upos.sdk.network.WifiAuthTypeEnum;
import com.dorsaza.upos.sdk.network.WifiParamsEntity;
import com.dorsaza.upos.sdk.network.WifiSpotEntity;
import com.dorsaza.upos.sdk.network.WifiStateEntity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one NetworkManager for every action, and the three type strings that JavaScript uses to
 * name a network.
 */
public class ConnectivityManager extends HermesPluginEntry {
    private NetworkManager networkManager;
    /**
     * Compared by toNetworkType and openNetwork against the second argument, so the JavaScript
     * side must send exactly "GPRS", "LAN" or "WIFI", matching case.
     */
    private String gprsType;
    private String lanType;
    private String wifiType;

    public ConnectivityManager() {
        // Passes the base class an identifier, the plugin name and a version string; the
        // identifier is kept exactly as written.
        super("4d35c6e75fa260890572a8fe4631b0a2", "connectivity_manager", "0.1.0");
        networkManager = new NetworkManager();
        gprsType = "GPRS";
        lanType = "LAN";
        wifiType = "WIFI";
    }


    @Override
    public HermesPluginResult exec(String taskId, String action, JSONArray args, JsCallbackContext context) {
        HermesPluginResult pluginRet;

        if (action.equals("open")) {
            pluginRet = openNetwork(args, context);
        } else if (action.equals("close")) {
            pluginRet = closeNetwork(args, context);
        } else if (action.equals("ping")) {
            pluginRet = pingHost(args, context);
        } else if (action.equals("dnsResolve")) {
            pluginRet = dnsResolve(args, context);
        } else if (action.equals("getWifiList")) {
            pluginRet = getWifiList(args, context);
        } else if (action.equals("getInfo")) {
            pluginRet = getInfo(args, context);
        } else {
            pluginRet = new HermesPluginResult();
            pluginRet.setMessage("Command not support");
            pluginRet.setCode(8);
        }

        return pluginRet;
    }


    /**
     * Fires when NetworkManager finishes opening; the context it reports to was registered under
     * this instance by openNetwork before open was called.
     */
    class OpenCallback implements OnOpenNetworkListener {

        @Override
        public void onOpenResult(int retCode) {
            JsCallbackContext context = getCallbackContext(this);
            // A null context means nothing is registered for this listener, for example after
            // openNetwork has already removed it on a failure path, so no second callback is sent.
            if (null == context) {
                return;
            }
            removeCallback(this);
            JSONArray result = new JSONArray();
            JSONObject jsonError = null;
            // Only a nonzero code produces an error object; on success the single slot stays null.
            if (retCode != 0) {
                Log.e("ConnectivityManager", "open network failed, retCode is " + retCode);
                jsonError = genJsErrorResult(retCode);
            }
            result.put(jsonError);
            context.sendJsCallback(result);
        }
    }

    class CloseCallback implements OnCloseNetworkListener {

        @Override
        public void onCloseResult(int retCode) {
            JsCallbackContext context = getCallbackContext(this);
            // Same registry lookup as OpenCallback, but without logging; the array sent has one
            // slot, null or the error for retCode.
            if (null != context) {
                removeCallback(this);
                JSONArray result = new JSONArray();
                JSONObject jsonError = null;

                if (retCode != 0) {
                    jsonError = genJsErrorResult(retCode);
                }
                result.put(jsonError);
                context.sendJsCallback(result);
            }
        }
    }

    /**
     * Expects args as [callbackId, networkType, paramObject], where paramObject holds a section
     * named "gprs", "lan" or "wifi" matching the type. A missing or wrong-type value at index 0
     * leaves callbackId null, so only the returned result reports code 2; a failure at index 1 or
     * 2 also sends an error callback.
     */
    private HermesPluginResult openNetwork(JSONArray args, JsCallbackContext context) {
        HermesPluginResult pluginRet = new HermesPluginResult();
        String networkTypeStr;
        String callbackId = null;
        JSONObject param = null; //the conn param

        try {
            callbackId = args.getString(0);
            networkTypeStr = args.getString(1);
            param = args.getJSONObject(2);
        } catch (JSONException e) {
            Log.e("ConnectivityManager", "open failed: bad param");
            if (callbackId != null) {
                sendErrorCallback(context, callbackId, 2, "Bad param");
            }
            pluginRet.setMessage("Bad param");
            pluginRet.setCode(2);
            return pluginRet;
        }

        // Maps the type string; anything other than the three known strings gives null and the Bad
        // param path.
        NetworkTypeEnum networkType = toNetworkType(networkTypeStr);
        if (networkType == null) {
            Log.e("ConnectivityManager", "open failed: unknown network type");
            if (callbackId != null) {
                sendErrorCallback(context, callbackId, 2, "Bad param");
            }
            pluginRet.setMessage("Bad param");
            pluginRet.setCode(2);
            return pluginRet;
        }

        // pick the config section that belongs to the requested network type
        JSONObject config = null;
        if (networkTypeStr.equals(gprsType)) {
            // optJSONObject gives null when the key is absent or its value is not an object, which
            // the check below turns into Bad param.
            config = param.optJSONObject("gprs");
        } else if (networkTypeStr.equals(lanType)) {
            config = param.optJSONObject("lan");
        } else if (networkTypeStr.equals(wifiType)) {
            config = param.optJSONObject("wifi");
        } else {
            Log.e("ConnectivityManager", "open failed: unknown network type to set config");
            if (callbackId != null) {
                sendErrorCallback(context, callbackId, 2, "Bad param");
            }
            pluginRet.setMessage("Bad param");
            pluginRet.setCode(2);
            return pluginRet;
        }

        if (config == null) {
            Log.e("ConnectivityManager", "open failed: network type and param are mismatch");
            if (callbackId != null) {
                sendErrorCallback(context, callbackId, 2, "Bad param");
            }
            pluginRet.setMessage("Bad param");
            pluginRet.setCode(2);
            return pluginRet;
        }

        // One listener is created up front so that every failure path below can unregister it.
        OpenCallback listener = new OpenCallback();
        try {
            int ret = 0;
            if (networkTypeStr.equals(gprsType)) {
                GprsParamsEntity networkParams = new GprsParamsEntity();
                // Keys missing from the section come back from optString as empty strings, which
                // are then set on the entity.
                String tmp = config.optString("apn");
                if (tmp != null) {
                    networkParams.setApn(tmp);
                }
                tmp = config.optString("userName");
                if (tmp != null) {
                    networkParams.setUsername(tmp);
                }
                tmp = config.optString("password");
                if (tmp != null) {
                    networkParams.setPassword(tmp);
                }
                ret = networkManager.setGprsConfig(networkParams);
            } else if (networkTypeStr.equals(lanType)) {
                LanParamsEntity networkParams = new LanParamsEntity();
                String tmp = config.optString("dns1");
                if (tmp != null) {
                    networkParams.setDns1(tmp);
                }
                tmp = config.optString("dns2");
                if (tmp != null) {
                    networkParams.setDns2(tmp);
                }
                tmp = config.optString("gateway");
                if (tmp != null) {
                    networkParams.setGateway(tmp);
                }
                tmp = config.optString("localIp");
                if (tmp != null) {
                    networkParams.setLocalip(tmp);
                }
                tmp = config.optString("mask");
                if (tmp != null) {
                    networkParams.setMask(tmp);
                }
                // optBoolean yields false when "isDhcp" is absent, so a LAN section without it is
                // configured as static.
                boolean isDhcp = config.optBoolean("isDhcp");
                networkParams.setDHCP((isDhcp ? Boolean.TRUE : Boolean.FALSE));

                ret = networkManager.setLanConfig(networkParams);
            } else if (networkTypeStr.equals(wifiType)) {
                WifiParamsEntity networkParams = new WifiParamsEntity();
                // the config is skipped only when authType, ssid and password are all missing
                boolean flag = false;
                String tmp = config.optString("authType");
                if (tmp != null) {
                    // Unrecognised auth names map to null, and that null is set on the entity as
                    // the auth type.
                    WifiAuthTypeEnum authType = toWifiAuthType(tmp);
                    networkParams.setAuthType(authType);
                } else {
                    flag = true;
                }

                tmp = config.optString("ssid");
                if (tmp != null) {
                    networkParams.setSsid(tmp);
                    flag = false;
                }

                tmp = config.optString("password");
                if (tmp != null) {
                    networkParams.setPassword(tmp);
                    flag = false;
                }
                networkParams.setHidden(config.optBoolean("isHidden"));
                // These fields are set unconditionally; absent keys arrive as the empty string
                // from optString and absent "isHidden" as false.
                networkParams.setWifiLocalIP(config.optString("localIp"));
                networkParams.setWifiGate(config.optString("gateway"));
                networkParams.setPrefixLength(config.optString("prefixLength"));
                networkParams.setWifiDNS1(config.optString("dns1"));
                networkParams.setWifiDNS2(config.optString("dns2"));
                if (!flag) {
                    // ret stays 0 when the config is skipped, so the open below still runs with
                    // whatever Wi-Fi config NetworkManager already has.
                    ret = networkManager.setWifiConfig(networkParams);
                }
            }
            JSONArray result = new JSONArray();

            // The callback id must be on the context before it is registered, since the listener
            // later sends through this same context.
            context.setCallbackId(callbackId);
            if (ret == 0) {
                // Registration happens before open so the context can already be found if the
                // listener fires during the open call itself.
                addCallback(listener, context);
                if (networkManager.open(networkType, listener)) {
                    pluginRet.setMessage("Success");
                    pluginRet.setCode(0);
                } else {
                    // When open refuses, the listener will not report, so it is unregistered here
                    // and the error is sent directly with code 1.
                    removeCallback(listener);
                    sendErrorCallback(context, callbackId, 1, "open failed");
                    pluginRet.setMessage("Fail");
                    pluginRet.setCode(1);
                }
            } else {
                // A nonzero config result is both the returned code and the callback error; for
                // example, setLanConfig returning 3 gives returned code 3 and a callback error
                // built from 3 with "setconfig failed".
                removeCallback(listener);
                Log.e("ConnectivityManager", "open failed: set config failed");
                result.put(this.genJsErrorResult(ret, "setconfig failed"));
                context.sendJsCallback(result);
                pluginRet.setMessage("set config failed");
                pluginRet.setCode(ret);
            }
        } catch (SdkException e) {
            removeCallback(listener);
            Log.e("ConnectivityManager", "open failed: sdk exception");
            pluginRet.setMessage("Sdk Exception");
            pluginRet.setCode(4);
            sendErrorCallback(context, callbackId, 4, "Sdk Exception");
        } catch (CallServiceException e) {
            removeCallback(listener);
            Log.e("ConnectivityManager", "open failed: call service exception");
            pluginRet.setMessage("Call Service Exception");
            pluginRet.setCode(5);
            sendErrorCallback(context, callbackId, 5, "Call Service Exception");
        }

        return pluginRet;
    }

    /**
     * Expects args as [callbackId, networkType]; it follows the open flow without a config step,
     * registering a CloseCallback before calling close.
     */
    private HermesPluginResult closeNetwork(JSONArray args, JsCallbackContext context) {
        HermesPluginResult pluginRet = new HermesPluginResult();
        String callbackId = null;
        String networkTypeStr;
        try {
            callbackId = args.getString(0);
            networkTypeStr = args.getString(1);          // must be one of GPRS, LAN, WIFI

        } catch (JSONException e) {
            Log.e("ConnectivityManager", "close failed: bad param");
            pluginRet.setMessage("Bad param");
            pluginRet.setCode(2);
            if (callbackId != null) {
                sendErrorCallback(context, callbackId, 2, "Bad param");
            }
            return pluginRet;
        }

        NetworkTypeEnum networkType = toNetworkType(networkTypeStr);
        if (networkType == null) {
            Log.e("ConnectivityManager", "close failed: unknown network type");
            pluginRet.setMessage("Bad param");
            pluginRet.setCode(2);
            // Both reads above succeeded, so callbackId is set and the error callback is sent
            // without a null check.
            sendErrorCallback(context, callbackId, 2, "Bad param");
            return pluginRet;
        }
        CloseCallback listener = new CloseCallback();
        try {
            context.setCallbackId(callbackId);

            addCallback(listener, context);
            // A false return means the listener will not be called, so the branch below
            // unregisters it and reports code 1 itself.
            boolean ret = networkManager.close(networkType, listener);
            JSONArray result = new JSONArray();

            if (ret) {
                pluginRet.setMessage("Success");
                pluginRet.setCode(0);
            } else {
                removeCallback(listener);
                sendErrorCallback(context, callbackId, 1, "close failed");
                pluginRet.setMessage("Fail");
                pluginRet.setCode(1);
            }
        } catch (SdkException e) {
            removeCallback(listener);
            Log.e("ConnectivityManager", "close failed: sdk exception");
            sendErrorCallback(context, callbackId, 4, "Sdk Exception");
            pluginRet.setMessage("Sdk Exception");
            pluginRet.setCode(4);
        } catch (CallServiceException e) {
            removeCallback(listener);
            Log.e("ConnectivityManager", "close failed: call service exception");
            sendErrorCallback(context, callbackId, 5, "Call Service Exception");
            pluginRet.setMessage("Call Service Exception");
            pluginRet.setCode(5);
        }

        return pluginRet;
    }


    /**
     * Sends a one-slot array: null when retCode is 0, otherwise an error built from retCode with
     * "ping failed".
     */
    class PingCallback implements OnPingListener {

        @Override
        public void onPingResult(int retCode) {
            JsCallbackContext context = getCallbackContext(this);
            removeCallback(this);

            JSONArray result = new JSONArray();
            if (retCode == 0) {
                result.put((Object) null);
            } else {
                result.put(genJsErrorResult(retCode, "ping failed"));
            }
            context.sendJsCallback(result);
        }
    }

    /**
     * Expects args as [callbackId, host, count]; the host string may be a domain or an IP and goes
     * to NetworkManager unchanged with the integer from index 2.
     */
    private HermesPluginResult pingHost(JSONArray args, JsCallbackContext context) {
        HermesPluginResult pluginRet = new HermesPluginResult();
        String callbackId = null;
        String domainorip;
        int pingtime;
        try {
            callbackId = args.getString(0);
            domainorip = args.getString(1);
            pingtime = args.getInt(2);
        } catch (JSONException e) {
            Log.e("ConnectivityManager", "ping failed: bad param");
            if (callbackId != null) {
                sendErrorCallback(context, callbackId, 2, "Bad param");
            }
            pluginRet.setMessage("Bad param");
            pluginRet.setCode(2);
            return pluginRet;
        }

        PingCallback pingCallback = new PingCallback();
        try {
            context.setCallbackId(callbackId);
            addCallback(pingCallback, context);
            networkManager.ping(domainorip, pingtime, pingCallback);
            // Success here only means the ping was started; the outcome reaches JavaScript through
            // PingCallback.
            pluginRet.setMessage("Success");
            pluginRet.setCode(0);
        } catch (SdkException e) {
            Log.e("ConnectivityManager", "set config failed: sdk exception");
            removeCallback(pingCallback);
            pluginRet.setMessage("Sdk Exception");
            pluginRet.setCode(4);
            sendErrorCallback(context, callbackId, 4, "Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("ConnectivityManager", "set config failed: call service exception");
            removeCallback(pingCallback);
            pluginRet.setMessage("Call Service Exception");
            pluginRet.setCode(5);
            sendErrorCallback(context, callbackId, 5, "Call Service Exception");
        }

        return pluginRet;
    }

    /**
     * Runs synchronously and sends no JavaScript callback; args holds only the domain at index 0.
     */
    private HermesPluginResult dnsResolve(JSONArray args, JsCallbackContext context) {
        HermesPluginResult pluginRet = new HermesPluginResult();
        String domain;
        try {
            domain = args.getString(0);
        } catch (JSONException e) {
            Log.e("ConnectivityManager", "dnsResolve failed: bad param");
            pluginRet.setMessage("Bad param");
            pluginRet.setCode(2);
            return pluginRet;
        }

        try {
            String ip = networkManager.dnsResolve(domain);
            // A null address still carries the message "Success", but with code 1, and the null is
            // stored as data; a resolved address gives code 0 with the address as data.
            if (ip != null) {
                pluginRet.setMessage("Success");
                pluginRet.setCode(0);
            } else {
                pluginRet.setMessage("Success");
                pluginRet.setCode(1);
            }
            pluginRet.setData(ip);
        } catch (SdkException e) {
            Log.e("ConnectivityManager", "dnsResolve failed: sdk exception");
            pluginRet.setMessage("Sdk Exception");
            pluginRet.setCode(4);
        }

        return pluginRet;
    }


    /**
     * Sends a two-slot array: the error slot, then an object {"data": [...]} with one {ssid, mac}
     * entry per scanned spot, where mac comes from the BSSID.
     */
    class WifiScanCallback implements ScanListener {

        @Override
        public void onScanWifiResult(int retCode, List<WifiSpotEntity> wifiList) {
            JsCallbackContext context = getCallbackContext(this);
            removeCallback(this);

            JSONArray result = new JSONArray();
            if (retCode == 0) {
                result.put((Object) null);
            } else {
                result.put(genJsErrorResult(retCode));
            }
            // The data object is built even when retCode is nonzero, so JavaScript always gets a
            // second slot; a null list gives an empty data array.
            JSONObject wifiListObj = new JSONObject();
            JSONArray dataList = new JSONArray();
            try {
                if (wifiList != null) {
                    // For example, two scanned spots produce data with two objects in scan order.
                    for (int i = 0; i < wifiList.size(); i++) {
                        JSONObject data = new JSONObject();
                        WifiSpotEntity spot = wifiList.get(i);
                        data.put("ssid", spot.getSsid());
                        data.put("mac", spot.getBssid());
                        dataList.put(data);
                    }
                }
                wifiListObj.put("data", dataList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            result.put(wifiListObj);
            context.sendJsCallback(result);
        }
    }

    /**
     * Expects args as [callbackId]; the scan result arrives later through WifiScanCallback.
     */
    private HermesPluginResult getWifiList(JSONArray args, JsCallbackContext context) {
        HermesPluginResult pluginRet = new HermesPluginResult();
        String callbackId = null;
        try {
            callbackId = args.getString(0);
        } catch (JSONException e) {
            Log.e("ConnectivityManager", "getWifiList failed: bad param");
            pluginRet.setMessage("Bad param");
            pluginRet.setCode(2);
            return pluginRet;
        }

        WifiScanCallback scanCallback = new WifiScanCallback();
        try {
            context.setCallbackId(callbackId);
            addCallback(scanCallback, context);
            networkManager.scanWifiID(scanCallback);
            pluginRet.setMessage("Success");
            pluginRet.setCode(0);
        } catch (SdkException e) {
            Log.e("ConnectivityManager", "getWifiList failed: sdk exception");
            removeCallback(scanCallback);
            pluginRet.setMessage("Sdk Exception");
            pluginRet.setCode(4);
            sendErrorCallback(context, callbackId, 4, "Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("ConnectivityManager", "getWifiList failed: call service exception");
            removeCallback(scanCallback);
            pluginRet.setMessage("Call Service Exception");
            pluginRet.setCode(5);
            sendErrorCallback(context, callbackId, 5, "Call Service Exception");
        }

        return pluginRet;
    }

    /**
     * Queries the LAN, Wi-Fi and GPRS states in turn and replies at once through the callback with
     * {ethernet: {status}, wifi: {status, ssid?}, gprs: {status, apn}}.
     */
    private HermesPluginResult getInfo(JSONArray args, JsCallbackContext context) {
        HermesPluginResult pluginRet = new HermesPluginResult();
        String callbackId;

        try {
            callbackId = args.getString(0);
        } catch (JSONException e) {
            Log.e("ConnectivityManager", "getInfo failed: bad param");
            pluginRet.setMessage("Bad param");
            pluginRet.setCode(2);
            return pluginRet;
        }

        try {
            Activity activity = context.getActivity();
            StateEntity netState = networkManager.getState(activity, NetworkTypeEnum.LAN);
            // The Wi-Fi and GPRS states are cast to their specific entity types to read the SSID
            // and APN.
            WifiStateEntity wifiState = (WifiStateEntity) networkManager.getState(activity, NetworkTypeEnum.WIFI);
            GprsStateEntity gprsState = (GprsStateEntity) networkManager.getState(activity, NetworkTypeEnum.GPRS);

            // callback arguments: no error, then the info object
            JSONArray result = new JSONArray();
            result.put((Object) null);
            JSONObject Info = new JSONObject();

            JSONObject infoLan = new JSONObject();
            infoLan.put("status", stateToString(netState.getState()));
            Info.put("ethernet", infoLan);

            JSONObject infoWifi = new JSONObject();
            infoWifi.put("status", stateToString(wifiState.getState()));
            String ssid = wifiState.getSsid();
            if (ssid != null) { //has ssid
                int length = ssid.length();
                // strip the surrounding quotes Android puts on the SSID
                if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    // For example, "\"Shop\"" has length 6, and substring(1, 5) yields Shop.
                    ssid = ssid.substring(1, length - 1);
                }
                // The "ssid" key is added only when the state reports one; "apn" below is always
                // put, and org.json drops a key whose value is null.
                infoWifi.put("ssid", ssid);
            }
            Info.put("wifi", infoWifi);
            JSONObject infoGprs = new JSONObject();
            infoGprs.put("status", stateToString(gprsState.getState()));
            infoGprs.put("apn", gprsState.getApn());
            Info.put("gprs", infoGprs);
            result.put(Info);

            // The callback id is set only after the whole info object is built, so the error paths
            // below send through the id set here or the one already on the context.
            context.setCallbackId(callbackId);
            context.sendJsCallback(result);
            pluginRet.setMessage("Success");
            pluginRet.setCode(0);
        } catch (JSONException e) {
            Log.e("ConnectivityManager", "getInfo failed: json exception");
            pluginRet.setMessage("Json exception");
            pluginRet.setCode(1);
            // A JSON build failure is reported as code 1, both in the returned result and in the
            // callback.
            sendErrorCallback(context, callbackId, 1, "Json exception");
        } catch (SdkException e) {
            Log.e("ConnectivityManager", "getInfo failed: sdk exception");
            pluginRet.setMessage("Sdk Exception");
            pluginRet.setCode(4);
            sendErrorCallback(context, callbackId, 4, "Sdk Exception");
        }

        return pluginRet;
    }

    /**
     * Exact, case-sensitive comparison against the three type fields; any other string returns
     * null, which callers treat as Bad param.
     */
    private NetworkTypeEnum toNetworkType(String type) {
        if (type.equals(gprsType))
            return NetworkTypeEnum.GPRS;
        else if (type.equals(lanType))
            return NetworkTypeEnum.LAN;
        else if (type.equals(wifiType))
            return NetworkTypeEnum.WIFI;
        else {
            return null;
        }
    }


    /**
     * Maps "WPA" and "WPA2" to the same WPA2 value; any other string, including lowercase forms,
     * returns null.
     */
    private WifiAuthTypeEnum toWifiAuthType(String type) {
        if (type.equals("OPEN")) {
            return WifiAuthTypeEnum.OPEN;
        } else if (type.equals("WEP")) {
            return WifiAuthTypeEnum.WEP;
        } else if (type.equals("WPA")) {
            return WifiAuthTypeEnum.WPA2;
        } else if (type.equals("WPA2")) {
            return WifiAuthTypeEnum.WPA2;
        } else if (type.equals("WPA2_PSK")) {
            return WifiAuthTypeEnum.WPA2_PSK;
        } else {
            return null;
        }
    }

    /**
     * Gives JavaScript the state name as text; any other value, including null, becomes "UNKNOWN".
     */
    private String stateToString(StateEnum state) {
        if (state == StateEnum.CONNECTED)
            return "CONNECTED";
        else if (state == StateEnum.CONNECTING)
            return "CONNECTING";
        else if (state == StateEnum.DISCONNECTED)
            return "DISCONNECTED";
        else if (state == StateEnum.DISCONNECTING)
            return "DISCONNECTING";
        else if (state == StateEnum.SUSPENDED)
            return "SUSPENDED";
        else
            return "UNKNOWN";
    }
}

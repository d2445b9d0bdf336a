/*
 * Bridges JavaScript "modem" actions to a ModemManager. exec dispatches each action to a private
 * handler. Each handler returns a HermesPluginResult with a numeric code: 0 success, 1 missing
 * config or failure, 2 bad argument, 4 SdkException, 5 CallServiceException, 8 unknown action.
 * Most handlers also answer the JS callback named by the first argument, passing null first on
 * success or an error value otherwise. config must run before init and connect, because it builds
 * the init Bundle and DialParamEntity they consume. close discards that state, so a later init or
 * connect fails with code 1 until config is called again.
 */
package com.dorsaza.upos.sdk.plugin;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPluginEntry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;
import com.dorsaza.upos.sdk.modem.DialParamEntity;
import com.dorsaza.upos.sdk.modem.ModemManager;
import com.dorsaza.upos.sdk.modem.OnModemDialListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModemAdapter extends HermesPluginEntry
{
    /**
     * Created once per adapter and kept for its lifetime; close does not replace it, so connection
     * state survives close.
     */
    private ModemManager    modemManager = new ModemManager();
    /**
     * The raw object from the last config call, kept so getNetworkInfo can echo its initParams and
     * dialParams sections.
     */
    private JSONObject      configObject;
    /**
     * Built by fillConfig from initParams; null until config runs and again after close, which is
     * how init detects a missing configuration.
     */
    private Bundle          initBundle;
    /**
     * Built by fillConfig from dialParams; null outside config/close in the same way, and checked
     * by connect.
     */
    private DialParamEntity dialParams;

    public ModemAdapter()
    {
        super("8b06e4c0dd3f1dc8ce6f6c49aaadd501", "modem_adapter", "0.1.0");
    }

    /**
     * Initializes the modem with the configured Bundle and answers synchronously, with the JS
     * callback sent before returning. args[0] is the callback id. If it cannot be read, only the
     * returned result reports code 2, since there is no id to address a JS callback to.
     */
    private HermesPluginResult init(JSONArray args, JsCallbackContext context)
    {
        HermesPluginResult r   = new HermesPluginResult();
        String             cid = null;

        try
        {
            cid = args.getString(0);
        }
        catch (JSONException e)
        {
            Log.e("ModemAdapter", "init failed: bad param");
            r.setCode(2);
            r.setMessage("Bad param");
            return r;
        }

        if (this.initBundle == null)
        {
            Log.e("ModemAdapter", "init failed: need config before init");
            r.setCode(1);
            r.setMessage("need config before init");
            sendErrorCallback(context, cid, 1, "need config before init");
            return r;
        }

        try
        {
            // The callback id is set on the context before the manager call, so the success
            // callback below goes to the caller's id.
            context.setCallbackId(cid);
            this.modemManager.initModem(this.initBundle);
            r.setCode(0);
            r.setMessage("Success");

            JSONArray callbackArgs = new JSONArray();
            // A null first element is the success marker the JS side receives.
            callbackArgs.put(null);
            context.sendJsCallback(callbackArgs);
        }
        catch (SdkException e)
        {
            Log.e("ModemAdapter", "init failed: sdk exception");
            r.setCode(4);
            r.setMessage("Sdk Exception");
            sendErrorCallback(context, cid, 4, "Sdk Exception");
        }
        catch (CallServiceException e)
        {
            Log.e("ModemAdapter", "init failed: call service exception");
            r.setCode(5);
            r.setMessage("Call Service Exception");
            sendErrorCallback(context, cid, 5, "Call Service Exception");
        }

        return r;
    }

    /**
     * Does no device work and always reports success; the modem is only touched by init, connect
     * and the data actions.
     */
    private HermesPluginResult open(JSONArray args, JsCallbackContext context)
    {
        HermesPluginResult r = new HermesPluginResult();

        r.setCode(0);
        r.setMessage("Success");

        return r;
    }

    /**
     * Clears only the stored configuration; it does not call the modem manager, so an open
     * connection is left as it is.
     */
    private HermesPluginResult close(JSONArray args, JsCallbackContext context)
    {
        HermesPluginResult r = new HermesPluginResult();

        this.configObject = null;
        this.initBundle   = null;
        this.dialParams   = null;

        r.setCode(0);
        r.setMessage("Success");

        return r;
    }

    /**
     * Starts an asynchronous dial. The returned code 0 means only that the dial was started; the
     * real outcome reaches JS later through ModemDialCallback.onConnectResult.
     */
    private HermesPluginResult connect(JSONArray args, JsCallbackContext context)
    {
        HermesPluginResult  r   = new HermesPluginResult();
        String              cid = null;

        try
        {
            cid = args.getString(0);
        }
        catch (JSONException e)
        {
            Log.e("ModemAdapter", "connect failed: bad param");
            r.setCode(2);
            r.setMessage("Bad param");
            return r;
        }

        // Unlike the other error branches, this one does not return early, but it still falls
        // through to return r with code 1.
        if (this.dialParams == null)
        {
            Log.e("ModemAdapter", "connect failed: need config before connect");
            r.setCode(1);
            r.setMessage("need config before connect");
            sendErrorCallback(context, cid, 1, "need config before connect");
        }
        else
        {
            ModemDialCallback cb = new ModemDialCallback();

            try {
                context.setCallbackId(cid);
                // The listener is registered with the context before dialing, so onConnectResult
                // can find the context with getCallbackContext even if the result arrives quickly.
                addCallback(cb, context);
                this.modemManager.connect(this.dialParams, cb);
                r.setCode(0);
                r.setMessage("Success");
            }
            catch (SdkException e)
            {
                Log.e("ModemAdapter", "connect failed: sdk exception");
                // The dial never started, so the listener is unregistered here; otherwise it would
                // stay mapped with no result ever coming.
                removeCallback(cb);
                r.setCode(4);
                r.setMessage("Sdk Exception");
                sendErrorCallback(context, cid, 4, "Sdk Exception");
            }
            catch (CallServiceException e)
            {
                Log.e("ModemAdapter", "connect failed: call service exception");
                removeCallback(cb);
                r.setCode(5);
                r.setMessage("Call Service Exception");
                sendErrorCallback(context, cid, 5, "Call Service Exception");
            }

        }

        return r;
    }

    /**
     * Disconnects synchronously and reports the result both in the returned value and through the
     * JS callback. It does not need config, so it also works after close.
     */
    private HermesPluginResult disconnect(JSONArray args, JsCallbackContext context)
    {
        HermesPluginResult r   = new HermesPluginResult();
        String             cid = null;

        try
        {
            cid = args.getString(0);
        }
        catch (JSONException e)
        {
            Log.e("ModemAdapter", "disconnect failed: bad param");
            r.setCode(2);
            r.setMessage("Bad param");
            return r;
        }

        try
        {
            context.setCallbackId(cid);
            this.modemManager.disconnect();
            r.setCode(0);
            r.setMessage("Success");

            JSONArray callbackArgs = new JSONArray();
            callbackArgs.put(null);
            context.sendJsCallback(callbackArgs);
        }
        catch (SdkException e)
        {
            Log.e("ModemAdapter", "disconnect failed: sdk exception");
            r.setCode(4);
            r.setMessage("Sdk Exception");
            sendErrorCallback(context, cid, 4, "Sdk Exception");
        }
        catch (CallServiceException e)
        {
            Log.e("ModemAdapter", "disconnect failed: call service exception");
            r.setCode(5);
            r.setMessage("Call Service Exception");
            sendErrorCallback(context, cid, 5, "Call Service Exception");
        }

        return r;
    }

    /**
     * Builds a status object for JS. The initParams and dialParams from the last config are
     * included when config has run, and the status comes from modemManager.isConnected. For
     * example, after config and a successful connect, JS receives null and then {initParams:{...},
     * dialParams:{...}, status:"connected"}.
     */
    private HermesPluginResult getNetworkInfo(JSONArray args, JsCallbackContext context)
    {
        HermesPluginResult r   = new HermesPluginResult();
        String             cid = null;

        try
        {
            cid = args.getString(0);
        }
        catch (JSONException e)
        {
            Log.e("ModemAdapter", "getNetworkInfo failed: bad param");
            r.setCode(2);
            r.setMessage("Bad param");
            return r;
        }

        try
        {
            JSONObject o = new JSONObject();

            if (this.configObject != null)
            {
                // optJSONObject gives null for a missing section, so a config without dialParams
                // yields an object that lacks that key.
                o.put("initParams",  this.configObject.optJSONObject("initParams"));
                o.put("dialParams",  this.configObject.optJSONObject("dialParams"));
            }

            if (this.modemManager.isConnected())
                o.put("status", "connected");
            else
                o.put("status", "disconnected");

            r.setCode(0);
            r.setMessage("Success");

            context.setCallbackId(cid);
            JSONArray callbackArgs = new JSONArray();
            callbackArgs.put(null);
            callbackArgs.put(o);
            context.sendJsCallback(callbackArgs);
        }
        catch (JSONException e)
        {
            Log.e("ModemAdapter", "getNetworkInfo failed: " + e.getMessage());
            r.setCode(1);
            r.setMessage("Fail");
            sendErrorCallback(context, cid, 1, e.getMessage());
        }
        catch (SdkException e)
        {
            Log.e("ModemAdapter", "getNetworkInfo failed: sdk exception");
            r.setCode(4);
            r.setMessage("Sdk Exception");
            sendErrorCallback(context, cid, 4, "Sdk Exception");
        }
        catch (CallServiceException e)
        {
            Log.e("ModemAdapter", "getNetworkInfo failed: call service exception");
            r.setCode(5);
            r.setMessage("Call Service Exception");
            sendErrorCallback(context, cid, 5, "Call Service Exception");
        }

        return r;
    }

    /**
     * Stores args[0] as the configuration. A fresh Bundle and DialParamEntity replace any previous
     * ones, so settings left out of the new config do not carry over from an earlier call. A
     * non-object first argument returns code 2 and leaves the previous configuration in place.
     */
    private HermesPluginResult config(JSONArray args, JsCallbackContext context)
    {
        HermesPluginResult r = new HermesPluginResult();
        JSONObject         o = null;

        try
        {
            o = args.getJSONObject(0);
        }
        catch (JSONException e)
        {
            Log.e("ModemAdapter", "set config failed: bad param");
            r.setCode(2);
            r.setMessage("Bad param");
            return r;
        }

        this.configObject = o;
        this.initBundle   = new Bundle();
        this.dialParams   = new DialParamEntity();

        fillConfig(o, this.initBundle, this.dialParams);

        r.setCode(0);
        r.setMessage("Success");

        return r;
    }

    /**
     * Copies known keys from the initParams and dialParams sections into the Bundle and the
     * DialParamEntity. Each key is read in its own try block, so a missing or wrongly typed key
     * skips only that setting and the rest are still applied. A missing section skips its whole
     * block.
     */
    private void fillConfig(JSONObject configObject, Bundle initBundle, DialParamEntity dialParams)
    {
        //fill initParams
        JSONObject initParams = configObject.optJSONObject("initParams");
        if (initParams != null)
        {
            try {
                initParams.getString("dialMode");
            }
            catch (JSONException e) {}

            try {
                String dialPlusMode = initParams.getString("dialPlusMode");
                // Known names map to 0, 1 or 2. For example "DIAL_PULSE_MODE_1" stores
                // dialplus_mode=1, and any other string stores nothing for that key.
                if (dialPlusMode.equals("DUAL_TONE_MULTI_FREQUENCY"))
                    initBundle.putInt("dialplus_mode", 0);
                else if (dialPlusMode.equals("DIAL_PULSE_MODE_1"))
                    initBundle.putInt("dialplus_mode", 1);
                else if (dialPlusMode.equals("DIAL_PULSE_MODE_2"))
                    initBundle.putInt("dialplus_mode", 2);
            }
            catch (JSONException e) {}

            try {
                initBundle.putInt("redial_times", initParams.getInt("redialTimes"));
            }
            catch (JSONException e) {}

            try {
                initBundle.putInt("timeout", initParams.getInt("timeout"));
            }
            catch (JSONException e) {}

            try {
                initBundle.putInt("asMode", initParams.getInt("asMode"));
            }
            catch (JSONException e) {}

            try {
                boolean checkDialTone = initParams.getBoolean("checkDialTone");
                // The stored flag is inverted: checkDialTone true stores check_dialtone=0, and
                // false stores 1.
                if (checkDialTone)
                    initBundle.putInt("check_dialtone", 0);
                else
                    initBundle.putInt("check_dialtone", 1);
            }
            catch (JSONException e) {}

            try {
                initBundle.putInt("dt1", initParams.getInt("dt1"));
            }
            catch (JSONException e) {}

            try {
                initBundle.putInt("ht", initParams.getInt("ht"));
            }
            catch (JSONException e) {}

            try {
                initBundle.putInt("wt", initParams.getInt("wt"));
            }
            catch (JSONException e) {}

            try {
                initBundle.putString("ssetup", initParams.getString("ssetup"));
            }
            catch (JSONException e) {}

            try {
                String parity = initParams.getString("parity");
            }
            catch (JSONException e) {}

            try {
                initParams.getInt("dataBits");
            }
            catch (JSONException e) {}

            try {
                initParams.getInt("protocol");
            }
            catch (JSONException e) {}

            try {
                initParams.getInt("sdlcAd");
            }
            catch (JSONException e) {}
        }

        //fill dialParams
        JSONObject dialParamsObject = configObject.optJSONObject("dialParams");
        if (dialParamsObject != null)
        {
            try {
                // At most the first three entries are used, in order. For example ["111","222"]
                // sets numbers 1 and 2 and leaves number 3 unset. An empty array sets none, and a
                // non-string entry aborts the remaining numbers because getString throws.
                JSONArray dialNumber = dialParamsObject.getJSONArray("dialNumbers");
                int len = dialNumber.length();
                if (len >= 1)
                    dialParams.setPhoneNumber1(dialNumber.getString(0));

                if (len >= 2)
                    dialParams.setPhoneNumber2(dialNumber.getString(1));

                if (len >= 3)
                    dialParams.setPhoneNumber3(dialNumber.getString(2));

            }
            catch (JSONException e) {}

            try {
                dialParams.setNeedOutLine(dialParamsObject.getBoolean("isNeedOutLine"));
            }
            catch (JSONException e) {}

            try {
                dialParams.setOutLineNumber(dialParamsObject.getString("outLineNumber"));
            }
            catch (JSONException e) {}

            try {
                dialParams.setOutDelayTime(dialParamsObject.getInt("outDelayTime"));
            }
            catch (JSONException e) {}

            try {
                dialParams.setConnTimeOut(dialParamsObject.getInt("connectTime"));
            }
            catch (JSONException e) {}
        }
    }

    /**
     * args[0] is the callback id and args[1] is the payload as Base64 text, which is decoded to
     * bytes and sent. A failure of either getString returns code 2 with no JS callback.
     */
    private HermesPluginResult send(JSONArray args, JsCallbackContext context)
    {
        HermesPluginResult r    = new HermesPluginResult();
        String             cid  = null;
        String             data = null;

        try
        {
            cid  = args.getString(0);
            data = args.getString(1);
        }
        catch (JSONException e)
        {
            Log.e("ModemAdapter", "send failed: bad param");
            r.setCode(2);
            r.setMessage("Bad param");
            return r;
        }

        try
        {
            // Base64.decode throws IllegalArgumentException on malformed input, which the last
            // catch turns into code 2 with a JS error callback.
            byte[] from = Base64.decode(data, Base64.DEFAULT);
            int    retCode = modemManager.send(from);
            context.setCallbackId(cid);
            JSONArray callbackArgs = new JSONArray();

            if (retCode == 0)
            {
                r.setCode(0);
                r.setMessage("Success");
                callbackArgs.put(null);
            }
            else
            {
                Log.e("ModemAdapter", "send failed: retCode=" + retCode);
                // A nonzero return code from the manager is passed through as the result code, so
                // it can be any value, not just the codes used elsewhere here.
                r.setCode(retCode);
                r.setMessage("send failed");
                callbackArgs.put(genJsErrorResult(retCode));
            }

            context.sendJsCallback(callbackArgs);
        }
        catch (SdkException e)
        {
            Log.e("ModemAdapter", "send failed: sdk exception");
            r.setCode(4);
            r.setMessage("Sdk Exception");
            sendErrorCallback(context, cid, 4, "Sdk Exception");
        }
        catch (CallServiceException e)
        {
            Log.e("ModemAdapter", "send failed: call service exception");
            r.setCode(5);
            r.setMessage("Call Service Exception");
            sendErrorCallback(context, cid, 5, "Call Service Exception");
        }
        catch (IllegalArgumentException e)
        {
            Log.e("ModemAdapter", "send failed: bad param");
            r.setCode(2);
            r.setMessage("Bad param");
            sendErrorCallback(context, cid, 2, "Bad param");
        }

        return r;
    }

    /**
     * Reads into a fixed 1024-byte buffer and, on return code 0, sends null plus the Base64 text
     * of the whole buffer to JS. The full 1024 bytes are encoded, whatever is left in them.
     */
    private HermesPluginResult receive(JSONArray args, JsCallbackContext context)
    {
        HermesPluginResult r   = new HermesPluginResult();
        String             cid = null;

        try
        {
            cid  = args.getString(0);
        }
        catch (JSONException e)
        {
            Log.e("ModemAdapter", "receive failed: bad param");
            r.setCode(2);
            r.setMessage("Bad param");
            return r;
        }

        try
        {
            byte[] to      = new byte[1024];
            int    retCode = this.modemManager.recv(to);
            context.setCallbackId(cid);
            JSONArray callbackArgs = new JSONArray();

            if (retCode == 0)
            {
                r.setCode(0);
                r.setMessage("Success");
                callbackArgs.put(null);
                callbackArgs.put(Base64.encodeToString(to, Base64.DEFAULT));
            }
            else
            {
                Log.e("ModemAdapter", "receive failed: retCode=" + retCode);
                r.setCode(retCode);
                r.setMessage("receive failed");
                callbackArgs.put(genJsErrorResult(retCode));
            }

            context.sendJsCallback(callbackArgs);
        }
        catch (SdkException e)
        {
            Log.e("ModemAdapter", "send failed: sdk exception");
            r.setCode(4);
            r.setMessage("Sdk Exception");
            sendErrorCallback(context, cid, 4, "Sdk Exception");
        }
        catch (CallServiceException e)
        {
            Log.e("ModemAdapter", "send failed: call service exception");
            r.setCode(5);
            r.setMessage("Call Service Exception");
            sendErrorCallback(context, cid, 5, "Call Service Exception");
        }

        return r;
    }

    /**
     * Clears the modem buffer without reading a callback id, so its outcome is reported only
     * through the returned result and no JS callback is sent.
     */
    private HermesPluginResult clearBuffer(JSONArray args, JsCallbackContext context)
    {
        HermesPluginResult r   = new HermesPluginResult();

        try
        {
            this.modemManager.clrBuffer();
            r.setCode(0);
            r.setMessage("Success");
        }
        catch (SdkException e)
        {
            Log.e("ModemAdapter", "clearBuffer failed: sdk exception");
            r.setCode(4);
            r.setMessage("Sdk Exception");
        }
        catch (CallServiceException e)
        {
            Log.e("ModemAdapter", "clearBuffer failed: call service exception");
            r.setCode(5);
            r.setMessage("Call Service Exception");
        }

        return r;
    }

    @Override
    public HermesPluginResult exec(String target, String action, JSONArray args, JsCallbackContext context)
    {
        HermesPluginResult r = null;

        if (action.equals("init"))
        {
            r = init(args, context);
        }
        else if (action.equals("open"))
        {
            r = open(args, context);
        }
        else if (action.equals("connect"))
        {
            r = connect(args, context);
        }
        else if (action.equals("disconnect"))
        {
            r = disconnect(args, context);
        }
        else if (action.equals("getNetworkInfo"))
        {
            r  = getNetworkInfo(args, context);
        }
        else if (action.equals("config"))
        {
            r = config(args, context);
        }
        else if (action.equals("clearBuffer"))
        {
            r = clearBuffer(args, context);
        }
        else if (action.equals("send"))
        {
            r = send(args, context);
        }
        else if (action.equals("receive"))
        {
            r = receive(args, context);
        }
        else if (action.equals("close"))
        {
            r = close(args, context);
        }
        else
        {
            r = new HermesPluginResult();
            r.setCode(8);
            r.setMessage("Command not support");
        }

        return r;
    }

    /**
     * Delivers the asynchronous dial result registered by connect to the JS callback stored with
     * it.
     */
    class ModemDialCallback implements OnModemDialListener
    {
        @Override
        public void onConnectResult(int retCode)
        {
            JsCallbackContext context = getCallbackContext(this);
            // The listener unregisters itself after fetching its context, so each dial result is
            // delivered once and the mapping does not build up over repeated connects.
            removeCallback(this);

            JSONArray jsr = new JSONArray();
            if (retCode == 0)
            {
                jsr.put(null);
            }
            else
            {
                Log.e("ModemAdapter", "connect failed: retCode=" + retCode);
                jsr.put(genJsErrorResult(retCode));
            }

            context.sendJsCallback(jsr);
        }
    }
}

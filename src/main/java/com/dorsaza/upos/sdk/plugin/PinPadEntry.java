/*
 * Translates string-named actions from a script bridge into calls on a PIN pad device object and
 * returns a numeric code, a message and optional data for each. The exec method picks a private
 * handler by action name. Each handler reads positional values from the JSON argument array,
 * decodes Base64 payloads and looks up the device instance by its id. It then fills key, MAC, DES
 * or PIN entity objects, calls the device, and maps the outcome onto the result. The codes are 0
 * success, 1 failure, 2 bad parameter, 4 SDK exception, 5 service-call exception, 6 instance
 * creation failure, 7 unknown instance and 8 unknown action. "open" must run first: it creates an
 * instance and returns its id, later actions pass that id back, and "close" releases it. The only
 * shared state is a set of string-to-enum lookup tables and two key-type strings, all set in the
 * constructor.
 */
package com.dorsaza.upos.sdk.plugin;

import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPluginEntry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;
import com.dorsaza.upos.sdk.pinpad.DesEntity;
import com.dorsaza.upos.sdk.pinpad.DesKeyEntity;
import com.dorsaza.upos.sdk.pinpad.EncryptTypeEnum;
import com.dorsaza.upos.sdk.pinpad.InputModeEnum;
import com.dorsaza.upos.sdk.pinpad.MacAlgModeEnum;
import com.dorsaza.upos.sdk.pinpad.MacEntity;
import com.dorsaza.upos.sdk.pinpad.MainKeyEntity;
import com.dorsaza.upos.sdk.pinpad.PinAlgorithmModeEnum;
import com.dorsaza.upos.sdk.pinpad.PinEntity;
import com.dorsaza.upos.sdk.pinpad.PinPadTypeEnum;
import com.dorsaza.upos.sdk.pinpad.WorkKeyEntity;
import com.dorsaza.upos.sdk.pinpad.WorkKeyTypeEnum;
import com.dorsaza.upos.uapi.device.pinpad.KsnType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from the tables filled in the constructor, no per-call state is kept here. Device
 * instances are created, looked up and removed through the inherited getPlugin,
 * createPluginInstance and removePluginInstance, keyed by the id string that open returns.
 */
public class PinPadEntry extends HermesPluginEntry {
    private static final String TAG = "PinPadEntry";

    /**
     * Filled by initEncryptTypes and read with the key's "algorithm" value. A missing or
     * unrecognised algorithm gives null, and every caller then skips the DES-type setter, so the
     * entity keeps whatever default it has.
     */
    private HashMap<String, EncryptTypeEnum> encryptTypeMap;
    /**
     * Read only by inputOfflinePin to turn the "inputMode" option into an enum.
     */
    private HashMap<String, InputModeEnum> inputModeMap;
    /**
     * Read only by parsePinParams. A "pinMode" value that is not one of its keys rejects the whole
     * online PIN request with code 2.
     */
    private HashMap<String, PinAlgorithmModeEnum> pinAlgorithmModeMap;
    /**
     * Used both to convert a key type to an enum and as a membership test: encrypt and
     * loadEncryptedKey accept any type found here as a work key. The values are non-null enum
     * constants, so get on a key that passed containsKey never yields null.
     */
    private HashMap<String, WorkKeyTypeEnum> workKeyTypeMap;

    /**
     * Compared with the key's "type" string to send decrypt, encrypt, loadEncryptedKey and
     * loadPlainKey into their master-key branches.
     */
    private String masterKeyType;
    /**
     * Compared with the key's "type" string to select the DES-key branches of decrypt, encrypt and
     * loadPlainKey. loadEncryptedKey has no such branch, so a "des" key there is reported as an
     * unknown type.
     */
    private String desKeyType;

    /**
     * All four tables and both type strings must be set before exec runs, because the handlers
     * dereference them without null checks. The init calls do not depend on each other, so their
     * order is free.
     */
    public PinPadEntry() {
        super("91ce03e8ef2140c299653e77b5901d9c", "pinpad", "0.1.0");

        // The class name given here matches the PinPad type that every handler casts looked-up
        // instances to.
        addSubPlugin("default", "com.dorsaza.upos.sdk.plugin.PinPad");

        this.initWorkKeyTypes();
        this.initEncryptTypes();
        this.initInputModes();
        this.initPinAlgorithmModes();

        this.masterKeyType = "master";
        this.desKeyType = "des";
    }

    /**
     * Sends a broadcast carrying the amount as the "amount" extra under a fixed action string,
     * through the calling activity. It does not wait for or check any receiver. inputOnlinePin
     * calls it just before starting PIN entry, and the amount may be an empty string, because
     * parsePinParams reads it with optString.
     */
    private void showAmount(String amount, JsCallbackContext context){
        Intent intent = new Intent();
        intent.putExtra("amount", amount);
        intent.setAction("com.dorsaza.tss.showamount");
        String tag = "amount" + amount;
        context.getActivity().sendBroadcast(intent);
    }


    /**
     * Expects args[0] as Base64 data, args[1] as key parameters and args[2] as MAC parameters. The
     * MAC parameters need "masterKeyIndex" and may also hold "mode" and "initVctData". On success
     * the MAC bytes come back Base64-encoded in the result data.
     */
    private HermesPluginResult calculateMac(String instanceId, JSONArray args, JsCallbackContext context) {
        HermesPluginResult result = new HermesPluginResult();

        String orgData = null;
        JSONObject keyParams = null;
        JSONObject macParams = null;
        int masterKeyIndex;

        // All four reads must succeed. A missing or wrongly typed entry stops here with code 2,
        // before the device is touched.
        try {
            orgData = args.getString(0);
            keyParams = args.getJSONObject(1);
            macParams = args.getJSONObject(2);
            masterKeyIndex = macParams.getInt("masterKeyIndex");
        }
        catch (JSONException e) {
            Log.e(TAG, "calc mac failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");

            return result;
        }

        // parseKeyBase returns null only when the key object has no "type", so index, algorithm
        // and system may all be absent at this point.
        KeyBase keyInfo = this.parseKeyBase(keyParams);
        if(null == keyInfo) {
            Log.e(TAG, "calc mac failed: bad key param");

            result.setCode(2);
            result.setMessage("bad key params");

            return result;
        }

        // Base64.decode throws IllegalArgumentException on malformed input. The catch turns that
        // into null so the single check below rejects it with code 2.
        byte[] rawData;
        try {
            rawData = Base64.decode(orgData, Base64.DEFAULT);
        }
        catch (IllegalArgumentException e) {
            rawData = null;
        }
        if(null == rawData) {
            Log.e(TAG, "calc mac failed: bad key param");

            result.setCode(2);
            result.setMessage("bad key params");

            return result;
        }

        // The lookup uses the id string returned by open. It yields null for an id that was never
        // opened or has already been closed, and that is reported as code 7.
        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "calc mac failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        try {
            WorkKeyEntity workKeyEntity = new WorkKeyEntity();
            MacEntity macEntity = new MacEntity();

            // The key's index names the work key used for the MAC. The master key index comes
            // separately from the MAC parameters.
            macEntity.setWkeyIdx(keyInfo.getIndex());

            // Both lookups return null for unknown strings, such as type "master" or algorithm
            // "X". The matching setters are then skipped rather than failing the call.
            WorkKeyTypeEnum keyType = this.workKeyTypeMap.get(keyInfo.getType());
            EncryptTypeEnum alg = this.encryptTypeMap.get(keyInfo.getAlgorithm());
            if(null != alg) {
                workKeyEntity.setDesType(alg);
                macEntity.setDesType(alg);
            }
            if(null != keyType) workKeyEntity.setwKeyType(keyType);

            workKeyEntity.setmKeyIdx(masterKeyIndex);

            macEntity.setOrgDataLen(rawData.length);
            macEntity.setOrgData(rawData);

            // This block is optional as a whole. Mode 0 selects ECB, 1 selects CBC, and any other
            // number sets no mode. If "mode" is missing the JSONException skips the IV as well. If
            // "mode" is present but "initVctData" is not, the mode is kept and no IV is set. For
            // example, {mode:1} gives CBC with no IV.
            try {
                int mode = macParams.getInt("mode");
                if(0 == mode) {
                    macEntity.setAlgMode(MacAlgModeEnum.ECB);
                }
                else if(1 == mode) {
                    macEntity.setAlgMode(MacAlgModeEnum.CBC);
                }

                String initVctDataStr = macParams.getString("initVctData");
                byte[] initVctData = Base64.decode(initVctDataStr, Base64.DEFAULT);
                if(null != initVctData) macEntity.setInitVctData(initVctData);
            }
            catch (JSONException e) {

            }

            // A zero return from the device is the only success. Any other value becomes code 1,
            // and the device value itself is not passed on.
            if(0 == pinPad.calculateMac(workKeyEntity , macEntity)) {
                result.setCode(0);
                result.setMessage("Success");
                // With DEFAULT flags the encoder adds a trailing newline and breaks lines every 76
                // characters. An 8-byte MAC becomes 12 characters plus "\n".
                String base64Data = Base64.encodeToString(macEntity.getMacData(), Base64.DEFAULT);
                result.setData(base64Data);
            }
            else {
                Log.e(TAG, "calc mac failed");

                result.setCode(1);
                result.setMessage("calc mac fail");
            }
        }
        catch (SdkException e) {
            Log.e(TAG, "calc mac failed: sdk exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException e) {
            Log.e(TAG, "calc mac failed: call service exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Expects args[0] as key parameters and, optionally, args[1] holding "masterKeyIndex". Any
     * returned bytes come back Base64-encoded. Code 0 is set whenever the device call does not
     * throw, even if it returns nothing.
     */
    private HermesPluginResult calculateWorkKey(String instanceId, JSONArray args, JsCallbackContext context) {
        HermesPluginResult result = new HermesPluginResult();

        JSONObject keyParams = null;

        try {
            keyParams = args.getJSONObject(0);
        }
        catch (JSONException e) {
            Log.e(TAG, "calculateWorkKey failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");

            return result;
        }

        KeyBase keyInfo = this.parseKeyBase(keyParams);
        if(null == keyInfo) {
            Log.e(TAG, "calculateWorkKey failed: bad key param");

            result.setCode(2);
            result.setMessage("bad key params");

            return result;
        }

        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "calculateWorkKey failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        try {
            WorkKeyEntity workKeyEntity = new WorkKeyEntity();

            WorkKeyTypeEnum keyType = this.workKeyTypeMap.get(keyInfo.getType());
            if (null != keyType) workKeyEntity.setwKeyType(keyType);

            EncryptTypeEnum alg = this.encryptTypeMap.get(keyInfo.getAlgorithm());
            if (null != alg) workKeyEntity.setDesType(alg);

            // A missing args[1], or one without "masterKeyIndex", is silently ignored, and the
            // entity keeps its default master index.
            try {
                JSONObject otherParams = args.getJSONObject(1);
                workKeyEntity.setmKeyIdx(otherParams.getInt("masterKeyIndex"));
            }
            catch (JSONException e) {

            }

            byte[] initVctData = pinPad.calculateWorkKey(workKeyEntity);
            if (null != initVctData) {
                String initVctDataStr = Base64.encodeToString(initVctData, Base64.DEFAULT);
                result.setData(initVctDataStr);
            }
            else {
                // The cast picks the String overload of setData. getKsn uses another overload that
                // takes a JSONObject, so a bare null would be ambiguous.
                result.setData((String) null);
            }
            result.setCode(0);
            result.setMessage("Success");
        }
        catch (SdkException e) {
            Log.e(TAG, "calculateWorkKey failed: sdk exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException e) {
            Log.e(TAG, "calculateWorkKey failed: call service exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Ignores args and context. The device's boolean answer becomes code 0 or 1.
     */
    private HermesPluginResult cancelInputPin(String instanceId, JSONArray args, JsCallbackContext context) {
        HermesPluginResult result = new HermesPluginResult();

        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "cancelInputPin failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        try {
            if(pinPad.cancelInputPin()) {
                result.setCode(0);
                result.setMessage("Success");
            }
            else {
                Log.e(TAG, "cancelInputPin failed");

                result.setCode(1);
                result.setMessage("cancel input failed");
            }
        }
        catch (SdkException e) {
            Log.e(TAG, "cancelInputPin failed: sdk exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException e) {
            Log.e(TAG, "cancelInputPin failed: call service exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Always passes -1 as the line. display, by contrast, passes the caller's line number when it
     * clears the screen for an empty message.
     */
    private HermesPluginResult clearScreen(String instanceId, JSONArray args, JsCallbackContext context) {
        HermesPluginResult result = new HermesPluginResult();

        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "clearScreen failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        try {
            pinPad.clearScreen(-1);

            result.setCode(0);
            result.setMessage("Success");
        }
        catch (SdkException e) {
            Log.e(TAG, "clearScreen failed: sdk exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException e) {
            Log.e(TAG, "clearScreen failed: call service exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Closes the device and then removes the instance, so any later action with the same id gets
     * code 7. This handler has no exception handling of its own and logs nothing when the id is
     * unknown.
     */
    private HermesPluginResult close(String instanceId, JSONArray args, JsCallbackContext context) {
        HermesPluginResult result = new HermesPluginResult();

        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null != pinPad) {
            pinPad.close();

            result.setCode(0);
            result.setMessage("Success");

            this.removePluginInstance(instanceId);
        }
        else {
            result.setCode(7);
            result.setMessage("Instance not found");
        }

        return result;
    }

    /**
     * Expects args[0] as Base64 data, args[1] as key parameters and args[2] as options. Only
     * "master" keys, which also need isTmsKey true, and "des" keys are accepted. Work key types
     * such as "pin" get code 1 "not support", unlike in encrypt. The decrypted bytes come back
     * Base64-encoded.
     */
    private HermesPluginResult decrypt(String instanceId, JSONArray args, JsCallbackContext context) {
        HermesPluginResult result = new HermesPluginResult();

        String orgData = null;
        JSONObject keyParams = null;

        try {
            orgData = args.getString(0);
            keyParams = args.getJSONObject(1);
        }
        catch (JSONException e) {
            Log.e(TAG, "decrypt failed: bad param");

            result.setCode(2);
            result.setMessage("Bad param");

            return result;
        }

        KeyBase keyInfo = this.parseKeyBase(keyParams);
        if(null == keyInfo) {
            Log.e(TAG, "decrypt failed: bad key param");

            result.setCode(2);
            result.setMessage("bad key param");

            return result;
        }

        byte[] rawData;
        try {
            rawData = Base64.decode(orgData, Base64.DEFAULT);
        }
        catch (IllegalArgumentException e) {
            rawData = null;
        }
        if(null == rawData) {
            Log.e(TAG, "decrypt failed: bad data param");

            result.setCode(2);
            result.setMessage("bad data param");

            return result;
        }

        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "decrypt failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        String keyType = keyInfo.getType();
        if(keyType.equals(this.masterKeyType)) {
            try {
                // args.getJSONObject(2) and getBoolean both throw when their value is absent,
                // which leads to the outer catch and code 2 "miss isTmsKey". Only a present
                // isTmsKey of false gets code 1.
                boolean isTmsKey = args.getJSONObject(2).getBoolean("isTmsKey");
                if(!isTmsKey) {
                    Log.e(TAG, "decrypt master failed: not support");

                    result.setCode(1);
                    result.setMessage("not support");

                    return result;
                }

                MainKeyEntity mainKeyEntity = new MainKeyEntity();
                DesEntity desEntity = new DesEntity();

                // The same key index is put into both the master key entity and the DES entity.
                mainKeyEntity.setKeyIdx(keyInfo.getIndex());

                desEntity.setOrgDataLen(rawData.length);
                desEntity.setOrgData(rawData);

                desEntity.setDkeyIdx(keyInfo.getIndex());
                EncryptTypeEnum alg = this.encryptTypeMap.get(keyInfo.getAlgorithm());
                if(null != alg) desEntity.setDesType(alg);

                try {
                    if(0 == pinPad.desDecryptByTmsKey(mainKeyEntity, desEntity)) {
                        // The output is read back from the org data field of the entity, the same
                        // field that was filled with the input.
                        String resultData = Base64.encodeToString(desEntity.getOrgData(), Base64.DEFAULT);

                        result.setCode(0);
                        result.setMessage("success");
                        result.setData(resultData);
                    }
                    else {
                        Log.e(TAG, "decrypt master failed: key type is " + keyType);

                        result.setCode(1);
                        result.setMessage("decrypt failed");
                    }
                }
                catch (SdkException e) {
                    Log.e(TAG, "decrypt master failed: sdk exception");

                    result.setCode(4);
                    result.setMessage("Sdk Exception");
                }
                catch (CallServiceException e) {
                    Log.e(TAG, "decrypt master failed: call service exception");

                    result.setCode(5);
                    result.setMessage("Call Service Exception");
                }
            }
            catch (JSONException e) {
                Log.e(TAG, "decrypt master failed: miss isTmsKey");

                result.setCode(2);
                result.setMessage("miss isTmsKey");

                return result;
            }
        }
        else if(keyType.equals(this.desKeyType)) {
            DesKeyEntity desKeyEntity = new DesKeyEntity();
            DesEntity desEntity = new DesEntity();

            // The flag becomes true only when args[2] has a decodable "keyData". Without args[2]
            // or that field, the call goes ahead with the key index alone and the flag false.
            // Malformed keyData returns code 1, not 2.
            boolean isPlainKey = false;

            try {
                String keyDataStr = args.getJSONObject(2).getString("keyData");
                byte[] byteKeyData;
                try {
                    byteKeyData = Base64.decode(keyDataStr, Base64.DEFAULT);
                }
                catch (IllegalArgumentException e) {
                    byteKeyData = null;
                }
                if(null == byteKeyData) {
                    Log.e(TAG, "decrypt des failed: translate to byte error");

                    result.setCode(1);
                    result.setMessage("translate to byte error");

                    return result;
                }

                desKeyEntity.setKeyLen(byteKeyData.length);
                desKeyEntity.setKey(byteKeyData);

                isPlainKey = true;
            }
            catch (JSONException e) {

            }

            desKeyEntity.setIndex(keyInfo.getIndex());

            desEntity.setOrgDataLen(rawData.length);
            desEntity.setOrgData(rawData);

            desEntity.setDkeyIdx(keyInfo.getIndex());
            EncryptTypeEnum alg = this.encryptTypeMap.get(keyInfo.getAlgorithm());
            if(null != alg) desEntity.setDesType(alg);

            try {
                // The flag tells the device whether the key bytes set above are present. The
                // output is again read from the org data field.
                if(0 == pinPad.desDecryptByPlainKey(desKeyEntity, desEntity, isPlainKey)) {
                    String resultData = Base64.encodeToString(desEntity.getOrgData(), Base64.DEFAULT);

                    result.setCode(0);
                    result.setMessage("Success");
                    result.setData(resultData);
                }
                else {
                    Log.e(TAG, "decrypt desfailed: key type is " + keyType);

                    result.setCode(1);
                    result.setMessage("decrypt failed");
                }
            }
            catch (SdkException e) {
                Log.e(TAG, "decrypt des failed: sdk exception");

                result.setCode(4);
                result.setMessage("Sdk Exception");
            }
            catch (CallServiceException e) {
                Log.e(TAG, "decrypt des failed: call service exception");

                result.setCode(5);
                result.setMessage("Call Service Exception");
            }
        }
        else {
            Log.e(TAG, "decrypt failed: not support");

            result.setCode(1);
            result.setMessage("not support");
        }

        return result;
    }

    /**
     * Expects args[0] as an integer line number and args[1] as the text. An empty text clears that
     * line instead of drawing it. Code 0 is set whenever the device call does not throw.
     */
    private HermesPluginResult display(String instanceId, JSONArray args, JsCallbackContext context) {
        HermesPluginResult result = new HermesPluginResult();

        int line;
        String msg;

        try {
            line = args.getInt(0);
            msg = args.getString(1);
        }
        catch (JSONException e) {
            Log.e(TAG, "display failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");

            return result;
        }

        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "display failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        try {
            if(msg.isEmpty()) {
                pinPad.clearScreen(line);
            }
            else {
                pinPad.display(msg, line);
            }

            result.setCode(0);
            result.setMessage("Success");
        }
        catch (SdkException e) {
            Log.e(TAG, "display failed: sdk exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException e) {
            Log.e(TAG, "display failed: call service exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Expects args[0] as Base64 data, args[1] as key parameters and args[2] as options, with three
     * routes by key type. "master" needs isTmsKey true. "des" may carry plain "keyData". Any work
     * key type from workKeyTypeMap may carry "masterKeyIndex". Other types get code 1 "not
     * support". The encrypted bytes always come back from the DES data field, Base64-encoded.
     */
    private HermesPluginResult encrypt(String instanceId, JSONArray args, JsCallbackContext context) {
        HermesPluginResult result = new HermesPluginResult();

        String orgData = null;
        JSONObject keyParams = null;

        try {
            orgData = args.getString(0);
            keyParams = args.getJSONObject(1);
        }
        catch (JSONException e) {
            Log.e(TAG, "encrypt failed: bad param");

            result.setCode(2);
            result.setMessage("Bad param");

            return result;
        }

        KeyBase keyInfo = this.parseKeyBase(keyParams);
        if(null == keyInfo) {
            Log.e(TAG, "encrypt failed: bad key param");

            result.setCode(2);
            result.setMessage("bad key param");

            return result;
        }

        byte[] rawData;
        try {
            rawData = Base64.decode(orgData, Base64.DEFAULT);
        }
        catch (IllegalArgumentException e) {
            rawData = null;
        }
        if(null == rawData) {
            Log.e(TAG, "encrypt failed: bad data param");

            result.setCode(2);
            result.setMessage("bad data param");

            return result;
        }

        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "encrypt failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        String keyType = keyInfo.getType();
        if(keyType.equals(this.masterKeyType)) {
            try {
                // As in decrypt, a missing args[2] or isTmsKey gives code 2, and false gives code
                // 1 "not support".
                boolean isTmsKey = args.getJSONObject(2).getBoolean("isTmsKey");
                if(isTmsKey) {
                    MainKeyEntity mainKeyEntity = new MainKeyEntity();
                    DesEntity desEntity = new DesEntity();

                    mainKeyEntity.setKeyIdx(keyInfo.getIndex());

                    EncryptTypeEnum alg = this.encryptTypeMap.get(keyInfo.getAlgorithm());
                    if(null != alg) desEntity.setDesType(alg);

                    // In the master branch the input goes into the DES data field, and the output
                    // is read back from that same field.
                    desEntity.setDesDataLen(rawData.length);
                    desEntity.setDesData(rawData);

                    try {
                        if(0 == pinPad.desEncryptByTmsKey(mainKeyEntity, desEntity)) {
                            String resultData = Base64.encodeToString(desEntity.getDesData(), Base64.DEFAULT);

                            result.setCode(0);
                            result.setMessage("Success");
                            result.setData(resultData);
                        }
                        else {
                            Log.e(TAG, "encrypt master failed: key type is " + keyType);

                            result.setCode(1);
                            result.setMessage("encrypt failed");
                        }
                    }
                    catch (SdkException e) {
                        Log.e(TAG, "encrypt master failed: sdk exception");

                        result.setCode(4);
                        result.setMessage("Sdk Exception");
                    }
                    catch (CallServiceException e) {
                        Log.e(TAG, "encrypt master failed: call service exception");

                        result.setCode(5);
                        result.setMessage("Call Service Exception");
                    }
                }
                else {
                    Log.e(TAG, "encrypt master failed: not support");

                    result.setCode(1);
                    result.setMessage("not support");
                }
            }
            catch (JSONException e) {
                Log.e(TAG, "encrypt master failed: miss isTmsKey");

                result.setCode(2);
                result.setMessage("miss isTmsKey");

                return result;
            }
        }
        else if(keyType.equals(this.desKeyType)) {
            DesKeyEntity desKeyEntity = new DesKeyEntity();
            DesEntity desEntity = new DesEntity();

            // The key index is set before the optional key bytes are read. Malformed keyData still
            // ends the call with code 1 before the device is reached.
            desKeyEntity.setIndex(keyInfo.getIndex());

            boolean isPlainKey = false;

            try {
                String keyDataStr = args.getJSONObject(2).getString("keyData");
                byte[] byteKeyData;
                try {
                    byteKeyData = Base64.decode(keyDataStr, Base64.DEFAULT);
                }
                catch (IllegalArgumentException e) {
                    byteKeyData = null;
                }
                if(null == byteKeyData) {
                    Log.e(TAG, "encrypt des failed: translate to byte error");

                    result.setCode(1);
                    result.setMessage("translate to byte error");

                    return result;
                }

                desKeyEntity.setKeyLen(byteKeyData.length);
                desKeyEntity.setKey(byteKeyData);

                isPlainKey = true;
            }
            catch (JSONException e) {

            }

            // In this branch and the work-key branch the input goes into the org data field, while
            // the output is read from the DES data field.
            desEntity.setDkeyIdx(keyInfo.getIndex());
            EncryptTypeEnum alg = this.encryptTypeMap.get(keyInfo.getAlgorithm());
            if(null != alg) desEntity.setDesType(alg);
            desEntity.setOrgDataLen(rawData.length);
            desEntity.setOrgData(rawData);

            try {
                if(0 == pinPad.desEncryptByPlainKey(desKeyEntity, desEntity, isPlainKey)) {
                    String resultData = Base64.encodeToString(desEntity.getDesData(), Base64.DEFAULT);

                    result.setCode(0);
                    result.setMessage("Success");
                    result.setData(resultData);
                }
                else {
                    String message = "encrypt des failed: key type is " + keyType;

                    result.setCode(1);
                    result.setMessage("encrypt fail");
                }
            }
            catch (SdkException e) {
                result.setCode(4);
                result.setMessage("Sdk Exception");
            }
            catch (CallServiceException e) {
                result.setCode(5);
                result.setMessage("Call Service Exception");
            }
        }
        else if(this.workKeyTypeMap.containsKey(keyType)) {
            WorkKeyEntity workKeyEntity = new WorkKeyEntity();
            DesEntity desEntity = new DesEntity();

            // "masterKeyIndex" is optional here. A missing args[2] or field leaves the entity's
            // default master index.
            try {
                JSONObject otherParams = args.getJSONObject(2);

                workKeyEntity.setmKeyIdx(otherParams.getInt("masterKeyIndex"));
            }
            catch (JSONException e) {

            }

            WorkKeyTypeEnum kt = this.workKeyTypeMap.get(keyInfo.getType());
            if (null != kt) workKeyEntity.setwKeyType(kt);

            desEntity.setDkeyIdx(keyInfo.getIndex());

            EncryptTypeEnum alg = this.encryptTypeMap.get(keyInfo.getAlgorithm());
            // The same algorithm goes into both entities, so the work key and the DES operation
            // use one DES type.
            if(null != alg)
            {
                workKeyEntity.setDesType(alg);

                desEntity.setDesType(alg);
            }

            desEntity.setOrgDataLen(rawData.length);
            desEntity.setOrgData(rawData);

            try {
                if(0 == pinPad.desEncrypt(workKeyEntity, desEntity)) {
                    String resultData = Base64.encodeToString(desEntity.getDesData(), Base64.DEFAULT);

                    result.setCode(0);
                    result.setMessage("Success");
                    result.setData(resultData);
                }
                else {
                    String message = "encrypt work failed: key type is " + keyType;

                    result.setCode(1);
                    result.setMessage("encrypt fail");
                }
            }
            catch (SdkException e) {
                result.setCode(4);
                result.setMessage("Sdk Exception");
            }
            catch (CallServiceException e) {
                result.setCode(5);
                result.setMessage("Call Service Exception");
            }
        }
        else {
            result.setCode(1);
            result.setMessage("not support");
        }

        return result;
    }

    /**
     * Ignores args and context. The boolean from the device becomes code 0 or 1.
     */
    private HermesPluginResult format(String instanceId, JSONArray args, JsCallbackContext context) {
        HermesPluginResult result = new HermesPluginResult();

        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "format failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        try {
            boolean m = pinPad.format();

            if(true == m) {
                result.setCode(0);
                result.setMessage("Success");
            }
            else {
                Log.e(TAG, "format failed");

                result.setCode(1);
                result.setMessage("format fail");
            }
        }
        catch (SdkException e) {
            Log.e(TAG, "format failed: sdk exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException e) {
            Log.e(TAG, "format failed: call service exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Expects args[0] as an object with an integer "keyType" and non-empty "factor" and "orgData"
     * strings. Both strings go to the device unchanged, and its string reply becomes the data
     * without any Base64 step. An empty factor or orgData gives code 2. A missing field throws
     * JSONException and gives code 1. A null or empty reply also gives code 1.
     */
    private HermesPluginResult getDiversifiedDecryptData(String instanceId, JSONArray args) {
        HermesPluginResult result = new HermesPluginResult();
        if(args == null)
        {
            Log.e(TAG, "getDiversifiedDecryptData failed: JSONArray is null");
            result.setCode(2);
            result.setMessage("Bad param");

            return result;
        }

        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "getDiversifiedDecryptData failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        try {
            Log.e(TAG, "args:" + args.length());
            JSONObject jargs = args.getJSONObject(0);
            int keyType = jargs.getInt("keyType");
            String factor = jargs.getString("factor");
            String orgData = jargs.getString("orgData");

            // getString turns present non-string values into text, for example 12 into "12". So
            // only empty strings, such as "", are caught here.
            if(factor == null || factor.isEmpty() || orgData == null || orgData.isEmpty()) {
                result.setCode(2);
                result.setMessage("Bad param");

                return result;
            }

            String data = pinPad.getDiversifiedDecryptData(keyType, factor, orgData);

            if(data == null || data.isEmpty()) {
                result.setCode(1);
                result.setMessage("Fail");
            }
            else {
                result.setCode(0);
                result.setMessage("Success");
                result.setData(data);
            }
        }
        catch (SdkException e) {
            Log.e(TAG, "getDiversifiedDecryptData failed: sdk exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException e) {
            Log.e(TAG, "getDiversifiedDecryptData failed: call service exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        catch (JSONException e) {
            Log.e(TAG, "getDiversifiedDecryptData failed: call service exception");

            result.setCode(1);
            result.setMessage("Fail");
        }
        return result;
    }

    /**
     * Mirrors getDiversifiedDecryptData with the same argument shape and code rules, but calls the
     * device's encrypt counterpart.
     */
    private HermesPluginResult getDiversifiedEncryptData(String instanceId, JSONArray args) {
        HermesPluginResult result = new HermesPluginResult();
        if(args == null)
        {
            Log.e(TAG, "getDiversifiedEncryptData failed: JSONArray is null");
            result.setCode(2);
            result.setMessage("Bad param");

            return result;
        }

        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "getDiversifiedEncryptData failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        try {
            Log.e(TAG, "args:" + args.length());
            JSONObject jargs = args.getJSONObject(0);
            int keyType = jargs.getInt("keyType");
            String factor = jargs.getString("factor");
            String orgData = jargs.getString("orgData");

            if(factor == null || factor.isEmpty() || orgData == null || orgData.isEmpty()){
                result.setCode(2);
                result.setMessage("Bad param");

                return result;
            }

            String data = pinPad.getDiversifiedEncryptData(keyType, factor, orgData);

            if(data == null || data.isEmpty()) {
                result.setCode(1);
                result.setMessage("Fail");
            }
            else {
                result.setCode(0);
                result.setMessage("Success");
                result.setData(data);
            }
        }
        catch (SdkException e) {
            Log.e(TAG, "getDiversifiedEncryptData failed: sdk exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException e) {
            Log.e(TAG, "getDiversifiedEncryptData failed: call service exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        catch (JSONException e) {
            Log.e(TAG, "getDiversifiedEncryptData failed: call service exception");

            result.setCode(1);
            result.setMessage("Fail");
        }
        return result;
    }

    /**
     * Uses only the instance id. The result data has the shape {"ksn":[{...}]}, and only non-empty
     * values under ICKSN, PINKSN and TKKSN are copied in. For example, a device map {ICKSN:"",
     * PINKSN:"01"} gives {"ksn":[{"PINKSN":"01"}]} with code 0. No message is set on the normal
     * paths.
     */
    private HermesPluginResult getKsn(String instanceId) {
        HermesPluginResult result = new HermesPluginResult();
        if(instanceId == null || instanceId.isEmpty()) {
            Log.e(TAG, "getKSN failed: instanceId is null");
            result.setCode(2);
            result.setMessage("Bad param");

            return result;
        }

        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "getKSN failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        try {
            Map<String,String> ksnMap = pinPad.getKSN();

            JSONObject jsonObject  = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            JSONObject tmpJsonObject = new JSONObject();

            // The single variable is reused for each of the three lookups. Each value is checked
            // for emptiness before it is stored, so empty strings never reach the output.
            String ksn = "";

            if(ksnMap.containsKey("ICKSN")) {
                ksn = ksnMap.get( "ICKSN" );
                if( !ksn.isEmpty() ) {
                    tmpJsonObject.put("ICKSN", ksn);
                }
            }

            if(ksnMap.containsKey( "PINKSN" )) {
                ksn = ksnMap.get( "PINKSN" );
                if( !ksn.isEmpty() ) {
                    tmpJsonObject.put("PINKSN", ksn);
                }
            }

            if(ksnMap.containsKey("TKKSN")) {
                ksn = ksnMap.get( "TKKSN" );
                if( !ksn.isEmpty() ) {
                    tmpJsonObject.put("TKKSN", ksn);
                }
            }

            // The array holds at most one object. It is attached only when that object has at
            // least one entry, so empty device data yields {} rather than {"ksn":[{}]}.
            if( tmpJsonObject.length() > 0 ){
                jsonArray.put(tmpJsonObject);
                jsonObject.put("ksn", jsonArray);
            }

            // The outer object has either zero or one key here. Zero means the device reported no
            // non-empty KSN and gives code 1, while the empty object is still set as data.
            if( jsonObject.length() <= 0 ) {
                result.setCode(1);
            } else {
                result.setCode(0);
            }

            result.setData(jsonObject);
        } catch (SdkException e) {
            e.printStackTrace();
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            e.printStackTrace();
            result.setCode(5);
            result.setMessage("Call Service Exception");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Ignores args and context. The device's random bytes come back Base64-encoded, and a null
     * reply gives code 1.
     */
    private HermesPluginResult getRandom(String instanceId, JSONArray args, JsCallbackContext context) {
        HermesPluginResult result = new HermesPluginResult();

        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "getRandom failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        try {
            byte[] rawRandom = pinPad.getRandom();

            if(null != rawRandom) {
                result.setCode(0);
                result.setMessage("Success");

                String base64Data = Base64.encodeToString(rawRandom, Base64.DEFAULT);
                result.setData(base64Data);
            }
            else {
                Log.e(TAG, "get random number failed");

                result.setCode(1);
                result.setMessage("fail to get random number");
            }
        }
        catch (SdkException e) {
            Log.e(TAG, "getRandom failed: sdk exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException e) {
            Log.e(TAG, "getRandom failed: call service exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Expects args[0] as an integer type from 0 to 2 inclusive. For example, 3 or -1 is rejected
     * with code 1 "Fail" before the device is called. A missing or non-numeric argument also ends
     * with code 1 through the JSONException catch, not code 2.
     */
    private HermesPluginResult increaseKsn(String instanceId, JSONArray args) {
        HermesPluginResult result = new HermesPluginResult();
        if(args == null) {
            Log.e(TAG, "increaseKSN failed: JSONArray is null");
            result.setCode( 2 );
            result.setMessage( "Bad param" );
            return result;
        }

        PinPad pinPad = (PinPad) this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "increaseKSN failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        try {
            int iType = args.getInt(0);
            if( iType < 0 || iType > 2 ) {
                Log.e(TAG, "increaseKSN failed: type error. type:" + iType);
                result.setCode( 1 );
                result.setMessage( "Fail" );
                return result;
            }
            // The checked integer is wrapped in a KsnType, and the device's boolean answer becomes
            // code 0 or 1.
            KsnType type = new KsnType(iType);
            boolean m = pinPad.increaseKSN(type);

            if(true == m) {
                result.setCode( 0 );
                result.setMessage( "Success" );
            }
            else {
                Log.e(TAG, "increaseKSN failed");

                result.setCode(1);
                result.setMessage("increaseKSN failed");
            }
        }
        catch (SdkException e) {
            Log.e(TAG, "increaseKSN failed: sdk exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException e) {
            Log.e(TAG, "increaseKSN failed: call service exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        catch (JSONException e) {
            Log.e(TAG, "increaseKSN failed: call service exception");
            result.setCode( 1 );
            result.setMessage( "Fail" );
        }

        return result;
    }

    /**
     * The keys are case-sensitive single letters, so an algorithm of "d" or "DES" finds nothing
     * and no DES type is set.
     */
    private void initEncryptTypes() {
        this.encryptTypeMap = new HashMap<String, EncryptTypeEnum>();
        this.encryptTypeMap.put("D", EncryptTypeEnum.DES);
        this.encryptTypeMap.put("T", EncryptTypeEnum.TDES);
    }

    /**
     * The keys are the exact "inputMode" strings that inputOfflinePin accepts. Anything else is
     * rejected with code 2.
     */
    private void initInputModes() {
        this.inputModeMap = new HashMap<String, InputModeEnum>();
        this.inputModeMap.put("PWD", InputModeEnum.PWD);
        this.inputModeMap.put("PLAIN", InputModeEnum.PLAIN);
    }

    /**
     * The keys are the exact "pinMode" strings that parsePinParams accepts. Any other spelling
     * fails the online PIN request with code 2.
     */
    private void initPinAlgorithmModes() {
        this.pinAlgorithmModeMap = new HashMap<String, PinAlgorithmModeEnum>();
        this.pinAlgorithmModeMap.put("ISO9564FMT1", PinAlgorithmModeEnum.ISO9564FMT1);
        this.pinAlgorithmModeMap.put("ISO9564FMT2", PinAlgorithmModeEnum.ISO9564FMT2);
        this.pinAlgorithmModeMap.put("ISO9564FMT3", PinAlgorithmModeEnum.ISO9564FMT3);
    }

    /**
     * The key types "pin", "mac" and "track" are both converted here and treated as work keys
     * wherever the code tests membership.
     */
    private void initWorkKeyTypes() {
        this.workKeyTypeMap = new HashMap<String, WorkKeyTypeEnum>();
        this.workKeyTypeMap.put("pin", WorkKeyTypeEnum.PINKEY);
        this.workKeyTypeMap.put("mac", WorkKeyTypeEnum.MACKEY);
        this.workKeyTypeMap.put("track", WorkKeyTypeEnum.TDKEY);
    }

    /**
     * Starts an asynchronous offline PIN entry. args[0] is the callback id and args[1] is an
     * options object. Once the callback id is known, every failure is reported twice: through
     * sendErrorCallback to the script callback, and through the returned result. A zero from the
     * device means entry has started. Any other value is reported as "listener already exist".
     */
    private HermesPluginResult inputOfflinePin(String instanceId, JSONArray args, JsCallbackContext context) {
        HermesPluginResult result = new HermesPluginResult();

        InputModeEnum inputModeType = null;
        String callbackId;

        try {
            // A missing callback id can only be reported through the return value, because no
            // callback can be addressed yet.
            callbackId = args.getString(0);
        }
        catch (JSONException e) {
            Log.e(TAG, "inputOfflinePin failed: bad param");

            result.setCode(2);
            result.setMessage("Bad param");

            return result;
        }

        JSONObject options;

        try {
            options = args.getJSONObject(1);
        }
        catch (JSONException e) {
            Log.e(TAG, "inputOfflinePin failed: bad param");

            this.sendErrorCallback(context, callbackId, 2, "bad param");

            result.setCode(2);
            result.setMessage("Bad param");

            return result;
        }

        if(null != options) {
            try {
                int pinTimeOut = options.getInt("completeTimeout");
            }
            catch (JSONException e) {}

            try {
                int keypressTimeout = options.getInt("keypressTimeout");
            }
            catch (JSONException e) {}

            // "inputMode" is optional. When it is missing, inputModeType stays null and the device
            // receives null. A present value that is not "PWD" or "PLAIN" returns code 2 before
            // the device lookup.
            try {
                String inputMode = options.getString("inputMode");
                inputModeType =  this.inputModeMap.get(inputMode);
                if(null == inputModeType) {
                    Log.e(TAG, "inputOfflinePin failed: bad options param");

                    this.sendErrorCallback(context, callbackId, 2, "bad options param");

                    result.setCode(2);
                    result.setMessage("bad option param");

                    return result;
                }
            }
            catch (JSONException e) {}
        }

        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "inputOfflinePin failed: instance not found");

            this.sendErrorCallback(context, callbackId, 7, "instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        try {
            // The callback id is stored on the context before the context is handed to the device
            // call, so the device call receives a context that already names the script callback.
            context.setCallbackId(callbackId);
            if(0 == pinPad.inputOfflinePin(inputModeType, context))
            {
                result.setCode(0);
                result.setMessage("Success");
            }
            else {
                Log.e(TAG, "inputOfflinePin failed: listener already exist");

                this.sendErrorCallback(context, callbackId, 1, "listener already exist");

                result.setCode(1);
                result.setMessage("listener already exist");
            }
        }
        catch (SdkException e) {
            Log.e(TAG, "inputOfflinePin failed: sdk exception");

            this.sendErrorCallback(context, callbackId, 4, "Sdk Exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException e) {
            Log.e(TAG, "inputOfflinePin failed: call service exception");

            this.sendErrorCallback(context, callbackId, 5, "Call Service Exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Starts an asynchronous online PIN entry. args[0] is the callback id, args[1] the key
     * parameters and args[2] the PIN parameters. The steps run in order: validate arguments, find
     * the instance, map the key type and algorithm, parse the PIN parameters, broadcast the
     * amount, then start the device. Each failure after the callback id is known is also sent to
     * the script callback.
     */
    private HermesPluginResult inputOnlinePin(String instanceId, JSONArray args, JsCallbackContext context) {
        HermesPluginResult result = new HermesPluginResult();

        WorkKeyEntity workKeyEntity = new WorkKeyEntity();
        PinEntity pinEntity = new PinEntity();

        String callbackId;

        try {
            callbackId = args.getString(0);
        }
        catch (JSONException e) {
            Log.e(TAG, "inputOnlinePin failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");

            return result;
        }

        // optJSONObject returns null instead of throwing, so a missing or non-object entry is
        // caught by the single null check below.
        JSONObject keyParams =  args.optJSONObject(1);
        JSONObject otherParams = args.optJSONObject(2);

        if(keyParams == null || otherParams == null) {
            Log.e(TAG, "inputOnlinePin failed: bad param");

            this.sendErrorCallback(context, callbackId, 2, "Bad param");

            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        KeyBase keyInfo = this.parseKeyBase(keyParams);
        if(null == keyInfo)
        {
            Log.e(TAG, "inputOnlinePin failed: bad key param");

            this.sendErrorCallback(context, callbackId, 2, "bad key param");

            result.setCode(2);
            result.setMessage("bad key param");

            return result;
        }

        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "inputOnlinePin failed: instance not found");

            this.sendErrorCallback(context, callbackId, 7, "Instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        WorkKeyTypeEnum keyType = this.workKeyTypeMap.get(keyInfo.getType());
        if(null != keyType) workKeyEntity.setwKeyType(keyType);

        // The algorithm goes into both the work key entity and the PIN entity, so the PIN block is
        // built with the same DES type as the key.
        EncryptTypeEnum alg = this.encryptTypeMap.get(keyInfo.getAlgorithm());
        if(null != alg) {
            workKeyEntity.setDesType(alg);
            pinEntity.setDesType(alg);
        }

        // parsePinParams returns only 0 or 2. On 2 it has written nothing into either entity.
        if(2 == this.parsePinParams(otherParams, workKeyEntity, pinEntity)) {
            Log.e(TAG, "inputOnlinePin failed: bad options param");

            this.sendErrorCallback(context, callbackId, 2, "bad options param");

            result.setCode(2);
            result.setMessage("bad options param");

            return result;
        }

        try
        {
            // The amount broadcast is sent before the device call, so it still goes out if the
            // device then reports an existing listener or throws.
            showAmount(pinEntity.getAmount(), context);
            context.setCallbackId(callbackId);
            if(0 == pinPad.inputOnlinePin(workKeyEntity, pinEntity, context)) {
                result.setCode(0);
                result.setMessage("Success");
            }
            else {
                Log.e(TAG, "inputOnlinePin failed: listener already exist");

                this.sendErrorCallback(context, callbackId, 1, "listener already exist");

                result.setCode(1);
                result.setMessage("listener already exist");
            }
        }
        catch (SdkException e) {
            Log.e(TAG, "inputOnlinePin failed: sdk exception");

            this.sendErrorCallback(context, callbackId, 4, "Sdk Exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException e) {
            Log.e(TAG, "inputOnlinePin failed: call service exception");

            this.sendErrorCallback(context, callbackId, 5, "Call Service Exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Writes a key that arrives in encrypted form. args[0] is the Base64 key bytes, args[1] the
     * target key parameters, args[2] the protecting master key's parameters and args[3] options
     * with a required boolean "isTmsKey". Master keys go to writeMKey together with the protecting
     * key's index. Work keys go to writeWKey with that index as their master index. Any other
     * type, including "des", gives code 2.
     */
    private HermesPluginResult loadEncryptedKey(String instanceId, JSONArray args, JsCallbackContext context) {
        HermesPluginResult result = new HermesPluginResult();

        String keyDataStr = null;
        JSONObject keyParams = null;
        JSONObject masterKeyParams = null;
        JSONObject optionParams = null;
        boolean isTmsKey;

        try {
            keyDataStr = args.getString(0);
            keyParams = args.getJSONObject(1);
            masterKeyParams = args.getJSONObject(2);
            optionParams = args.getJSONObject(3);
        }
        catch (JSONException e) {
            Log.e(TAG, "loadEncryptedKey failed: bad param");

            result.setCode(2);
            result.setMessage("Bad param");

            return result;
        }

        byte[] byteKeyData;
        try {
            byteKeyData = Base64.decode(keyDataStr, Base64.DEFAULT);
        }
        catch (IllegalArgumentException e) {
            byteKeyData = null;
        }
        if(null == byteKeyData) {
            Log.e(TAG, "loadEncryptedKey failed: bad data param");

            result.setCode(2);
            result.setMessage("bad data params");

            return result;
        }

        KeyBase keyInfo = this.parseKeyBase(keyParams);
        if(null == keyInfo) {
            Log.e(TAG, "loadEncryptedKey failed: bad key param");

            result.setCode(2);
            result.setMessage("bad key params");

            return result;
        }

        // The master key parameters must also contain a "type" to pass parseKeyBase, although only
        // their index is used below.
        KeyBase masterKeyInfo = this.parseKeyBase(masterKeyParams);
        if(null == masterKeyInfo) {
            Log.e(TAG, "loadEncryptedKey failed: bad key param");

            result.setCode(2);
            result.setMessage("bad key params");

            return result;
        }

        try {
            isTmsKey = optionParams.getBoolean("isTmsKey");
        }
        catch (JSONException e) {
            Log.e(TAG, "loadEncryptedKey failed: bad options param");

            result.setCode(2);
            result.setMessage("bad options params");

            return result;
        }

        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "loadEncryptedKey failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        String keyType = keyInfo.getType();

        try {
            int m;

            if(keyType.equals(masterKeyType)) {
                MainKeyEntity mainKeyEntity = new MainKeyEntity();

                mainKeyEntity.setKeyIdx(keyInfo.getIndex());
                mainKeyEntity.setKeyDataLen(byteKeyData.length);
                mainKeyEntity.setKeyData(byteKeyData);

                // isTmsKey is passed on only in the master branch. The work-key branch does not
                // use it.
                m = pinPad.writeMKey(mainKeyEntity, masterKeyInfo.getIndex(), isTmsKey);
            }
            else if(this.workKeyTypeMap.containsKey(keyType)) {
                WorkKeyEntity workKeyEntity = new WorkKeyEntity();

                WorkKeyTypeEnum kt = this.workKeyTypeMap.get(keyType);
                if(null != kt) workKeyEntity.setwKeyType(kt);

                EncryptTypeEnum alg = this.encryptTypeMap.get(keyInfo.getAlgorithm());
                if(null != alg) workKeyEntity.setDesType(alg);

                workKeyEntity.setmKeyIdx(masterKeyInfo.getIndex());

                workKeyEntity.setKeyDataLen(byteKeyData.length);
                workKeyEntity.setKeyData(byteKeyData);

                m = pinPad.writeWKey(workKeyEntity);
            }
            else {
                Log.e(TAG, "loadEncryptedKey failed: unknown key type");

                result.setCode(2);
                result.setMessage("unknown key type");

                return result;
            }

            if(0 == m) {
                result.setCode(0);
                result.setMessage("Success");
            }
            else {
                Log.e(TAG, "loadEncryptedKey failed: retCode=" + m);

                // A nonzero device return is passed through unchanged as the result code. It
                // therefore shares the numeric range with this class's own codes; for example, a
                // device return of 2 looks like a bad parameter.
                result.setCode(m);
                result.setMessage("write key failed");
            }
        }
        catch (SdkException e) {
            Log.e(TAG, "loadEncryptedKey failed: sdk exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException e) {
            Log.e(TAG, "loadEncryptedKey failed: call service exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Writes a key supplied in plain form. args[0] is the Base64 key bytes, args[1] the key
     * parameters and args[2] options with a required "isTmsKey". Master keys use the two-argument
     * writeMKey. DES keys use writePlainDesKey. Work key types are rejected as unknown with code
     * 2.
     */
    private HermesPluginResult loadPlainKey(String instanceId, JSONArray args, JsCallbackContext context) {
        HermesPluginResult result = new HermesPluginResult();

        String keyDataStr = null;
        JSONObject keyParams = null;
        JSONObject optionParams = null;
        boolean isTmsKey;

        try {
            keyDataStr = args.getString(0);
            keyParams = args.getJSONObject(1);
            optionParams = args.getJSONObject(2);
        }
        catch (JSONException e) {
            Log.e(TAG, "loadPlainKey failed: bad param");

            result.setCode(2);
            result.setMessage("Bad param");

            return result;
        }

        // The key parameters are checked before the key bytes here, the reverse of
        // loadEncryptedKey. When both are bad, the two methods return different messages.
        KeyBase keyInfo = this.parseKeyBase(keyParams);
        if(null == keyInfo) {
            Log.e(TAG, "loadPlainKey failed: bad key param");

            result.setCode(2);
            result.setMessage("bad key params");

            return result;
        }

        byte[] byteKeyData;
        try {
            byteKeyData = Base64.decode(keyDataStr, Base64.DEFAULT);
        }
        catch (IllegalArgumentException e) {
            byteKeyData = null;
        }
        if(null == byteKeyData) {
            Log.e(TAG, "loadPlainKey failed: bad data param");

            result.setCode(2);
            result.setMessage("bad data params");

            return result;
        }

        try {
            isTmsKey = optionParams.getBoolean("isTmsKey");
        }
        catch (JSONException e) {
            Log.e(TAG, "loadPlainKey failed: bad options param");

            result.setCode(2);
            result.setMessage("bad options params");

            return result;
        }

        PinPad pinPad = (PinPad)this.getPlugin(instanceId);
        if(null == pinPad) {
            Log.e(TAG, "loadPlainKey failed: instance not found");

            result.setCode(7);
            result.setMessage("Instance not found");

            return result;
        }

        try {
            int m;

            String keyType = keyInfo.getType();
            if(keyType.equals(this.masterKeyType)) {
                MainKeyEntity mainKeyEntity = new MainKeyEntity();

                mainKeyEntity.setKeyIdx(keyInfo.getIndex());
                mainKeyEntity.setKeyDataLen(byteKeyData.length);
                mainKeyEntity.setKeyData(byteKeyData);

                m = pinPad.writeMKey(mainKeyEntity, isTmsKey);
            }
            else if(keyType.equals(this.desKeyType)) {
                // A plain DES key cannot be marked as a TMS key. Requesting that returns code 2
                // before anything is written.
                if(isTmsKey) {
                    Log.e(TAG, "loadPlainKey failed: bad options param");

                    result.setCode(2);
                    result.setMessage("bad options params");

                    return result;
                }

                DesKeyEntity desKeyEntity = new DesKeyEntity();

                desKeyEntity.setIndex(keyInfo.getIndex());
                desKeyEntity.setKeyLen(byteKeyData.length);
                desKeyEntity.setKey(byteKeyData);

                m = pinPad.writePlainDesKey(desKeyEntity);
            }
            else {
                Log.e(TAG, "loadPlainKey failed: unknown key type");

                result.setCode(2);
                result.setMessage("unknown key type");

                return result;
            }

            if(0 == m) {
                result.setCode(0);
                result.setMessage("Success");
            }
            else {
                Log.e(TAG, "loadPlainKey failed: retCode=" + m);

                result.setCode(m);
                result.setMessage("write key failed");
            }
        }
        catch (SdkException e) {
            Log.e(TAG, "loadPlainKey failed: sdk exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException e) {
            Log.e(TAG, "loadPlainKey failed: call service exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Takes no instance id. args[0] must be "IPT" for the inner device or "EPT" for the outer one,
     * compared case-sensitively. An instance is created first and its device is then opened. On
     * success the numeric instance id comes back as a decimal string in the result data, and that
     * string is what later actions pass as their instance id.
     */
    private HermesPluginResult open(JSONArray args, JsCallbackContext context) {
        HermesPluginResult result = new HermesPluginResult();

        // optString returns an empty string for a missing or null entry, so one isEmpty test
        // covers both cases.
        String deviceStr = args.optString(0);
        if(deviceStr.isEmpty()) {
            Log.e(TAG, "open failed: miss device name");

            result.setCode(2);
            result.setMessage("Bad param");

            return result;
        }

        PinPadTypeEnum deviceType;
        if(deviceStr.equals("IPT")) {
            deviceType = PinPadTypeEnum.INNER;
        }
        else if(deviceStr.equals("EPT")) {
            deviceType = PinPadTypeEnum.OUTER;
        }
        else{
            Log.e(TAG, "open failed: unknown device name");

            result.setCode(2);
            result.setMessage("Bad param");

            return result;
        }

        // A null from instance creation gives code 6. This is the only handler that uses that
        // code.
        PinPad pinPad = (PinPad)this.createPluginInstance();
        if(null == pinPad) {
            Log.e(TAG, "open failed: fail to create instance");

            result.setCode(6);
            result.setMessage("Create instance failed");

            return result;
        }

        int instanceId= pinPad.getInstanceId();
        try
        {
            int m = pinPad.open(deviceType, context);
            if(0 == m)
            {
                result.setCode(0);
                result.setMessage("Success");

                String instanceIdStr = Integer.toString(instanceId);
                result.setData(instanceIdStr);

                // Returning here skips the removal at the end, so only a successfully opened
                // instance stays registered.
                return result;
            }
            else {
                Log.e(TAG, "init ped failed: retCode=" + m);

                // A nonzero open result is passed through as the result code, the same way the
                // key-loading handlers pass through write results.
                result.setCode(m);
                result.setMessage("init ped fail");
            }
        }
        catch (SdkException e) {
            Log.e(TAG, "open failed: sdk exception");

            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException e) {
            Log.e(TAG, "open failed: call service exception");

            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        // Reached after a nonzero open result or either exception. The instance created above is
        // removed, so a failed open leaves nothing registered under its id.
        this.removePluginInstance(String.valueOf(instanceId));

        return result;
    }

    /**
     * Returns 2 when any required field is missing or wrongly typed, or when "pinMode" is unknown;
     * otherwise it returns 0. The required fields are pan, masterKeyIndex, allowZeroLength,
     * allowCancelFromPinPad, autoComplete, allowInjectKey and pinMode. The entities are written
     * only after these checks pass, so a rejected call leaves them untouched.
     */
    private int parsePinParams(JSONObject params, WorkKeyEntity workKeyEntity, PinEntity pinEntity) {
        String pan;
        int masterKeyIndex;
        boolean allowZeroLength;
        boolean allowCancel;
        boolean isAutoComplete;
        boolean allowInjectKey;
        String pinMode;
        String amount;

        try {
            pan = params.getString("pan");
            masterKeyIndex = params.getInt("masterKeyIndex");
            allowZeroLength = params.getBoolean("allowZeroLength");
            allowCancel = params.getBoolean("allowCancelFromPinPad");
            isAutoComplete = params.getBoolean("autoComplete");
            allowInjectKey = params.getBoolean("allowInjectKey");
            pinMode = params.getString("pinMode");
            // The amount is optional and defaults to an empty string. It is stored on the PIN
            // entity and later broadcast by showAmount.
            amount = params.optString("amount");
        }
        catch (JSONException e) {
            return 2;
        }

        PinAlgorithmModeEnum pinMode1 = this.pinAlgorithmModeMap.get(pinMode);
        if(null == pinMode1) return 2;

        workKeyEntity.setmKeyIdx(masterKeyIndex);

        // "completeTimeout" is optional. When it is missing or non-numeric, the entity keeps its
        // default timeout.
        try {
            int completeTimeout = params.getInt("completeTimeout");
            pinEntity.setTimeout(completeTimeout);
        }
        catch (JSONException e) {

        }

        // getBytes uses the platform default charset, which is UTF-8 on Android. A digit-only PAN
        // such as "1234" becomes 4 bytes.
        pinEntity.setPanData(pan.getBytes());

        pinEntity.setAmount(amount);

        // The optional "scope" array is copied element by element. For example, [4,6,12] becomes
        // int[]{4,6,12}. If any element is not an integer, the exception leaves the loop before
        // setPinLenScope, so no scope is set at all.
        try {
            JSONArray pinScope = params.getJSONArray("scope");
            int len = pinScope.length();

            int[] pinLens = new int[len];

            for(int i = 0; i < len; ++i) pinLens[i] = pinScope.getInt(i);

            pinEntity.setPinLenScope(pinLens);
        }
        catch (JSONException e) {

        }

        pinEntity.setPinMode(pinMode1);

        return 0;
    }

    /**
     * Returns null only when "type" is missing. The algorithm is set only when it is non-empty,
     * because optString yields "" when it is absent. "index" and "system" are each set only when
     * they are present and numeric, and are otherwise skipped silently. getInt also accepts
     * numeric strings, so "3" sets index 3.
     */
    private KeyBase parseKeyBase(JSONObject keyParams) {
        KeyBase keyInfo = new KeyBase();

        try {
            String key = keyParams.getString("type");
            keyInfo.setType(key);
        }
        catch (JSONException e) {
            return null;
        }

        String alg = keyParams.optString("algorithm");
        if(!alg.isEmpty()) keyInfo.setAlgorithm(alg);

        try {
            int index = keyParams.getInt("index");
            keyInfo.setIndex(index);
        }
        catch (JSONException e) {

        }

        try {
            int system = keyParams.getInt("system");
            keyInfo.setSystem(system);
        }
        catch (JSONException e) {

        }

        return keyInfo;
    }


    /**
     * Dispatches on the exact, case-sensitive action name, so "getKsn" instead of "getKSN" falls
     * through to code 8. "open" receives no instance id. The KSN handler receives only the id. The
     * increase-KSN and diversified-data handlers receive no context. Every other handler receives
     * the id, the arguments and the context.
     */
    @Override
    public HermesPluginResult exec(String instanceId, String action, JSONArray args, JsCallbackContext context) {
        HermesPluginResult result;

        if(action.equals("open")) {
            result = this.open(args, context);
        }
        else if(action.equals("close")) {
            result = this.close(instanceId, args, context);
        }
        else if(action.equals("inputOnlinePin")) {
            result = this.inputOnlinePin(instanceId, args, context);
        }
        else if(action.equals("cancelInputPin")) {
            result = this.cancelInputPin(instanceId, args, context);
        }
        else if(action.equals("loadPlainKey")) {
            result = this.loadPlainKey(instanceId, args, context);
        }
        else if(action.equals("loadEncryptedKey")) {
            result = this.loadEncryptedKey(instanceId, args, context);
        }
        else if(action.equals("inputOfflinePin")) {
            result = this.inputOfflinePin(instanceId, args, context);
        }
        else if(action.equals("decrypt")) {
            result = this.decrypt(instanceId, args, context);
        }
        else if(action.equals("encrypt")) {
            result = this.encrypt(instanceId, args, context);
        }
        else if(action.equals("getRandom")) {
            result = this.getRandom(instanceId, args, context);
        }
        else if(action.equals("format")) {
            result = this.format(instanceId, args, context);
        }
        else if(action.equals("display")) {
            result = this.display(instanceId, args, context);
        }
        else if(action.equals("clearScreen")) {
            result = this.clearScreen(instanceId, args, context);
        }
        else if(action.equals("calculateMac")) {
            result = this.calculateMac(instanceId, args, context);
        }
        else if(action.equals("calculateWorkKey")) {
            result = this.calculateWorkKey(instanceId, args, context);
        }
        else if(action.equals("getKSN")) {
            result = this.getKsn(instanceId);
        }
        else if(action.equals("increaseKSN")) {
            result = this.increaseKsn(instanceId, args);
        }
        else if(action.equals("getDiversifiedEncryptData")) {
            result = this.getDiversifiedEncryptData(instanceId, args);
        }
        else if(action.equals("getDiversifiedDecryptData")) {
            result = this.getDiversifiedDecryptData(instanceId, args);
        }
        else {
            // An unmatched action gets a fresh result with code 8 and "Command not support". No
            // handler runs and no instance is looked up.
            result = new HermesPluginResult();
            result.setCode(8);
            result.setMessage("Command not support");
        }

        return result;
    }
}

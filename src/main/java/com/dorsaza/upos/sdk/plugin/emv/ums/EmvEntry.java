package com.dorsaza.upos.sdk.plugin.emv.ums;

import android.util.Base64;
import android.util.Log;

import com.dorsaza.upos.sdk.emv.BlackListEnum;
import com.dorsaza.upos.sdk.emv.EMVOnlineRequestEntity;
import com.dorsaza.upos.sdk.emv.EmvAidParaEntity;
import com.dorsaza.upos.sdk.emv.EmvAlgorithmTypeEnum;
import com.dorsaza.upos.sdk.emv.EmvCapkEntity;
import com.dorsaza.upos.sdk.emv.EmvCardLogEntity;
import com.dorsaza.upos.sdk.emv.EmvChannelTypeEnum;
import com.dorsaza.upos.sdk.emv.EmvDataSourceEnum;
import com.dorsaza.upos.sdk.emv.EmvManager;
import com.dorsaza.upos.sdk.emv.EmvOnlineResultEntity;
import com.dorsaza.upos.sdk.emv.EmvProcessResultEntity;
import com.dorsaza.upos.sdk.emv.EmvTermCfgEntity;
import com.dorsaza.upos.sdk.emv.EmvTransDataEntity;
import com.dorsaza.upos.sdk.emv.OnEmvProcListener;
import com.dorsaza.upos.sdk.emv.OnGetEcBalanceListener;
import com.dorsaza.upos.sdk.emv.OnGetEmvCardLogListener;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPluginEntry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;
import com.dorsaza.upos.sdk.pinpad.PinPadTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <b>comment:</b> This is the Emv plugin entry used by Hermes. It implements the
 * commands of this plugin, such as "initTermConfig" or "setAidParaList", and
 * notifies the page of the command results and EMV events.
 * It must be inherited from HermesPluginEntry.
 */
public class EmvEntry extends HermesPluginEntry {

    /**
     * Path id selecting the kernel as TLV data source.
     */
    private String kernelPathId = "KERNEL";

    /**
     * Path id selecting the card as TLV data source.
     */
    private String cardPathId = "CARD";

    /**
     * The EmvManager instance.
     */
    private EmvManager emvManager;

    /**
     *  The constructor of the EmvEntry.
     */
    public EmvEntry() {
        /**
         *<b>SUPER</b>
         *  key: the plugin key.
         *  name: Contains plugin name.
         *  version: Contains the version number of the plugin.
         */
        super("YOUR_PLUGIN_KEY", "emv_ums", "0.1.0");
        // All commands of this entry share this one EmvManager.
        emvManager = new EmvManager();
    }


    /**
     * 1.<b>comment:</b> Dispatches a command sent by the page to the method
     * that handles it.
     * @param service    the execute package
     * @param action     the command to run.
     * @param args       the parameter js transfer.
     * @param jsCallBackContext  the callback of js.
     * @return           return result.
     */
    @Override
    public HermesPluginResult exec(String service, String action, JSONArray args, JsCallbackContext jsCallBackContext) {
        HermesPluginResult result;
        /**
         * call the handler matching the command.
         */
        if (action.equals("emvProcess")) {
            result = handleEmvProcess(args, jsCallBackContext);
        } else if (action.equals("initTermConfig")) {
            result = handleInitTermConfig(args, jsCallBackContext);
        } else if (action.equals("setAidParaList")) {
            result = handleSetAidParaList(args, jsCallBackContext);
        } else if (action.equals("setCapkList")) {
            result = handleSetCapkList(args, jsCallBackContext);
        } else if (action.equals("getCapkList")) {
            result = handleGetCapkList(args, jsCallBackContext);
        } else if (action.equals("getAidParaList")) {
            result = handleGetAidParaList(args, jsCallBackContext);
        } else if (action.equals("getTlv")) {
            result = handleGetTlv(args, jsCallBackContext);
        } else if (action.equals("setTlv")) {
            result = handleSetTlv(args, jsCallBackContext);
        } else if (action.equals("getEmvCardLogs")) {
            result = handleGetEmvCardLogs(args, jsCallBackContext);
        } else if (action.equals("clearLog")) {
            result = handleClearLog(args, jsCallBackContext);
        } else if (action.equals("emvGetEcBalance")) {
            result = handleEmvGetEcBalance(args, jsCallBackContext);
        } else if (action.equals("selAppResponse")) {
            result = handleSelAppResponse(args, jsCallBackContext);
        } else if (action.equals("confirmCardNoResponse")) {
            result = handleConfirmCardNoResponse(args, jsCallBackContext);
        } else if (action.equals("setCertVerifyResponse")) {
            result = handleSetCertVerifyResponse(args, jsCallBackContext);
        } else if (action.equals("setOnlineProcResponse")) {
            result = handleSetOnlineProcResponse(args, jsCallBackContext);
        } else if (action.equals("setAidParameterResponse")) {
            result = handleSetAidParameterResponse(args, jsCallBackContext);
        } else if (action.equals("setCaPubKeyResponse")) {
            result = handleSetCaPubKeyResponse(args, jsCallBackContext);
        } else if (action.equals("setTerminalRiskManageResponse")) {
            result = handleSetTerminalRiskManageResponse(args, jsCallBackContext);
        } else {
            // Unknown actions, including a different letter case, return code 8 without touching
            // the kernel. The codes used across handlers are 0 for success, 1 for a kernel failure
            // in list operations, 2 for a bad or unknown parameter, 4 for SdkException and 5 for
            // CallServiceException.
            result = new HermesPluginResult();
            result.setCode(8);
            result.setMessage("Command not support");
        }
        return result;
    }

    /**
     * <b>comment:</b> Performs EMV transaction processing.
     * @param data               the parameter js transfer.
     *         data[0] is JSEmvTransData.
     *         data[1] is JSEmvProcDetailData.
     * @param jsCallbackContext  the callbackcontext.
     * @return                   EMV transaction processing result.
     */
    private HermesPluginResult handleEmvProcess(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        JSONObject data0 = null;//js of JSEmvTransData
        JSONObject data1 = null;//js of JSEmvProcDetailData
        /**
        * get required parameter.
         */
        try {
            // Both objects are required. If either index is missing or not an object, the command
            // returns code 2 and nothing is sent to the kernel.
            data0 = data.getJSONObject(0);
            data1 = data.getJSONObject(1);
        } catch (JSONException e) {
            Log.e("EMVEntry", "emvProcess failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        int[] pinScopes;
        try {
            // pinScope is required. A missing key or any element that is not an int fails the
            // whole command with code 2 before anything reaches the kernel. An empty array gives a
            // zero-length scope. getInt also accepts numeric strings, so "4" becomes 4.
            JSONArray jsArray = data1.getJSONArray("pinScope");
            pinScopes = new int[jsArray.length()];
            for (int i = 0; i < pinScopes.length; i++) {
                pinScopes[i] = jsArray.getInt(i);
            }
        } catch (JSONException e) {
            Log.e("EMVEntry", "emvProcess failed: invalid pinscope");
            result.setCode(2);
            result.setMessage("invalid pinscope");
            return result;
        }
        String transDataStr = "transData:" + data0.toString();
        EmvTransDataEntity transData = TransDataUtils.parseJsTransData(data0);//get the TransData from js.
        // This is set after parsing, so pinScope decides the supported PIN lengths whatever the
        // parser set.
        transData.setSupportPinLen(pinScopes);
        try {
            String pinpadTypeStr = "";
            // A missing or JSON-null "pinPadType" leaves the string empty. parsePinPadType maps
            // that to null, and so to the inner pin pad below.
            if (!data1.isNull("pinPadType")) {
                pinpadTypeStr = data1.getString("pinPadType");
            }
            String pinpadTypeLog = "pinpadTypeStr:" + pinpadTypeStr;
            PinPadTypeEnum pinPadTypeEnum = parsePinPadType(pinpadTypeStr);//get the type of pinPad.
            //unknown types fall back to the inner pin pad.
            if (pinPadTypeEnum != null) {
                transData.setPinpadType(pinPadTypeEnum);
            } else {
                transData.setPinpadType((PinPadTypeEnum.INNER));
            }
        } catch (JSONException e) {
        }
        EmvProcCallback callback = new EmvProcCallback();
        // The callback is registered before emvProcess starts so that events raised by the kernel
        // can find their context through getCallbackContext(this). Events of this process go out
        // through notifyEvent, and the registration is released in onFinish, or below if the call fails.
        addCallback(callback, jsCallbackContext);
        try {
            // Code 0 only reports that the call returned. The outcome of the process arrives
            // through EmvProcCallback, ending with the emvFinish event.
            emvManager.emvProcess(transData, callback);
            result.setCode(0);
            result.setMessage("Success");
        } catch (SdkException e) {
            Log.e("EMVEntry", "emvProcess failed: sdk exception");
            removeCallback(callback);
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "emvProcess failed: call service exception");
            removeCallback(callback);
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * <b>comment:</b> Sets the terminal configuration.
     * @param data               data[0] is the terminal configuration.
     * @param jsCallbackContext  the callbackcontext.
     * @return                   parameter setting result.
     */
    private HermesPluginResult handleInitTermConfig(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        JSONObject data0;
        try {
            data0 = data.getJSONObject(0);
        } catch (JSONException e) {
            Log.e("EMVEntry", "initTermConfig failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }
        EmvTermCfgEntity termCfg = TermCfgUtils.parseTermCfg(data0);
        try {
            int retCode = emvManager.initTermCfg(termCfg);
            if (retCode == 0) {
                result.setCode(0);
                result.setMessage("Success");
            }else {
                Log.e("EMVEntry", "initTermConfig failed: retCode=" + retCode);
                // The kernel's own non-zero code is returned as the result code, so the page sees
                // it in place of a plugin code.
                result.setCode(retCode);
                result.setMessage("initTermCfg failed");
            }
        } catch (SdkException e) {
            Log.e("EMVEntry", "initTermConfig failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "initTermConfig failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * <b>comment:</b> Sets the AID application parameter.
     * @param data               the parameter js transfer.
     * @param jsCallbackContext  the  callbackcontext.
     * @return                   AID application parameter setting result.
     * data[0] is JSArray.
     */
    private HermesPluginResult handleSetAidParaList(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        JSONArray data0;
        try {
            data0 = data.getJSONArray(0);
        } catch (JSONException e) {
            Log.e("EMVEntry", "setAidParaList failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }
        List<EmvAidParaEntity> aidParams = new ArrayList<EmvAidParaEntity>();
        // An entry that raises JSONException is left out with a stack trace, and the rest are
        // still sent. An empty array sends an empty list to the kernel.
        for (int i = 0; i < data0.length(); i++) {
            try {
                aidParams.add(AidParaUtils.parseJsAidPara(data0.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            int retCode = emvManager.setAidParams(aidParams);
            if (retCode == 0) {
                result.setCode(0);
                result.setMessage("Success");
            } else {
                Log.e("EMVEntry", "setAidParaList failed: retCode=" + retCode);
                // Any non-zero kernel code is reported as 1, unlike initTermConfig, setTlv and
                // clearLog, which pass the kernel code through.
                result.setCode(1);
                result.setMessage("setAidParaList failed");
            }
        } catch (SdkException e) {
            Log.e("EMVEntry", "setAidParaList failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "setAidParaList failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * <b>comment:</b> Sets the certificate.
     * @param data               the parameter js transfer.
     * @param jsCallbackContext  the callbackcontext.
     * @return                   the CA certificate setting result.
     */
    private HermesPluginResult handleSetCapkList(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        JSONArray data0;
        try {
            data0 = data.getJSONArray(0);
        } catch (JSONException e) {
            Log.e("EMVEntry", "setCapkList failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }
        List<EmvCapkEntity> capks = new ArrayList<EmvCapkEntity>();
        // As for AID parameters, entries that raise JSONException are left out and the rest are
        // sent.
        for (int i = 0; i < data0.length(); i++) {
            try {
                capks.add(CapkUtils.parseJsCapk(data0.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            int retCode = emvManager.setCAPKs(capks);
            if (retCode == 0) {
                result.setCode(0);
                result.setMessage("Success");
            } else {
                Log.e("EMVEntry", "setCapkList failed: retCode=" + retCode);
                result.setCode(1);
                result.setMessage("setCakpList failed");
            }
        } catch (SdkException e) {
            Log.e("EMVEntry", "setCapkList failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "setCapkList failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * <b>comment:</b> Obtains a certificate.
     * @param data               the parameter js transfer.
     * @param jsCallbackContext  the callbackcontext.
     * @return                   the CA certificate obtaining result.
     */
    private HermesPluginResult handleGetCapkList(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        try {
            JSONArray jsCapks = new JSONArray();
            List<EmvCapkEntity> capks = emvManager.getCAPKs();
            // A null list from the kernel is reported as code 1. An empty list is a success with
            // an empty array. Null entries are left out of the result.
            if (capks != null) {
                for (int i = 0; i < capks.size(); i++) {
                    EmvCapkEntity capk = capks.get(i);
                    if (capk != null) {
                        jsCapks.put(CapkUtils.genJsCapk(capk));
                    }
                }
                result.setData(jsCapks);
                result.setCode(0);
                result.setMessage("Success");
            } else {
                Log.e("EMVEntry", "getCapkList failed");
                result.setCode(1);
                result.setMessage("get capk list failed");
            }

        } catch (SdkException e) {
            Log.e("EMVEntry", "getCapkList failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "getCapkList failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * <b>comment:</b> Gets the AID application parameter.
     * @param data               the parameter js transfer.
     * @param jsCallbackContext  the callbackcontext.
     * @return                   the AID application parameter obtaining result.
     */
    private HermesPluginResult handleGetAidParaList(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        try {
            JSONArray jsAidParams = new JSONArray();
            List<EmvAidParaEntity> aidParams = emvManager.getAidParams();
            // A null list gives code 1, an empty list gives code 0 with an empty array, and null
            // entries are skipped.
            if (aidParams != null) {
                for (int i = 0; i < aidParams.size(); i++) {
                    EmvAidParaEntity aidPara = aidParams.get(i);
                    if (aidPara != null) {
                        jsAidParams.put(AidParaUtils.genJsAidPara(aidPara));
                    }
                }
                result.setData(jsAidParams);
                result.setCode(0);
                result.setMessage("Success");
            } else {
                Log.e("EMVEntry", "getAidParaList failed");
                result.setCode(1);
                result.setMessage("get aid para list fail");
            }
        } catch (SdkException e) {
            Log.e("EMVEntry", "getAidParaList failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "getAidParaList failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * <b>comment:</b> Reads tag data from the kernel or the card.
     * @param data               data[0] is the Base64 encoded tags.
     *         data[1] is the path id ("KERNEL" or "CARD").
     * @param jsCallbackContext  the callbackcontext.
     * @return                   the Base64 encoded tag data.
     */
    private HermesPluginResult handleGetTlv(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        String data0, data1;
        byte[] tags;
        try {
            data0 = data.getString(0);
            data1 = data.getString(1);
            tags = Base64.decode(data0, Base64.DEFAULT);
        } catch (JSONException | IllegalArgumentException e) {
            Log.e("EMVEntry", "getTlv failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }
        EmvDataSourceEnum emvSource;
        // Path ids are compared exactly, so only "KERNEL" and "CARD" are accepted. Anything else
        // returns code 2 before the kernel is called.
        if (data1.equals(kernelPathId)) {
            emvSource = EmvDataSourceEnum.FROMKERNEL;
        } else if (data1.equals(cardPathId)) {
            emvSource = EmvDataSourceEnum.FROMCARD;
        } else {
            Log.e("EMVEntry", "getTlv failed: unknown pathId");
            result.setCode(2);
            result.setMessage("unknown pathId");
            return result;
        }
        try {
            byte[] retBytes = emvManager.getTlv(tags, emvSource);
            String retStr = null;
            // A null answer from the kernel still gives code 0, with null data. Base64.DEFAULT
            // wraps long output and ends it with a newline, so the string sent to the page
            // contains line breaks.
            if (retBytes != null) {
                retStr = Base64.encodeToString(retBytes, Base64.DEFAULT);
            }
            result.setCode(0);
            result.setMessage("Success");
            result.setData(retStr);
        } catch (SdkException e) {
            Log.e("EMVEntry", "getTlv failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "getTlv failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * <b>comment:</b> Sets tag information.
     * @param data               data[0] is tag of program.
     *         data[1] is the data corresponding to the tag.
     * @param jsCallbackContext  the callbackcontext.
     * @return                   tag information setting result.
     */
    private HermesPluginResult handleSetTlv(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        String data0, data1;
        byte[] tag, values;
        try {
            data0 = data.getString(0);
            data1 = data.getString(1);
            tag = Base64.decode(data0, Base64.DEFAULT);
            values = Base64.decode(data1, Base64.DEFAULT);//Converts a base-64 encoded
            // string to a byte array.
        } catch (JSONException | IllegalArgumentException e) {
            Log.e("EMVEntry", "setTlv failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }
        try {
            // Both tag and value arrive Base64-encoded. As in initTermConfig, a non-zero kernel
            // code is passed through unchanged.
            int retCode = emvManager.setTlv(tag, values);
            if (retCode == 0) {
                result.setCode(0);
                result.setMessage("Success");
            } else {
                Log.e("EMVEntry", "setTlv failed: retCode=" + retCode);
                result.setCode(retCode);
                result.setMessage("setTlv failed");
            }
        } catch (SdkException e) {
            Log.e("EMVEntry", "setTlv failed: call exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "setTlv failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * <b>comment:</b> Obtains EMV card logs.
     * @param data               data[0] is the callback id.
     *         data[1] is the channel type.
     * @param jsCallbackContext  the callbackcontext.
     * @return                   EMV card log obtaining result.
     */
    private HermesPluginResult handleGetEmvCardLogs(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        String data0, data1;
        try {
            data0 = data.getString(0);
            data1 = data.getString(1);
        } catch (JSONException e) {
            Log.e("EMVEntry", "getEmvCardLogs failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }
        // If TransDataUtils does not map the channel type, it returns null, and the command ends
        // with code 2 before any callback is registered.
        EmvChannelTypeEnum channelTypeEnum = TransDataUtils.getNativeChannelType(data1);
        if (null == channelTypeEnum) {
            Log.e("EMVEntry", "getEmvCardLogs failed: unknown channelType");
            result.setCode(2);
            result.setMessage("unknown channelType");
            return result;
        }
        CardLogCallback callback = new CardLogCallback();
        try {
            // The callback id from data[0] is set on the context before it is registered, so the
            // later sendJsCallback in CardLogCallback answers the id the page passed, not the one
            // of this exec call.
            jsCallbackContext.setCallbackId(data0);
            addCallback(callback, jsCallbackContext);
            // Code 0 means the request was handed to the kernel. The logs themselves come through
            // CardLogCallback.
            emvManager.getEmvCardLog(channelTypeEnum, callback);
            result.setCode(0);
            result.setMessage("Success");
        } catch (SdkException e) {
            Log.e("EMVEntry", "getEmvCardLogs failed: sdk exception");
            removeCallback(callback);
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "getEmvCardLogs failed: call service exception");
            removeCallback(callback);
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * <b>comment:</b> Clears EMV card logs.
     * @param data               the parameter js transfer.
     * @param jsCallbackContext  the callbackcontext.
     * @return                   EMV card log clearing result.
     */
    private HermesPluginResult handleClearLog(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        try {
            int retCode = emvManager.clearLog();
            if (retCode == 0) {
                result.setCode(0);
                result.setMessage("Success");
            } else {
                Log.e("EMVEntry", "clearLog failed: retCode=" + retCode);
                result.setCode(retCode);
                result.setMessage("clearLog failed");
            }
        } catch (SdkException e) {
            Log.e("EMVEntry", "clearLog failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "clearLog failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * <b>comment:</b> Obtains the cardholder balance.
     * @param data               data[0] is callbackId.
     *         data[1] is the channel type.
     * @param jsCallbackContext  the callbackcontext.
     * @return                   the cardholder balance obtaining result.
     */
    private HermesPluginResult handleEmvGetEcBalance(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        String data0, data1;
        try {
            data0 = data.getString(0);
            data1 = data.getString(1);
        } catch (JSONException e) {
            Log.e("EMVEntry", "emvGetEcBalance failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }
        // An unmapped channel type ends the command with code 2 before any callback is registered.
        EmvChannelTypeEnum channelTypeEnum = TransDataUtils.getNativeChannelType(data1);
        if (null == channelTypeEnum) {
            Log.e("EMVEntry", "emvGetEcBalance failed: unknown channelType");
            result.setCode(2);
            result.setMessage("unknown channelType");
            return result;
        }
        EcBalanceCallback callback = new EcBalanceCallback();
        try {
            // As for card logs, the balance is answered on the callback id the page passed in
            // data[0], set before registering.
            jsCallbackContext.setCallbackId(data0);
            addCallback(callback, jsCallbackContext);
            emvManager.getEcBalance(callback, channelTypeEnum);
            result.setCode(0);
            result.setMessage("Success");
        } catch (SdkException e) {
            Log.e("EMVEntry", "emvGetEcBalance failed: sdk exception");
            removeCallback(callback);
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "emvGetEcBalance failed: call service exception");
            removeCallback(callback);
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * Processes the switch selection application.
     *
     * @param data               data[0] is  application serial number.
     * @param jsCallbackContext  the callbackcontext.
     * @return the Process the switch selection application result.
     */
    private HermesPluginResult handleSelAppResponse(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        int data0;
        try {
            data0 = data.getInt(0);
        } catch (JSONException e) {
            Log.e("EMVEntry", "selAppResponse failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }
        try {
            // The integer from data[0] goes to the kernel as sent.
            emvManager.onSelAppResponse(data0);
            result.setCode(0);
            result.setMessage("Success");
        } catch (SdkException e) {
            Log.e("EMVEntry", "selAppResponse failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "selAppResponse failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * Processes the response of the card number confirmation.
     *
     * @param data               data[0] tells whether the card number is confirmed.
     * @param jsCallbackContext  the callbackcontext.
     * @return                   the card number confirmation result.
     */
    private HermesPluginResult handleConfirmCardNoResponse(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        boolean data0;
        try {
            data0 = data.getBoolean(0);
        } catch (JSONException e) {
            Log.e("EMVEntry", "confirmCardNoResponse failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }
        try {
            emvManager.onConfirmCardNoResponse(data0);
            result.setCode(0);
            result.setMessage("Success");
        } catch (SdkException e) {
            Log.e("EMVEntry", "confirmCardNoResponse failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "confirmCardNoResponse failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * Processes the certificate verfied result.
     *
     * @param data               data[0] is cardholder certificate verfied result.
     * @param jsCallbackContext  the callbackcontext.
     * @return                   result of certificate verfied.
     */
    private HermesPluginResult handleSetCertVerifyResponse(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        boolean data0;
        try {
            data0 = data.getBoolean(0);
        } catch (JSONException e) {
            Log.e("EMVEntry", "setCertVerifyResponse failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }
        try {
            emvManager.onSetCertVerifyResponse(data0);
            result.setCode(0);
            result.setMessage("Success");
        } catch (SdkException e) {
            Log.e("EMVEntry", "setCertVerifyResponse failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "setCertVerifyResponse failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * Processes the online request authorization result.
     *
     * @param data              data[0] is ret.
     *         data[1] is emvresult.
     * @param jsCallbackContext  the callbackcontext.
     * @return                   the online request authorization result.
     */
    private HermesPluginResult handleSetOnlineProcResponse(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        int ret;
        JSONObject emvResult;
        try {
            // Both the return code and the result object are required. Without them, this call
            // sends no online response to the kernel.
            ret = data.getInt(0);
            emvResult = data.getJSONObject(1);
        } catch (JSONException e) {
            Log.e("EMVEntry", "setOnlineProcResponse failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }
        EmvOnlineResultEntity onlineResult = new EmvOnlineResultEntity();
        try {
            // Each field of the online result is optional. A missing key leaves that field unset,
            // and the kernel is still answered.
            onlineResult.setRejCode(emvResult.getString("rejCode"));
        } catch (JSONException e) {
        }
        try {
            onlineResult.setAuthCode(emvResult.getString("authCode"));
        } catch (JSONException e) {
        }
        try {
            String recv55Str = emvResult.getString("recvField55");
            byte[] recv55 = Base64.decode(recv55Str, Base64.DEFAULT);
            // recvField55 is stored only when decoding gives bytes; otherwise the field stays
            // unset.
            if (recv55 != null) {
                onlineResult.setRecvField55(recv55);
            }
        } catch (JSONException | IllegalArgumentException e) {
        }
        try {
            emvManager.onSetOnlineProcResponse(ret, onlineResult);
            result.setCode(0);
            result.setMessage("Success");
        } catch (SdkException e) {
            Log.e("EMVEntry", "setOnlineProcResponse failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "setOnlineProcResponse failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * Processes the setting application parameters.
     *
     * @param data              data[0] is the AID parameter, or missing.
     * @param jsCallbackContext  the callbackcontext.
     * @return                   the AID applied parameter setting result.
     */
    private HermesPluginResult handleSetAidParameterResponse(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        JSONObject data0 = null;
        try {
            // data[0] is optional. If it is missing or not an object, data0 stays null and the
            // kernel is answered with null, so it gets a reply in both cases.
            data0 = data.getJSONObject(0);
        } catch (JSONException e) {
        }
        try {
            if (data0 != null) {
                EmvAidParaEntity aid = AidParaUtils.parseJsAidPara(data0);
                emvManager.onSetAIDParameterResponse(aid);
            } else {
                emvManager.onSetAIDParameterResponse(null);
            }
            result.setCode(0);
            result.setMessage("Success");
        } catch (SdkException e) {
            Log.e("EMVEntry", "setAidParameterResponse failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "setAidParameterResponse failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * Processes the setting CA-certificate public key
     *
     * @param data              data[0] is the CA public key, or missing.
     * @param jsCallbackContext  the callbackcontext.
     * @return                   the CA certificate setting result.
     */
    private HermesPluginResult handleSetCaPubKeyResponse(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        JSONObject data0 = null;
        try {
            // data[0] is optional. If it is missing or not an object, the kernel is answered with
            // null instead of a key.
            data0 = data.getJSONObject(0);
        } catch (JSONException e) {
        }
        try {
            if (data0 != null) {
                EmvCapkEntity capk = CapkUtils.parseJsCapk(data0);
                emvManager.onSetCAPubkeyResponse(capk);
            } else {
                emvManager.onSetCAPubkeyResponse(null);
            }
            result.setCode(0);
            result.setMessage("Success");
        } catch (SdkException e) {
            Log.e("EMVEntry", "setCaPubKeyResponse failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "setCaPubKeyResponse failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * Processes terminal risk management.
     *
     * @param data               data[0] tells whether the card is in the blacklist.
     *         data[1] is a number passed on as a string.
     * @param jsCallbackContext  the callbackcontext.
     * @return                   blacklist setting result.
     */
    private HermesPluginResult handleSetTerminalRiskManageResponse(JSONArray data, JsCallbackContext jsCallbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        boolean data0;
        Integer data1;
        try {
            data0 = data.getBoolean(0);
            // getInt also accepts a numeric string and truncates a fraction, so 3 or "3.7" both
            // reach the kernel as "3". getBoolean also accepts the strings "true" and "false".
            data1 = data.getInt(1);
        } catch (JSONException e) {
            Log.e("EMVEntry", "setTerminalRiskManageResponse failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }
        // true maps to IN and false to NOT_IN.
        BlackListEnum blackList = data0 ? BlackListEnum.IN : BlackListEnum.NOT_IN;
        try {
            emvManager.onSetTRiskManageResponse(blackList, data1.toString());
            result.setCode(0);
            result.setMessage("Success");
        } catch (SdkException e) {
            Log.e("EMVEntry", "setTerminalRiskManageResponse failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("EMVEntry", "setTerminalRiskManageResponse failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
    * Forwards the EMV process events to the page.
     */
    class EmvProcCallback implements OnEmvProcListener {
        /**
         * Asks the page for cardholder PIN input.
         *
         * @param isOnlinePin whether the PIN is an online PIN.
         * @param leftTimes   remaining PIN tries.
         */
        @Override
        public void onCardHolderInputPin(boolean isOnlinePin, int leftTimes) {
            JsCallbackContext callbackContext = getCallbackContext(this);
            String pluginId = getPluginId();
            JSONArray data = new JSONArray();
            data.put(isOnlinePin);
            data.put(leftTimes);
            callbackContext.notifyEvent(pluginId, "emvCardHolderInputPin", data);
        }

        /**
         * Asks the page to verify the cardholder certificate.
         *
         * @param certType certificate type.
         * @param certNo   certificate number.
         */
        @Override
        public void onCertVerify(String certType, String certNo) {
            JsCallbackContext callbackContext = getCallbackContext(this);
            String pluginId = getPluginId();
            JSONArray data = new JSONArray();
            data.put(certType);
            data.put(certNo);
            callbackContext.notifyEvent(pluginId, "emvCertVerify", data);
        }

        /**
         * Asks the page to confirm the card number.
         *
         * @param cardNo card number.
         */
        @Override
        public void onConfirmCardNo(String cardNo) {
            JsCallbackContext callbackContext = getCallbackContext(this);
            String pluginId = getPluginId();
            JSONArray data = new JSONArray();
            data.put(cardNo);
            callbackContext.notifyEvent(pluginId, "emvConfirmCardNo", data);
        }

        /**
         * Reports the end of the EMV process and releases the callback.
         *
         * @param retCode processing result.
         * @param entity  result obtaining entity.
         */
        @Override
        public void onFinish(int retCode, EmvProcessResultEntity entity) {
            JsCallbackContext callbackContext = getCallbackContext(this);
            // The context is read before the callback is removed because getCallbackContext(this)
            // finds it through this callback; reversing the two lines would leave nothing to
            // notify. onFinish is the last event of a process, so the registration ends here.
            removeCallback(this);
            String pluginId = getPluginId();
            JSONArray data = new JSONArray();
            data.put(retCode);
            // The event array always has two entries: the return code, then the Base64 script
            // result or null. entity is read only when retCode is 0.
            if (retCode == 0) {
                byte[] ttransResult = entity.getScriptResult();
                if (ttransResult != null) {
                    String transResult = Base64.encodeToString(ttransResult, Base64.DEFAULT);
                    data.put(transResult);
                } else {
                    data.put((String) null);
                }
            } else {
                data.put((String) null);
            }

            callbackContext.notifyEvent(pluginId, "emvFinish", data);
        }

        /**
         * Asks the page for online processing.
         *
         * @param emvRequestEntity EMV request processing entity.
         */
        @Override
        public void onOnlineProc(EMVOnlineRequestEntity emvRequestEntity) {
            JsCallbackContext callbackContext = getCallbackContext(this);
            String pluginId = getPluginId();
            try {
                JSONArray data = new JSONArray();
                JSONObject onlineProcData = new JSONObject();
                byte[] pin = emvRequestEntity.getPin();
                byte[] cardSn = emvRequestEntity.getCardSn();
                if (pin != null) {
                    String pinBlock = Base64.encodeToString(pin, Base64.DEFAULT);
                    onlineProcData.put("pinBlock", pinBlock);
                } else {
                    // On Android's JSONObject, put with a null value removes the key. When there
                    // is no PIN, the page gets an object without "pinBlock" rather than a JSON
                    // null. The same holds for "cardSn" below.
                    onlineProcData.put("pinBlock", (String) null);
                }
                if (cardSn != null) {
                    String cardSnStr = Base64.encodeToString(cardSn, Base64.DEFAULT);
                    onlineProcData.put("cardSn", cardSnStr);
                } else {
                    onlineProcData.put("cardSn", (String) null);
                }
                data.put(onlineProcData);
                callbackContext.notifyEvent(pluginId, "emvOnlineProc", data);
            } catch (JSONException e) {
                // If building the object fails, only a stack trace is printed and no emvOnlineProc
                // event is sent.
                e.printStackTrace();
            }
        }

        /**
         * Reports a key press on the pin pad.
         *
         * @param pinChar the pressed key.
         */
        @Override
        public void onPinPress(byte pinChar) {
            JsCallbackContext callbackContext = getCallbackContext(this);
            String pluginId = getPluginId();
            JSONArray data = new JSONArray();
            // Java bytes are signed, so the mask turns the key into 0 to 255. For example, the
            // byte 0xB0 is -80 as a byte and reaches the page as 176.
            int pc = pinChar & 0xFF;
            data.put(pc);
            callbackContext.notifyEvent(pluginId, "emvPinPress", data);
        }

        /**
         * Asks the page to select an application.
         *
         * @param aidList   AID list.
         * @param ifPboc    flag passed on to the page.
         */
        @Override
        public void onSelApp(List<String> aidList, boolean ifPboc) {
            JsCallbackContext callbackContext = getCallbackContext(this);
            String pluginId = getPluginId();
            JSONArray data = new JSONArray();
            JSONArray aidJsonList = new JSONArray();
            // aidList must not be null. AIDs are put in the order the kernel gave them.
            for (String aid : aidList) {
                aidJsonList.put(aid);
            }
            data.put(aidJsonList);
            data.put(ifPboc);
            callbackContext.notifyEvent(pluginId, "emvSelApp", data);
        }

        /**
         * Asks the page for the parameters of an AID.
         *
         * @param aid the AID.
         */
        @Override
        public void onSetAIDParameter(String aid) {
            JsCallbackContext callbackContext = getCallbackContext(this);
            String pluginId = getPluginId();
            JSONArray data = new JSONArray();
            data.put(aid);
            callbackContext.notifyEvent(pluginId, "emvSetAidParameter", data);
        }

        /**
         * Asks the page for a CA public key.
         *
         * @param rid       Card RID.
         * @param pubKeyId  public key index.
         * @param algorithm key algorithm.
         */
        @Override
        public void onSetCAPubkey(String rid, int pubKeyId, EmvAlgorithmTypeEnum algorithm) {
            JsCallbackContext callbackContext = getCallbackContext(this);
            String pluginId = getPluginId();
            JSONArray data = new JSONArray();
            data.put(rid);
            data.put(pubKeyId);
            // The third entry is null for any algorithm other than RSA and SM2.
            data.put(algorithmName(algorithm));
            callbackContext.notifyEvent(pluginId, "emvSetCaPubKey", data);
        }

        /**
         * Asks the page for terminal risk management.
         *
         * @param result first value passed on to the page.
         * @param cardNo second value passed on to the page.
         */
        @Override
        public void onTRiskManage(String result, String cardNo) {
            JsCallbackContext callbackContext = getCallbackContext(this);
            String pluginId = getPluginId();
            JSONArray data = new JSONArray();
            data.put(result);
            data.put(cardNo);
            callbackContext.notifyEvent(pluginId, "emvTerminalRiskManage", data);
        }

    }

    /**
     * <b>comment:</b> This is the EcBalanceCallback instance.
     * Callback interface that returns EC cardholder balance.
    */
    class EcBalanceCallback implements OnGetEcBalanceListener {
        /**
        * Sends the balance, or the error, to the page.
         */
        @Override
        public void onGetBalance(int retCode, byte[] balance) {
            JsCallbackContext callbackContext = getCallbackContext(this);
            // Same order as in onFinish: read the context, then drop the registration. The balance
            // result comes once per request, so the callback is not kept after it.
            removeCallback(this);
            JSONArray data = new JSONArray();
            if (retCode == 0) {
                // On success, index 0 is left null and the balance is at index 1. On failure
                // sendErrorCallback is used instead, so the page gets one of these two shapes.
                data.put((JSONObject) null);
                if (balance != null) {
                    String balStr = Base64.encodeToString(balance, Base64.DEFAULT);
                    data.put(balStr);
                } else {
                    data.put((String) null);
                }
                callbackContext.sendJsCallback(data);
            } else {
                Log.e("EMVEntry", "get EcBalance failed: retCode=" + retCode);
                sendErrorCallback(callbackContext, retCode, "get EcBalance failed");
            }
        }
    }

    /**
     * <b>comment:</b> This is the  CardLogCallback instance.
     * Callback interface that returns EMV Card logs.
    */
    class CardLogCallback implements OnGetEmvCardLogListener {
        /**
        * Sends the card logs, or the error, to the page.
         */
        @Override
        public void onCardLog(int retCode, List<EmvCardLogEntity> listInfo) {
            JsCallbackContext callbackContext = getCallbackContext(this);
            // The context is read before removeCallback for the same reason. The card log result
            // comes once per request.
            removeCallback(this);
            JSONArray data = new JSONArray();
            if (retCode == 0) {
                // This uses the same layout as the balance result: null at index 0, and the
                // converted log list or null at index 1.
                data.put((JSONObject) null);
                if (listInfo != null) {
                    JSONArray jsListInfo = new JSONArray();
                    for (int i = 0; i < listInfo.size(); i++) {
                        jsListInfo.put(CardLogUtils.genJsCardLog(listInfo.get(i)));
                    }
                    data.put(jsListInfo);
                } else {
                    data.put((JSONArray) null);
                }
                callbackContext.sendJsCallback(data);
            } else {
                Log.e("EMVEntry", "get cardlog failed: retCode=" + retCode);
                sendErrorCallback(callbackContext, retCode, "get card log failed");
            }
        }

        /**
         * <b>comment:</b> Asks the page to select an application.
         *
         * @param aidList    AID application list.
         * @param isfirstSel flag passed on to the page.
         */
        @Override
        public void onSelApp(List<String> aidList, boolean isfirstSel) {
            // getCallbackContext(this) here gives the context registered for getEmvCardLogs. The
            // selection event goes out under that request's context, and the callback stays
            // registered until onCardLog.
            JsCallbackContext callbackContext = getCallbackContext(this);
            String pluginId = getPluginId();
            JSONArray data = new JSONArray();
            JSONArray aidJsonList = new JSONArray();
            for (String aid : aidList) {
                aidJsonList.put(aid);
            }
            data.put(aidJsonList);
            data.put(isfirstSel);
            callbackContext.notifyEvent(pluginId, "emvSelApp", data);
        }
    }

    /**
     * <b>comment:</b> This method returns the name of the key algorithm.
     *
     * @param pubKeyAlgo key algorithm.
     * @return "RSA", "SM2" or null for other algorithms.
     */
    private String algorithmName(EmvAlgorithmTypeEnum pubKeyAlgo) {
        String s = null;
        // pubKeyAlgo must not be null, since switching on a null enum throws NullPointerException.
        // Any value other than RSA and SM2 yields null.
        switch (pubKeyAlgo) {
            case RSA: {
                s = "RSA";
            }
            break;
            case SM2: {
                s = "SM2";
            }
            break;
            default:
                break;
        }
        return s;
    }

    /**
     * <b>comment:</b> Maps the pin pad type sent by the page.
     *
     * @param pinpadTypeStr pin pad type.
     * @return the pin pad type, or null if unknown.
     */
    private PinPadTypeEnum parsePinPadType(String pinpadTypeStr) {
        // Matching is exact and case-sensitive, so "ipt" or "" give null. pinpadTypeStr must not
        // be null; handleEmvProcess passes "" when the field is absent.
        if (pinpadTypeStr.equals("IPT")) {
            return PinPadTypeEnum.INNER;
        } else if (pinpadTypeStr.equals("EPT")) {
            return PinPadTypeEnum.OUTER;
        } else {
            return null;
        }
    }
}

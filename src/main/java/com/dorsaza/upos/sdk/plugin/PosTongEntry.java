/*
 * Exposes one JavaScript action, "nfcReadData", which checks tag parameters from a JSON options
 * object and starts an NFC read through NfcReaderMannager. exec routes the action to readNfcData,
 * which registers the shared listener with the caller's callback context and starts the read. The
 * listener later turns the reader's status into a JavaScript callback of the form [error, result]
 * and drops its registration. Invalid parameters are reported both as result code 2 and through
 * the same listener, so the script gets a callback in either case.
 */
package com.dorsaza.upos.sdk.plugin;

import com.dorsaza.upos.sdk.action.nfc.NfcReaderMannager;
import com.dorsaza.upos.sdk.action.nfc.OnReadDataListener;
import com.dorsaza.upos.sdk.hermes.HermesPluginEntry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PosTongEntry extends HermesPluginEntry {

    /**
     * The same listener object is passed to addCallback on every read made through this entry.
     */
    private NfcReadDataListener readListener = new NfcReadDataListener();

    class NfcReadDataListener implements OnReadDataListener {
        @Override
        public void onStatus(int status, String msg) {
            // Fetches the context that readNfcData registered for this listener, then unregisters
            // it so each registration yields at most one callback; with a null context the status
            // is dropped.
            JsCallbackContext callbackContext = getCallbackContext(this);
            removeCallback(this);

            if (callbackContext != null) {
                try {
                    JSONArray args = new JSONArray();
                    JSONObject result = null;
                    JSONObject error = null;
                    // Status 0 is success: msg carries the read data, sent as {"data": msg} in the
                    // second slot with null as the error. Any other status becomes an error object
                    // with code 1 and msg as its text.
                    if (status == 0){
                        result = new JSONObject();
                        result.put("data", msg);
                    } else {
                        String logMsg = "ReadDataListener errorMsg:" + msg;
                        error = genJsErrorResult(1, msg);
                    }

                    args.put(error);
                    args.put(result);
                    callbackContext.sendJsCallback(args);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public PosTongEntry() {
        super("41ad41bc4389a4c44c67e13acc685d1a", "postong", "0.1.0");
    }


    private HermesPluginResult readNfcData(JSONArray args, JsCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        String callbackId;
        JSONObject bundleOption;
        String AIDlist;
        try {
            // Expected args are [callbackId, options object, AID list string]; a missing or
            // wrongly typed entry returns code 2 before any callback is registered.
            callbackId = args.getString(0);
            bundleOption = args.getJSONObject(1);
            AIDlist = args.getString(2);
            String logMsg = "AIDlist:"+AIDlist;
        } catch(JSONException e) {
            result.setCode(2);
            result.setMessage("Bad param");
            e.printStackTrace();
            return result;
        }

        // The callback is registered before the parameters are validated, so the error path below
        // can still reach the script through the listener.
        callbackContext.setCallbackId(callbackId);
        addCallback(readListener, callbackContext);
        String amount ="";
        String aid ="";
        String versionNo ="";
        String moduleNo  ="";
        // An absent key leaves its field as an empty string; a JSONException here is only printed,
        // and any values read before it are kept.
        if (bundleOption != null) {
            try {
                //标签参数二选一，完整模式都填，简码模式就填标签里的aid和金额
                if (bundleOption.has("amount")) {
                    amount= bundleOption.getString("amount");
                }//金额最少12位
                if (bundleOption.has("aid")) {
                    aid= bundleOption.getString("aid");
                }
                if (bundleOption.has("moduleNo")) {
                    moduleNo= bundleOption.getString("moduleNo");
                }
                if (bundleOption.has("versionNo")) {
                    versionNo= bundleOption.getString("versionNo");
                }
            } catch(JSONException e) {
                e.printStackTrace();
            }
        }
        NfcReaderMannager nfcMannager = new NfcReaderMannager();
        // Because && binds tighter than ||, a non-empty aid alone is enough; otherwise amount,
        // versionNo and moduleNo must all be present with lengths of at least 12, 8 and 16.
        // Example: an empty aid, amount "000000000100" (12 chars), an 8-char versionNo and a
        // 16-char moduleNo pass; an 11-char amount fails.
        if(null != aid && !aid.isEmpty() || null != versionNo && null != moduleNo && null != amount && !versionNo.isEmpty() && !moduleNo.isEmpty() && !amount.isEmpty() && amount.length()>=12 && versionNo.length()>=8 && moduleNo.length()>=16 ) {
            String logMsg = "aid:" + aid + "versionNo:"+versionNo + " moduleNo:" +moduleNo + " amount:" +amount;
            nfcMannager.readData(readListener, amount, AIDlist, aid, moduleNo, versionNo);
            // Code 0 only means the read was started; the data arrives later through readListener.
            result.setCode(0);
        } else {
            result.setCode(2);
            int status = 2;
            String msg = "参数错误";
            // Reports through the listener with status 2, which reaches the script as an error
            // with code 1, while the returned result carries code 2.
            readListener.onStatus(status,msg);
            return result;
        }
        return result;
    }


    @Override
    public HermesPluginResult exec( String instanceId, String action, JSONArray args, JsCallbackContext callbackContext) {
        HermesPluginResult result = null;
        // Any other action returns null.
        if (action.equals("nfcReadData")) {
            result = readNfcData(args, callbackContext);
        }
        return result;
    }
}

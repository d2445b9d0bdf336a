package com.dorsaza;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Calls a bank-card transaction in the terminal's master control app and reads its answer. The
 * answer comes back in onActivityResult with request code 1000.
 */
public class AppHelper {
    private static final String MASTER_CONTROL_PACKAGE = "com.dorsaza.tss.mastercontrol";
    private static final String ACTION_TRANS = "com.dorsaza.tss.mastercontrol.TRANS";
    private static final int TRANS_REQUEST_CODE = 1000;

    /**
     * Starts transaction transId of the master control application appName with the given data.
     */
    public static void callTrans(Activity activity, String appName, String transId, JSONObject transData) {
        Intent intent = new Intent(ACTION_TRANS);
        intent.setPackage(MASTER_CONTROL_PACKAGE);
        intent.putExtra("appName", appName);
        intent.putExtra("transId", transId);
        intent.putExtra("transData", transData == null ? "{}" : transData.toString());
        activity.startActivityForResult(intent, TRANS_REQUEST_CODE);
    }

    /**
     * The fields of the JSON text in the "result" extra (resultCode, resultMsg, transData ...),
     * each as a string. A missing or malformed result gives an empty map.
     */
    public static Map<String, String> filterTransResult(Intent data) {
        Map<String, String> map = new HashMap<String, String>();
        String result = data == null ? null : data.getStringExtra("result");
        if (TextUtils.isEmpty(result)) {
            return map;
        }
        try {
            JSONObject json = new JSONObject(result);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }
}

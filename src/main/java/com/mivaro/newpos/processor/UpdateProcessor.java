/*
 * Fetches a switch list from the update server, decrypts it, and picks out the entry whose
 * switchName is "android_POS". sendRequest builds an UpdateRequest bound to mListener, and
 * mListener was built around this processor. The framework then calls back onParseOver(String)
 * with the raw body, or parserJSONError on failure. The outcome reaches the caller's Handler as
 * message 812 carrying an UpdateInfo, or as an empty message 813.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.UpdateInfo;
import com.mivaro.newpos.utils.AESUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    private Handler mHandler;
    /**
     * The listener is created with this processor, so every UpdateRequest sent from sendRequest
     * reports back to the onParseOver and parserJSONError methods below.
     */
    private HttpListenerAdapter mListener = new DefaultJSONListener(this);

    public UpdateProcessor(Handler handler) {
        mHandler = handler;
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataHolders) {

    }

    @Override
    public void onParseOver(String result) {
        // The body arrives encrypted, so it must be decrypted before JSONObject can read it; the
        // whole decrypted text is then logged at error level.
        String s = AESUtils.Decrypt(result);
        Log.e("result", s);
        Gson gson = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(s);
            JSONArray list = jsonObject.getJSONArray("switchList");
            // If no entry matches, info stays null and message 812 is still sent with a null obj,
            // so receivers must handle a null payload.
            UpdateInfo info = null;
            for (int i = 0, len = list.length(); i < len; i++) {
                JSONObject j = list.getJSONObject(i);
                String switchName = j.getString("switchName");
                if (switchName.equals("android_POS")) {
                    // Only the first matching entry is converted; the break stops the scan, so
                    // later duplicates are ignored.
                    info = gson.fromJson(list.getJSONObject(i).toString(), UpdateInfo.class);
                    break;
                }
            }
            mHandler.sendMessage(mHandler.obtainMessage(812, info));
        } catch (JSONException e) {
            mHandler.sendEmptyMessage(813);
            e.printStackTrace();
        }

    }

    @Override
    public void parserJSONError(int errorType, String message) {
        mHandler.sendEmptyMessage(813);
    }

    @Override
    public void sendRequest(String... params) {
        UpdateRequest request = new UpdateRequest(mListener);
        request.httpGet();
    }
}

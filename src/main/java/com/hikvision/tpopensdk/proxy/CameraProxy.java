/*
 * Looks up a camera's cameraId by posting a signed JSON request for the camera/get method to
 * SdkURL.YS and reporting the outcome through OnGetCameraIdCallback. Credentials come from
 * KeyProxy under secretKey, appKey and token. The three business parameters go both into a map
 * that SignUtil.getSign signs and into the params object that is sent. getCameraId returns before
 * the reply arrives.
 */
package com.hikvision.tpopensdk.proxy;

import android.content.Context;

import com.hikvision.tpopensdk.base.KeyProxy;
import com.hikvision.tpopensdk.http.SdkURL;
import com.hikvision.tpopensdk.util.P;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @apiNote CameraProxy
 * 将关于Camera的方法进行代理，使TPSDK使用者可以不直接依赖于萤石云的相关api
 */
public class CameraProxy {

    /**
     * At most one of these methods runs per request, from the response handler, and none runs when
     * the callback is null.
     */
    public interface OnGetCameraIdCallback {
        void onSuccess(String cameraId);

        void onFail();
    }


    public void getCameraId(Context context, String deviceSerial, int cameraNo, final OnGetCameraIdCallback callback) {
        // A one-element array lets the anonymous handler store the parsed id, since a captured
        // local must be final.
        final String[] cameraId = new String[1];
        // Timestamp in seconds, e.g. 12345678 ms gives "12345"; the same string is signed and sent
        // in the system block.
        String tsstr = System.currentTimeMillis() / 1000 + "";
        String secretKey = KeyProxy.getInstance().get("secretKey");
        String appKey = KeyProxy.getInstance().get("appKey");
        String accessToken = KeyProxy.getInstance().get("token");
        Map<String, Object> param = new HashMap<>();
        param.put("accessToken", accessToken);
        param.put("deviceSerial", deviceSerial);
        param.put("cameraNo", cameraNo);
        JSONObject idParam = new JSONObject();
        try {
            idParam.put("accessToken", accessToken);
            idParam.put("deviceSerial", deviceSerial);
            idParam.put("cameraNo", cameraNo);
        } catch (JSONException e) {
        }
        String method = "camera/get";
        // The signature is computed over the map, not over idParam; both are filled from the same
        // three values so the sign covers exactly the sent params.
        String sign = SignUtil.getSign(param, method, tsstr, secretKey);
        JSONObject json = new JSONObject();
        try {
            json.put("id", "1");
            json.put("system", SignUtil.getSystemJson(appKey, sign, tsstr));
            json.put("method", method);
            json.put("params", idParam);
        } catch (JSONException e) {
        }
        StringEntity sEntity = null;
        try {
            sEntity = new StringEntity(json.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        AsyncHttpClient client = new AsyncHttpClient();
        // The body is posted as application/json, and the handler methods run later, after
        // getCameraId has returned.
        client.post(context, SdkURL.YS, sEntity, "application/json", new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                P.i("onFailure");
                if (callback != null)
                    callback.onFail();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonBody = new JSONObject(responseString);
                    //从萤石云获取 cameraId
                    cameraId[0] = jsonBody.getJSONObject("result").getJSONObject("data").getString("cameraId");
                } catch (JSONException e) {
                    if (callback != null)
                        callback.onFail();
                    return;
                }
                // If the body lacks result.data.cameraId, onFail is called instead of onSuccess.
                if (callback != null)
                    callback.onSuccess(cameraId[0]);
            }
        });

    }
}

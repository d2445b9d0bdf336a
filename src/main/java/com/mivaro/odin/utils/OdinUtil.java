/*
 * Obtains a device identifier called odin from a server and checks a stored one. initOdin POSTs
 * the device type, the device info, the Android ID, the WLAN MAC and the IMEI, and it hands the
 * response text to DataUtil.saveNewOdin. validateOdin GETs the validation URL with the stored odin
 * as parameter "key". The static mEnv field, set through setEnv, picks the URL, so setEnv has to
 * run before initOdin for a test environment to take effect.
 */
package com.mivaro.odin.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.mivaro.odin.net.CustomHttpRequest;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;

/**
 * 获取云ID帮助类
 */
public class OdinUtil {
    /**
     * Shared by both URL getters; null or empty selects production.
     */
    private static String mEnv;// 环境：sit、pre 或正式

    /**
     * Sends nothing when no odin is stored locally. Both callbacks are empty, so the outcome of
     * the request does not change any state.
     */
    public static void validateOdin(final Context context) {
        final CustomHttpRequest httpRequest = new CustomHttpRequest(context);
        String oldOdin = DataUtil.getLocalOdin(context);
        if (!TextUtils.isEmpty(oldOdin)) {
            BasicNameValuePair odin = new BasicNameValuePair("key", oldOdin);
            httpRequest.httpGetByHttpClient(
                    getValidateUrl(),
                    new CustomHttpRequest.DataCallback() {
                        @Override
                        public void onSuccess(String response) {
                        }

                        public void onFail() {
                        }
                    }, odin);
        } else {
            Log.i("OdinUtil", "odin is null");
        }
    }


    /**
     * 从服务器获取odin并保存到本地
     */
    public static void initOdin(final Context context) {

        final CustomHttpRequest httpRequest = new CustomHttpRequest(context);
        // The parameters are sent as form pairs named type, odin, androidId, mac and imei; type is
        // always the literal "Android".
        BasicNameValuePair basicNameValuePair1 = new BasicNameValuePair("type",
                "Android");
        BasicNameValuePair basicNameValuePair2 = new BasicNameValuePair("odin",
                DeviceUtil.getDeviceInfo(context));
        BasicNameValuePair basicNameValuePair3 = new BasicNameValuePair(
                "androidId", DeviceUtil.getAndroidID(context));
        BasicNameValuePair basicNameValuePair4 = new BasicNameValuePair("mac",
                DeviceUtil.getWLANMACAddress(context));
        BasicNameValuePair basicNameValuePair5 = new BasicNameValuePair("imei",
                DeviceUtil.getIMEI(context));
        httpRequest.httpPostByHttpClient(getOdinUrl(),
                new CustomHttpRequest.DataCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // A response that saveNewOdin cannot parse is logged and not rethrown,
                            // so initOdin never reports a parse failure to its caller.
                            DataUtil.saveNewOdin(context, response);
                        } catch (JSONException e) {
                            Log.e("OdinUtil", "parse odin response failed", e);
                        }
                    }

                    public void onFail() {

                    }
                }, basicNameValuePair1, basicNameValuePair2,
                basicNameValuePair3, basicNameValuePair4, basicNameValuePair5);

    }

    
    public static void setEnv(String env) {
        OdinUtil.mEnv = env;
    }

    /**
     * The comparison is exact and case-sensitive. setEnv("sit") or setEnv("pre") gives
     * ODDINURL_SIT, while "SIT", "prd", null or "" all give ODDINURL.
     */
    private static String getOdinUrl() {
        String url = ODDINURL;
        if (TextUtils.isEmpty(mEnv)) {
            //正式环境
            url = ODDINURL;
        } else if (mEnv.equals("sit") || mEnv.equals("pre")) {
            //测试环境
            url = ODDINURL_SIT;
        } else {
            //正式环境
            url = ODDINURL;
        }

        return url;
    }

    /**
     * All three branches return VALIDATEODDINURL, so the result is the same for every mEnv value.
     */
    private static String getValidateUrl() {
        String url = VALIDATEODDINURL;
        if (TextUtils.isEmpty(mEnv)) {
            //正式环境
            url = VALIDATEODDINURL;
        } else if (mEnv.equals("sit") || mEnv.equals("pre")) {
            //测试环境
            url = VALIDATEODDINURL;
        } else {
            //正式环境
            url = VALIDATEODDINURL;
        }

        return url;
    }

    // 测试环境请求odin地址
    private static final String ODDINURL_SIT = "https://203.0.113.10/sslserver/device/binding.do";

    // 请求odin地址
    private static final String ODDINURL = "https://sset.shop.example/sslserver/device/binding.do";

    // 用于验证 key 地址
    private static final String VALIDATEODDINURL = "http://sale.msit.shop-test.example/mtss-web/testValidation/validateKey.do";
}

/*
 * Builds the signature and system block for signed cloud API calls. getSign joins the sorted
 * key:value pairs, method, time and secret into one comma-separated string and hashes it with
 * MD5Encrypt. getSystemJson packs that sign with the app key, the time and version 1.0, so callers
 * must pass it the same time string they signed.
 */
package com.hikvision.tpopensdk.proxy;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @apiNote SignUtil
 * 萤石云API签名工具
 */
public class SignUtil {

    /**
     * Returns 32 uppercase hex characters for the MD5 digest of the UTF-8 bytes, or null if
     * hashing throws.
     */
    public static String MD5Encrypt(String str) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            byte[] strTemp = str.getBytes("UTF-8");
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);

            byte[] byteDigest = mdTemp.digest();
            int byteDigestLength = byteDigest.length;
            char[] md5String = new char[byteDigestLength * 2];
            int k = 0;
            for (byte byteDigeststr : byteDigest) {
                // High nibble first: byte 0x3C gives '3' then 'C'; the mask after >>> drops the
                // sign bits a negative byte brings, so 0xF0 still yields 'F'.
                md5String[k++] = hexDigits[byteDigeststr >>> 4 & 0xf];
                md5String[k++] = hexDigits[byteDigeststr & 0xf];
            }
            return new String(md5String);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 萤石云 用于访问云平台API 通过传递一个object格式参数 返回sign签名
     *
     * @param params    业务参数
     * @param method    接口方法名
     * @param time      时间戳
     * @param appSecret appSecret
     * @return sign签名
     */
    public static String getSign(Map<String, Object> params, String method, String time, String appSecret) {
        // Returns null for a null or empty map or any null argument, so the caller then sends a
        // null sign.
        if (params == null || params.isEmpty() || method == null || time == null || appSecret == null) {
            return null;
        }
        StringBuilder sign = new StringBuilder();
        final List<String> keyAndValue = new ArrayList<>();
        for (String key : params.keySet()) {
            keyAndValue.add(key + ":" + params.get(key));
        }
        String[] keys = keyAndValue.toArray(new String[keyAndValue.size()]);
        // Sorting whole key:value strings orders entries by key, so the camera/get map signs as
        // accessToken:T,cameraNo:1,deviceSerial:S,method:camera/get,time:12345,secret:K.
        Arrays.sort(keys);
        for (String key : keys) {
            sign.append(key).append(",");
        }
        sign.append("method").append(":").append(method).append(",");
        sign.append("time").append(":").append(time).append(",");
        sign.append("secret").append(":").append(appSecret);
        return MD5Encrypt(sign.toString().trim());
    }

    /**
     * 获取访问云端API 的system参数
     *
     * @param appKey appKey
     * @param sign   签名
     * @param time   时间戳 当前传的是秒
     * @return system JSONObject
     */
    public static JSONObject getSystemJson(String appKey, String sign, String time) {
        JSONObject json = new JSONObject();
        try {
            json.put("ver", "1.0");
            json.put("sign", sign);
            json.put("key", appKey);
            json.put("time", time);
        } catch (JSONException e) {
        }
        return json;
    }
}

/*
 * Produces a request signature. The key and the parameter values are sorted as strings, each
 * followed by a comma, suffixed with the salt, then hashed with MD5 and written as uppercase hex.
 * encodeMd5 takes name-value pairs and signs only their non-empty values, while encodeListMd5
 * signs a plain string list as given. Parameter names never enter the signature, so swapping
 * values between names leaves it unchanged.
 */
package com.mivaro.mobile.lsy.base.util;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUtil {
    public static String APPKEY = "appkey";
    public static String APPTYPE = "apptype";
    public static String VERSION = "version";
    public static String TOKEN = "token";
    public static String CITYCODE = "cityCode";
    public static String SIGH = "sign";
    private static String ALGORITHM = "MD5";

    /**
     * salt 秘钥，公用设定，服务端统一。
     */
    private static String salt = "YOUR_SIGN_SALT";

    /**
     * 对请求体做MD5加密
     *
     * @param postBody 参与签名的参数
     * @return 大写十六进制的MD5字符串，失败时返回null
     */
    public static String encodeListMd5(String key,List<String> postBody) {
        // The string is built outside the try, so an exception from sorting reaches the caller
        // instead of producing null.
        String prevMd5 = sortParametersList(key,postBody);
        try {
            StringBuilder md5String = new StringBuilder();
            MessageDigest e = MessageDigest.getInstance(ALGORITHM);
            byte[] digest = e.digest(prevMd5.getBytes("utf-8"));
            for (int i = 0; i < digest.length; ++i) {
                // Since & binds before |, this is 256 | (byte & 255), a value from 0x100 to 0x1FF
                // whose hex always has three digits. substring(1,3) keeps the last two digits with
                // any leading zero, so byte 10 gives "10a" then "0A", and byte -1 gives "1ff" then
                // "FF".
                md5String.append(Integer.toHexString(256 | digest[i] & 255)
                        .toUpperCase().substring(1, 3));
            }
            return md5String.toString();
        } catch (Exception ex) {
            SuningLog.e(ex.getMessage());
            return null;
        }
    }

    /**
     * 对请求体做MD5加密
     *
     * @param postBody 参与签名的参数
     * @return 大写十六进制的MD5字符串，失败时返回null
     */
    public static String encodeMd5(String key,List<NameValuePair> postBody) {
        String prevMd5 = sortParameters(key,postBody);
        try {
            StringBuilder md5String = new StringBuilder();
            MessageDigest e = MessageDigest.getInstance(ALGORITHM);
            byte[] digest = e.digest(prevMd5.getBytes("utf-8"));
            for (int i = 0; i < digest.length; ++i) {
                md5String.append(Integer.toHexString(256 | digest[i] & 255)
                        .toUpperCase().substring(1, 3));
            }
            return md5String.toString();
        } catch (Exception ex) {
            SuningLog.e(ex.getMessage());
            return null;
        }
    }


    /**
     * 将值非空的参数放入Map
     *
     * @param postBody 请求参数
     * @return 参数Map
     */
    private static Map<String, String> getMapRequestBody(List<NameValuePair> postBody) {
        // Null or empty values are dropped, and a repeated name keeps only its last value, so only
        // that value is signed.
        Map<String, String> map = new HashMap<String, String>();
        for (NameValuePair value : postBody) {
            if (GeneralUtils.isNotNullOrZeroLenght(value.getValue())) {
                map.put(value.getName(),value.getValue());
            }
        }
        return map;
    }


    /**
     * 获取最终的json格式的数据
     *
     * @param postBody 请求参数
     * @return 返回json string
     */
    private static String getRequestBody(List<NameValuePair> postBody) {
        StringBuilder params = new StringBuilder();
        Map<String, String> map = new HashMap<String, String>();
        for (NameValuePair value : postBody) {
            String v = value.getValue();
            if (GeneralUtils.isNotNullOrZeroLenght(v)) {
                map.put(value.getName(),value.getValue());
            }
        }
        // HashMap iteration order is not tied to the input order, so the JSON fields need not
        // follow the list.
        params.append(GsonHelper.toJson(map));
        return params.toString();
    }

    // 排序后拼接组合字符串
    public static String sortParameters(String key,List<NameValuePair> parameters) {
        List<String> sortList = new ArrayList<String>();
        // The key is sorted together with the values, so its position depends on its text.
        sortList.add(key);
        StringBuffer stringBuffer = new StringBuffer();
        String sign = "";
        if (GeneralUtils.isNotNullOrZeroSize(parameters)) {
            for (Map.Entry<String, String> value : getMapRequestBody(parameters).entrySet()) {
                sortList.add(value.getValue().toString());
            }

        }
        Object[] strings = sortList.toArray();
        // Natural String order compares UTF-16 code units, so uppercase sorts before lowercase.
        // Key "k" with values "b" and "A" gives "A,b,k," followed by the salt.
        Arrays.sort(strings);
        for (Object str : strings) {
            stringBuffer.append(str).append(",");
        }
        stringBuffer.append(salt);
        sign = stringBuffer.toString();
        return sign;
    }

    // 排序后拼接组合字符串
    public static String sortParametersList(String key,List<String> parameters) {
        List<String> sortList = new ArrayList<String>();
        sortList.add(key);
        StringBuffer stringBuffer = new StringBuffer();
        String sign = "";
        if (GeneralUtils.isNotNullOrZeroSize(parameters)) {
            // Unlike sortParameters, empty strings and duplicates are kept, each adding its own
            // comma-terminated slot.
            sortList.addAll(parameters);
        }
        Object[] strings = sortList.toArray();
        Arrays.sort(strings);
        for (Object str : strings) {
            stringBuffer.append(str).append(",");
        }
        stringBuffer.append(salt);
        sign = stringBuffer.toString();
        return sign;
    }

}

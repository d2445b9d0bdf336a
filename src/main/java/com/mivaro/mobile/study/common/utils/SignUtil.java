/*
 * Signs requests with MD5: sortParameters puts the first argument and every non-empty parameter
 * value into one list, sorts it as strings, joins each item with a trailing comma and appends the
 * salt, and encodeMd5 hashes that text as UTF-8 into upper-case hex. Parameter names do not enter
 * the signed text, only values.
 */
package com.mivaro.mobile.study.common.utils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 所有请求包含sign状态位，需要对所有POST和GET请求进行签名
 *
 *
 */
public class SignUtil {
    public static String APPTYPE = "apptype";
    public static String APPKEY = "appkey";
    public static String VERSION = "version";
    public static String TOKEN = "token";
    public static String SIGH = "sign";
    /**
     * 签名算法
     */
    private static String ALGORITHM = "MD5";
    /**
     * 签名使用的Salt
     */
    private static String salt = "SALT_PLACEHOLDER";

    /**
     * 加密
     * @param url
     * @param parameters List<NameValuePair>
     * @return 加密后的字符串
     */
    public static String encodeMd5(String url, List<NameValuePair> parameters) {
        String source = sortParameters(url, parameters);
        try {
            StringBuilder sb = new StringBuilder();
            MessageDigest digest = MessageDigest.getInstance(ALGORITHM);
            byte[] data = digest.digest(source.getBytes("utf-8"));
            for (int i = 0; i < data.length; i++) {
                // OR with 0x100 forces three hex digits so substring(1, 3) keeps two with padding,
                // e.g. byte 0x0a gives 10a, then 0A.
                sb.append(Integer.toHexString((data[i] & 0xff) | 0x100).toUpperCase().substring(1, 3));
            }
            return sb.toString();
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
            // Null signals that MD5 or UTF-8 was unavailable or hashing failed.
            return null;
        }

    }

    private static Map<String, String> getMapRequestBody(List<NameValuePair> params) {
        Map<String, String> requestDataMap = new HashMap<>();
        for (NameValuePair nKeyValues : params) {
            // Empty values are skipped; a repeated name keeps its last value because put
            // overwrites.
            if (GeneralUtils.isNotNullOrZeroLenght(nKeyValues.getValue())) {
                requestDataMap.put(nKeyValues.getName(), nKeyValues.getValue());
            }
        }
        return requestDataMap;
    }

    public static String sortParameters(String versionId, List<NameValuePair> parms) {
        List<Object> data = new ArrayList<Object>();

        // The first argument is sorted along with the values, so it need not stay first in the
        // text.
        data.add(versionId);

        StringBuffer enc = new StringBuffer();

        if (GeneralUtils.isNotNullOrZeroSize(parms)) {
            Map<String, String> requestDataMap = getMapRequestBody(parms);
            //按照传入的规则循环构造参与签名校验的字段
            Iterator it = requestDataMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String valueStr = entry.getValue().toString();
                data.add(valueStr);
            }
        }
        Object[] objs = data.toArray();
        // Sorting makes the text independent of HashMap order, e.g. first argument b with values c
        // and a gives a,b,c, then the salt.
        Arrays.sort(objs);
        for (Object o : objs) {
            enc.append(o).append(",");
        }
        enc.append(salt);
        return enc.toString();
    }


}

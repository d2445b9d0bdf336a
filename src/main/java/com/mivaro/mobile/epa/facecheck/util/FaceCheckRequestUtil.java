package com.mivaro.mobile.epa.facecheck.util;

import com.mivaro.mobile.epa.NetworkKits.net.NetworkBeanRequest;
import com.mivaro.mobile.epa.exchangerandomnum.session.AccountSessionManager;
import com.mivaro.mobile.epa.kits.EpaKitsApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 人脸/身份证核验请求的公共部分
 */
public class FaceCheckRequestUtil {

    /**
     * 表单编码；data已由调用方编码过，这里不再编码值中的%
     */
    public static String paramstoString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(entry.getValue());
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return sb.toString();
    }

    public static void addRequestHeader(NetworkBeanRequest request) {
        Map<String, String> headers = new HashMap<>();
        headers.put("terminalType", AccountSessionManager.getChannelName(EpaKitsApplication.getInstance()));
        request.setHeaders(headers);
    }
}

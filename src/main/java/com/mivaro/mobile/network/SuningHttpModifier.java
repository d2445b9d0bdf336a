/*
 * Hooks into each network request to adjust its URL, headers and body, and to decrypt responses.
 * The URL goes through the RequestUrlModifier registered on SuningCaller. Headers get the task's
 * page name and the User-Agent. Bodies are AES-encrypted depending on SuningCaller's global
 * encryption switch and the task's own flags. Responses flagged by the "X-Response-Security"
 * header are decrypted, and maps and lists passed in are changed in place and returned.
 */
package com.mivaro.mobile.network;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.modify.HttpModifier;
import com.mivaro.mobile.ebuy.snsdk.net.modify.RequestUrlModifier;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Description :
 * </p>
 * Http 请求的过滤
 */
public class SuningHttpModifier implements HttpModifier {

    private Context context;

    public SuningHttpModifier(Context applicationContext) {
        context = applicationContext;
    }

    @Override
    public String modifyRequestUrl(@Nullable SuningNetTask netTask, String originalUrl) {
        RequestUrlModifier modifier = SuningCaller.getInstance().getRequestUrlModifier();
        if (modifier != null) {
            // With no registered modifier, the URL is returned unchanged.
            return modifier.modifyRequestUrl(originalUrl);
        }
        return originalUrl;
    }

    @Override
    public Map<String, String> modifyRequestHeaders(@Nullable SuningNetTask netTask, Map<String, String> requestHeaders) {
        if (netTask != null) {
            // The page-name header is set only when there is a task; the map must be non-null and
            // mutable.
            requestHeaders.put(SuningCaller.getInstance().getPageHeaderKey(), netTask.getTaskRecorder().getTaskPageName());
        }
        requestHeaders.put("User-Agent", SuningCaller.getInstance().getUserAgent());
        return requestHeaders;
    }

    @Override
    public List<NameValuePair> modifyRequestBody(@Nullable SuningNetTask netTask, List<NameValuePair> requestBody) {
        // 整体加密关闭时，仅单独加密 IMEI 参数
        if (!SuningCaller.getInstance().isEncryptEnable()) {
            // Only the first IMEINameValuePair is replaced: it becomes a pair with the same name
            // and the encrypted value, plus a "recFlag" = "1" pair. The list must allow removing
            // and adding.
            if (requestBody != null && !requestBody.isEmpty()) {
                IMEINameValuePair imeiInfo = null;
                for (NameValuePair pair : requestBody) {
                    if (pair instanceof IMEINameValuePair) {
                        imeiInfo = (IMEINameValuePair) pair;
                        break;
                    }
                }
                if (imeiInfo != null) {
                    String encryptValue = encryptAesBase64(imeiInfo.getValue());
                    // If the value is empty or encryption fails, the plain pair stays and no
                    // "recFlag" is added.
                    if (encryptValue != null) {
                        requestBody.remove(imeiInfo);
                        requestBody.add(new BasicNameValuePair(imeiInfo.getName(), encryptValue));
                        requestBody.add(new BasicNameValuePair("recFlag", "1"));
                    }
                }
            }
        }
        return requestBody;
    }

    @Override
    public String modifyRequestBody(@Nullable SuningNetTask netTask, String requestBody) {
        if (netTask == null) return requestBody;
        boolean isEncryptEnable = SuningCaller.getInstance().isEncryptEnable();
        // The body is encrypted only when the task's flag and the global switch are both on; e.g.
        // "a=1" becomes "_x_req_block_=" followed by the URL-encoded ciphertext, or stays "a=1" if
        // encryption fails.
        if(!TextUtils.isEmpty(requestBody) && netTask.encryptRequestBody() && isEncryptEnable) {
            String encryptValue = encryptAesUrlEncoded(requestBody);
            if(encryptValue != null) {
                requestBody = "_x_req_block_="+ encryptValue;
            }
        }

        // e.g. an empty body with only this flag becomes "_x_resp_flag_=1", while a non-empty one
        // gets "&_x_resp_flag_=1" appended.
        if (netTask.encryptResponseBody() && isEncryptEnable) {
            if (TextUtils.isEmpty(requestBody)) {
                requestBody = "_x_resp_flag_=1";
            } else {
                requestBody += "&_x_resp_flag_=1";
            }
        }
        return requestBody;
    }

    @Override
    public String modifyResponseBody(@Nullable SuningNetTask netTask, Map<String, String> headerEntries, String responseBody) {
        if (headerEntries != null) {
            // Only the exact value "1" under this exact header name triggers decryption.
            if ("1".equals(headerEntries.get("X-Response-Security"))) {
                responseBody = decryptAesBase64(responseBody);
            }
        }
        return responseBody;
    }

    private String encryptAesBase64(String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        try {
            return AESUtils.encodeAESBase64UrlSafe(source);
        } catch (Exception e) {
            SuningLog.e(e.toString());
            return null;
        }
    }

    private String encryptAesUrlEncoded(String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        try {
            // The URL-safe Base64 text is also URL-encoded as UTF-8 so it can be sent as a form
            // value.
            return URLEncoder.encode(AESUtils.encodeAESBase64UrlSafe(source), "utf-8");
        } catch (Exception e) {
            SuningLog.e(e.toString());
            return null;
        }
    }

    private String decryptAesBase64(String source) {
        // Unlike the encrypt helpers, this catches nothing, so any exception from AESUtils reaches
        // the caller.
        return AESUtils.urlSafeDecodeBase64AES(source);
    }
}

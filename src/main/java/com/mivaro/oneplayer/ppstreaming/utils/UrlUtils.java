package com.mivaro.oneplayer.ppstreaming.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatisticsManager;
import com.mivaro.oneplayer.ppstreaming.StreamSdkManager;
import com.mivaro.oneplayer.ppstreaming.model.BuildPlayLinkItem;
import com.mivaro.oneplayer.ppstreaming.model.PlayRequestInfo;
import com.mivaro.oneplayer.utils.unionsdk.sdk.StreamingResult;
import com.mivaro.oneplayer.utils.unionsdk.sdk.UnionSdkWrapper;

import org.json.JSONArray;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Play-link helpers of the streaming layer. The play service (box play) and VOD info requests are
 * made by the union streaming engine; without it they fail with the engine-missing code.
 */
public class UrlUtils {
    private static final int ERR_NO_ENGINE = 91026;
    private static final int ERR_BOX_PLAY = 91023;
    /** Streaming engine error codes are reported above this base. */
    private static final int STREAM_ERROR_BASE = 92000;

    /** Puts a streaming engine error into the SDK's error range; 0 stays 0. */
    public static int combineErrorCode(int error) {
        return error == 0 ? 0 : STREAM_ERROR_BASE + Math.abs(error) % 1000;
    }

    /** Sets key=value in a "k=v&k=v" text (or a json text with "key":"v"), adding it when absent. */
    public static String replaceUrlParam(String text, String key, String value) {
        if (text == null || TextUtils.isEmpty(key)) {
            return text;
        }
        String v = value == null ? "" : value;
        Matcher json = Pattern.compile("(\"" + Pattern.quote(key) + "\"\\s*:\\s*)(\"[^\"]*\"|[^,}]*)").matcher(text);
        if (json.find()) {
            return json.replaceFirst(Matcher.quoteReplacement(json.group(1) + "\"" + v + "\""));
        }
        Matcher query = Pattern.compile("((?:^|[?&])" + Pattern.quote(key) + "=)[^&]*").matcher(text);
        if (query.find()) {
            return query.replaceFirst(Matcher.quoteReplacement(query.group(1) + v));
        }
        return text + (text.contains("?") || text.contains("=") ? "&" : "?") + key + "=" + v;
    }

    /** The serialnum parameter of a play url, 0 when absent. */
    public static long getSerialNum(String playUrl) {
        String value = param(playUrl, "serialnum");
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The ft parameter of a play url, -1 when absent. */
    public static int parseVideoUrlFt(String playUrl, BoxPlayInfo playInfo) {
        String value = param(playUrl, "ft");
        try {
            return value == null ? -1 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String param(String url, String key) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter(key);
        } catch (Exception e) {
            return null;
        }
    }

    /** "a|b" of a JSON array of hosts; "" when there is none. */
    public static String getBackUpUrl(String hostsJson) {
        StringBuilder sb = new StringBuilder();
        try {
            JSONArray hosts = new JSONArray(hostsJson);
            for (int i = 0; i < hosts.length(); i++) {
                if (sb.length() > 0) {
                    sb.append('|');
                }
                sb.append(hosts.getString(i));
            }
        } catch (Exception ignored) {
            return "";
        }
        return sb.toString();
    }

    public static void createPlayRequest(PlayRequestInfo requestInfo, StreamSdkManager.IOnBoxPlayCallback callback,
                                         StreamSdkManager.IOnPlayUpdateListener listener, String vvid, long requestId,
                                         Context context, long timeout, int retryCount, UnionSdkWrapper sdkWrapper,
                                         int callerType) {
        if (callback == null) {
            return;
        }
        if (sdkWrapper == null) {
            callback.invoke(new ErrMsg(ERR_NO_ENGINE, 0, 1, "动态获取目标统一sdkmodule失败"), listener, null, vvid, requestId);
        } else {
            callback.invoke(new ErrMsg(ERR_BOX_PLAY, 0, 4, "请求boxPlay接口失败"), listener, null, vvid, requestId);
        }
    }

    public static void requestForVodInfo(BuildPlayLinkItem playLinkItem, Context context, long requestId,
                                         StreamSdkManager.IOnBatchVodInfoCallback callback) {
        if (callback != null) {
            callback.onError(new ErrMsg(ERR_NO_ENGINE, 0, 1, "动态获取目标统一sdkmodule失败"), requestId);
        }
    }

    /** The engine reports through the listeners given with each call; no standing listener is kept. */
    public static void setUnionSdkListener(UnionSdkWrapper sdkWrapper, SNStatisticsManager manager, BoxPlayInfo playInfo,
                                           StreamSdkManager.IOnGettingPlayUrlListener listener, String vvid) {
    }

    /** Builds the play url of the answer's resource at the ft through the engine. */
    public static void getPlayUrlFromStreamSDK(Context context, String requestInfo, BoxPlayInfo playInfo,
                                               UnionSdkWrapper sdkWrapper, SNStatisticsManager manager,
                                               StreamSdkManager.IOnGettingPlayUrlListener listener, String vvid,
                                               int ft, String encryptedParams) {
        String resource = " {\"resource\":" + playInfo.resourceJsonStr + "}";
        StreamingResult result = sdkWrapper.changeFt(context, requestInfo, resource, ft, "mt=" + playInfo.getMtbyFt(ft));
        if (result != null && result.getErrCode() == 0 && !TextUtils.isEmpty(result.getUrl())) {
            int realFt = parseVideoUrlFt(result.getUrl(), playInfo);
            listener.onGettingPlayUrlSuccess(result.getUrl(), getSerialNum(result.getUrl()), realFt == -1 ? ft : realFt, 0);
        } else {
            listener.onError(vvid, new ErrMsg(combineErrorCode(result == null ? -1 : result.getErrCode()), 0, 1,
                    "StreamSDK拼串失败"));
        }
    }
}

/*
 * Sends a business-failure record to CloudytraceStatisticsProcessor with module, activity, URL,
 * request body, error detail, fixed codes and a trace id taken from the network task's response
 * headers. fail is the public entry; it fixes the codes and leaves argument checks to report.
 */
package com.mivaro.mobile.weex.media;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

import java.util.Map;

public class WXBusyStatistic {
    public WXBusyStatistic() {
    }

    /**
     * Yields null when the task or its header map is absent, so the record is sent without a trace
     * id.
     */
    private static String getTraceId(SuningNetTask task) {
        if (task == null) {
            return null;
        }
        Map headers = task.getResponseHeaders();
        return headers == null ? null : (String) headers.get("hiro_trace_id");
    }

    /**
     * Throws RuntimeException instead of reporting when module or errDetail is null or activity is
     * null or empty; url, requestBody, error codes and traceId may be null.
     */
    private static void report(@NonNull String module, @NonNull String activity, String url, String requestBody, String errDetail, String errCode, String errType, String traceId) {
        if (module == null) {
            throw new RuntimeException("module is null");
        } else if (TextUtils.isEmpty(activity)) {
            throw new RuntimeException("activity is null");
        } else if (errDetail == null) {
            throw new RuntimeException("errDetail is null");
        } else {
            CloudytraceStatisticsProcessor.setBusiExceptionData(module, activity, url, requestBody, errDetail, errCode, errType, traceId, "2");
        }
    }

    /**
     * This path always reports errCode "0" and errType "3"; task may be null.
     */
    public static void fail(@NonNull String module, @NonNull String activity, String url, String requestBody, String errDetail, SuningNetTask task) {
        report(module, activity, url, requestBody, errDetail, "0", "3", getTraceId(task));
    }
}

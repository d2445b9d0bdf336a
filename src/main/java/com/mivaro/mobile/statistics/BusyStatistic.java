package com.mivaro.mobile.statistics;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

import java.util.Map;

/**
 *
 * 业务请求统计
 *
 */
public class BusyStatistic {

    /**
     * The trace id is the "hiro_trace_id" request header. It is null when the task or its headers
     * are missing, and null is passed on as is.
     */
    private static String getTraceId(SuningNetTask task) {
        if (task == null) {
            return null;
        }
        Map<String, String> requestHeaders = task.getRequestHeaders();
        if (requestHeaders == null) {
            return null;
        }
        return requestHeaders.get("hiro_trace_id");
    }

    /**
     * A null module, an empty activity or a null errorMessage throws RuntimeException on the
     * caller's thread. The other arguments may be null.
     */
    private static void reportBusyException(@NonNull String module, @NonNull String activity, String action, String actiontarget, String errorMessage,
                                            String partId, String pageArea, String traceId) {
        if (module == null) {
            throw new RuntimeException("module is null");
        }
        if (TextUtils.isEmpty(activity)) {
            throw new RuntimeException("activity is null");
        }
        if (errorMessage == null) {
            throw new RuntimeException("errDetail is null");
        }

        CloudytraceStatisticsProcessor.setBusiExceptionData(module, activity, action, actiontarget, errorMessage,
            partId, pageArea, traceId, "2");
    }


    /**
     * 业务请求开始
     *
     * @param module   页面所属的模块
     * @param activity 所在的页面或者Activity,自定义的模块
     */
    @Deprecated
    public static void start(@NonNull String module, @NonNull Activity activity) {
        // The start and success overloads forward to the String versions, which do nothing, so
        // these calls record nothing.
        start(module, activity.getClass().getName());

    }


    /**
     * 业务请求成功结束
     *
     * @param module   页面所属的模块
     * @param activity 所在的页面或者Activity,自定义的模块
     * @param partId   分区
     * @param pageArea 页面区域
     * @param task     请求task
     */
    @Deprecated
    public static void success(@NonNull String module, @NonNull Activity activity, String partId, String pageArea, SuningNetTask task) {
        success(module, activity.getClass().getName(), partId, pageArea, task);

    }


    /**
     * 业务请求失败结束
     *
     * @param module    页面所属的模块
     * @param activity  所在的页面或者Activity,自定义的模块
     * @param action    行为详细描述
     * @param actiontarget   (为了区分不同业务的故障)例如 mergepay
     * @param errDetail 详细的异常信息
     * @param task      请求task，需要通过它获得traceId
     */
    public static void fail(@NonNull String module, @NonNull Activity activity, String action, String actiontarget, String errDetail, SuningNetTask task) {
        // The activity is reported by its fully qualified class name.
        fail(module, activity.getClass().getName(), action, actiontarget, errDetail, task);

    }

    /**
     * 业务请求开始
     *
     * @param module   页面所属的模块
     * @param activity 所在的页面,自定义的模块
     */
    @Deprecated
    public static void start(@NonNull String module, @NonNull SNBaseActivity activity) {
        start(module, activity.getClass().getName());

    }

    /**
     * 业务请求成功结束
     *
     * @param module   页面所属的模块
     * @param activity 所在的页面,自定义的模块
     * @param partId   分区
     * @param pageArea 页面区域
     * @param task     请求task
     */
    @Deprecated
    public static void success(@NonNull String module, @NonNull SNBaseActivity activity, String partId, String pageArea, SuningNetTask task) {
        success(module, activity.getClass().getName(), partId, pageArea, task);
    }

    /**
     * 业务请求失败结束
     *
     * @param module    页面所属的模块
     * @param activity  所在的页面,自定义的模块
     * @param action    行为详细描述
     * @param actiontarget   (为了区分不同业务的故障)例如 mergepay
     * @param errDetail 详细的异常信息
     * @param task      请求task，需要通过它获得traceId
     */
    public static void fail(@NonNull String module, @NonNull SNBaseActivity activity, String action, String actiontarget, String errDetail, SuningNetTask task) {
        fail(module, activity.getClass().getName(), action, actiontarget, errDetail, task);
    }

    /**
     * 业务请求开始
     *
     * @param module   页面所属的模块
     * @param activity 所在的页面或者Activity,自定义的模块
     */
    @Deprecated
    public static void start(@NonNull String module, @NonNull String activity) {
        // 空实现
    }

    /**
     * 业务请求成功结束
     *
     * @param module   页面所属的模块
     * @param activity 所在的页面或者Activity,自定义的模块
     * @param partId   分区
     * @param pageArea 页面区域
     * @param task     请求task
     */
    @Deprecated
    public static void success(@NonNull String module, @NonNull String activity, String partId, String pageArea, SuningNetTask task) {
        // 空实现
    }

    /**
     * 业务请求失败结束
     *
     * @param module    页面所属的模块
     * @param activity  所在的页面或者Activity,自定义的模块
     * @param action    行为详细描述
     * @param actiontarget   (为了区分不同业务的故障)例如 mergepay
     * @param errDetail 详细的异常信息
     * @param task      请求task，需要通过它获得traceId
     */
    public static void fail(@NonNull String module, @NonNull String activity, String action, String actiontarget, String errDetail, SuningNetTask task) {
        // partId and pageArea are fixed here, so callers of fail cannot set them. With a null task
        // the trace id is null.
        reportBusyException(module, activity, action, actiontarget, errDetail, "0", "3", getTraceId(task));

    }

}

package com.mivaro.mobile.ebuy.member.myebuy.statistics;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.statistics.BusyStatistic;

/**
 * 客户端性能统计辅助类
 *
 */
public class StatisticsHelper {

    /**
     * 设置 task 当前的页面名称
     * @param task     当前的任务
     * @param pageName 页面名称
     */
    public static void setTaskPageName(SuningNetTask task, String pageName) {
        // A null task is ignored instead of failing.
        if (task == null) {
            return;
        }
        task.setPageName(pageName);
    }

    /**
     * 上报接口日志异常
     * @param pageName   页面名称
     * @param errorCode  错误码
     * @param errorMsg   错误信息
     * @param jsonTask   当前请求
     * @param actionTag  上报的tag
     */
    public static void reportFail(String pageName, String errorCode, String errorMsg,
                                  SuningJsonTask jsonTask, String actionTag) {
        // Nothing is reported when pageName, actionTag or errorMsg is null or empty. errorCode may
        // be empty. A null task is reported with a null url.
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(actionTag) && !TextUtils.isEmpty(errorMsg)) {
            String url = jsonTask == null ? null : jsonTask.getUrl();
            BusyStatistic.fail(pageName, actionTag, url, errorCode, errorMsg, jsonTask);
        }
    }

    /**
     * 标记接口请求时间，并且上报接口日志异常
     * @param pageName   页面名称
     * @param errorCode  错误码
     * @param errorMsg   错误信息
     * @param jsonTask   当前请求
     * @param actionTag  上报的tag
     */
    public static void startAndReportFail(String pageName, String errorCode, String errorMsg,
                                          SuningJsonTask jsonTask, String actionTag) {
        // start is recorded every time, even when the check below skips the failure report.
        BusyStatistic.start(pageName, actionTag);
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(actionTag) && !TextUtils.isEmpty(errorMsg)) {
            String url = jsonTask == null ? null : jsonTask.getUrl();
            BusyStatistic.fail(pageName, actionTag, url, errorCode, errorMsg, jsonTask);
        }
    }

    /**
     * 标记接口请求时间，并且上报接口日志成功
     * @param pageName  页面名称
     * @param task      当前请求
     * @param actionTag 上报的tag
     */
    public static void startAndReportSuccess(String pageName, SuningJsonTask task, String actionTag) {
        BusyStatistic.start(pageName, actionTag);
        // No message is checked here. Success is always reported with an empty message.
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(actionTag)) {
            String url = task == null ? null : task.getUrl();
            BusyStatistic.success(pageName, actionTag, url, "", task);
        }
    }
}

/*
 * Wraps the statistics processor so app code can start it, forward lifecycle and user-id calls,
 * and upload custom "info" messages. Most calls catch and print their own exceptions so that trace
 * failures do not reach callers. setUserId is the exception and lets errors propagate.
 * setCloudyMessage sends short texts as they are. Longer texts go through splitMessage and
 * safeSubstring into fixed-size pages, and sendChunked uploads each page under a shared package id
 * with a sequence header.
 */
package com.mivaro.mobilepos.libsmartpos.cloudy;

import android.app.Application;
import android.content.Context;

import com.mivaro.mobilepos.libsmartpos.config.Constant;
import com.mivaro.mobilepos.libsmartpos.log.LogHelper;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

import java.util.ArrayList;
import java.util.List;

public class CloudyHelper {
    /**
     * Texts up to and including this length are sent in one call; longer ones are split.
     */
    private static int maxDirectLength = 4000;
    /**
     * Page size used for split messages; each uploaded page is this many characters plus its
     * header line.
     */
    private static int chunkSize = 3800;

    /**
     * All pages of one message share strPackageId, so the receiver can group them and order them
     * by the "current number"/"total count" fields; t2 - t1 reports how long splitting took.
     */
    private static void sendChunked(String tag, String data, int LIMIT) {
        long t1 = System.currentTimeMillis();
        List<String> list = splitMessage(data, LIMIT);
        long t2 = System.currentTimeMillis();
        if (list == null || data.isEmpty()) {
            return;
        }
        String strPackageId = System.currentTimeMillis() + "_";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // The builder is reused across pages, so it is emptied before each page's header is
            // written.
            if (sb.length() > 0) {
                sb.delete(0, sb.length());
            }
            sb.append(">>>>>> ").append("报文编码:").append(strPackageId).append(" 当前序号:").append(i + 1).append(" 报文总数量:").append(list.size()).append(" 切割耗时:").append(t2 - t1).append(" <<<<<<").append("\r\n");
            sb.append(list.get(i));
            CloudytraceStatisticsProcessor.setCustomData("info", tag, sb.toString(), true, true);
        }
    }

    /**
     * Page count is the ceiling of length / LIMIT, for example 9000 chars with LIMIT 3800 gives 2
     * full pages plus a remainder of 1400, so 3 pages: [0,3800), [3800,7600), [7600,9000); the
     * last end is clamped by safeSubstring. An empty string yields an empty list.
     */
    private static List<String> splitMessage(String data, int LIMIT) {

        int length = data.length();
        int pages = length / LIMIT;
        if (length % LIMIT != 0) {
            pages++;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < pages; i++) {
            String page = safeSubstring(data, i * LIMIT, (i + 1) * LIMIT);
            list.add(page);
        }
        return list;
    }

    private static String safeSubstring(String text, int start, int end) {
        // A start past the end yields an empty page instead of throwing; an end past the end is
        // clamped to the text length.
        if (start > text.length()) {
            return "";
        }
        if (end > text.length()) {
            return text.substring(start, text.length());
        }
        return text.substring(start, end);
    }


    public static void init(Application application, String appKey, boolean serverEnv) {
        try {
            CloudytraceStatisticsProcessor.Build build = CloudytraceStatisticsProcessor.setAppKey(appKey).enableLocation(true).setChannel("Example Market").enableCrash(true).enableDebug(true).enableNativeCrash(true);
            // The flag only picks between the two serverEnv codes 1 and 2.
            if (serverEnv) {
                build.serverEnv = 1;
            } else {
                build.serverEnv = 2;
            }
            build.start(application);
        } catch (Exception ex) {
            String data = ex.toString();
            LogHelper.e(CloudyHelper.class, "初始化云迹失败:" + data, Constant.LibSmartPos);
            ex.printStackTrace();
        }
    }

    public static void onPause(Context context) {
        try {
            CloudytraceStatisticsProcessor.onPause(context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void onResume(Context context) {
        try {
            CloudytraceStatisticsProcessor.onResume(context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setCloudyMessage(String cloudcomments, String activityContext) {
        try {
            // Texts of 4000 characters or fewer go straight through; a null text throws here and
            // is caught below.
            if (activityContext.length() <= maxDirectLength) {
                CloudytraceStatisticsProcessor.setCustomData("info", cloudcomments, activityContext, true, true);
            } else {
                sendChunked(cloudcomments, activityContext, chunkSize);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setUserId(String userId) {
        // Unlike the other wrappers, this call has no try/catch, so any exception from the
        // processor reaches the caller.
        CloudytraceStatisticsProcessor.setUserId(userId);
    }
}

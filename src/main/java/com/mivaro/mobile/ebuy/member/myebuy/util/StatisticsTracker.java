package com.mivaro.mobile.ebuy.member.myebuy.util;

import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.Map;

/**
 * spm click and exposure reports of the member pages. Calls without a page id belong to the
 * my-ebuy page "139" (dialog calls to the login dialog page "1MFZ8"); extra fields are given as
 * name/value pairs.
 */
public final class StatisticsTracker {

    private static final String PAGE_MY_EBUY = "139";
    private static final String PAGE_LOGIN_DIALOG = "1MFZ8";
    private static final String CLICK = "comclick";
    private static final String EXPOSURE = "exposure";
    private static final String SEPARATOR = "$@$";

    private StatisticsTracker() {
    }

    public static void trackClick(String modId, String eleId) {
        send(CLICK, PAGE_MY_EBUY, modId, eleId, null, null);
    }

    public static void trackClick(String pageId, String modId, String eleId) {
        send(CLICK, pageId, modId, eleId, null, null);
    }

    public static void trackClick(String modId, String eleId, String... keyValues) {
        send(CLICK, PAGE_MY_EBUY, modId, eleId, keyValues, null);
    }

    public static void trackExposure(String modId, String eleId) {
        send(EXPOSURE, PAGE_MY_EBUY, modId, eleId, null, null);
    }

    public static void trackExposure(String pageId, String modId, String eleId) {
        send(EXPOSURE, pageId, modId, eleId, null, null);
    }

    public static void trackExposure(String modId, String eleId, String... keyValues) {
        send(EXPOSURE, PAGE_MY_EBUY, modId, eleId, keyValues, null);
    }

    public static void click(String pageId, String modId, String eleId) {
        trackClick(pageId, modId, eleId);
    }

    public static void click(String modId, String eleId, String... keyValues) {
        trackClick(modId, eleId, keyValues);
    }

    public static void exposure(String pageId, String modId, String eleId) {
        trackExposure(pageId, modId, eleId);
    }

    public static void exposure(String modId, String eleId, String... keyValues) {
        trackExposure(modId, eleId, keyValues);
    }

    public static void track(String pageId, String modId, String eleId) {
        trackClick(pageId, modId, eleId);
    }

    public static void clickEvent(String pageId, String modId, String eleId) {
        trackClick(pageId, modId, eleId);
    }

    public static void exposureEvent(String pageId, String modId, String eleId) {
        trackExposure(pageId, modId, eleId);
    }

    public static void reportClick(String pageId, String modId, String eleId) {
        trackClick(pageId, modId, eleId);
    }

    public static void reportClick(String pageId, String modId, String eleId, String eleType, String activityId) {
        send(CLICK, pageId, modId, eleId, new String[]{"eletp", eleType, "activityid", activityId}, null);
    }

    public static void reportClick(String pageId, String modId, String eleId, String eleType, String activityId,
                                   String couponId) {
        send(CLICK, pageId, modId, eleId,
                new String[]{"eletp", eleType, "activityid", activityId, "couponId", couponId}, null);
    }

    public static void reportExposure(String pageId, String modId, String eleId) {
        trackExposure(pageId, modId, eleId);
    }

    public static void trackExpose(String modId, String eleId) {
        trackExposure(modId, eleId);
    }

    public static void trackExpose(String pageId, String modId, String eleId) {
        trackExposure(pageId, modId, eleId);
    }

    public static void trackShow(String modId, String eleId) {
        trackExposure(modId, eleId);
    }

    /** Exposure on the my-ebuy page, with optional name/value pairs. */
    public static void trackEvent(String modId, String eleId, String... keyValues) {
        send(EXPOSURE, PAGE_MY_EBUY, modId, eleId, keyValues, null);
    }

    public static void trackPageClick(String modId, String eleId) {
        trackClick(modId, eleId);
    }

    public static void trackPageExposure(String modId, String eleId) {
        trackExposure(modId, eleId);
    }

    public static void trackClickById(String modId, String eleId) {
        trackClick(modId, eleId);
    }

    public static void trackExposureById(String modId, String eleId) {
        trackExposure(modId, eleId);
    }

    public static void trackDialogClick(String modId, String eleId) {
        send(CLICK, PAGE_LOGIN_DIALOG, modId, eleId, null, null);
    }

    public static void trackDialogExposure(String modId, String eleId) {
        send(EXPOSURE, PAGE_LOGIN_DIALOG, modId, eleId, null, null);
    }

    public static void recordClick(String pageId, String modId, String eleId) {
        send(CLICK, pageId, modId, eleId, null, null);
    }

    public static void recordExposure(String pageId, String modId, String eleId) {
        send(EXPOSURE, pageId, modId, eleId, null, null);
    }

    public static void recordClick(String modId, String eleId, Map<String, String> params) {
        send(CLICK, PAGE_MY_EBUY, modId, eleId, null, params);
    }

    public static void recordExposure(String modId, String eleId, Map<String, String> params) {
        send(EXPOSURE, PAGE_MY_EBUY, modId, eleId, null, params);
    }

    private static void send(String event, String pageId, String modId, String eleId, String[] keyValues,
                             Map<String, String> params) {
        StringBuilder names = new StringBuilder("pageid$@$modid$@$eleid");
        StringBuilder values = new StringBuilder(value(pageId)).append(SEPARATOR).append(value(modId))
                .append(SEPARATOR).append(value(eleId));
        if (keyValues != null) {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                names.append(SEPARATOR).append(keyValues[i]);
                values.append(SEPARATOR).append(value(keyValues[i + 1]));
            }
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                names.append(SEPARATOR).append(entry.getKey());
                values.append(SEPARATOR).append(value(entry.getValue()));
            }
        }
        StatisticsTools.customEvent(event, names.toString(), values.toString());
    }

    private static String value(String value) {
        return value == null ? "" : value;
    }
}

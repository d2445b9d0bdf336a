package com.mivaro.mobile.ebuy.member.newlogin.utils;

import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;

import org.json.JSONObject;

/**
 * Failure reports of the login requests.
 */
public final class LoginStatisticsUtil {

    private LoginStatisticsUtil() {
    }

    /** Reports a failed login request; the response, when there is one, follows the message. */
    public static void reportError(String pageName, String errorCode, String errorMsg, String actionTag,
                                   JSONObject response) {
        String detail = response == null ? errorMsg : errorMsg + ":" + response;
        StatisticsHelper.startAndReportFail(pageName, errorCode, detail, null, actionTag);
    }
}

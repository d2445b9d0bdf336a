/*
 * Holds the pull-to-refresh log tag and a helper that builds a deprecation message naming the old
 * and new attribute.
 */
package com.mivaro.mobile.lsy.components.view.pulltorefresh;

public class Utils {

    static final String LOG_TAG = "PullToRefresh";

    public static void warnDeprecation(String depreacted, String replacement) {
        final String logInfo = "You're using the deprecated " + depreacted + " attr, please switch over to " + replacement ;
    }

}

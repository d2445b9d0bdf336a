package com.mivaro.mobile.ebuy.snsdk.statistics;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens connections through the application's registered statistics hook (which also adds the
 * cookies), or directly when none is registered.
 */
public final class HttpUrlConnectionUtils {

    private HttpUrlConnectionUtils() {
    }

    /** Null when the connection cannot be opened. */
    public static HttpURLConnection openConnection(URL url) {
        try {
            SNStatisticsInterface statistics = SNStatistics.getInstance().getSNStatistics();
            return statistics != null ? statistics.openConnection(url) : (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            SuningLog.e("HttpUrlConnectionUtils", e);
            return null;
        }
    }
}

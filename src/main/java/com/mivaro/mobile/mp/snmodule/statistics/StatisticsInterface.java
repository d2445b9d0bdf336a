package com.mivaro.mobile.mp.snmodule.statistics;

import android.content.Context;

import java.util.Map;

/**
 * Page, click, search and video statistics of the mini programs, reported by the host app.
 */
public interface StatisticsInterface {

    void onPause(Context context, String page, Map<String, String> attributes);

    void onResume(Context context, String page, Map<String, String> attributes);

    void setCustomEvent(Context context, String action, Map<String, String> attributes);

    void setSearchInfo(Context context, Map<String, String> attrs, Map<String, String> objectAttributes);

    void setSPMClick(Context context, Map<String, String> attributes);

    void setPlayInfo(Context context, Map<String, String> attributes, Map<String, String> objectAttributes);

    void setPlayingInfo(Context context, Map<String, String> baseAttributes, Map<String, String> objectAttributes);
}

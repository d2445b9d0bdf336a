package com.mivaro.mobile.market.utils;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the touches of the market's floor list on to the registered listeners (the market page
 * hides or shows its floating button by the drag direction).
 */
public class MarketScrollManager {

    private static final List<OnMarketScrollListener> LISTENERS = new ArrayList<>();

    public static void registerOnMarketScrollListener(OnMarketScrollListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void unregisterOnMarketScrollListener(OnMarketScrollListener listener) {
        LISTENERS.remove(listener);
    }

    public static void notifyMarketScroll(View child, MotionEvent event) {
        for (OnMarketScrollListener listener : new ArrayList<>(LISTENERS)) {
            listener.onMarketScroll(child, event);
        }
    }

    public interface OnMarketScrollListener {
        void onMarketScroll(View child, MotionEvent event);
    }
}

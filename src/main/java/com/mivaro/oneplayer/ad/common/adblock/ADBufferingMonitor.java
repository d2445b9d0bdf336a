package com.mivaro.oneplayer.ad.common.adblock;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Watches an ad's loading and buffering: a single stuck longer than the single limit, stuck time
 * beyond the total limit, or a load longer than the load limit calls the matching listener.
 */
public class ADBufferingMonitor {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long singleLimit;
    private long totalLimit;
    private long loadLimit;
    private OnBlockTimeoutListener singleListener;
    private OnBlockTimeoutListener totalListener;
    private OnBlockTimeoutListener loadListener;
    private long bufferStart;
    private long singleBufferTime;

    private final Runnable singleTimeout = new Runnable() {
        @Override
        public void run() {
            if (singleListener != null) {
                singleListener.onBlocked();
            }
        }
    };
    private final Runnable totalTimeout = new Runnable() {
        @Override
        public void run() {
            if (totalListener != null) {
                totalListener.onBlocked();
            }
        }
    };
    private final Runnable loadTimeout = new Runnable() {
        @Override
        public void run() {
            if (loadListener != null) {
                loadListener.onBlocked();
            }
        }
    };

    public interface OnBlockTimeoutListener {
        void onBlocked();
    }

    public void setOnSingleBlockListener(long limitMs, OnBlockTimeoutListener listener) {
        singleLimit = limitMs;
        singleListener = listener;
    }

    public void setOnTotalBlockListener(long limitMs, OnBlockTimeoutListener listener) {
        totalLimit = limitMs;
        totalListener = listener;
    }

    public void setLoadedTimeBlockListener(long limitMs, OnBlockTimeoutListener listener) {
        loadLimit = limitMs;
        loadListener = listener;
    }

    /** Starts the load limit. */
    public void setLoadTimeout() {
        handler.removeCallbacks(loadTimeout);
        handler.postDelayed(loadTimeout, loadLimit);
    }

    /** Starts the total limit. */
    public void setTotalTimeout() {
        handler.removeCallbacks(totalTimeout);
        handler.postDelayed(totalTimeout, totalLimit);
    }

    /** The ad is loaded: the load limit no longer applies. */
    public void onPrepared() {
        handler.removeCallbacks(loadTimeout);
    }

    public void onBufferingStart() {
        bufferStart = SystemClock.elapsedRealtime();
        handler.removeCallbacks(singleTimeout);
        handler.postDelayed(singleTimeout, singleLimit);
    }

    public void onBufferingEnd() {
        handler.removeCallbacks(singleTimeout);
        if (bufferStart > 0) {
            singleBufferTime += SystemClock.elapsedRealtime() - bufferStart;
            bufferStart = 0;
        }
    }

    /** Time the current ad has spent buffering, in ms. */
    public long getSingleBufferTime() {
        return singleBufferTime;
    }

    public void resetMonitor() {
        handler.removeCallbacks(singleTimeout);
        handler.removeCallbacks(totalTimeout);
        handler.removeCallbacks(loadTimeout);
        bufferStart = 0;
        singleBufferTime = 0;
    }
}

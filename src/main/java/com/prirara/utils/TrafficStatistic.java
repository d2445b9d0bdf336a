package com.prirara.utils;

import android.net.TrafficStats;
import android.os.Process;
import android.os.SystemClock;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Samples the app's transmitted bytes ({@link TrafficStats#getUidTxBytes}) every period and hands
 * the upload rate of that period, in bits per second, to the task. When the platform does not
 * count traffic per uid (UNSUPPORTED), no sample is delivered.
 */
public class TrafficStatistic {
    private final ITrafficStatsTask task;
    private final int periodMs;
    private Timer timer;
    private long lastBytes = -1;
    private long lastTime;

    public TrafficStatistic(ITrafficStatsTask task, int periodMs) {
        this.task = task;
        this.periodMs = periodMs > 0 ? periodMs : 1000;
    }

    /**
     * Starts sampling; a second start without stop does nothing.
     */
    public synchronized void start() {
        if (timer != null)
            return;
        lastBytes = TrafficStats.getUidTxBytes(Process.myUid());
        lastTime = SystemClock.uptimeMillis();
        timer = new Timer("TrafficStatistic", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                sample();
            }
        }, periodMs, periodMs);
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        lastBytes = -1;
    }

    private void sample() {
        long bytes = TrafficStats.getUidTxBytes(Process.myUid());
        long now = SystemClock.uptimeMillis();
        long previous;
        long previousTime;
        synchronized (this) {
            if (timer == null)
                return;
            previous = lastBytes;
            previousTime = lastTime;
            lastBytes = bytes;
            lastTime = now;
        }
        if (bytes == TrafficStats.UNSUPPORTED || previous < 0 || now <= previousTime)
            return;
        long delta = Math.max(0, bytes - previous);
        long bitsPerSecond = delta * 8 * 1000 / (now - previousTime);
        if (task != null)
            task.trafficStats(now, bitsPerSecond);
    }
}

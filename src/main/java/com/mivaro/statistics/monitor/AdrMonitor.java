/*
 * Times each stretch between two consecutive println calls on LooperPrinter: an odd call runs
 * start4 and an even call runs stop and checks how long the stretch took. While a stretch is
 * running, monitorTask runs on a private HandlerThread, first after config.adrThreshold ms and
 * then every 52 ms, and each run stores one sample from AdrUtils.sampleUnit in units. When a slow
 * stretch ends, a FrameMessage is built from the elapsed time and the samples. It is posted to the
 * StatisticsManager2 handler, or parked in AdrState.pendingFrame if the 5 s sampling window has
 * passed. The flags in AdrState stop the formatted-stack thread and DelayedTask from being started
 * more than once per window.
 */
package com.mivaro.statistics.monitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Printer;

import androidx.annotation.WorkerThread;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.statistics.manager.StatisticsManager2;
import com.mivaro.statistics.model.FrameMessage;
import com.mivaro.statistics.model.MonitorListener;
import com.mivaro.statistics.model.SimpleCache;
import com.mivaro.statistics.config.AdrConfig;
import com.mivaro.statistics.util.ThreadChecker;
import com.mivaro.statistics.task.TimedTask;

import java.util.ArrayList;
import java.util.List;

/**
 * ANR监听，分析的数据和{@link AdrUtils}一起使用。
 *
 */
public final class AdrMonitor {

    public static final List<MonitorListener> listeners = new ArrayList<>();
    public static LooperPrinter printer;
    /**
     * Must be true for isOverThreshold to report anything.
     */
    public static boolean timeoutEnabled = false;
    /**
     * Must be true for both the 5 s stack capture and isMonitorExpired.
     */
    public static boolean monitorEnabled = false;
    // 正在监听中
    public static boolean running = false;

    /**
     * Samples from the current stretch, keyed by ThreadChecker.toKey, so a repeated key overwrites
     * the earlier sample; start4 clears it.
     */
    public final SimpleCache<String,String> units = new SimpleCache<>(); // 监听的块

    public static AdrMonitor instance;

    /**
     * Wall-clock start of the current stretch; getElapsed measures from here.
     */
    public long startTime = 0;
    /**
     * Cached duration; zero means it has not been computed since start4.
     */
    public long elapsed = 0;
    public Handler handler;
    public AdrConfig config;

    // 抓栈
    public TimedTask monitorTask = new TimedTask() {
        @Override
        public void onTick() {
            sampleAdr(AdrMonitor.this);
            // 超出采样时间，结束当前抓栈
            if (monitorEnabled && System.currentTimeMillis() - startTime > 5 * 1000 && !AdrState.stackCaptured) {
                AdrState.stackCaptured = true;
                AdrState.delayedTaskPosted = false;
                String stack = AdrUtils.formatUnits(getInstance().units.map);
                StatisticsTask task = new StatisticsTask(stack);
                try {
                    if (ThreadChecker.isEnabled(true)) {
                        StatLogger.logDebug("executeRunnableInNewThread", "runnable is not instanceof SNRunnable!", new Object[0]);
                    }
                    ShadowThread.setThreadName(new ShadowThread(task, "statistics:NewThread",
                            "\u200bcom.suning.statistics.n.a$a"), "\u200bcom.suning.statistics.n.a$a").start();
                } catch (Throwable t) {
                    StatLogger.logThrowable(t);
                }
            }
            // Shares the lock with start4 and stop, so a tick cannot reschedule itself after stop
            // has removed it.
            synchronized (AdrMonitor.this) {
                if (running) {
                    // Keeps sampling every 52 ms until stop removes the callback; a pending post
                    // is replaced so only one chain runs.
                    handler.removeCallbacks(monitorTask);
                    handler.postDelayed(monitorTask,2 * 26);
                }
            }
        }
    };

    public AdrMonitor() {
        // Sampling runs on this dedicated thread, so it never blocks the looper being timed.
        HandlerThread handlerThread = new ShadowHandlerThread("statistics:AdrMonitor", "\u200bcom.suning.statistics.n.a");
        ShadowThread.setThreadName(handlerThread, "\u200bcom.suning.statistics.n.a").start();
        handler = new Handler(handlerThread.getLooper());
        printer = new LooperPrinter();
        config = StatisticsManager2.getInstance().getAdrConfig();
    }

    /**
     * Double-checked lazy singleton; the field is not volatile.
     */
    public static AdrMonitor getInstance() {
        if (instance == null) {
            synchronized (AdrMonitor.class) {
                if (instance == null) {
                    instance = new AdrMonitor();
                }
            }
        }
        return instance;
    }

    @WorkerThread
    public final void collectUnits() {
        try {
            String[] array = AdrUtils.sampleUnit();
            if (array == null){
                return;
            }
            // array[0] becomes the key and array[1] the value; a null sample is skipped.
            units.put(ThreadChecker.toKey(array[0]),array[1]);
        } catch (Throwable t) {
            StatLogger.logException("CatchAdrUnits", t);
        }
    }

    /**
     * 是否卡顿超时，用于上报
     */
    public final boolean isOverThreshold() {
        return timeoutEnabled && getElapsed() > config.adrThreshold;
    }

    /** 超过监听时间 */
    public final boolean isMonitorExpired() {
        return monitorEnabled && getElapsed() > 5 * 1000;
    }

    /**
     * Ignored while already running, so repeated calls do not reset startTime or post a second
     * sampling chain.
     */
    public final void start4() {
        if (!running) {
            running = true;
            startTime = System.currentTimeMillis();
            elapsed = 0;
            units.clear();
            if (!AdrState.delayedTaskPosted) {
                AdrState.delayedTaskPosted = true;
                StatisticsManager2.getInstance().getHandler().postDelayed(new DelayedTask(), 2000);
            }
            synchronized (this) {
                // The first sample waits the full threshold, so stretches shorter than
                // adrThreshold produce no samples.
                handler.postDelayed(monitorTask, config.adrThreshold);
            }
        }
    }

    /**
     * Removing the callback ends the 52 ms chain; units are kept for the FrameMessage built next.
     */
    public final void stop() {
        synchronized (this) {
            if (running) {
                running = false;
                handler.removeCallbacks(monitorTask);
            }
        }
    }

    public class LooperPrinter implements Printer {

        @Override
        public void println(String x) {
            // running decides whether this call ends the current stretch or begins a new one.
            if (running) {
                stop();
                if (isOverThreshold()) {
                    // Frame count is elapsed / 16.6 truncated, e.g. 800 ms gives 48 frames.
                    FrameMessage frameMessage = new FrameMessage(getElapsed(), (int) (getElapsed() / 16.6f), units.map);
                    // After 5 s the frame is parked for later pickup instead of being posted at
                    // once.
                    if (isMonitorExpired()) {
                        // 正在当前抓栈中
                        AdrState.pendingFrame = frameMessage;
                    } else {
                        // 已经结束抓栈
                        StatisticsManager2.getInstance().getHandler().post(frameMessage);
                    }
                }
            } else {
                start4();
            }
        }
    }

    public static void sampleAdr(AdrMonitor monitor) {
        monitor.collectUnits();
    }

    /**
     * Computed once after start4 and then frozen, e.g. startTime 1000 and a first call at 1800
     * give 800 on every later call; a result of 0 ms is recomputed on the next call.
     */
    public final long getElapsed() {
        if (elapsed == 0 && startTime != 0) {
            elapsed = System.currentTimeMillis() - startTime;
        }
        return elapsed;
    }
}

package com.simple.spiderman;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Crash recorder: on an uncaught exception the stack trace is written to
 * {@code <cache>/spiderman/crash_<time>.txt} before the previous handler (normally the system
 * one, which ends the process) runs.
 */
public final class SpiderMan {
    private static final String TAG = "SpiderMan";
    private static volatile boolean installed;
    private static File crashDir;

    private SpiderMan() {
    }

    public static synchronized void init(Context context) {
        if (installed || context == null) {
            return;
        }
        crashDir = new File(context.getCacheDir(), "spiderman");
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                record(thread, throwable);
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
        installed = true;
    }

    /** Folder of the crash records, or null before init. */
    public static File getCrashDir() {
        return crashDir;
    }

    private static void record(Thread thread, Throwable throwable) {
        File dir = crashDir;
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return;
        }
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(dir, "crash_" + time + ".txt");
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            writer.println("thread: " + thread.getName());
            throwable.printStackTrace(writer);
        } catch (Exception e) {
            Log.w(TAG, "crash record failed", e);
        }
    }
}

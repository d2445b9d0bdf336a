/*
 * Forwards single-message log calls at every level to the cloud statistics processor as "tag :
 * msg", but only when a reflection check at construction found its mobileClientLog(String) as a
 * static method. Any exception thrown while forwarding is swallowed. The varargs overloads,
 * println, open and close have empty bodies, so those calls are never forwarded.
 */
package com.mivaro.apalyerfacadecontroller;

import com.mivaro.player.commonlib.log.ILogger;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class CloudLogger implements ILogger {

    /**
     * Set only in the constructor and false by default; every forwarding method checks it before
     * calling the cloud logger.
     */
    private boolean enabled;

    public CloudLogger() {
        try {
            // A missing class or method throws into the catch blocks below, which print the trace
            // and leave logging disabled.
            Class<?> clazz = Class.forName("com.mivaro.statistics.CloudytraceStatisticsProcessor");
            if (clazz != null) {
                Method method = clazz.getDeclaredMethod("mobileClientLog", new Class[]{String.class});
                if (method != null) {
                    // A non-static match leaves enabled false, because the log methods below call
                    // mobileClientLog statically.
                    if (Modifier.isStatic(method.getModifiers())) {
                        enabled = true;
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            enabled = false;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            enabled = false;
        }
    }

    @Override
    public void open() {

    }

    @Override
    public void close() {

    }

    @Override
    public void println(int level, String tag, String msg) {

    }

    @Override
    public void d(String tag, String msg) {
        if (enabled) {
            try {
                // Exceptions from the cloud logger are dropped, so a failed upload never reaches
                // the caller.
                CloudytraceStatisticsProcessor.mobileClientLog(tag + " : " + msg);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void d(String tag, String msg, Object... args) {

    }

    @Override
    public void e(String tag, String msg) {
        if (enabled) {
            try {
                CloudytraceStatisticsProcessor.mobileClientLog(tag + " : " + msg);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void e(String tag, String msg, Object... args) {

    }

    @Override
    public void i(String tag, String msg) {
        if (enabled) {
            try {
                CloudytraceStatisticsProcessor.mobileClientLog(tag + " : " + msg);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void i(String tag, String msg, Object... args) {

    }

    @Override
    public void v(String tag, String msg) {
        if (enabled) {
            try {
                CloudytraceStatisticsProcessor.mobileClientLog(tag + " : " + msg);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void v(String tag, String msg, Object... args) {

    }

    @Override
    public void w(String tag, String msg) {
        if (enabled) {
            try {
                CloudytraceStatisticsProcessor.mobileClientLog(tag + " : " + msg);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void w(String tag, String msg, Object... args) {

    }
}

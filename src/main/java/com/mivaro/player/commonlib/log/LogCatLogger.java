/*
 * Sends log calls to Android Logcat through android.util.Log. The error methods and println reach
 * Logcat. open and close hold no resources and do nothing. The format variants first build their
 * text with SnSLogger.buildMessage.
 */
package com.mivaro.player.commonlib.log;

import android.util.Log;

public class LogCatLogger implements ILogger {

    @Override
    public void e(String TAG, String MSG) {
        Log.e(TAG,MSG);
    }

    @Override
    public void e(String tag, String format, Object... args) {
        final String message = SnSLogger.buildMessage(format, args);
        Log.e(tag, message);
    }

    @Override
    public void v(String TAG, String MSG) {
        //TODO 打印info日志
    }

    @Override
    public void open() {

    }

    @Override
    public void close() {

    }

    @Override
    public void w(String TAG, String MSG) {

    }

    @Override
    public void d(String TAG, String MSG) {

    }

    @Override
    public void i(String TAG, String MSG) {

    }

    @Override
    public void w(String tag, String format, Object... args) {
        final String message = SnSLogger.buildMessage(format, args);
        //TODO 打印info日志
    }

    @Override
    public void d(String tag, String format, Object... args) {
        final String message = SnSLogger.buildMessage(format, args);
        //TODO 打印info日志
    }

    @Override
    public void i(String tag, String format, Object... args) {
        final String message = SnSLogger.buildMessage(format, args);
        //TODO 打印info日志
    }

    @Override
    public void v(String tag, String format, Object... args) {
        final String message = SnSLogger.buildMessage(format, args);
        //TODO 打印info日志
    }

    @Override
    public void println(int priority, String TAG, String MSG) {
        // The priority goes straight to Log.println, so callers can pass the same 2 to 7 values
        // that FileLiveLogger defines, for example 6 for an error line.
        Log.println(priority, TAG, MSG);
    }
}

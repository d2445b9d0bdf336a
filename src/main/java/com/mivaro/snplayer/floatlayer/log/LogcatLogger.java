/*
 * Sends only error messages to Logcat through Log.e; initialize and the other four levels do
 * nothing, so info and banner messages from LogManager do not reach Logcat through this logger.
 */
package com.mivaro.snplayer.floatlayer.log;

import android.util.Log;

public class LogcatLogger implements Logger2 {

    @Override
    public void initialize() {

    }

    @Override
    public void verbose(String TAG, String content) {
    }

    @Override
    public void debug(String TAG, String content) {
    }

    @Override
    public void info(String TAG, String content) {
    }

    @Override
    public void warn(String TAG, String content) {
    }

    @Override
    public void error(String TAG, String content) {
        Log.e(TAG, content);
    }
}

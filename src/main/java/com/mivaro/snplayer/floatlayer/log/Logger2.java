/*
 * Contract for loggers in LogManager: initialize once at registration, then one method per level.
 */
package com.mivaro.snplayer.floatlayer.log;

public interface Logger2 {
    void initialize();

    void verbose(String TAG, String content);

    void debug(String TAG, String content);

    void info(String TAG, String content);

    void warn(String TAG, String content);

    void error(String TAG, String content);
}

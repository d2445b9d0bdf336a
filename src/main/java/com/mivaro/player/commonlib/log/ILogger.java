/*
 * Logging contract with one plain method and one format-with-arguments method for each level. It
 * also has a raw println that takes a numeric priority, and open and close for loggers that hold
 * resources.
 */
package com.mivaro.player.commonlib.log;

public interface ILogger {

    void e(String TAG, String MSG);
    void v(String TAG, String MSG);

    void w(String TAG, String MSG);
    void d(String TAG, String MSG);
    void i(String TAG, String MSG);
    void println(int priority, String msgPrefix, String MSG);

    void open();
    void close();
    void e(String tag, String format, Object... args);
    void w(String tag, String format, Object... args);
    void d(String tag, String format, Object... args);
    void i(String tag, String format, Object... args);
    void v(String tag, String format, Object... args);
}

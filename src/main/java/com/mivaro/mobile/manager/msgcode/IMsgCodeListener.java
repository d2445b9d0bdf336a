package com.mivaro.mobile.manager.msgcode;

/**
 * Told whether a message code dialog was shown.
 */
public interface IMsgCodeListener {

    void displyResult(boolean result);
}

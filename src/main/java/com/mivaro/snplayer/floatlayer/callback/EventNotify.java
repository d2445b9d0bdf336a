package com.mivaro.snplayer.floatlayer.callback;

/** Events and error codes of the float layer, reported to the app. */
public interface EventNotify {
    void onEvent(int code, String eventDescription);

    void onErrorWithErrorCode(int errorCode);
}

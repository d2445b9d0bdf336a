package com.prirara.utils;

/**
 * Event callback carrying only an integer code, used by the audio and video tracks to report that
 * a session has ended.
 */
public interface ISimpleEvent {
    void onEvent(int event);
}

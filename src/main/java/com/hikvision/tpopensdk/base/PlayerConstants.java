/*
 * Integer codes for player events: camera info, UI updates, PTZ failure, real-play connection and
 * playback, and voice talk. All eleven values differ but are not contiguous, so match on names,
 * not ranges.
 */
package com.hikvision.tpopensdk.base;

public class PlayerConstants {
    public static final int MSG_GET_CAMERA_INFO_SUCCESS = 100;
    public static final int MSG_PLAY_UI_UPDATE = 200;
    public static final int MSG_PTZ_SET_FAIL = 124;
    public static final int MSG_REALPLAY_CONNECTION_START = 126;
    public static final int MSG_REALPLAY_CONNECTION_SUCCESS = 127;
    public static final int MSG_REALPLAY_PLAY_FAIL = 103;
    public static final int MSG_REALPLAY_PLAY_START = 125;
    public static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    public static final int MSG_REALPLAY_VOICETALK_FAIL = 114;
    public static final int MSG_REALPLAY_VOICETALK_STOP = 115;
    public static final int MSG_REALPLAY_VOICETALK_SUCCESS = 113;
}

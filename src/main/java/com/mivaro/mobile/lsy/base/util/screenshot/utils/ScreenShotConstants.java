/*
 * Shared constants: a log tag and the screenshot decode retry limit.
 */
package com.mivaro.mobile.lsy.base.util.screenshot.utils;

public class ScreenShotConstants {

    public static final String SNAPSHOT_LOG = "snap_shot_log";

    /* 截屏分享装换的时候最大达到2次 */
    public static final int MAX_TRYS = 2;

}

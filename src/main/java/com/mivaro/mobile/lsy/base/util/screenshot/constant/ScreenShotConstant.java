/*
 * Intent extra keys shared by the screenshot screens: the image path key, the entry type key and
 * its two values.
 */
package com.mivaro.mobile.lsy.base.util.screenshot.constant;

public class ScreenShotConstant {
    public static final String SNAP_SHOT_PATH_KEY = "snap_shot_path_key";
    public static final String FROM_TYPE = "FROM_TYPE";
    public static final String FROM_TYPE_BY_WX = "FROM_TYPE_BY_WX";
    public static final String FROM_TYPE_BY_FEEDBACK = "FROM_TYPE_BY_FEEDBACK";
}

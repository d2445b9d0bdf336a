/*
 * Base class for plugin APIs built on Plugin, sharing a log tag and two permission request codes.
 */
package com.mivaro.mobile.lsy.pos_sales.common.utils;

import com.mivaro.mobile.ucwv.plugin.Plugin;

public class BaseApi extends Plugin {
    protected static final String TAG = "PSCApp";
    /**下发拨打电话权限*/
    public static final int CALL_PHONE_PERMISSION = 33;
    /**下发打开相机权限*/
    public static final int OPEN_CAMERA_PERMISSION = 49;
}

/*
 * Holds one shared string constant, ON_INIT, for the permission helpers.
 */
package com.mivaro.mobile.pscassistant.common.utils.permission;

public class PermissionContants {

    /**
     * 常量
     */
    public static final String ON_INIT = "on_init";//初始化
}

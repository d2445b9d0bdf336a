/*
 * Holds two String keys recording whether permissions were checked or rejected, plus two int
 * codes, 32 and 33, tagged for storage and phone-state permissions.
 */
package com.mivaro.mobile.lsy.base.constants;

/**
 * 应用权限申请
 *
 */

public class AppPermissionConstant {
    public static final String APP_HAS_CHECKED_PERMISSION = "app_has_checked_permission";
    public static final String APP_HAS_REJECT_PERMISSION = "app_has_reject_permission";

    //文件读写权限
    public static final int PERMISSION_READ_EXTERNAL_STORAGE = 32;
    //读取手机状态权限
    public static final int PERMISSION_READ_PHONE_STATE = 33;
}

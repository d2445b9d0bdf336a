package com.mivaro.mobile.epa.permission.system;

import android.content.Context;
import android.content.Intent;

/**
 * 厂商系统：名称与应用权限设置页入口
 */
public interface AndroidSystem {

    String androidOperateSystemName();

    Intent permissionSettingIntent(Context context);
}

package com.mivaro.mobile.epa.permission.system.iml;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * EMUI 手机管家的权限管理页
 */
public class HuaweiSystem extends AbstractAndroidSystem {

    @Override
    public String androidOperateSystemName() {
        return "huawei";
    }

    @Override
    public Intent permissionSettingIntent(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.systemmanager",
                "com.huawei.permissionmanager.ui.MainActivity"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}

package com.mivaro.mobile.epa.permission.system.iml;

import android.content.Context;
import android.content.Intent;

/**
 * Flyme 手机管家的应用权限页
 */
public class MeizuSystem extends AbstractAndroidSystem {

    @Override
    public String androidOperateSystemName() {
        return "meizu";
    }

    @Override
    public Intent permissionSettingIntent(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.putExtra("packageName", context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}

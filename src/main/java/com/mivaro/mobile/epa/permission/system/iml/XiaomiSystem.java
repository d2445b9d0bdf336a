package com.mivaro.mobile.epa.permission.system.iml;

import android.content.Context;
import android.content.Intent;

/**
 * MIUI 的应用权限编辑页
 */
public class XiaomiSystem extends AbstractAndroidSystem {

    @Override
    public String androidOperateSystemName() {
        return "xiaomi";
    }

    @Override
    public Intent permissionSettingIntent(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}

package com.mivaro.mobile.epa.permission.system.iml;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.mivaro.mobile.epa.permission.system.AndroidSystem;

/**
 * 默认打开系统的应用详情页，厂商有独立权限管理页的子类覆盖
 */
public abstract class AbstractAndroidSystem implements AndroidSystem {

    @Override
    public Intent permissionSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}

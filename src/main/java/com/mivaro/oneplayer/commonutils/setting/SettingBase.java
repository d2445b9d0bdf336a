package com.mivaro.oneplayer.commonutils.setting;

import android.content.Context;

import com.mivaro.oneplayer.utils.log.LogUtils;

/**
 * Fetches the player settings of the given scenes. This build has no settings service address,
 * so no fetch is made and every setting keeps the default that its getter falls back to.
 */
public class SettingBase {

    public void getAllSettingData(Context context, String scenes) {
        LogUtils.debug("setting no settings service configured, defaults kept for scenes: " + scenes);
    }

    public void updateData(Context context, String route) {
        LogUtils.debug("setting no settings service configured, defaults kept for route: " + route);
    }
}

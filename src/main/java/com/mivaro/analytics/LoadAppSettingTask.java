/*
 * Fetches the setting text through the manager's dataSender for its environment, HTTPS flag and
 * appKey, then parses it into an AppSetting. On success it loads business data, stores the setting
 * as startupData and applies it at once, in that order. A null parse result only logs an error and
 * leaves startupData as it was.
 */
package com.mivaro.analytics;

import com.mivaro.sdk.model.AppSetting;

/**
 * 加载埋点配置
 */
final class LoadAppSettingTask implements Runnable {

    final AnalyticsManager manager;

    LoadAppSettingTask(AnalyticsManager aManager) {
        manager = aManager;
    }

    @Override
    public void run() {
        Logger.info("prdorsit = " + manager.environment);

        final String settings = manager.dataSender.fetchAppSetting(manager.environment,
                manager.isHttpsEnabled(), manager.appKey);
        final AppSetting appSetting = JsonUtil.fromJson(settings, AppSetting.class);

        if (appSetting != null) {

            manager.loadBizData();

            // 保存配置
            manager.startupData = appSetting;

            Logger.info("appstart---get SA setting success = " + appSetting.toString());

            // 立即应用到设置
            manager.applyAppSetting(appSetting);
        } else {
            Logger.error("读取sa设置失败");
        }
    }
}

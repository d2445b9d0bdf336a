/*
 * Connects the app's statistics interface to CloudytraceStatisticsProcessor. init configures and
 * starts the processor with an app key chosen by environment, the channel ID and crash switches.
 * Later calls forward custom data, the user ID and activity pause/resume to the same static
 * processor. Location, logout and exit-app callbacks do nothing, and user events are only logged.
 */
package com.mivaro.mobile.lsy.base.statistics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.dl.ebuy.dynamicload.SuningDLBaseActivity;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.util.ChannelUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.statistics.AbstractCTStatistics;
import com.mivaro.service.ebuy.service.statistics.IPagerStatistics;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

/**
 * Description: ctsdk的统计功能
 */

public class CTStatisticsImpl extends AbstractCTStatistics {

    private String TAG = "SAStatisticsImpl";

    @SuppressLint("WrongConstant")
    private void initCloudytrace(Application application) {
        String[] keyArray = new KeyFactory(KeyConfig.APPNAME).getSuningKey().getCtStatisticsKey();
        String channelID = ChannelUtil.getChannelID(application);
        // One index serves both as the slot in keyArray and as the value passed to setEnv. "sit"
        // or "pre" gives 0, "prexg" gives 2 and anything else gives 1, so keyArray needs at least
        // three entries when the environment is "prexg".
        int index = 0;
        if ("sit".equalsIgnoreCase(SuningUrl.ENVIRONMENT) || "pre".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            index = 0;
        } else if ("prexg".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            index = 2;
        } else {
            index = 1;
        }

        // The value is negated: crash and native crash collection are on only when
        // isAppBuildTypeAll returns false.
        boolean enableAppBuildTypeAll = !CommonUtils.isAppBuildTypeAll(application.getApplicationContext());
        CloudytraceStatisticsProcessor.setAppKey(keyArray[index]) //appkey, 按环境选取
                .setChannel(channelID) //渠道号
                .enableLocation(true) //开启地理位置统计
                .enableDebug(SuningLog.logEnabled) // 允许打印SDK运行日志
                .enableCrash(enableAppBuildTypeAll) //采集错误告警
                .enableNativeCrash(enableAppBuildTypeAll) // 采集native错误告警
                .setEnv(index) // 设置环境
                .start(application); //启动CloudytraceStatisticsProcessor
    }

    @Override
    public void customData(Object obj) {
        // Expects a Bundle holding "type", "key" and "object"; a null or non-Bundle argument is
        // dropped without any call.
        if ((obj != null) && (obj instanceof Bundle)) {
            Bundle bundle = (Bundle) obj;
            String type = bundle.getString("type");
            String key = bundle.getString("key");
            CloudytraceStatisticsProcessor.setCustomData(type, key,
                    bundle.get("object"),
                    true, true);
        }
    }

    /**
     * 初始化方法
     *
     * @param context
     */
    @Override
    public void init(Application context) {
        initCloudytrace(context);
    }

    @Override
    public void login(Object obj) {
        if ((obj != null) && (obj instanceof Bundle)) {
            Bundle bundle = (Bundle) obj;
            String userId = null;
            if (bundle.containsKey("userId")) {
                userId = bundle.getString("userId");
            }
            // When the "userId" key is absent or its value is empty, no call reaches the
            // processor.
            if (!TextUtils.isEmpty(userId)) {
                CloudytraceStatisticsProcessor.setUserId(userId);
            }
        }
    }

    @Override
    public void location(Object obj) {

    }

    @Override
    public void loginOut(Object obj) {

    }

    @Override
    public void onSuningEvent(UserEvent event) {
        // Only logs the event; a null event is logged as an empty string.
        SuningLog.d(TAG, " onSuningEvent event: " + ((event == null) ? "" : event.toString()));
    }

    @Override
    public void onSuningEvent(ExitAppEvent event) {

    }

    @Override
    public void pagerOnPause(Activity activity, IPagerStatistics iPagerStatistics) {
        if (activity == null) {
            return;
        }
        // A null activity is skipped. For an activity of the dynamically loaded base type, its
        // that field is reported instead of the activity itself; resume below does the same.
        CloudytraceStatisticsProcessor.onPause(activity instanceof SuningDLBaseActivity ? ((SuningDLBaseActivity)activity).that : activity);
    }

    @Override
    public void pagerOnResume(Activity activity, IPagerStatistics iPagerStatistics) {
        if (activity == null) {
            return;
        }
        CloudytraceStatisticsProcessor.onResume(activity instanceof SuningDLBaseActivity ? ((SuningDLBaseActivity)activity).that : activity);
    }
}

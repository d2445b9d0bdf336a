/*
 * Forwards app lifecycle and user data to CloudytraceStatisticsProcessor. init configures and
 * starts the processor once with the channel id, the debug flag and an environment flag. The page
 * callbacks report each activity's resume and pause, and customData and login pass Bundle values
 * through. A SuningDLBaseActivity is replaced by its that field before reporting. UserEvent is
 * only logged, and the exit, location and logout callbacks do nothing.
 */
package com.mivaro.mobile.goldshopkeeper.common.statistics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.dl.ebuy.dynamicload.SuningDLBaseActivity;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.utils.ChannelUtil;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.statistics.AbstractCTStatistics;
import com.mivaro.service.ebuy.service.statistics.IPagerStatistics;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

public class CloudytraceStatistics extends AbstractCTStatistics {
    private String TAG = "SAStatisticsImpl";

    /**
     * 启动配置
     */
    @Override
    public void init(Application application) {
        configure(application);
    }

    /**
     * 启动配置
     */
    private void configure(Application application) {
        String channelName = ChannelUtil.getChannelID();
        // isOnline is 1 or 0 depending on EnvConfig.env, and it is handed to setUrlsitOrprd.
        int isOnline = "".equalsIgnoreCase(EnvConfig.env) ? 1 : 0;
        // The configuration chain ends in start(application), so every setter above it applies
        // before starting. Debug output follows SuningLog.logEnabled, and crash capture and
        // location are switched on.
        CloudytraceStatisticsProcessor
                .setAppKey("")
                .setMAAKey("")
                .setChannel(channelName)
                .enableLocation(true)
                .enableDebug(SuningLog.logEnabled).enableCrash(true)
                .setUrlsitOrprd(isOnline).start(application);
        CloudytraceStatisticsProcessor.setCellPhoneType("android");
    }

    /**
     * activity resume
     */
    @Override
    public void pagerOnResume(Activity activity, IPagerStatistics statistics) {
        if (activity != null) {
            // A null activity is skipped. For a SuningDLBaseActivity, its that field is reported
            // instead of the wrapper object itself.
            CloudytraceStatisticsProcessor.onResume(activity instanceof SuningDLBaseActivity ?
                    ((SuningDLBaseActivity) activity).that : activity);
        }
    }

    /**
     * activity paused
     */
    @Override
    public void pagerOnPause(Activity activity, IPagerStatistics statistics) {
        if (activity != null) {
            // Pause uses the same unwrapping as resume, so both calls refer to the same activity
            // object.
            CloudytraceStatisticsProcessor.onPause(activity instanceof SuningDLBaseActivity ?
                    ((SuningDLBaseActivity) activity).that : activity);
        }
    }

    @Override
    public void onSuningEvent(UserEvent event) {
        // A null event logs an empty string instead of throwing.
        SuningLog.d(TAG, " onSuningEvent event: " + (null != event ? event.toString() : ""));
    }

    @Override
    public void onSuningEvent(ExitAppEvent event) {

    }

    @Override
    public void customData(Object data) {
        // Null or non-Bundle data is ignored. The Bundle's "type", "key" and "object" entries are
        // passed with both trailing flags set to true.
        if (null != data && data instanceof Bundle) {
            Bundle bundle = (Bundle) data;
            CloudytraceStatisticsProcessor.setCustomData(bundle.getString("type"),
                    bundle.getString("key"), bundle.get("object"), true, true);
        }
    }

    @Override
    public void location(Object object) {

    }

    @Override
    public void login(Object data) {
        if (null != data && data instanceof Bundle) {
            Bundle bundle = (Bundle) data;
            String userId = null;
            if (bundle.containsKey("userId")) {
                userId = bundle.getString("userId");
            }
            // Only a non-empty "userId" string sets the user id. A missing key leaves userId null,
            // and nothing is sent.
            if (!TextUtils.isEmpty(userId)) {
                CloudytraceStatisticsProcessor.setUserId(userId);
            }
        }
    }

    @Override
    public void loginOut(Object object) {

    }

}

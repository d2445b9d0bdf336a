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
        int isOnline = "".equalsIgnoreCase(EnvConfig.env) ? 1 : 0;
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
    public void pagerOnResume(Activity paramActivity, IPagerStatistics paramIPagerStatistics) {
        if (paramActivity != null) {
            CloudytraceStatisticsProcessor.onResume(paramActivity instanceof SuningDLBaseActivity ?
                    ((SuningDLBaseActivity) paramActivity).that : paramActivity);
        }
    }

    /**
     * activity paused
     */
    @Override
    public void pagerOnPause(Activity paramActivity, IPagerStatistics paramIPagerStatistics) {
        if (paramActivity != null) {
            CloudytraceStatisticsProcessor.onPause(paramActivity instanceof SuningDLBaseActivity ?
                    ((SuningDLBaseActivity) paramActivity).that : paramActivity);
        }
    }

    @Override
    public void onSuningEvent(UserEvent paramProfileEvent) {
        SuningLog.d(TAG, " onSuningEvent event: " + (null != paramProfileEvent ? paramProfileEvent.toString() : ""));
    }

    @Override
    public void onSuningEvent(ExitAppEvent paramExitAppEvent) {

    }

    @Override
    public void customData(Object paramObject) {
        if (null != paramObject && paramObject instanceof Bundle) {
            Bundle bundle = (Bundle) paramObject;
            CloudytraceStatisticsProcessor.setCustomData(bundle.getString("type"),
                    bundle.getString("key"), bundle.get("object"), true, true);
        }
    }

    @Override
    public void location(Object object) {

    }

    @Override
    public void login(Object paramObject) {
        if (null != paramObject && paramObject instanceof Bundle) {
            Bundle bundle = (Bundle) paramObject;
            String userId = null;
            if (bundle.containsKey("userId")) {
                userId = bundle.getString("userId");
            }
            if (!TextUtils.isEmpty(userId)) {
                CloudytraceStatisticsProcessor.setUserId(userId);
            }
        }
    }

    @Override
    public void loginOut(Object object) {

    }

}

package com.mivaro.service.ebuy.service.statistics;

import android.app.Activity;
import android.app.Application;

import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;

/**
 * A statistics implementation. The Object arguments are Bundles whose keys each call documents in
 * StatisticsTools.
 */
public interface IStatistics extends EventBusSubscriber {

    void init(Application application);

    void login(Object login);

    void loginOut(Object logout);

    void location(Object location);

    void pagerOnResume(Activity activity, IPagerStatistics statistics);

    void pagerOnPause(Activity activity, IPagerStatistics statistics);
}

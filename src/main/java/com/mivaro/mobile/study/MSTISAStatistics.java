package com.mivaro.mobile.study;

import androidx.fragment.app.Fragment;

import com.mivaro.service.ebuy.service.statistics.IPagerStatistics;
import com.mivaro.service.ebuy.service.statistics.IStatistics;
import com.mivaro.service.ebuy.service.statistics.SAStatisticsEvent;

/**
 * Statistics hooks. The Object parameters are untyped, so each implementation decides what it
 * accepts.
 */
public interface MSTISAStatistics extends IStatistics {
    public void onSuningEvent(SAStatisticsEvent event);

    public void login(Object paramObject);

    public void register(Object paramObject);

    public void order(Object paramObject);

    public void loginOut(Object paramObject);

    public void location(Object paramObject);

    public void advertSource(Object paramObject);

    public void search(Object paramObject);

    public void pagerOnResume(Fragment fragment, IPagerStatistics iPagerStatistics);

    public void pagerOnPause(Fragment fragment, IPagerStatistics iPagerStatistics);

    public void customEvent(Object paramObject);
}

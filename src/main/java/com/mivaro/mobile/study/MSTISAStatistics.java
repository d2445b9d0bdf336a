/*
 * Declares the analytics calls available on top of IStatistics. One method sends a prepared
 * SAStatisticsEvent, and eight take an untyped Object for login, register, logout, order,
 * location, advert source, search and custom events. Two pair a fragment's resume and pause with
 * that page's IPagerStatistics.
 */
package com.mivaro.mobile.study;

import androidx.fragment.app.Fragment;

import com.mivaro.service.ebuy.service.statistics.IPagerStatistics;
import com.mivaro.service.ebuy.service.statistics.IStatistics;
import com.mivaro.service.ebuy.service.statistics.SAStatisticsEvent;

public interface MSTISAStatistics extends IStatistics {
    public void onSuningEvent(SAStatisticsEvent event);

    public void login(Object login);

    public void register(Object register);

    public void order(Object order);

    public void loginOut(Object logout);

    public void location(Object location);

    public void advertSource(Object advert);

    public void search(Object search);

    public void pagerOnResume(Fragment fragment, IPagerStatistics iPagerStatistics);

    public void pagerOnPause(Fragment fragment, IPagerStatistics iPagerStatistics);

    public void customEvent(Object custom);
}

package com.mivaro.service.ebuy.service.statistics;

/**
 * A page that reports page views.
 */
public interface IPagerStatistics {

    /** The page name reported with page views. */
    String getPagerStatistics();

    StatisticsData getPageStatisticsData();

    boolean isPagerStatisticsEnable();

    void pagerStatisticsOnResume();

    void pagerStatisticsOnPause();
}

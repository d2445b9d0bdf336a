package com.mivaro.service.ebuy.service.statistics;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that reports its page views to the statistics implementations while it is resumed.
 */
public abstract class StatisticsActivity extends AppCompatActivity implements IPagerStatistics {

    private StatisticsData pageStatisticsData;

    public StatisticsData getPageStatisticsData() {
        if (pageStatisticsData == null) {
            pageStatisticsData = new StatisticsData();
            pageStatisticsData.setPageUrl(getClass().getName());
        }
        return pageStatisticsData;
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return true;
    }

    @Override
    public void pagerStatisticsOnResume() {
        StatisticsManager manager = StatisticsManager.getInstance();
        if (manager.getSAStatistics() != null) {
            manager.getSAStatistics().pagerOnResume(this, this);
        }
        if (manager.getCTStatistics() != null) {
            manager.getCTStatistics().pagerOnResume(this, this);
        }
    }

    @Override
    public void pagerStatisticsOnPause() {
        StatisticsManager manager = StatisticsManager.getInstance();
        if (manager.getSAStatistics() != null) {
            manager.getSAStatistics().pagerOnPause(this, this);
        }
        if (manager.getCTStatistics() != null) {
            manager.getCTStatistics().pagerOnPause(this, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPagerStatisticsEnable()) {
            pagerStatisticsOnResume();
        }
    }

    @Override
    protected void onPause() {
        if (isPagerStatisticsEnable()) {
            pagerStatisticsOnPause();
        }
        super.onPause();
    }
}

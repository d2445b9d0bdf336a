package com.mivaro.service.ebuy.service.statistics;

import androidx.fragment.app.Fragment;

/**
 * Fragment that reports its page views to the statistics implementations while it is resumed.
 */
public abstract class StatisticsFragment extends Fragment implements IPagerStatistics {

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
        AbstractSAStatistics statistics = StatisticsManager.getInstance().getSAStatistics();
        if (statistics != null) {
            statistics.pagerOnResume(this, this);
        }
    }

    @Override
    public void pagerStatisticsOnPause() {
        AbstractSAStatistics statistics = StatisticsManager.getInstance().getSAStatistics();
        if (statistics != null) {
            statistics.pagerOnPause(this, this);
        }
    }

    /** Called when the fragment's tab or page becomes visible; subclasses refresh here. */
    public void onShow() {
    }

    /** Called when the fragment's tab or page is hidden. */
    public void onHide() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPagerStatisticsEnable() && !isHidden()) {
            pagerStatisticsOnResume();
        }
    }

    @Override
    public void onPause() {
        if (isPagerStatisticsEnable() && !isHidden()) {
            pagerStatisticsOnPause();
        }
        super.onPause();
    }
}

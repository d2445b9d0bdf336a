/*
 * Makes tab fragments report page statistics when they are shown or hidden. onShow and onHide
 * forward to the SA statistics pagerOnResume and pagerOnPause with this fragment as the page. The
 * first onResume triggers onShow once; later show and hide reports depend on direct onShow and
 * onHide calls. getPageStatisticsData builds the page record lazily, named after the runtime
 * class.
 */
package com.mivaro.mobile.pscassistant.order;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.service.ebuy.service.statistics.IPagerStatistics;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;
import com.mivaro.service.ebuy.service.statistics.StatisticsManager;

/**
 * Fragment基类, 用于Fragment显示时上报统计数据
 */
public class SuningTabFrament<V extends PSCBaseFragmentPresenter, T extends PSCIMvpView> extends
        SuningLsyBaseFragment<V, T> implements IPagerStatistics {
    /**
     * True until the first onResume, so onResume reports a show at most once per instance.
     */
    private boolean showPending = true;

    private StatisticsData pageStatisticsData;

    @Override
    public StatisticsData getPageStatisticsData() {
        // Built on first request; the page URL is the runtime class name, so each subclass reports
        // under its own name.
        if (pageStatisticsData == null) {
            pageStatisticsData = new StatisticsData();
            pageStatisticsData.setPageUrl(this.getClass().getName());
        }
        return pageStatisticsData;
    }

    @Override
    public void onHide() {
        SuningLog.d(TAG, " SuningTabFrament onHide() ");
        pagerStatisticsOnPause();
    }

    @Override
    public void onPause() {
        // No hide report is made here; pause reporting happens only through onHide.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (showPending) {
            onShow();
            showPending = false;
        }
    }

    @Override
    public void onShow() {
        SuningLog.d(TAG, "SuningTabFrament onShow() ");
        pagerStatisticsOnResume();
    }

    @Override
    public boolean onActivityBackKeyPressed() {
        return false;
    }

    @Override
    public String getPagerStatistics() {
        return "";
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return true;
    }

    @Override
    public void pagerStatisticsOnPause() {
        StatisticsManager.getInstance().getSAStatistics().pagerOnPause(getActivity(), this);
    }

    @Override
    public void pagerStatisticsOnResume() {
        StatisticsManager.getInstance().getSAStatistics().pagerOnResume(getActivity(), this);
    }
}

/*
 * Base tab fragment that reports page-view statistics through the shared SA statistics service.
 * onShow sends a resume event and onHide sends a pause event, each passing the hosting activity
 * and this fragment as the page. Only the first onResume calls onShow, so a tab visible at startup
 * is counted without an explicit show; later resumes send nothing by themselves.
 */
package com.mivaro.mobile.study.base.main.ui;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.service.ebuy.service.statistics.IPagerStatistics;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;
import com.mivaro.service.ebuy.service.statistics.StatisticsManager;

public  class SuningTabFrament<V extends PSCBaseFragmentPresenter, T extends PSCIMvpView> extends SuningLsyBaseFragment<V, T> implements IPagerStatistics {

    /**
     * Cleared after the first resume; it belongs to this instance, so a newly created fragment
     * reports its first resume again.
     */
    private boolean isFirstResume = true;

    private StatisticsData mStatisticsData;

    @Override
    public StatisticsData getPageStatisticsData() {
        // Built once per instance; the page URL is the runtime subclass's full class name, so each
        // subclass reports as its own page.
        if (mStatisticsData == null) {
            mStatisticsData = new StatisticsData();
            mStatisticsData.setPageUrl(getClass().getName());
        }
        return mStatisticsData;
    }

    @Override
    public void onHide() {
        SuningLog.d(TAG, " SuningTabFrament onHide() ");
        pagerStatisticsOnPause();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume counts as the tab being shown
        if (isFirstResume) {
            onShow();
            isFirstResume = false;
        }

    }

    /**
     * 显示与隐藏有障时，需要隐藏和显示方法中添加以下代码 if (isPagerStatisticsEnable()) {
     * pagerStatisticsOnResume(); }
     *
     * @see #pagerStatisticsOnPause()
     * @see #pagerStatisticsOnResume()
     */
    @Override
    public void onShow() {
        SuningLog.d(TAG, "SuningTabFrament onShow() ");
        pagerStatisticsOnResume();
    }

    @Override
    public void pagerStatisticsOnPause() {
        StatisticsManager.getInstance().getSAStatistics().pagerOnPause(getActivity(), this);
    }

    @Override
    public void pagerStatisticsOnResume() {
        StatisticsManager.getInstance().getSAStatistics().pagerOnResume(getActivity(), this);
    }

    /**
     * 是否启用手机统计数据方案（注：如果需要使用统计，此处返回true，中该实现类继承）
     */
    @Override
    public boolean isPagerStatisticsEnable() {
        return true;
    }

    /**
     * 返回统计欧米哦，页面所属模式
     */
    @Override
    public String getPagerStatistics() {
        return "";
    }

    @Override
    public boolean onActivityBackKeyPressed() {
        return false;
    }
}

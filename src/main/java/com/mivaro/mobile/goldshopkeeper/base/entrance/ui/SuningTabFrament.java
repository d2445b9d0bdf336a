/*
 * Base fragment that ties page statistics to tab visibility. onShow reports the page as resumed
 * and onHide reports it as paused, passing the host activity and this fragment to the shared
 * statistics manager. onResume calls onShow only the first time, and onPause reports nothing.
 * Statistics data is created lazily, and its page URL is the concrete subclass's class name.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.ui;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.service.ebuy.service.statistics.IPagerStatistics;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;
import com.mivaro.service.ebuy.service.statistics.StatisticsManager;

/**
 * 所有 完成Tab化的Fragment都从这个基类衍生 在onHide()登出 ，onShow() 注册。
 */

public class SuningTabFrament<V extends PSCBaseFragmentPresenter, T extends PSCIMvpView> extends SuningLsyBaseFragment<V, T>
        implements IPagerStatistics{
    private StatisticsData statisticsData;
    /**
     * Starts true and is cleared after the first onResume, so the automatic onShow runs once per
     * fragment instance.
     */
    private boolean firstResume = true;
    @Override
    public void onHide(){
        SuningLog.d(TAG, " SuningTabFrament onHide() ");
        pagerStatisticsOnPause();
    }
    @Override
    public void onPause(){
        super.onPause();

    }

    @Override
    public void onResume(){
        super.onResume();
        // 首次 resume 时触发一次 onShow
        if(firstResume){
            onShow();
            firstResume = false;
        }

    }

    @Override
    public void onShow(){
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

    @Override
    public StatisticsData getPageStatisticsData() {
        // Built once and cached, so changes made to the returned object persist. The URL uses the
        // runtime class name, so a subclass reports its own fully qualified name, not this base
        // class.
        if (statisticsData == null) {
            statisticsData = new StatisticsData();
            // 页面定义
            statisticsData.setPageUrl(this.getClass().getName());
        }
        return statisticsData;
    }

    @Override
    public String getPagerStatistics(){
        return "";
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return true;
    }

    @Override
    public boolean onActivityBackKeyPressed() {
        return false;
    }
}

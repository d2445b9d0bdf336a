/*
 * Loads the offline performance-assessment data for a fragment. dailySalesAnalysis passes its
 * parameters to CMSDataShopAchievementsRepository, and the reply returns through onNetResult under
 * task id 24. The loading view is hidden first. From a CompletionSituationBean only the inner
 * assessment lists reach CMSDataShopAchievementsView. A usable-looking but incomplete bean shows
 * noData, while a failed or mistyped result shows loadError and is recorded for statistics.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CompletionSituationBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata.CMSDataShopAchievementsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSDataShopAchievementsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

/**
 * @description 内容营销-数据分析-线下业绩考核——页面
 */
public class CMSDataShopAchievementsPresenter extends PSCBaseFragmentPresenter<CMSDataShopAchievementsView> {

    /**
     * Created with this presenter as its callback, which is how results reach onNetResult.
     */
    private CMSDataShopAchievementsRepository shopAchievementsRepository;

    public CMSDataShopAchievementsPresenter(SuningLsyBaseFragment suningLsyBaseFragment) {
        shopAchievementsRepository = new CMSDataShopAchievementsRepository(CMSDataShopAchievementsPresenter.this, suningLsyBaseFragment);
    }

    /**
     * 数据分析线下业绩考核
     */
    public void dailySalesAnalysis(List<NameValuePair> params){
        // The parameters are passed on unchanged, and the answer arrives later in onNetResult.
        shopAchievementsRepository.getDataSalesAnalysis(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Called before the early return, so the loading view is hidden even when a null result is
        // ignored.
        hideLoadingView();
        if (result == null || mvpView == null){
            return;
        }
        switch (task.getId()){
            case 24:
                if(result.isSuccess() && result.getData() != null && result.getData() instanceof CompletionSituationBean){
                    CompletionSituationBean resp= (CompletionSituationBean) result.getData();
                    // Checks three levels: the bean, its data and data.getAssessmentLists(), plus
                    // the bean's own success flag. For example, data present but assessmentLists
                    // null leads to noData, not loadError.
                    if(GeneralUtils.isNotNull(resp) && GeneralUtils.isNotNull(resp.getData()) && GeneralUtils.isNotNull(resp.getData().getAssessmentLists()) && resp.isSuccess()){
                        mvpView.dailySalesAnalysisSuccess(resp.getData().getAssessmentLists());
                    }else{
                        mvpView.noData();
                    }
                }else{
                    // Reached when the net call failed or the payload was not a
                    // CompletionSituationBean. Only this case is logged through
                    // StatisticsToolsUtil.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }

}

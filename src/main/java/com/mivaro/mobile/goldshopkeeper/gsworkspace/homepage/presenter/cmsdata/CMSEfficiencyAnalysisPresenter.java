/*
 * Loads the sales-staff performance analysis for a fragment. getPurchasingAnalysis hands its
 * parameters to CMSEfficiencyAnalysisRepository, and onNetResult handles the reply under task id
 * 24 after hiding the loading view. A PerformanceAnalysisBean with data and its own success flag
 * goes to CMSEfficiencyAnalysisView. A bean missing either of these shows noData. Any failed or
 * differently typed result shows loadError and is sent to StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.PerformanceAnalysisBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata.CMSEfficiencyAnalysisRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSEfficiencyAnalysisView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

/**
 * @description 内容营销-数据分析-导购业绩分析——页面
 */
public class CMSEfficiencyAnalysisPresenter extends PSCBaseFragmentPresenter<CMSEfficiencyAnalysisView> {

    /**
     * Built with this presenter, so each reply to its request is delivered to onNetResult.
     */
    private CMSEfficiencyAnalysisRepository efficiencyAnalysisRepository;

    public CMSEfficiencyAnalysisPresenter(SuningLsyBaseFragment suningLsyBaseFragment) {
        efficiencyAnalysisRepository = new CMSEfficiencyAnalysisRepository(CMSEfficiencyAnalysisPresenter.this, suningLsyBaseFragment);
    }

    /**
     * 导购业绩分析查询
     */
    public void getPurchasingAnalysis(List<NameValuePair> params){
        // Forwards the view's parameters as they are; the result arrives later through
        // onNetResult.
        efficiencyAnalysisRepository.getPurchasingAnalysis(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Hiding first ensures the loading view goes away on every path, including the early
        // return below.
        hideLoadingView();
        if (result == null || mvpView == null){
            return;
        }
        switch (task.getId()){
            case 24:
                if(result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PerformanceAnalysisBean){
                    PerformanceAnalysisBean resp= (PerformanceAnalysisBean) result.getData();
                    // The server may answer without usable data; that is shown as noData rather
                    // than as a load failure.
                    if(GeneralUtils.isNotNull(resp) && GeneralUtils.isNotNull(resp.getData()) && resp.isSuccess()){
                        mvpView.getPerformanceAnalysisSuccess(resp.getData());
                    }else{
                        mvpView.noData();
                    }
                }else{
                    // Statistics are recorded only for this failure branch, where the net result
                    // failed or held another payload type.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }

}

/*
 * Loads sales-analysis data for a fragment. dailySalesAnalysis passes the query parameters to
 * CMSDataSalesAnalysisRepository, and the reply comes back through onNetResult, which first hides
 * the loading view. Task 24 then ends in one of three ways: the data goes to
 * CMSDataSalesAnalysisView; noData is shown when a SalesAnalysisBean arrived but is unusable; or
 * loadError is shown and the task is recorded for statistics when the request failed or returned
 * another type.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.SalesAnalysisBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata.CMSDataSalesAnalysisRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSDataSalesAnalysisView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

/**
 * @description 内容营销-数据分析-销售分析——页面
 */
public class CMSDataSalesAnalysisPresenter extends PSCBaseFragmentPresenter<CMSDataSalesAnalysisView> {

    /**
     * Built in the constructor with this presenter, so its replies reach onNetResult.
     */
    private CMSDataSalesAnalysisRepository salesAnalysisRepository;

    public CMSDataSalesAnalysisPresenter(SuningLsyBaseFragment suningLsyBaseFragment) {
        salesAnalysisRepository = new CMSDataSalesAnalysisRepository(CMSDataSalesAnalysisPresenter.this, suningLsyBaseFragment);
    }

    /**
     * 数据分析销售分析查询
     */
    public void dailySalesAnalysis(List<NameValuePair> params){
        salesAnalysisRepository.getDataSalesAnalysis(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Runs before the null checks, so the loading view is cleared even when the result is then
        // dropped.
        hideLoadingView();
        if (result == null || mvpView == null){
            return;
        }
        switch (task.getId()){
            case 24:
                if(result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof SalesAnalysisBean){
                    SalesAnalysisBean resp= (SalesAnalysisBean) result.getData();
                    // A bean whose own isSuccess is false, or whose data is null, counts as no
                    // data rather than an error.
                    if(GeneralUtils.isNotNull(resp) && GeneralUtils.isNotNull(resp.getData()) && resp.isSuccess()){
                        mvpView.querySalesAnalysisSuccess(resp.getData());
                    }else{
                        mvpView.noData();
                    }
                }else{
                    // Only a failed or wrongly typed result is reported to StatisticsToolsUtil;
                    // the noData path is not recorded.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }

}

/*
 * Loads the purchase analysis for a fragment. getPurchasingAnalysis sends the parameters through
 * CMSPurchaseAnalysisRepository, and onNetResult processes the reply under task id 24 once the
 * loading view is hidden. A PurchaseAnalysisBean with data and its own success flag goes to
 * CMSPurchaseAnalysisView. A bean without these shows noData. A failed or differently typed result
 * shows loadError and is recorded by StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.PurchaseAnalysisBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata.CMSPurchaseAnalysisRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSPurchaseAnalysisView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

/**
 * @description 内容营销-数据分析-采购分析——页面
 */
public class CMSPurchasingAnalysisPresenter extends PSCBaseFragmentPresenter<CMSPurchaseAnalysisView> {

    /**
     * Created with this presenter as callback, so replies to its request arrive in onNetResult.
     */
    private CMSPurchaseAnalysisRepository purchaseAnalysisRepository;

    public CMSPurchasingAnalysisPresenter(SuningLsyBaseFragment suningLsyBaseFragment) {
        purchaseAnalysisRepository = new CMSPurchaseAnalysisRepository(CMSPurchasingAnalysisPresenter.this, suningLsyBaseFragment);
    }

    /**
     * 数据分析采购分析查询
     */
    public void getPurchasingAnalysis(List<NameValuePair> params){
        // Parameters pass straight to the repository; the outcome reaches the view only through
        // onNetResult.
        purchaseAnalysisRepository.getPurchasingAnalysis(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Done before the null checks, so the loading view is hidden even when handling stops
        // early.
        hideLoadingView();
        if (result == null || mvpView == null){
            return;
        }
        switch (task.getId()){
            case 24:
                if(result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PurchaseAnalysisBean){
                    PurchaseAnalysisBean resp= (PurchaseAnalysisBean) result.getData();
                    // A bean that reports isSuccess false, or carries null data, shows noData
                    // instead of an error.
                    if(GeneralUtils.isNotNull(resp) && GeneralUtils.isNotNull(resp.getData()) && resp.isSuccess()){
                        mvpView.getPurchasingAnalysisSuccess(resp.getData());
                    }else{
                        mvpView.noData();
                    }
                }else{
                    // Only the request-failure and wrong-type path is reported to statistics.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }

}

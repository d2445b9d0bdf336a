/*
 * Loads the inventory analysis shown in a fragment. getPurchasingAnalysis passes the parameters to
 * CMSInventoryAnalysisRepository, and the reply returns to onNetResult, which hides the loading
 * view and then handles task id 24. An InventoryAnalysisBean with data and its own success flag
 * reaches CMSInventoryAnalysisView through getHomeInventoryAnalysisSuccess. Incomplete beans show
 * noData. A failed or mistyped result shows loadError and is logged through StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.InventoryAnalysisBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata.CMSInventoryAnalysisRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSInventoryAnalysisView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

/**
 * @description 内容营销-数据分析-库存分析——页面
 */
public class CMSInventoryAnalysisPresenter extends PSCBaseFragmentPresenter<CMSInventoryAnalysisView> {

    /**
     * Receives this presenter in the constructor, so its replies come back to onNetResult.
     */
    private CMSInventoryAnalysisRepository inventoryAnalysisRepository;

    public CMSInventoryAnalysisPresenter(SuningLsyBaseFragment suningLsyBaseFragment) {
        inventoryAnalysisRepository = new CMSInventoryAnalysisRepository(CMSInventoryAnalysisPresenter.this, suningLsyBaseFragment);
    }

    /**
     * 数据分析——库存分析查询
     */
    public void getPurchasingAnalysis(List<NameValuePair> params){
        // Despite its name, this sends the inventory-analysis query; the parameters are passed
        // through unchanged.
        inventoryAnalysisRepository.getPurchasingAnalysis(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Clears the loading view before anything else, so it is hidden even if the result or view
        // is null.
        hideLoadingView();
        if (result == null || mvpView == null){
            return;
        }
        switch (task.getId()){
            case 24:
                if(result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof InventoryAnalysisBean){
                    InventoryAnalysisBean resp= (InventoryAnalysisBean) result.getData();
                    // Requires the bean, its data and its own success flag; missing data alone is
                    // enough to show noData.
                    if(GeneralUtils.isNotNull(resp) && GeneralUtils.isNotNull(resp.getData()) && resp.isSuccess()){
                        mvpView.getHomeInventoryAnalysisSuccess(resp.getData());
                    }else{
                        mvpView.noData();
                    }
                }else{
                    // Covers a failed request and a payload of another type alike, and records the
                    // task for statistics.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }

}

/*
 * Drives the product-model analysis fragment with two independent queries. getNoSale and
 * getOverview each start a request through CMSPrototypeAnalysisRepository. onNetResult hides the
 * loading view and tells their replies apart by task id: 48 for the unsold-models data and 49 for
 * the overview. Both share one pattern: data reaches CMSPrototypeAnalysisView, an incomplete bean
 * shows noData, and a failed or mistyped result shows loadError. Unlike the other analysis
 * presenters, this one records no statistics on failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.PrototypeNoSaleBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.PrototypeOverviewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata.CMSPrototypeAnalysisRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSPrototypeAnalysisView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

/**
 * @description 内容营销-数据分析-机型分析页面
 */
public class CMSPrototypeAnalysisPresenter extends PSCBaseFragmentPresenter<CMSPrototypeAnalysisView> {

    /**
     * Shared by both queries. It was given this presenter, so either reply lands in onNetResult.
     */
    private CMSPrototypeAnalysisRepository prototypeAnalysisRepository;

    public CMSPrototypeAnalysisPresenter(SuningLsyBaseFragment suningLsyBaseFragment) {
        prototypeAnalysisRepository = new CMSPrototypeAnalysisRepository(CMSPrototypeAnalysisPresenter.this, suningLsyBaseFragment);
    }

    /**
     *功能模块:机型滞销查询
     */
    public void getNoSale(List<NameValuePair> params){
        // Can run alongside getOverview; the two replies are kept apart only by their task ids in
        // onNetResult.
        prototypeAnalysisRepository.getNoSale(params);
    }

    /**
     *功能模块:机型概况查询
     */
    public void getOverview(List<NameValuePair> params){
        // Its reply is expected as task 49 with a PrototypeOverviewBean payload.
        prototypeAnalysisRepository.getOverview(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Runs once per reply. With both queries in flight, the first reply to arrive hides the
        // loading view.
        hideLoadingView();
        if (result == null || mvpView == null){
            return;
        }
        switch (task.getId()){
            case 48:
                // A successful net result holding a PrototypeNoSaleBean is required. Anything
                // else, including an overview bean arriving under this id, shows loadError.
                if(result.isSuccess() && result.getData() != null && result.getData() instanceof PrototypeNoSaleBean){
                    PrototypeNoSaleBean resp= (PrototypeNoSaleBean) result.getData();
                    // Data present and the bean's own success flag set are both needed. Missing
                    // either one shows noData.
                    if(GeneralUtils.isNotNull(resp) && GeneralUtils.isNotNull(resp.getData()) && resp.isSuccess()){
                        mvpView.getPrototypeNoSaleSuccess(resp.getData());
                    }else{
                        mvpView.noData();
                    }
                }else{
                    // No statistics call is made here, unlike the single-query analysis
                    // presenters.
                    mvpView.loadError();
                }
                break;
            case 49:
                // Same checks as case 48, but for PrototypeOverviewBean and the overview callback.
                if(result.isSuccess() && result.getData() != null && result.getData() instanceof PrototypeOverviewBean){
                    PrototypeOverviewBean resp= (PrototypeOverviewBean) result.getData();
                    if(GeneralUtils.isNotNull(resp) && GeneralUtils.isNotNull(resp.getData()) && resp.isSuccess()){
                        mvpView.getPrototypeOverviewSuccess(resp.getData());
                    }else{
                        // noData is also used by case 48, so the view cannot tell from this call
                        // which query came back empty.
                        mvpView.noData();
                    }
                }else{
                    mvpView.loadError();
                }
                break;
        }
    }

}

/*
 * Handles the store actions of the search-result screen. quitStore and getEnterpriseRescissionInfo
 * start requests through HomePageActivityRepository, and onNetResult passes the replies to
 * IGsSearchResultView by task id. Task 2 ends in the rescission success or failure callbacks, and
 * task 4 ends in quitSuccess or quitFail. Other ids change nothing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.HomePageActivityRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.IGsSearchResultView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GSSearchResultPresenter extends PSCBaseActivityPresenter<IGsSearchResultView> {
    private HomePageActivityRepository homePageRepository;

    public GSSearchResultPresenter(SuningLsyBaseActivity suningLsyBaseActivity) {
        // The repository gets this presenter, so replies to the requests it starts arrive in
        // onNetResult.
        homePageRepository = new HomePageActivityRepository(GSSearchResultPresenter.this, suningLsyBaseActivity);
    }

    public void quitStore(){
        homePageRepository.quitStore();
    }

    /**
     * 询证会结果查询
     */
    public void getEnterpriseRescissionInfo(){
        // Sends 2, the number onNetResult checks in case 2 to handle this query's reply.
        homePageRepository.getEnterpriseRescissionInfo(2);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Returns before any routing when the result is null or no view is attached, so mvpView is
        // never dereferenced while null.
        if (result == null || mvpView == null){
            return;
        }
        switch (task.getId()){
            case 2://询证会结果查询
                // A failed result, or a payload that is not a BaseRespBean, calls the failure
                // callback with null. The view must therefore cope with a null bean.
                if(result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean){
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    if(baseRespBean.isSuccess()){
                        mvpView.getEnterpriseRescissionInfoSuccess(baseRespBean);
                    }else{
                        mvpView.getEnterpriseRescissionInfoFailure(baseRespBean);
                    }
                }else{
                    mvpView.getEnterpriseRescissionInfoFailure(null);
                }
                break;
            case 4:
                // Only the net-level success flag decides the outcome here; the payload is never
                // read.
                if(result != null && result.isSuccess()){
                    mvpView.quitSuccess();
                }else{
                    mvpView.quitFail();
                }
                break;
        }
    }

}

/*
 * Requests a store's evaluation data through GSStoreEvaluateRepository, with this presenter acting
 * as the network handler. When the result tagged 1000 comes back, the unwrapped GSEvaluateBean
 * payload is handed to IRequestStoreEvaluateView.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.bean.GSEvaluateBean;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.constants.EvaluateConstants;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.model.GSStoreEvaluateRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.view.IRequestStoreEvaluateView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class GSStoreEvaluatePresenter extends PSCBaseActivityPresenter<IRequestStoreEvaluateView> {

    private GSStoreEvaluateRepository repository;
    public GSStoreEvaluatePresenter(SuningLsyBaseActivity activity){
        repository = new GSStoreEvaluateRepository(this,activity);
    }

    public void getStoreEvaluateData(String storeCode){
        repository.getStoreEvaluateData(storeCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) return;
        // Only REQUEST_EVALUATE_TASK is handled; results with any other id fall through with no
        // view call.
        switch (task.getId()){
            case EvaluateConstants.REQUEST_EVALUATE_TASK:
                if(result.isSuccess()&& result.getData()!=null){
                    GSEvaluateBean response =(GSEvaluateBean) result.getData();
                    // Here the inner payload is only checked against null, unlike the coupon list,
                    // which uses GeneralUtils.isNotNull, so any non-null payload counts as
                    // success.
                    if(response.getData()!=null){
                        mvpView.evaluateInfoSuccess(response.getData());
                    }else{
                        mvpView.evaluateInfoFail("");
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }else{
                    // Both failure branches pass an empty string and record the task for
                    // statistics, so the view cannot tell which check failed.
                    mvpView.evaluateInfoFail("");
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}

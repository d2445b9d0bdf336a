/*
 * Connects the coupon edit screen to its repository. The presenter passes itself as the
 * repository's network task handler, so the edit request it forwards comes back to its own
 * onNetResult. That method then reports success or failure to the attached view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.constants.EvaluateConstants;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.model.GSPrizeEditRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.view.IRequestPrizeEditView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

/**
 * @类说明：门店有奖编辑
 */
public class GSPrizeEditPresenter extends PSCBaseActivityPresenter<IRequestPrizeEditView> {

    private GSPrizeEditRepository repository;
    public GSPrizeEditPresenter(SuningLsyBaseActivity activity){
        // Passing this means that setActivity and executeNetTask run on this presenter.
        repository = new GSPrizeEditRepository(this,activity);
    }

    public void editStoreCouponData(String storeCode, String couponCode, String couponId, String type){
        repository.editStoreCouponData(storeCode, couponCode, couponId, type);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // After the base handling, a null result or a result that arrives with no view attached is
        // dropped.
        if (result == null || mvpView == null) return;

        switch (task.getId()){
            case EvaluateConstants.REQUEST_COUPON_EDIT_TASK:
                if(result.isSuccess()){
                    mvpView.couponInfoEditSuccess();
                }else{
                    mvpView.couponInfoEditFail();
                    // Failures are also sent to the statistics tool together with the task;
                    // successes are not.
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}

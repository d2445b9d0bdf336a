/*
 * Drives the store prize screen. Coupon list and delete requests go to GSPrizeRepository, which
 * sends them with this presenter as handler, and each result is mapped back onto IRequestPrizeView
 * by task id. The list result is unwrapped from a GSCouponBean before it is shown, while delete
 * results only report success or failure.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.constants.EvaluateConstants;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.model.GSPrizeRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.view.IRequestPrizeView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class GSPrizePresenter extends PSCBaseActivityPresenter<IRequestPrizeView> {

    private GSPrizeRepository repository;
    public GSPrizePresenter(SuningLsyBaseActivity activity){
        repository = new GSPrizeRepository(this,activity);
    }

    public void getStoreCouponData(String storeCode){
        repository.getStoreCouponData(storeCode);
    }

    public void delStoreCouponData(String couponCode){
        repository.delStoreCouponData(couponCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Base handling runs first for every result; only after that are null results, or results
        // with no view attached, skipped.
        if (result == null || mvpView == null) return;
        switch (task.getId()){
            case EvaluateConstants.REQUEST_COUPON_TASK:
                if(result.isSuccess()&& result.getData()!=null){
                    // The cast assumes the coupon task's data is a GSCouponBean; any other type
                    // would throw ClassCastException here.
                    GSCouponBean response =(GSCouponBean) result.getData();
                    // If the outer result succeeds but GeneralUtils.isNotNull rejects the inner
                    // data, this counts as a failure. Both failure paths call couponInfoFail with
                    // an empty string and log the task to statistics.
                    if(GeneralUtils.isNotNull(response.getData())){
                        mvpView.couponInfoSuccess(response.getData());
                    }else{
                        mvpView.couponInfoFail("");
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }else{
                    mvpView.couponInfoFail("");
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case EvaluateConstants.REQUEST_COUPON_DELETE_TASK:
                if(result.isSuccess()){
                    mvpView.couponInfoDeleteSuccess();
                }else{
                    mvpView.couponInfoDeleteFail();
                    // Delete failures are logged to statistics; successful deletes are not.
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}

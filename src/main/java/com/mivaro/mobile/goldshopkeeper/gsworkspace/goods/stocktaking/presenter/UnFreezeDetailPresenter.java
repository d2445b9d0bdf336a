/*
 * Presenter for the unfreeze-order detail screen. queryUnFreezeDetail passes the company code,
 * store code and detail id to a repository that holds this presenter, and the reply is handled in
 * onNetResult. For task id 3, a successful reply with inner data goes to the view and a successful
 * reply without it shows noData. Any other reply for that task is reported to statistics and then
 * shown through loadError.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.UnFreezeDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model.UnFreezeDetailRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.UnFreezeDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * 解冻订单详情 Presenter
 */
public class UnFreezeDetailPresenter extends PSCBaseActivityPresenter<UnFreezeDetailView> {
    private UnFreezeDetailRepository repository;

    public UnFreezeDetailPresenter(SuningLsyBaseActivity activity) {
        repository = new UnFreezeDetailRepository(this, activity);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The loading view is hidden before the null checks, so it is dismissed even when the
        // result or the view is missing.
        hideLoadingView();
        if (result == null || mvpView == null) {
            return;
        }
        // Only task id 3 reaches the view; results from other tasks end here with no view call.
        if (task.getId() == 3) {
            if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof UnFreezeDetailBean) {

                UnFreezeDetailBean unFreezeDetailBean = (UnFreezeDetailBean) result.getData();
                if (unFreezeDetailBean.getData() != null) {
                    mvpView.queryUnFreezeDetailSuccess(unFreezeDetailBean.getData());
                } else {
                    mvpView.noData();
                }

            } else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.loadError();
            }
        }
    }

    /**
     * 解冻详情通过冻结id
     */
    public void queryUnFreezeDetail(String companyCode,String storeCode,String takeDetailId) {
        repository.queryFreezeDetail(companyCode,storeCode,takeDetailId);
    }

}

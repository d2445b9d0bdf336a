/*
 * Sends the remark entered for a stock-taking order with the commit request and reports the
 * outcome to the remark view. It reuses CheckHomeRepository, built with this presenter so that
 * replies reach onNetResult. Only task id 40 is handled, and any other id is dropped.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model.CheckHomeRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.CheckRemarkView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.CommitTakingOrderResp;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * 备注Presenter层
 */
public class CheckRemarkPresenter extends PSCBaseActivityPresenter<CheckRemarkView> {

    /**
     * This presenter builds its own repository instance, separate from the one CheckHomePresenter
     * creates, even though the class is the same.
     */
    private CheckHomeRepository checkRemarkRepository;

    public CheckRemarkPresenter(SuningLsyBaseActivity mContext) {
        checkRemarkRepository = new CheckHomeRepository(this, mContext);
    }

    public void commitTakingOrder(String takingOrderId, String remark) {
        checkRemarkRepository.commitTakingOrder(takingOrderId, remark);
    }

    /* ctrl http请求返回 */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The loading view is hidden first so it never stays visible after an early return.
        hideLoadingView();
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();//请求接口id
        switch (id) {
            case 40:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    CommitTakingOrderResp commitTakingOrderResp = (CommitTakingOrderResp) result.getData();
                    if (GeneralUtils.isNotNull(commitTakingOrderResp)) {
                        if (commitTakingOrderResp.isSuccess()) {
                            // Here the view gets the response's inner data, whereas
                            // CheckHomePresenter passes the whole CommitTakingOrderResp for the
                            // same id.
                            mvpView.commitTakingOrder(commitTakingOrderResp.getData());
                        } else {
                            mvpView.commitError();
                        }
                    } else {
                        mvpView.commitError();
                    }
                } else {
                    mvpView.commitError();
                }
                break;
        }
    }
}

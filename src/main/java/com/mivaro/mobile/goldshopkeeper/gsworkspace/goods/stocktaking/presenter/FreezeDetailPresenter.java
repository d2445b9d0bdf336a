/*
 * Loads the freeze records of an order within a date range and submits an unfreeze request,
 * turning each reply into a view callback. Both requests go through one FreezeDetailRepository
 * that calls back into onNetResult. There, id 34 expects a QueryFreezeDetailBean and id 35 a
 * CommitUnfreezeBean. The loading view is hidden on every reply before any check.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CommitUnfreezeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.QueryFreezeDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model.FreezeDetailRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.FreezeDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class FreezeDetailPresenter extends PSCBaseActivityPresenter<FreezeDetailView> {

    private FreezeDetailRepository freezeDetailRepository;

    public FreezeDetailPresenter(SuningLsyBaseActivity activity) {
        freezeDetailRepository = new FreezeDetailRepository(this, activity);
    }

    /**
     * The dates are forwarded as the caller formats them; no parsing or ordering check happens
     * here.
     */
    public void queryFreezeDetail(String orderCode, String beginDate, String endDate) {
        freezeDetailRepository.queryFreezeDetail(orderCode, beginDate, endDate);
    }

    public void commitUnfreeze(String freezeId) {
        freezeDetailRepository.commitUnfreeze(freezeId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        hideLoadingView();
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        switch (id) {
            case 34:
                // Any failed, empty or wrongly typed reply is recorded with the task through
                // StatisticsToolsUtil and shown as a load error. The instanceof test keeps the
                // cast below from throwing.
                if (result == null || !result.isSuccess() || result.getData() == null || !(result.getData() instanceof QueryFreezeDetailBean)) {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                } else {
                    QueryFreezeDetailBean queryFreezeDetailBean = (QueryFreezeDetailBean) result.getData();
                    // A well-formed reply without inner data counts as an empty result rather than
                    // an error, so the view shows noData.
                    if (queryFreezeDetailBean == null || queryFreezeDetailBean.getData() == null) {
                        mvpView.noData();
                    } else {
                        mvpView.queryFreezeDetailSuccess(queryFreezeDetailBean.getData());
                    }
                }
                break;
            case 35:
                if (result == null || !result.isSuccess() || result.getData() == null || !(result.getData() instanceof CommitUnfreezeBean)) {
                    // A transport-level failure gives the view an empty message, while a reply
                    // without data passes the server message from getMsg, so the view must cope
                    // with both.
                    mvpView.commitUnfreezeFail("");
                } else {
                    CommitUnfreezeBean commitUnfreezeBean = (CommitUnfreezeBean) result.getData();
                    if (commitUnfreezeBean.getData() != null) {
                        mvpView.commitUnfreezeSuccess(commitUnfreezeBean.getData());
                    } else {
                        mvpView.commitUnfreezeFail(commitUnfreezeBean.getMsg());
                    }
                }
                break;
        }
    }
}

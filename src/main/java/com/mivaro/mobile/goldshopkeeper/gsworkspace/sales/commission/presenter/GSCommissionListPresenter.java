/*
 * Fetches the commission list through a GSCommissionListRepository and turns the reply into one of
 * three view calls. These are the list on success, noData when the server reports failure, and
 * loadError when the request itself failed or returned nothing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.model.GSCommissionListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.GSCommissionListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.GSCommissionListBeanReq;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

/**
 * 佣金列表
 */
public class GSCommissionListPresenter extends PSCBaseActivityPresenter<GSCommissionListView> {
    private final GSCommissionListRepository commissionListRepository;

    public GSCommissionListPresenter(SuningLsyBaseActivity activity) {
        commissionListRepository = new GSCommissionListRepository(this, activity);
    }

    /**
     * The caller builds every request parameter; this method adds none, not even the store code.
     */
    public void getCommissionList(List<NameValuePair> params) {
        commissionListRepository.getCommondityMoveList(params);
    }

    /**
     * Id 2 is the list request. A null result or a missing view stops handling here, after the
     * base class has seen the reply.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 2:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GSCommissionListBeanReq beanReq = (GSCommissionListBeanReq) result.getData();
                    if (beanReq.isSuccess()) {
                        // Success is judged on the bean's flag alone, so getData() may reach the
                        // view as null.
                        mvpView.showGetListSuccess(beanReq.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.noData();
                    }
                } else {
                    // A transport failure or an empty payload shows the error state, not the empty
                    // state.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }

                break;
            default:
                break;
        }
    }
}

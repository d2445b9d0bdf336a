/*
 * Activity-side presenter that asks its repository for the promote order list and turns the result
 * into a success or failure callback on the view. The constructor hands the presenter itself to
 * the repository, which binds it to the activity, so the request returns here with id 33246. A
 * failed transport result, a payload that is not a PromoteOrderListResp, or a response whose
 * isSuccess is false each lead to a PSCNetBackUtils message and getPromoteOrderListFailed.
 */
package com.mivaro.mobile.lsy.sales.achievements.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp;
import com.mivaro.mobile.lsy.sales.achievements.respository.PSCPromoteOrderListRepository;
import com.mivaro.mobile.lsy.sales.achievements.view.PSCPromoteOrderListView;

import java.util.List;

public class PSCPromoteOrderListPresenter extends PSCBaseActivityPresenter<PSCPromoteOrderListView> {
    PSCPromoteOrderListRepository repository;

    public PSCPromoteOrderListPresenter(SuningLsyBaseActivity activity) {
        // The presenter acts as the activity net task the repository runs requests on.
        repository = new PSCPromoteOrderListRepository(this, activity);
    }

    public void getPromoteOrderList(List<NameValuePair> list) {
        repository.getPromoteOrderList(list);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // Results with no attached view are dropped.
        if (result == null || null == mvpView) {
            return;
        }
        switch (task.getId()) {
            case 33246:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PromoteOrderListResp) {
                    PromoteOrderListResp resp = (PromoteOrderListResp) result.getData();
                    // Body-level success is checked separately from transport success.
                    if (resp.isSuccess()) {
                        mvpView.getPromoteOrderListSuccess(resp.getData());
                    } else {
                        PSCNetBackUtils.showFailedMessage(resp);
                        mvpView.getPromoteOrderListFailed();
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                    mvpView.getPromoteOrderListFailed();
                }
                break;
        }

    }
}

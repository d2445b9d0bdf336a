/*
 * Fragment-side presenter that asks its repository for the promote order list and turns the result
 * into a success or failure callback on the view. The constructor hands the presenter itself to
 * the repository as the net-task runner, so the request comes back through this onNetResult with
 * id 33246. Failure is checked twice. The transport result may fail or carry no
 * PromoteOrderListResp, or the parsed response may report isSuccess false. Either way a message is
 * shown through PSCNetBackUtils and getPromoteOrderListFailed is called.
 */
package com.mivaro.mobile.lsy.sales.achievements.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp;
import com.mivaro.mobile.lsy.sales.achievements.respository.PSCPromoteOrderListFRepository;
import com.mivaro.mobile.lsy.sales.achievements.view.PSCPromoteOrderListView;

import java.util.List;

public class PSCPromoteOrderListFPresenter extends PSCBaseFragmentPresenter<PSCPromoteOrderListView> {
    PSCPromoteOrderListFRepository repository;

    public PSCPromoteOrderListFPresenter(SuningLsyBaseFragment activity) {
        // Passing this makes the presenter the fragment net task that the repository binds to the
        // fragment and runs requests on.
        repository = new PSCPromoteOrderListFRepository(this, activity);
    }

    public void getPromoteOrderList(List<NameValuePair> list) {
        repository.getPromoteOrderList(list);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // Results that arrive with no view attached are dropped without any callback.
        if (result == null || null == mvpView) {
            return;
        }
        switch (task.getId()) {
            case 33246:
                // When this is true, data is the PromoteOrderListResp built by
                // GetPromoteOrderListTask.onNetResponse.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PromoteOrderListResp) {
                    PromoteOrderListResp resp = (PromoteOrderListResp) result.getData();
                    // The transport can succeed while the server still reports failure inside the
                    // body, which this branch catches.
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

/*
 * Shows the store coupon list by delegating the request to a StoreListRepository and handling its
 * reply. The presenter hands itself to the repository as the net task runner, so the repository
 * binds it to the fragment and its id 3 task comes back to onNetResult here. Each reply reaches
 * the view as list data, a server message or a load error.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.StoreResp;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.model.StoreListRepository;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.view.IRequestStoreListView;

import java.util.List;

public class StoreListPresenter extends PSCBaseFragmentPresenter<IRequestStoreListView> {

    private StoreListRepository storeListRepository ;

    public StoreListPresenter(SuningLsyBaseFragment suningBaseFragment){
        storeListRepository = new StoreListRepository(this,suningBaseFragment);
    }


    public void getCouponList(List<NameValuePair> params) {
        storeListRepository.getCouponList(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        if (task.getId() == 3) {
            // Two levels of success: the network result must succeed with data, which is cast to
            // StoreResp, and then the body's own success flag picks between list data and the
            // server's message.
            if (result.isSuccess() && result.getData() != null) {
                StoreResp resp = (StoreResp)result.getData();
                if (resp.isSuccess()) {
                    mvpView.getStoreListSuccess(resp.getData());
                } else {
                    mvpView.getStoreListFailed(resp.getMsg());
                    MSTNetBackUtils.showFailedMessage(resp);
                }
            } else {
                // On a transport failure or empty data the view shows a load error, the task is
                // recorded for statistics and showFailedMessage is called with null.
                mvpView.loadError();
                StatisticsToolsUtil.bizCustomData(task);
                MSTNetBackUtils.showFailedMessage(null);
            }
        }
    }


    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}

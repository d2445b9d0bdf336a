/*
 * Presenter for the store list: getReceiveAddrList asks the repository for the store list, and
 * onNetResult passes the reply to the view. The view receives a non-empty list, noData for an
 * empty list, or a failure call after the task is logged.
 */
package com.mivaro.mobile.user.receiveaddr.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.user.receiveaddr.repository.ReceiveAddrStoreListRepository;
import com.mivaro.mobile.user.receiveaddr.view.ReceiveAddrStoreListView;

import java.util.List;

public class ReceiveAddrStoreListPresenter extends PSCBaseActivityPresenter<ReceiveAddrStoreListView> {
    private ReceiveAddrStoreListRepository storeListRepository;

    public ReceiveAddrStoreListPresenter(SuningLsyBaseActivity activityView) {
        storeListRepository = new ReceiveAddrStoreListRepository(this, activityView);
    }

    public void getReceiveAddrList() {
        storeListRepository.getStoreList();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null) {
            return;
        }
        if (mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 10004: //门店列表
                if (result.isSuccess() && result.getData() != null) {
                    // This is a raw List cast with no element type check, so the view receives
                    // whatever element type the payload holds; null data has already gone to the
                    // failure branch.
                    List list = (List) result.getData();
                    if (list != null && list.size() > 0) {
                        mvpView.getAddressStoreListSuccess(list);
                    } else {
                        mvpView.noData();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getAddressStoreListFail();
                }
                break;
            default:
                break;
        }
    }
}

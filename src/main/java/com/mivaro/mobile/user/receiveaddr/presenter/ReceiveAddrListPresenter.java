/*
 * Presenter for the address list screen. It forwards list, delete and store-check requests to one
 * ReceiveAddrListRepository and maps replies onto view callbacks by task id. Null replies, and
 * replies that arrive after the view is detached, are ignored once the base class has seen them.
 */
package com.mivaro.mobile.user.receiveaddr.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.receiveaddr.model.CheckIsScalperStoreModel;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressEditModel;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressModel;
import com.mivaro.mobile.user.receiveaddr.repository.ReceiveAddrListRepository;
import com.mivaro.mobile.user.receiveaddr.view.ReceiveAddrListView;

import java.util.List;

public class ReceiveAddrListPresenter extends PSCBaseActivityPresenter<ReceiveAddrListView> {
    private ReceiveAddrListRepository addressListRepository;

    public ReceiveAddrListPresenter(SuningLsyBaseActivity activityView) {
        addressListRepository = new ReceiveAddrListRepository(this, activityView);
    }

    public void getReceiveAddrList(String key) {
        addressListRepository.getReceiveAddrList(key);
    }

    public void deleteReceiveAddress(String addressId) {
        addressListRepository.deleteReceiveAddress(addressId);
    }

    public void checkIsScalperStore() {
        addressListRepository.checkIsScalperStore();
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
            // The payload is cast unchecked to a list of DataBean. A non-empty list goes to
            // addressListSuccess and an empty one to noData. A failed request or null data is
            // logged and reported as loadError.
            case 10000: //门店地址
                if (result.isSuccess() && result.getData() != null) {
                    List<ReceiveAddressModel.DataBean> list = (List<ReceiveAddressModel.DataBean>) result.getData();
                    if (list != null && list.size() > 0) {
                        mvpView.addressListSuccess(list);
                    } else {
                        mvpView.noData();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
                break;
            // A failed request, null data or data of another type is logged. A
            // ReceiveAddressEditModel that reports failure shows the server's code and message
            // instead. Either way the view gets addressDeleteFail.
            case 10002: //删除范围地址
                if (result == null || !result.isSuccess() || result.getData() == null || !(result.getData() instanceof ReceiveAddressEditModel)) {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.addressDeleteFail();
                } else {
                    ReceiveAddressEditModel model = (ReceiveAddressEditModel) result.getData();
                    if (model.isSuccess()) {
                        mvpView.addressDeleteSuccess();
                    } else {
                        PSCNetBackUtils.showFailedMessage(model.getCode(), model.getMsg());
                        mvpView.addressDeleteFail();
                    }
                }
                break;
            // Only a successful reply with data reaches the view, cast to
            // CheckIsScalperStoreModel. On failure nothing is logged and no view method is called,
            // so the view gets no callback at all.
            case 10005:
                if (GeneralUtils.isNotNull(result) && result.isSuccess() && GeneralUtils.isNotNull(result.getData())) {
                    CheckIsScalperStoreModel checkIsScalperStoreModel = (CheckIsScalperStoreModel) result.getData();
                    mvpView.checkIsScalperStoreSuccess(checkIsScalperStoreModel);
                }
                break;
            default:
                break;
        }
    }
}

/*
 * Loads the detail of a fault bill for an order and install-service code, and shows either the
 * detail or a failure. onNetResult checks no task id, so every JSON reply is treated as the result
 * of this request.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.installbill.bean.InstallServiceBasicsInfo;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.FaultBillDetailInfo;
import com.mivaro.mobile.pscassistant.order.storeorder.model.FaultServiceRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.FaultBillDetailView;

public class MSTFaultBillDetailPresenter extends PSCBaseActivityPresenter<FaultBillDetailView> {

    private final FaultServiceRepository faultServiceRepository;

    public MSTFaultBillDetailPresenter(SuningLsyBaseActivity activity) {
        // This repository takes the activity first and the presenter second.
        faultServiceRepository = new FaultServiceRepository(activity, this);
    }

    public void getFaultBillDetailInfo(String orderId, String installServiceCode) {
        faultServiceRepository.getFaultBillDetailInfo(orderId, installServiceCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        // Success requires both the transport flag and data of type FaultBillDetailInfo. Anything
        // else goes to the failure callback and is recorded for statistics.
        if (result.isSuccess() && result.getData() != null && result.getData() instanceof FaultBillDetailInfo) {
            FaultBillDetailInfo bean = (FaultBillDetailInfo) result.getData();
            mvpView.getInstallBillDetailSuccess(bean);
        } else {
            StatisticsToolsUtil.bizCustomData(task);
            // On failure the data is cast to InstallServiceBasicsInfo before reaching the view.
            // Null data is passed through as null.
            mvpView.getInstallBillDetailDefeated((InstallServiceBasicsInfo) result.getData());
        }

    }
}

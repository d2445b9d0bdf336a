/*
 * Presenter for logistics tracking, with two entry points: one by allocation order and one by
 * sales-order package. Both go through LogisticsDispatchingRepository with this presenter as the
 * executor. Neither sets a task id, so onNetResult handles every result the same way. A successful
 * LogisticsTrackingInfo payload is unwrapped to its inner DataBean for the view. Anything else is
 * recorded through StatisticsToolsUtil, and the payload is passed to the failure callback as a
 * LogisticsTrackingInfo.
 */
package com.mivaro.mobile.pscassistant.order.installbill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticsTrackingInfo;
import com.mivaro.mobile.pscassistant.order.installbill.model.LogisticsDispatchingRepository;
import com.mivaro.mobile.pscassistant.order.installbill.view.LogisticsTrackingView;

import java.util.ArrayList;

public class MSTLogisticsTrackingPresenter extends PSCBaseActivityPresenter<LogisticsTrackingView> {

    private final LogisticsDispatchingRepository logisticsDispatchingRepository;

    public MSTLogisticsTrackingPresenter(SuningLsyBaseActivity activity) {
        // The repository binds the activity to this presenter, so replies from both lookups arrive
        // in onNetResult.
        logisticsDispatchingRepository = new LogisticsDispatchingRepository(activity, this);
    }

    public void getFromAllocationLogisticsInfo(String orderNo, String storeCode,
                                               String operatorId, String orderType
            , String orderStatus, String orderSource) {
        // The allocation lookup has no package or ship numbers. It identifies the order by number,
        // store, operator, type, status and source.
        logisticsDispatchingRepository.getFromAllocationLogisticsInfo(orderNo, storeCode, operatorId,
                orderType, orderStatus, orderSource);

    }

    public void getFromSaleOrderLogisticsInfo(String packageNo, String orderNo, String logisticsBillNo,
                                              String shipCompanyNo, String storeCode,
                                              ArrayList<String> shipNoList, String orderType, boolean isSFY,
                                              String productCnt, String cdcCode, String orderDeliveryCode) {
        // All eleven sales-order arguments are forwarded unchanged and in the same order.
        logisticsDispatchingRepository.getFromSaleOrderLogisticsInfo(packageNo, orderNo, logisticsBillNo,
                shipCompanyNo, storeCode, shipNoList, orderType, isSFY, productCnt, cdcCode, orderDeliveryCode);

    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // There is no switch on id here; the transport flag and the payload type alone decide
        // success.
        if (result != null && mvpView != null) {
            if (result.isSuccess() && result.getData() != null
                    && result.getData() instanceof LogisticsTrackingInfo) {
                // The view receives the inner DataBean rather than the wrapper.
                LogisticsTrackingInfo.DataBean dataBean = ((LogisticsTrackingInfo) result.getData()).getData();
                mvpView.getLogisticsInfoSuccess(dataBean);
            } else {
                StatisticsToolsUtil.bizCustomData(task);
                LogisticsTrackingInfo info = (LogisticsTrackingInfo) result.getData();
                mvpView.getLogisticsInfoDefeated(info);
            }
        }

    }
}

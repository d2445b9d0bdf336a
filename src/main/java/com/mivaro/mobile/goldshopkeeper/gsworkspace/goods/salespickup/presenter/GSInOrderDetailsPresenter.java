/*
 * Presenter for the in-order detail screen: it forwards requests to a GSInOrderRepository built
 * with itself as the net task, so every reply lands in its onNetResult. There the task id picks
 * the branch: the detail reply either delivers data or reports noData, and the in-storage submit
 * reply reports success or failure, showing a message and logging statistics on failure. Nothing
 * reaches the view when the result or mvpView is null, and super.onNetResult runs first.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.GSSaleDeliveryDetailBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.constant.StorageConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.model.GSInOrderRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.GSInOrderDetailsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GSInOrderDetailsPresenter extends PSCBaseActivityPresenter<GSInOrderDetailsView> {

    private GSInOrderRepository repository;

    public GSInOrderDetailsPresenter(SuningLsyBaseActivity activity) {
        repository = new GSInOrderRepository(this, activity);
    }

    public void getStorageOrderDetailsInfo(String ondemandId) {
        repository.reqStorageOrderDetailsInfo(ondemandId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or no attached view ends handling, and no view callback fires.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // Outcomes: a successful payload with non-null data goes to getInOrderInfoSuccess; a
            // successful payload with null data gives noData without statistics; a failed
            // transport, wrong payload type or failed response gives noData and a bizCustomData
            // record.
            case StorageConstants.TASK_ID_IN_DETAILS_INFO:
                if (result != null
                        && result.isSuccess()
                        && result.getData() != null
                        && result.getData() instanceof GSSaleDeliveryDetailBeanReq) {
                    GSSaleDeliveryDetailBeanReq response = (GSSaleDeliveryDetailBeanReq) result.getData();
                    if (response.isSuccess()) {
                        if (GeneralUtils.isNotNull(response.getData())) {
                            mvpView.getInOrderInfoSuccess(response.getData());
                        } else {
                            mvpView.noData();
                        }

                    } else {
                        mvpView.noData();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.noData();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case StorageConstants.TASK_ID_SEND_IN_INFO:
                // A failed response passes itself to showFailedMessage, while a transport failure
                // passes null; both end in sendInOrderInfoFail after statistics are logged.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean response = (BaseRespBean) result.getData();
                    if (response.isSuccess()) {
                        mvpView.sendInOrderInfoSuccess();
                    } else {
                        GSNetBackUtils.showFailedMessage(response);
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.sendInOrderInfoFail();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                    mvpView.sendInOrderInfoFail();
                }
                break;
        }
    }

    public void sendInInfo(String orderCode, String returnType, String storeCode,
                           String deliveryPerson, String phoneNum) {
        repository.sendInStorageInfo(orderCode,
                returnType,
                storeCode,
                deliveryPerson,
                phoneNum);
    }

    public void sendOutInfo(String orderCode, String returnType, String storeCode,
                            String deliveryPerson, String phoneNum) {
        // Tagged TASK_ID_SEND_OUT_INFO by the repository; onNetResult has no case for that id, so
        // the view gets no callback.
        repository.sendOutStorageInfo(orderCode,
                returnType,
                storeCode,
                deliveryPerson,
                phoneNum);
    }
}

/*
 * Presenter for the out-order detail screen: it forwards requests to a GSOutOrderDetailsRepository
 * built with itself as the net task, so each reply lands in its onNetResult. The task id selects
 * the handling: the detail reply delivers data or reports noData, and the out-storage submit reply
 * reports success or failure. Replies are dropped when the result or mvpView is null, and
 * super.onNetResult always runs first.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.GSSaleDeliveryDetailBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.constant.StorageConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.model.GSOutOrderDetailsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.GSOutOrderDetailsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GSOutOrderDetailsPresenter extends PSCBaseActivityPresenter<GSOutOrderDetailsView> {

    private GSOutOrderDetailsRepository repository;

    public GSOutOrderDetailsPresenter(SuningLsyBaseActivity activity) {
        // Passing this routes the repository's replies back into onNetResult.
        repository = new GSOutOrderDetailsRepository(this, activity);
    }

    /**
     * The id is passed as the details task's only argument.
     */
    public void getStorageOrderDetailsInfo(String orderId) {
        repository.reqStorageOrderDetailsInfo(orderId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // Example: a successful GSSaleDeliveryDetailBeanReq whose getData is null gives noData
            // with no statistics record; a response with isSuccess false gives noData plus
            // bizCustomData.
            case StorageConstants.TASK_ID_OUT_DETAILS_INFO:
                if (result != null
                        && result.isSuccess()
                        && result.getData() != null
                        && result.getData() instanceof GSSaleDeliveryDetailBeanReq) {
                    // The instanceof check above makes this cast hold; other payload types go to
                    // the else branch.
                    GSSaleDeliveryDetailBeanReq bean = (GSSaleDeliveryDetailBeanReq) result.getData();
                    if (bean.isSuccess()) {
                        if (GeneralUtils.isNotNull(bean.getData())) {
                            mvpView.getOutOrderInfoSuccess(bean.getData());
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
            case StorageConstants.TASK_ID_SEND_OUT_INFO:
                // Unlike the in-order presenter, the view's fail callback runs before the message
                // is shown and statistics are logged; on transport failure showFailedMessage gets
                // null.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean response = (BaseRespBean) result.getData();
                    if (response.isSuccess()) {
                        mvpView.sendOutStorageInfoSuccess();
                    } else {
                        mvpView.sendOutStorageInfoFail();
                        GSNetBackUtils.showFailedMessage(response);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.sendOutStorageInfoFail();
                    GSNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }

    /**
     * Arguments reach the repository unchanged and in order; the reply is handled under
     * TASK_ID_SEND_OUT_INFO above.
     */
    public void sendOutInfo(String orderCode, String returnType, String storeCode,
                            String deliveryPerson, String phoneNum) {
        repository.sendOutStorageInfo(orderCode,
                returnType,
                storeCode,
                deliveryPerson,
                phoneNum);
    }
}

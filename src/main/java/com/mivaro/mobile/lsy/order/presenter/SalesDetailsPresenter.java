/*
 * Requests one sales order's details and reports the outcome to the view. Both getOrderDetail
 * overloads forward to a SalesDetailsRepository built in the constructor, and one of them adds a
 * channel id. onNetResult handles task id 2 by casting the data to SalesDetailsInfo. It then calls
 * either getOrderDetailSuccess with the inner data or getOrderDetailFail.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.bean.SalesDetailsInfo;
import com.mivaro.mobile.lsy.order.model.SalesDetailsRepository;
import com.mivaro.mobile.lsy.order.view.IRequestSalesDetailsView;

public class SalesDetailsPresenter extends PSCBaseActivityPresenter<IRequestSalesDetailsView> {


    private SalesDetailsRepository salesDetailsRepository;

    public SalesDetailsPresenter(SuningLsyBaseActivity activity) {
        this.salesDetailsRepository = new SalesDetailsRepository(this, activity);
    }

    public void getOrderDetail(String orderId,String storeId) {
        this.salesDetailsRepository.getOrderDetail(orderId,storeId);
    }

    public void getOrderDetail(String orderId,String storeId,String channelId) {
        this.salesDetailsRepository.getOrderDetail(orderId,storeId,channelId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Base handling runs first; results that arrive with no attached view are then dropped.
        super.onNetResult(task, result);

        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Id 2 carries the order detail. Success needs both the code "000000" and non-null
                // inner data. A success code with null inner data fails with no statistics report.
                // A wrong code, a null bean or a failed result is first reported through
                // StatisticsToolsUtil and then fails.
                case 2:
                    if (result != null && result.isSuccess() && result.getData() != null) {

                        SalesDetailsInfo responseInfo = (SalesDetailsInfo) result.getData();
                        if (responseInfo != null) {
                            String code = responseInfo.getCode();
                            if ("000000".equals(code)) {
                                if (responseInfo.getData() != null) {
                                    mvpView.getOrderDetailSuccess(responseInfo.getData());

                                } else {
                                    mvpView.getOrderDetailFail();
                                }
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.getOrderDetailFail();
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getOrderDetailFail();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getOrderDetailFail();
                    }
                    break;
            }

        }

    }

    /**
     * Array-shaped replies get no handling here beyond the base presenter, so this class never
     * passes them to the view.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

}

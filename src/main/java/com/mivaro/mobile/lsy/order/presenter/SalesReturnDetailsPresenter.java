/*
 * Requests the details of one sales return order by order id and maps the reply onto the view.
 * getOrderDetail forwards to a SalesReturnDetailsRepository created in the constructor.
 * onNetResult handles task id 2 by casting the data to SalesReturnDetailsInfo.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.bean.SalesReturnDetailsInfo;
import com.mivaro.mobile.lsy.order.model.SalesReturnDetailsRepository;
import com.mivaro.mobile.lsy.order.view.IRequestSalesReturnDetailsView;

public class SalesReturnDetailsPresenter extends PSCBaseActivityPresenter<IRequestSalesReturnDetailsView> {

    private SalesReturnDetailsRepository salesReturnDetailsRepository;

    public SalesReturnDetailsPresenter(SuningLsyBaseActivity activity) {
        this.salesReturnDetailsRepository = new SalesReturnDetailsRepository(this, activity);
    }

    public void getOrderDetail(String orderId) {
        this.salesReturnDetailsRepository.getOrderDetail(orderId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // Null results and a detached view skip the dispatch entirely, after the base presenter
        // has already seen the result.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Id 2 holds the return detail. With code "000000", the inner data goes to
                // getOrderDetailSuccess, or noData is shown when it is null; unlike in
                // SalesDetailsPresenter, an empty success is not a failure. Any other code, a null
                // bean or a failed result is reported to statistics and then calls
                // getOrderDetailFail.
                case 2:
                    if (result != null && result.isSuccess() && result.getData() != null) {

                        SalesReturnDetailsInfo responseInfo = (SalesReturnDetailsInfo) result.getData();
                        if (responseInfo != null) {
                            String code = responseInfo.getCode();
                            if ("000000".equals(code)) {
                               if (responseInfo.getData()!=null){
                                   mvpView.getOrderDetailSuccess(responseInfo.getData());
                               }else {
                                   mvpView.noData();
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
     * Only the base presenter handles array replies; the view is not notified of them.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}

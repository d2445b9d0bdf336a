/*
 * Fetches logistics tracking for an order number through an OrderLogisticRepository and shows it
 * on IRequestOrderLogisticView. The repository is given this presenter, so finished tasks return
 * through onNetResult, which acts only on task id 3. A successful non-null payload is cast to
 * OrderLogisticBean and shown. Any other outcome calls loadError and reports the task to the
 * statistics tool.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderLogisticBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.OrderLogisticRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestOrderLogisticView;

public class MSTOrderLogisticPresenter extends PSCBaseActivityPresenter<IRequestOrderLogisticView> {

    private OrderLogisticRepository orderLogisticRepository;

    public MSTOrderLogisticPresenter(SuningLsyBaseActivity activity) {
        orderLogisticRepository = new OrderLogisticRepository(this, activity);
    }

    /*物流跟踪*/
    public void getOrderFollow(String orderNo) {
        // Returns at once; the tracking data arrives later through onNetResult.
        orderLogisticRepository.getOrderLogistic(orderNo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Null results and a detached view are ignored after the base class has run.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 3:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        OrderLogisticBean okRespBean = (OrderLogisticBean) result.getData();
                        mvpView.getOrderLogisticSuccess(okRespBean);
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                default:
                    break;
            }

        }
    }


}

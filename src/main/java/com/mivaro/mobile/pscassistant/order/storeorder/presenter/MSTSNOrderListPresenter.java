/*
 * Presenter for a fragment's order list. All three request methods hand their request bean to the
 * same repository call. A JSON result with task id 1014 becomes either getOrderListSuccess with an
 * SNOrderListBean, or a statistics record followed by loadError. Results for JSON array tasks get
 * only the base presenter's handling.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SNOrderListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.OrderListRequestBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.MSTOrderListRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestMSTSNOrderListView;

/**
 * 门店普通订单列表
 */

public class MSTSNOrderListPresenter extends PSCBaseFragmentPresenter<IRequestMSTSNOrderListView> {

    /**
     * Built in the constructor with this presenter and the fragment.
     */
    private MSTOrderListRepository orderListRepository;

    public MSTSNOrderListPresenter(SuningLsyBaseFragment fragment) {
        orderListRepository = new MSTOrderListRepository(this, fragment);
    }

    /**
     * 获取订单列表
     *
     * @param requestBean 订单列表请求bean
     */
    public void getOrderList(OrderListRequestBean requestBean) {
        orderListRepository.getCPSOrderList(requestBean);
    }

    /**
     * This makes the same repository call as getOrderList. Any difference between the normal,
     * abnormal and return lists has to come from the fields of requestBean.
     */
    public void getAbnormalOrderList(OrderListRequestBean requestBean) {
        orderListRepository.getCPSOrderList(requestBean);
    }

    public void getReturnOrderList(OrderListRequestBean requestBean) {
        orderListRepository.getCPSOrderList(requestBean);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult netResult) {
        super.onNetResult(task, netResult);
        if (netResult == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        switch (id) {
            case 1014:
                // A success with null data counts as a failure, so the view never receives a null
                // bean.
                if (netResult != null && netResult.isSuccess() && netResult.getData() != null) {
                    SNOrderListBean bean = (SNOrderListBean) netResult.getData();
                    mvpView.getOrderListSuccess(bean);
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
                break;

            // Results with any other task id are ignored.
            default:
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult netResult) {
        super.onNetResult(task, netResult);
    }

}

/*
 * Serves the store order list fragment. Each public method forwards a list, detail, cancellation
 * or refund-way request to an MSTOrderListRepository, and onNetResult routes the asynchronous
 * results by task id to IRequestMSTOrderListView. Some ids share one handler. Three list ids all
 * deliver an OrderListBean to getOrderListSuccess, and two cancellation ids share the cancel
 * logic. The view therefore cannot tell those sources apart from the callback alone. Array-task
 * results are left to the base class.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.CancelOrderResp;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundWayRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.NewOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.NewOrderListRequestBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.MSTOrderListRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestMSTOrderListView;

public class MSTOrderListPresenter extends PSCBaseFragmentPresenter<IRequestMSTOrderListView> {

    /**
     * Built in the constructor with this presenter as listener; every request method delegates to
     * it.
     */
    private MSTOrderListRepository orderListRepository;

    public MSTOrderListPresenter(SuningLsyBaseFragment fragment) {
        orderListRepository = new MSTOrderListRepository(this, fragment);
    }


    /**
     * 取消退款中的退订单
     */
    public void cancelRefundOrder(String orderId, String itemCode, String cancelReason, String backupField) {
        orderListRepository.cancelRefundOrder(orderId, itemCode, cancelReason, backupField);
    }

    /**
     * 取消待发货的订单
     */
    public void cancelSalesOrder(String orderId, String itemCode, String cancelReason, String backupField) {
        orderListRepository.cancelSalesOrder(orderId, itemCode, cancelReason, backupField);
    }


    /**
     * 退单异常订单
     */
    public void getAbnormalOrderList(NewOrderListRequestBean requestBean) {
        orderListRepository.getAbnormalOrderList(requestBean);
    }

    /**
     * 查询订单详情
     */
    public void getOrderDetail(String orderId) {
        orderListRepository.getOrderDetail(orderId);
    }

    /**
     * 订单
     */
    public void getOrderList(NewOrderListRequestBean requestBean) {
        orderListRepository.getOrderList(requestBean);
    }

    /**
     * 退订单 查询原单详情
     */
    public void getOriginalOrderDetails(String orderId) {
        orderListRepository.getOriginalOrderDetails(orderId);
    }

    /**
     * 查询退款方式 1035
     */
    public void getRefundWayList(String orderId) {
        // The id 1035 passed here is what the refund-way case in onNetResult matches.
        orderListRepository.getRefundWayList(orderId, 1035);
    }

    /**
     * 退单
     */
    public void getReturnOrderList(NewOrderListRequestBean requestBean) {
        orderListRepository.getReturnOrderList(requestBean);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Null results and a detached view are skipped, after the base class has seen the result.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1007:
                    // A failed original-order lookup passes null to the view.
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        ReturnOrderDetailBean okRespBean = (ReturnOrderDetailBean) result.getData();
                        mvpView.getOriginalOrderDetailSuccess(okRespBean);
                    } else {
                        mvpView.getOriginalOrderDetailSuccess(null);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 1035:
                    // First the transport result must succeed and carry a RefundWayRespBean. Then
                    // that bean's own flag must be true and its inner data non-null, and only the
                    // inner data reaches the view. A payload-level failure passes the bean; a
                    // transport failure passes null.
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof RefundWayRespBean) {
                        RefundWayRespBean okRespBean = (RefundWayRespBean) result.getData();
                        if (okRespBean.isSuccess() && okRespBean.getData() != null) {
                            mvpView.getRefundWayListSuccess(okRespBean.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getRefundWayListError(okRespBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getRefundWayListError(null);
                    }
                    break;
                case 1001:
                    // Ids 1001, 1201 and 1202 are handled the same way. Any successful non-null
                    // payload is cast to OrderListBean and shown, and anything else calls
                    // loadError and reports the task to statistics.
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        OrderListBean okRespBean = (OrderListBean) result.getData();
                        mvpView.getOrderListSuccess(okRespBean);
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 1201:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        OrderListBean okRespBean = (OrderListBean) result.getData();
                        mvpView.getOrderListSuccess(okRespBean);
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 1202:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        OrderListBean okRespBean = (OrderListBean) result.getData();
                        mvpView.getOrderListSuccess(okRespBean);
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                // Both cancellation ids succeed only when the response code equals "000000". Other
                // codes give cancelOrderFail with the bean. A failed or empty result gives
                // cancelOrderError.
                case 1003:
                case 1030:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        CancelOrderResp okRespBean = (CancelOrderResp) result.getData();
                        if (GeneralUtils.isNotNull(okRespBean)) {
                            if ("000000".equals(okRespBean.getCode())) {
                                mvpView.cancelOrderSuccess();
                            } else {
                                mvpView.cancelOrderFail(okRespBean);
                                StatisticsToolsUtil.bizCustomData(task);
                            }
                        } else {
                            mvpView.cancelOrderFail(okRespBean);
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.cancelOrderError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 1002:
                    // A failed detail lookup uses the same loadError as a failed list load.
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        NewOrderDetailBean okRespBean = (NewOrderDetailBean) result.getData();
                        mvpView.getOrderDetailSuccess(okRespBean);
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

    /**
     * Array-task results get only the base-class handling, and no view method is called for them.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}

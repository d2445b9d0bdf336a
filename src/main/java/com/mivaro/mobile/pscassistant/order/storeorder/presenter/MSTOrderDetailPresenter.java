/*
 * Sends the actions on a single order through an OrderDetailRepository and turns the asynchronous
 * results into calls on IRequestOrderDetailView. Each request is tagged with a task id.
 * onNetResult switches on that id and casts the payload to the bean type expected for it, so the
 * id used when sending must match a case here. Several cases check two things: the transport
 * success flag, and a success flag or code inside the payload. Only some failure paths are
 * reported to the statistics tool.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.repair.bean.CheckListBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.CancelOrderResp;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.NewOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderItemCheckBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.QRCodeRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.ReturnsQureyBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.OrderDetailRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestOrderDetailView;

import java.util.List;

/**
 * 功能描述：Presenter:订单详情
 */
public class MSTOrderDetailPresenter extends PSCBaseActivityPresenter<IRequestOrderDetailView> {
    /**
     * Built in the constructor with this presenter as its listener; all request methods delegate
     * to it.
     */
    private OrderDetailRepository orderDetailRepository;

    public MSTOrderDetailPresenter(SuningLsyBaseActivity activity) {
        orderDetailRepository = new OrderDetailRepository(this, activity);
    }

    /**
     * 取消待发货的订单
     */
    public void cancelSalesOrder(String orderId, String itemCode, String cancelReason, String backupField) {
        orderDetailRepository.cancelSalesOrder(orderId, itemCode, cancelReason, backupField);
    }

    /**
     * 查询订单故障
     */
    public void checkOrderFault(String orderId, String itemCode) {
        orderDetailRepository.checkOrderFault(orderId, itemCode);
    }

    /**
     * 订单验货
     */
    public void checkOrderItem(List<String> list) {
        orderDetailRepository.checkOrderItem(list);
    }

    /**
     * 确认签收
     */
    public void confirmOrderReceipt(String orderId, List<String> list) {
        orderDetailRepository.confirmOrderReceipt(orderId, list);
    }

    /**
     * 查询订单详情
     */
    public void getOrderDetail(String orderId, String itemCode, String type, SuningNetTask.LifecycleCallbacks taskCallBack) {
        // The caller's lifecycle callbacks go straight to the repository with the request.
        orderDetailRepository.getOrderDetail(orderId, itemCode, type, taskCallBack);
    }

    /*查询二维码链接*/
    public void getQRUrl(String orderId, String itemId) {
        // The fixed id 1033 is what routes this response to the QR code case in onNetResult.
        orderDetailRepository.getQRUrl(orderId, itemId, 1033);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Skips null results and a detached view, after the base class has handled the result.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1033:
                    // Success is checked at two levels: the transport result, then the
                    // QRCodeRespBean's own flag. Only a transport failure is sent to statistics. A
                    // payload-level failure just passes the bean to the view.
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        QRCodeRespBean okRespBean = (QRCodeRespBean) result.getData();
                        if (okRespBean.isSuccess()) {
                            mvpView.getQRCodeSuccess(okRespBean);
                        } else {
                            mvpView.getQRCodeFailure(okRespBean);
                        }
                    } else {
                        mvpView.getQRCodeFailure(null);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 1003:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        CancelOrderResp okRespBean = (CancelOrderResp) result.getData();
                        if (GeneralUtils.isNotNull(okRespBean)) {
                            // Cancellation counts as successful only when the response code is
                            // exactly "000000". Any other code, null included, goes to
                            // cancelOrderFail with the bean so the view can read it.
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
                        // cancelOrderError is kept for a failed transport result or a missing
                        // payload, apart from the business-level cancelOrderFail.
                        mvpView.cancelOrderError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 1002:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        NewOrderDetailBean okRespBean = (NewOrderDetailBean) result.getData();
                        mvpView.getOrderDetailSuccess(okRespBean);
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 1041:
                    // This case always calls the view. It passes the bean when the payload is a
                    // BaseRespBean and null otherwise. The success flag is not checked here, so
                    // the view must interpret the bean itself.
                    BaseRespBean baseRespBean = null;
                    if (result != null && result.getData() != null && result.getData() instanceof BaseRespBean) {
                        baseRespBean = (BaseRespBean) result.getData();
                    }
                    mvpView.notifyConfirmOrderReceipt(baseRespBean);
                    break;
                case 1034:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        BaseRespBean okRespBean = (BaseRespBean) result.getData();
                        // As with the QR code, a bean whose own flag is false goes to
                        // urgeDeliveryFailure with that bean. Null is passed only when the
                        // transport failed or the payload is missing.
                        if (okRespBean.isSuccess()) {
                            mvpView.urgeDeliverySuccess(okRespBean);
                        } else {
                            mvpView.urgeDeliveryFailure(okRespBean);
                        }
                    } else {
                        mvpView.urgeDeliveryFailure(null);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 1011:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        OrderItemCheckBean okRespBean = (OrderItemCheckBean) result.getData();
                        mvpView.getOrderCheckSuccess(okRespBean);
                    } else {
                        mvpView.getOrderCheckFail();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 1006:
                    ReturnsQureyBean returnsQureyBean = (ReturnsQureyBean) result.getData();
                    if (result != null) {
                        // Success needs the transport flag, a non-null payload and the payload's
                        // own flag. Otherwise the view gets the bean, which may be null.
                        if (result.isSuccess() && returnsQureyBean != null && returnsQureyBean.isSuccess()) {
                            mvpView.qureyReturnChangeInfoSuccess(returnsQureyBean);
                        } else {
                            mvpView.qureyReturnChangeInfoFailure(returnsQureyBean);
                        }
                    } else {
                        mvpView.qureyReturnChangeInfoFailure(null);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 1021:
                    // The checklist payload goes to the view as-is, whatever the success flag.
                    CheckListBean checkListBean = (CheckListBean) result.getData();
                    mvpView.checkFaultListResult(checkListBean);
                    break;
                case 1015:
                    // On success the view receives the payload's string form.
                    if (result.isSuccess()) {
                        mvpView.pressBossSuccess(result.getData().toString());
                    } else {
                        mvpView.pressBossNetFail();
                    }
                    break;
                default:
                    break;
            }

        }
    }

    public void pressBoss(String orderId, String itemId) {
        orderDetailRepository.pressBoss(orderId, itemId);
    }


    public void qureyPlatformInfo(String orderId, String itemId, String saleUnit) {
        orderDetailRepository.qureyPlatformInfo(orderId, itemId, saleUnit);
    }

    /*查询退换货信息*/
    public void qureyReturnChangeInfo(String cityCode, String partnerCode, String beginDate, String endDate, String flowType) {
        orderDetailRepository.qureyReturnChangeInfo(cityCode, partnerCode, beginDate, endDate, flowType);
    }

    //催发货 1034
    public void urgeDelivery(String orderId, String itemId, String backupField) {
        // Id 1034 here is what the urge delivery case in onNetResult matches.
        orderDetailRepository.urgeDelivery(orderId, itemId, backupField, 1034);
    }
}

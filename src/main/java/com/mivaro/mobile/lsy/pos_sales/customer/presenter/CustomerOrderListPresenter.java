/*
 * Runs customer order requests for a fragment view and routes each reply to the matching view
 * callback. Every public request method forwards to a CustomerOrderListRepository, which tags the
 * task with a numeric id and runs it on this presenter, and onNetResult switches on that id. The
 * order, abnormal and return lists (1001, 1201, 1202) all end in getOrderListSuccess. Detail ends
 * in getOrderDetailSuccess, cancel in one of three cancel callbacks, and a return's original order
 * in getOriginalOrderDetailSuccess. Failed replies are also passed to
 * StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.CancelOrderResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.NewOrderDetailBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.NewOrderListRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.OrderListBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.customer.model.CustomerOrderListRepository;
import com.mivaro.mobile.lsy.pos_sales.customer.view.IRequestMSTOrderListView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.ReturnOrderDetailBean;

/**
 * 获取指定订单列表P
 */

public class CustomerOrderListPresenter extends PSCBaseFragmentPresenter<IRequestMSTOrderListView> {

    private CustomerOrderListRepository repository;

    public CustomerOrderListPresenter(SuningLsyBaseFragment fragment) {
        // Handing over this makes the presenter the repository's net task runner, bound to the
        // given fragment.
        repository = new CustomerOrderListRepository(this, fragment);
    }

    /**
     * 取消订单
     *
     * @param storeCode
     * @param orderCode
     * @param cancelType
     * @param cancelReason
     */
    public void cancelOrder(String storeCode, String orderCode, String cancelType, String cancelReason) {
        repository.cancelOrder(storeCode, orderCode, cancelType, cancelReason);
    }

    /**
     * 获取异常订单
     *
     * @param bean
     */
    public void getAbnormalOrderList(NewOrderListRequestBean bean) {
        repository.getAbnormalOrderList(bean);
    }

    /**
     * 订单详情
     *
     * @param code
     */
    public void getOrderDetail(String code) {
        repository.getOrderDetail(code);
    }

    /**
     * 我的信息-我的订单筛选
     *
     * @param params
     */
    public void getOrderList(NewOrderListRequestBean params) {
        repository.getOrderList(params);
    }

    /**
     * 退货单对应原始订单详情
     *
     * @param orderCode
     */
    public void getOriginalOrderDetails(String orderCode) {
        repository.getOriginalOrderDetails(orderCode);
    }

    /**
     * 获取退货订单
     *
     * @param bean
     */
    public void getReturnOrderList(NewOrderListRequestBean bean) {
        repository.getReturnOrderList(bean);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // With no reply or no attached view, nothing is shown and no statistics are recorded.
        if (null == result || null == mvpView) {
            return;
        }
        // The id comes from the repository method that built the task; an id without a case below
        // is ignored, since the switch has no default.
        int id = task.getId();
        // Shared by the three list cases, which all parse the body as OrderListBean.
        OrderListBean bean = null;
        switch (id) {
            // 获取订单列表
            case 1001:
                // A reply is usable only when it succeeded and carries a body; otherwise the view
                // gets loadError and the task is passed to statistics.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    bean = (OrderListBean) result.getData();
                    mvpView.getOrderListSuccess(bean);
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // 获取订单详情
            case 1002:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    NewOrderDetailBean data = (NewOrderDetailBean) result.getData();
                    mvpView.getOrderDetailSuccess(data);
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // 取消订单
            case 1003:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    CancelOrderResp data = (CancelOrderResp) result.getData();
                    if (GeneralUtils.isNotNull(data)) {
                        // The cancel reply carries its own code. A reply that succeeded at the
                        // network level but holds any code other than "000000" still ends in
                        // cancelOrderFail, with the whole response passed to the view.
                        if ("000000".equals(data.getCode())) {
                            mvpView.cancelOrderSuccess();
                        } else {
                            mvpView.cancelOrderFail(data);
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.cancelOrderFail(data);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    // cancelOrderError, unlike cancelOrderFail, means no usable reply came back at
                    // all.
                    mvpView.cancelOrderError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 1007:
                //原始单信息
                if (result != null && result.isSuccess() && result.getData() != null) {
                    ReturnOrderDetailBean response = (ReturnOrderDetailBean) result.getData();
                    mvpView.getOriginalOrderDetailSuccess(response);
                } else {
                    // On failure the view still gets getOriginalOrderDetailSuccess, but with null,
                    // so that callback must handle a missing detail.
                    mvpView.getOriginalOrderDetailSuccess(null);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 1201:
                // 获取异常订单列表
                if (result != null && result.isSuccess() && result.getData() != null) {
                    bean = (OrderListBean) result.getData();
                    // Abnormal orders use the same success callback as the plain list, so the view
                    // cannot tell them apart by the callback alone.
                    mvpView.getOrderListSuccess(bean);
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 1202:
                // 获取退货订单列表
                if (result != null && result.isSuccess() && result.getData() != null) {
                    bean = (OrderListBean) result.getData();
                    // Returned orders likewise reuse getOrderListSuccess.
                    mvpView.getOrderListSuccess(bean);
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Replies to array-based tasks are left entirely to the base class.
        super.onNetResult(task, result);
    }
}

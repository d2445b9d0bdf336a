/*
 * Presenter for a cart-2 screen that sends two requests through PSCShopCart2Repository: loading
 * the cart list and committing an order. It turns the replies into calls on the view. Each request
 * leaves through the repository, and replies are handled in onNetResult by task id: case 7 expects
 * a PSCShopCart2DeliveryResp and case 4 a PSCCommitOrderResp. A reply is only shown while the view
 * (mvpView, held by the base presenter) is attached, and the repository is the only state the
 * class keeps.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderIds;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderSubmitResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCommitOrderData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCommitOrderResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2DeliveryResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.model.PSCShopCart2Repository;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestPrototypeShopCart2View;

import java.util.List;

public class PSCPrototypeShopCart2Presenter extends PSCBaseActivityPresenter<PSCIRequestPrototypeShopCart2View> {

    /**
     * Created once in the constructor from this presenter and the activity, and used for every
     * outgoing request.
     */
    private PSCShopCart2Repository repository;

    public PSCPrototypeShopCart2Presenter(SuningLsyBaseActivity activity) {
        repository = new PSCShopCart2Repository(this, activity);
    }

    public void getPrototypeShopCart2List() {
        repository.getPrototypeShopCart2List();
    }

    public void commitOrder(String orderInfo, String carrierType, String storeCode, Context mContext, String isAmountLimit) {
        repository.commitOrder(orderInfo, carrierType, storeCode, mContext, isAmountLimit);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A missing result or a detached view ends handling here, after the base class has already
        // seen the reply.
        if (result == null || mvpView == null) return;
        switch (task.getId()) {
            case 7: //交付模式获取购物车数据
                // Three failure shapes end the same way: a failed result or wrong data type, a
                // code other than "000000", or a null payload. Each calls loadError and records
                // the task with StatisticsToolsUtil.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCShopCart2DeliveryResp) {
                    PSCShopCart2DeliveryResp psdPayModeResp = (PSCShopCart2DeliveryResp) result.getData();
                    if ("000000".equals(psdPayModeResp.getCode())) {
                        if (psdPayModeResp.getData() != null) {
                            // The cart is shown first and a non-empty fail list is reported
                            // afterwards, so the view can receive both calls for one reply.
                            mvpView.showShopCartData(psdPayModeResp.getData());
                            if (GeneralUtils.isNotNullOrZeroSize(psdPayModeResp.getData().getFailList())){
                                mvpView.cart2FailedProds(psdPayModeResp.getData().getFailList());
                            }
                        } else {
                            mvpView.loadError();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 4:
//              完中宫下单
                boolean isSuccess = false;
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCCommitOrderResp) {
                    PSCCommitOrderResp pscCommitOrderResp = (PSCCommitOrderResp) result.getData();
                    if ("000000".equals(pscCommitOrderResp.getCode())) {
                        PSCCommitOrderData pscCommitOrderData = pscCommitOrderResp.getData();
                        if (pscCommitOrderData != null) {
                            OrderSubmitResp orderSubmitResp = pscCommitOrderData.getOrderSubmitResp();
                            if (orderSubmitResp != null) {
                                List<OrderIds> orderIds = orderSubmitResp.getOrderIds();
                                // orderIds is passed on exactly as returned and may be null or
                                // empty, because no check is made here.
                                mvpView.commitPrototypeOrderSuccess(orderIds);
                                isSuccess = true;
                            }
                        }
                    } else {
                        // For a non-"000000" code, a non-empty fail list is shown as failed
                        // products and handling stops, so no failure message follows it.
                        PSCCommitOrderData pscCommitOrderData = pscCommitOrderResp.getData();
                        if (pscCommitOrderData != null) {
                            OrderSubmitResp orderSubmitResp = pscCommitOrderData.getOrderSubmitResp();
                            if (orderSubmitResp != null) {
                                if (GeneralUtils.isNotNullOrZeroSize(orderSubmitResp.getFailList())) {
                                    mvpView.cart2FailedProds(orderSubmitResp.getFailList());
                                    return;
                                }
                            }
                        }
                    }
                    // Reached in two cases: the code was "000000" but data or orderSubmitResp was
                    // null, or the code differed and no fail list came back. Both end in
                    // showFailedMessage with the server's code and msg. A reply that failed or
                    // holds another data type shows nothing in this case.
                    if (!isSuccess) {
                        PSCNetBackUtils.showFailedMessage(pscCommitOrderResp.getCode(), pscCommitOrderResp.getMsg());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Array-type replies are only passed to the base class; this presenter reacts to none of them.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}

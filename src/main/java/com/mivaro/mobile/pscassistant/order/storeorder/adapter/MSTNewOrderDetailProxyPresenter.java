/*
 * Adds order-detail actions to the shared pay proxy presenter by forwarding each call to an owned
 * MSTOrderDetailPresenter. attachView and detachView bind and unbind that inner presenter to the
 * request view before handing off to the parent, so detail requests belong between those two
 * calls. Every public action method passes its arguments through unchanged and returns nothing, so
 * results have to reach the screen through the request view.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.pscassistant.order.pay.presenter.proxy.MSTPayCommonProxyPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.MSTOrderDetailPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestOrderDetailView;

import java.util.List;

public class MSTNewOrderDetailProxyPresenter extends MSTPayCommonProxyPresenter {

    /**
     * Assigned only by the activity constructor.
     */
    private MSTOrderDetailPresenter orderDetailPresenter;
    private IRequestOrderDetailView requestView;

    /**
     * Builds the inner presenter from the same activity and keeps the view it will later be
     * attached to.
     */
    public MSTNewOrderDetailProxyPresenter(SuningLsyBaseActivity context, IRequestOrderDetailView requestView) {
        super(context);
        orderDetailPresenter = new MSTOrderDetailPresenter(context);
        this.requestView = requestView;
    }


    /**
     * Hands the fragment to the parent only.
     */
    public MSTNewOrderDetailProxyPresenter(SuningLsyBaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void attachView() {
        // The inner presenter is bound before the parent on attach, and on detach it is likewise
        // released first.
        orderDetailPresenter.attachView(requestView);
        super.attachView();
    }

    @Override
    public void detachView() {
        orderDetailPresenter.detachView(requestView);
        super.detachView();
    }


    /**
     * The lifecycle callbacks are passed unchanged to the inner presenter's detail request.
     */
    public void getOrderDetail(String orderNo, String orderItemNo, String queryType, SuningNetTask.LifecycleCallbacks lifecycleCallbacks) {
        orderDetailPresenter.getOrderDetail(orderNo, orderItemNo, queryType, lifecycleCallbacks);
    }

    public void qureyReturnChangeInfo(String shopCode, String snCode, String qt, String pageNum, String salOrderCode) {
        orderDetailPresenter.qureyReturnChangeInfo(shopCode, snCode, qt, pageNum, salOrderCode);
    }

    public void qureyPlatformInfo(String shopCode, String snCode, String qt) {
        orderDetailPresenter.qureyPlatformInfo(shopCode, snCode, qt);
    }


    /**
     * 默认催单
     *
     * @param orderId
     * @param eiCode
     * @param sqType
     */
    public void urgeDelivery(String orderId, String eiCode, String sqType) {
        // Forwarded with the arguments in the same order; any outcome is delivered by the inner
        // presenter, because this method returns nothing.
        orderDetailPresenter.urgeDelivery(orderId, eiCode, sqType);
    }

    /**
     * 催boss
     *
     * @param orderId
     * @param sqType
     */
    public void pressBoss(String orderId, String sqType) {
        orderDetailPresenter.pressBoss(orderId, sqType);
    }

    public void confirmOrderReceipt(String salOrderCode, List<String> soCodeList) {
        orderDetailPresenter.confirmOrderReceipt(salOrderCode, soCodeList);
    }


    /**
     * Here the parameter names put the reason before its key, while the list proxy's
     * cancelSalesOrder names the key first; each proxy forwards in its own order unchanged.
     */
    public void cancelSalesOrder(String salOrderCode, String doReason, String doReasonKey, String doReasonSup) {
        orderDetailPresenter.cancelSalesOrder(salOrderCode, doReason, doReasonKey, doReasonSup);
    }

    public void getQRUrl(String phoneNo,String orderType) {
        orderDetailPresenter.getQRUrl(phoneNo, orderType);
    }

    public void checkOrderFault(String salOrderCode, String orderRow) {
        orderDetailPresenter.checkOrderFault(salOrderCode, orderRow);
    }

    public void checkOrderItem(List<String> skuList) {
        orderDetailPresenter.checkOrderItem(skuList);
    }
}

/*
 * Adds the payment-method list query and the order-detail query to the base payment proxy. It does
 * this by acting as the view of a query presenter that matches the host. Query results come back
 * through the view methods below and are passed to optional callbacks. attachView registers this
 * object with the query presenter and then attaches ProxyPay; detachView undoes both in the same
 * order.
 */
package com.mivaro.mobile.pscassistant.order.pay.presenter.proxy;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.OrderDetailBasicInfoBean;
import com.mivaro.mobile.pscassistant.order.pay.contract.IMSTPayTypeListContract;
import com.mivaro.mobile.pscassistant.order.pay.presenter.MSTQueryPayTypeListPresenter;
import com.mivaro.mobile.pscassistant.order.pay.presenter.MSTQueryPayTypeListPresenterF;

import java.util.List;

/**
 * 支付通用中间层
 * 实现支付功能通用部分：
 * 1.支付列表请求
 * 2.查询订单详情
 */
public class MSTPayCommonProxyPresenter extends MSTPayBaseProxyPresenter implements IMSTPayTypeListContract.PayTypeListView {

    /**
     * Both callbacks are optional; while one is null, the results meant for it are dropped.
     */
    private QueryOrderDetailBasicInfoCallback queryInfoCallback;
    private GetPayTypeListCallback payTypeListCallback;

    /**
     * Chosen by the constructor to match the host, so it is never null after construction.
     */
    private IMSTPayTypeListContract.PayTypePresenter payTypePresenter;


    public MSTPayCommonProxyPresenter(SuningLsyBaseActivity activity) {
        super(activity);
        payTypePresenter = new MSTQueryPayTypeListPresenter(activity);
    }

    public MSTPayCommonProxyPresenter(SuningLsyBaseFragment fragment) {
        super(fragment);
        payTypePresenter = new MSTQueryPayTypeListPresenterF(fragment);
    }

    @Override
    public void attachView() {
        if (payTypePresenter != null) {
            // The contract interface has no attachView, so the concrete type is checked. Without
            // this the fragment presenter drops replies because its view is null.
            if (payTypePresenter instanceof MSTQueryPayTypeListPresenter) {
                ((MSTQueryPayTypeListPresenter) payTypePresenter).attachView(this);
            } else if (payTypePresenter instanceof MSTQueryPayTypeListPresenterF) {
                ((MSTQueryPayTypeListPresenterF) payTypePresenter).attachView(this);
            }
        }
        super.attachView();
    }

    @Override
    public void detachView() {
        // Unregisters from the query presenter before the base class releases ProxyPay and the
        // host.
        if (payTypePresenter != null) {
            if (payTypePresenter instanceof MSTQueryPayTypeListPresenter) {
                ((MSTQueryPayTypeListPresenter) payTypePresenter).detachView(this);
            } else if (payTypePresenter instanceof MSTQueryPayTypeListPresenterF) {
                ((MSTQueryPayTypeListPresenterF) payTypePresenter).detachView(this);
            }
        }
        super.detachView();
    }


    /**
     * 查询可用支付方式列表
     */
    public void queryPayTypeList(String orderCode) {
        // Results arrive later through getAvaiablePayTypeList or getPayListError.
        payTypePresenter.queryPayTypeList(orderCode);
    }


    /**
     * 查询订单详细基本信息
     */
    public void queryOrderDetailBasicInfo(List<NameValuePair> param) {
        payTypePresenter.queryOrderDetailBasicInfo(param);
    }

    @Override
    public void getAvaiablePayTypeList(List<MobilePayType.PayType> list) {
        // The whole list is logged at error level before it reaches the callback.
        SuningLog.e(tag, "getAvaiablePayTypeList: " +list);
        if (payTypeListCallback != null) {
            payTypeListCallback.onGet(list);
        }
    }

    @Override
    public void getPayListError(int getPayListErrorCode, String getPayListErrorMessage) {
        SuningLog.e(tag, "getPayListError(支付方式获取失败): " +getPayListErrorMessage);
        // The toast is shown even when no callback is set.
        ToastUtil.showMessage("支付方式获取失败");
        if (payTypeListCallback != null) {
            payTypeListCallback.onFail();
        }
    }


    /**
     * Left empty, so an order-detail reply with no data reaches no callback.
     */
    @Override
    public void noData() {

    }

    /**
     * Left empty as well, so a failed order-detail request does not call
     * QueryOrderDetailBasicInfoCallback.onFail.
     */
    @Override
    public void loadError() {

    }


    @Override
    public void queryInfoSuccess(OrderDetailBasicInfoBean.DataBean dataBean) {
        if (queryInfoCallback != null) {
            queryInfoCallback.onGet(dataBean);
        }
    }

    /**
     * Replaces any earlier callback; passing null stops delivery.
     */
    public void setQueryInfoCallback(QueryOrderDetailBasicInfoCallback queryInfoCallback) {
        this.queryInfoCallback = queryInfoCallback;
    }

    /**
     * Replaces any earlier callback; passing null stops delivery.
     */
    public void setGetPayTypeListCallback(GetPayTypeListCallback payTypeListCallback) {
        this.payTypeListCallback = payTypeListCallback;
    }

    //===============================支付列表回调========================================================
    public interface GetPayTypeListCallback {
        void onGet(List<MobilePayType.PayType> list);
        /**
         * Called after the failure toast has been shown.
         */
        void onFail();

    }

    //===============================交易详细信息回调========================================================
    public interface QueryOrderDetailBasicInfoCallback {
        void onGet(OrderDetailBasicInfoBean.DataBean dataBean);
        /**
         * Not called anywhere in this class; see noData and loadError above.
         */
        void onFail();
    }


}

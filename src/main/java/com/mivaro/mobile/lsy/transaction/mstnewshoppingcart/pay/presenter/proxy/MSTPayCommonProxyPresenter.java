/*
 * Adds pay-type listing and order-detail lookup to the base payment proxy, and acts as the list
 * presenter's view itself instead of taking a view from the caller. The constructor chosen picks
 * an activity-based or fragment-based list presenter, matching the base class's validation
 * presenter. Results arriving on the view methods are logged, or shown as a toast on failure, and
 * then forwarded to optional callbacks that callers register with the two setters. With no
 * callback set, a result goes no further.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.proxy;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.OrderDetailBasicInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayTypeListContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.MSTQueryPayTypeListPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.MSTQueryPayTypeListPresenterF;

import java.util.List;

public class MSTPayCommonProxyPresenter extends MSTPayBaseProxyPresenter implements IMSTPayTypeListContract.PayTypeListView {

    private IMSTPayTypeListContract.PayTypePresenter payTypePresenter;
    /**
     * Both callbacks may stay null, and each forward checks for that before calling.
     */
    private GetPayTypeListCallback payTypeListCallback;
    private QueryOrderDetailBasicInfoCallback queryInfoCallback;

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
        // Registers this object as the list presenter's view, so its own view methods below
        // receive the results.
        if (payTypePresenter instanceof MSTQueryPayTypeListPresenter) {
            ((MSTQueryPayTypeListPresenter) payTypePresenter).attachView(this);
        } else if (payTypePresenter instanceof MSTQueryPayTypeListPresenterF) {
            ((MSTQueryPayTypeListPresenterF) payTypePresenter).attachView(this);
        }
        super.attachView();
    }

    @Override
    public void detachView() {
        if (payTypePresenter instanceof MSTQueryPayTypeListPresenter) {
            ((MSTQueryPayTypeListPresenter) payTypePresenter).detachView(this);
        } else if (payTypePresenter instanceof MSTQueryPayTypeListPresenterF) {
            ((MSTQueryPayTypeListPresenterF) payTypePresenter).detachView(this);
        }
        // Runs after the list presenter has been unbound, so that presenter no longer holds this
        // view when the base clears the host fields.
        super.detachView();
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void getAvaiablePayTypeList(List<MobilePayType.PayType> payTypeLists) {
        // The whole list is logged at error level through its string form before it is passed on.
        SuningLog.e(tag, "getAvaiablePayTypeList: " + payTypeLists);
        if (payTypeListCallback != null) {
            payTypeListCallback.onGet(payTypeLists);
        }
    }

    @Override
    public void getPayListError(int errorCode, String errorMessage) {
        SuningLog.e(tag, "getPayListError(支付方式获取失败): " + errorMessage);
        // A toast is shown on every failure, whether or not a callback is registered; its text is
        // read through the host activity.
        ToastUtil.showMessage(mActivity.getString(R.string.lsy_transaction_get_pay_type_list_fail));
        if (payTypeListCallback != null) {
            payTypeListCallback.onFail();
        }
    }

    @Override
    public void queryInfoSuccess(OrderDetailBasicInfoBean.DataBean bean) {
        // The order-detail bean goes to the callback unchanged, and nothing is shown to the user
        // on this path.
        if (queryInfoCallback != null) {
            queryInfoCallback.onGet(bean);
        }
    }

    public void queryOrderDetailBasicInfo(List<NameValuePair> params) {
        // Not null-checked, because both constructors set payTypePresenter and nothing clears it.
        payTypePresenter.queryOrderDetailBasicInfo(params);
    }

    public void queryPayTypeList(String orderNo) {
        payTypePresenter.queryPayTypeList(orderNo);
    }

    public void setGetPayTypeListCallback(GetPayTypeListCallback callback) {
        // Can be replaced at any time: the last callback set receives later results, and passing
        // null stops forwarding.
        this.payTypeListCallback = callback;
    }

    public void setQueryInfoCallback(QueryOrderDetailBasicInfoCallback callback) {
        this.queryInfoCallback = callback;
    }

    /**
     * onGet receives the list delivered to getAvaiablePayTypeList, and onFail is called after the
     * failure toast with no error code or message.
     */
    public interface GetPayTypeListCallback {

        void onGet(List<MobilePayType.PayType> payTypeLists);

        void onFail();
    }

    public interface QueryOrderDetailBasicInfoCallback {

        void onGet(OrderDetailBasicInfoBean.DataBean dataBean);

        void onFail();
    }

}

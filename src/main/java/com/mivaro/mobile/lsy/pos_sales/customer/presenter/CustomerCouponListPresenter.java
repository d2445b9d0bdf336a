/*
 * Loads a customer's coupons for a fragment view. getCouponList forwards the parameters to a
 * CustomerCouponRepository, which runs the request on this presenter with id 3. onNetResult then
 * turns the reply into one of three view calls: the coupon list, a failure with the server
 * message, or a load error.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerCouponResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.customer.model.CustomerCouponRepository;
import com.mivaro.mobile.lsy.pos_sales.customer.view.ICustomerCouponMvpView;

import java.util.List;

/**
 * 客户--优惠券p
 */

public class CustomerCouponListPresenter extends PSCBaseFragmentPresenter<ICustomerCouponMvpView> {

    private CustomerCouponRepository repository;

    public CustomerCouponListPresenter(SuningLsyBaseFragment fragment) {
        // Passing this makes the presenter the repository's net task runner, and the repository
        // binds it to the fragment.
        repository = new CustomerCouponRepository(this, fragment);
    }


    /**
     * 获取优惠券列表
     *
     * @param params
     */
    public void getCouponList(List<NameValuePair> params) {
        repository.queryCustomerCoupon(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing is shown when the view is detached or the result is missing.
        if (null == result || null == mvpView) {
            return;
        }
        int id = task.getId();
        if (id == 3) {
            if (result.isSuccess()) {
                CustomerCouponResp bean = (CustomerCouponResp) result.getData();
                if (GeneralUtils.isNotNull(bean)) {
                    List<CustomerCouponResp.FsCouponInfoVO> couponList = bean.getData();
                    // An empty list counts as a failure: a successful reply whose data is []
                    // reaches getCouponListFail with the reply's msg, not getCouponListSuccess.
                    if (GeneralUtils.isNotNullOrZeroSize(couponList)) {
                        mvpView.getCouponListSuccess(couponList);
                    } else {
                        mvpView.getCouponListFail(bean.getMsg());
                    }
                } else {
                    // A successful reply without a body and an unsuccessful reply both end in
                    // loadError.
                    mvpView.loadError();
                }
            } else {
                mvpView.loadError();
            }
        }
    }
}

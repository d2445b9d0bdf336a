/*
 * Contract for returning a coupon given as a CouponsInfoBean. It mirrors the consume contract, and
 * its view is told of success, or of failure through two integer codes.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CouponsInfoBean;

public interface IMSTReturnCouponsContract {

    interface ReturnCouponsView extends PSCIMvpView {

        void returnCouponsOk();

        void returnCouponsFail(int errorType, int errorCode);
    }

    interface ReturnCouponsPresenter {
        void returnCoupons(CouponsInfoBean couponsInfoBean);
    }

    interface ReturnCouponsDataSource {
        void returnCoupons(CouponsInfoBean couponsInfoBean);
    }
}

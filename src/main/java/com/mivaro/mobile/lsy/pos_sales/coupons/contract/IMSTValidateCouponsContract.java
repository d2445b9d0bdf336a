/*
 * Contract for validating coupons: the presenter and data source share a method taking
 * ValidateCouponsParams. The view receives a ValidateCouponsResult, or an error type with a string
 * code. A separate view for coupon detail results is also declared here.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CouponsDetailResult;
import com.mivaro.mobile.lsy.pos_sales.common.bean.ValidateCouponsParams;
import com.mivaro.mobile.lsy.pos_sales.common.bean.ValidateCouponsResult;

public interface IMSTValidateCouponsContract {

    interface ValidateCouponsView extends PSCIMvpView {

        void validateCouponsOk(ValidateCouponsResult validateCouponsResult);

        /**
         * Unlike consumeCouponsFail, the error code arrives here as a String.
         */
        void validateCouponsFail(int errorType, String errorCode);
    }

    interface ValidateCouponsPresenter {

        void validateCoupons(ValidateCouponsParams params);
    }

    interface ValidateCouponsDataSource {

        void validateCoupons(ValidateCouponsParams params);
    }

    interface QueryCouponsDetailView extends PSCIMvpView {

        void queryCouponsDetailSuccess(CouponsDetailResult result);

        void queryCouponsDetailFail(int errorType, String errorMsg);
    }
}

/*
 * Contract for looking up coupons that are available to use. The presenter and data source take
 * one QueryCouponsParams, and the view receives either a QueryAvailableCouponsResult or an error
 * type with a message string.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.QueryAvailableCouponsResult;
import com.mivaro.mobile.lsy.pos_sales.common.bean.QueryCouponsParams;

public interface IMSTQueryCouponsContract {

    interface QueryCouponsView extends PSCIMvpView {

        void queryCouponsOk(QueryAvailableCouponsResult couponsResult);

        void queryCouponsFail(int errorType, String mErrorInfo);
    }

    interface QueryCouponsPresenter {
        void queryCoupons(QueryCouponsParams params);
    }

    interface QueryCouponsDataSource {
        void queryCoupons(QueryCouponsParams params);
    }
}

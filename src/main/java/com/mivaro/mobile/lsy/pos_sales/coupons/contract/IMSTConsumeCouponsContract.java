/*
 * Defines the three MVP roles for consuming a coupon. The presenter and the data source have
 * identical consumeCoupons signatures, and the view is told of success, or of failure through two
 * integer codes.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CouponsInfoBean;

public interface IMSTConsumeCouponsContract {

    interface ConsumeCouponsView extends PSCIMvpView {

        void consumeCouponsOk();

        void consumeCouponsFail(int errorType, int errorCode);
    }

    interface ConsumeCouponsPresenter {
        void consumeCoupons(CouponsInfoBean couponsInfoBean);
    }

    interface ConsumeCouponsDataSource {
        void consumeCoupons(CouponsInfoBean couponsInfoBean);
    }
}

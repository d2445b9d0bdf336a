/*
 * Contracts for the store coupon list screen and for its follow-up screen. The list presenter and
 * data source both query a store's coupons and fetch a Wxacode. The list view receives the query
 * result, or the failure echoed back with its coupon type and state, and it gets the code as a
 * WxacodeResp. The success-screen pair only fetches the code.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.QueryStoreCouponsResult;
import com.mivaro.mobile.lsy.pos_sales.common.bean.WxacodeResp;

public interface IMSTCouponsListContract {

    interface QueryStoreCouponsDataSource {
        void queryStoreCoupons(String storeCode, String startTime, String endTime);

        void getWxacode(int bizState, String pid, String wxaNo);
    }

    interface QueryStoreCouponsPresenter {
        void queryStoreCoupons(String storeCode, String startTime, String endTime);

        /**
         * 获取微信二维码
         */
        void getWxacode(int driverOrderFlag, String pid, String wxaNo);
    }

    interface CouponsListView extends PSCIMvpView {

        void queryStoreCouponsOk(QueryStoreCouponsResult result, String couponType, String state);

        /**
         * A failure hands back the couponType, state and currentPage strings, so the view can tell
         * which filter and page the failed request was for.
         */
        void queryStoreCouponsFail(int type, String couponType, String state, String currentPage);

        /**
         * 查询二维码成功
         */
        void getWxacodeSuccess(WxacodeResp wxacodeResp);
        /**
         * 查询微信二维码失败
         */
        void getWxacodeFail(int errorType, String errorMsg);
    }

    /**
     * 领券成功微信二维码
     */
    interface QueryStoreCouponsSuccessPresenter {
        /**
         * 获取二维码
         */
        void getWxacode(int bizState, String pid, String wxaNo);
    }

    interface CouponsListSuccessView extends PSCIMvpView {

        /**
         * 查询二维码成功
         */
        void getWxacodeSuccess(WxacodeResp wxacodeResp);
        /**
         * 查询微信二维码失败
         */
        void getWxacodeFail(int errorType, String errorMsg);
    }
}

/*
 * Contracts for issuing coupons to a member. Four steps each have their own presenter and data
 * source with matching methods: sending a validation code to a mobile number, confirming the issue
 * with SendIssueCouponsParams, querying a member's coupon info, and loading a coupon template's
 * detail plus its Wxacode. A single IssueCouponsView receives a success and a failure callback for
 * every step.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CouponsDetailResult;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SendIssueCouponsParams;
import com.mivaro.mobile.lsy.pos_sales.common.bean.WxacodeResp;

public interface IMSTIssueCouponsContract {

    interface IssueCouponsView extends PSCIMvpView {

        void sendValidateCodeSuccess();

        void sendValidateCodeFail(int type, String errorMsg);

        void sendConfirmIssueCouponsSuccess();

        void sendConfirmIssueCouponsFail(int type, String errorMsg);

        /**
         * This success carries no data; only queryCouponsDetailSuccess and getWxacodeSuccess
         * deliver a result object to the view.
         */
        void queryUserCouponsInfoSuccess();

        void queryUserCouponsInfoFail(int type, String errorMsg);

        void queryCouponsDetailSuccess(CouponsDetailResult result);

        void queryCouponsDetailFail(int type, String errorMsg);

        /**
         * 查询微信二维码成功
         */
        void getWxacodeSuccess(WxacodeResp wxacodeResp);

        /**
         * 查询微信二维码失败
         */
        void getWxacodeFail(int errorType, String errorMsg);
    }

    interface SendValidateCodeDataSource {
        void sendValidateCode(String memeberMobile);
    }

    interface SendValidateCodePresenter {
        void sendValidateCode(String memeberMobile);
    }

    interface SendConfirmIssueCouponsDataSource {
        void sendConfirmIssueCoupons(SendIssueCouponsParams sendIssueCouponsParams);
    }

    interface SendConfirmIssueCouponsPresenter {
        void sendConfirmIssueCoupons(SendIssueCouponsParams sendIssueCouponsParams);
    }

    interface QueryUserCouponsInfoDataSource {
        void queryUserCouponsInfo(String memberCode, String couponNo);
    }

    interface QueryUserCouponsInfoPresenter {
        void queryUserCouponsInfo(String memberCode, String couponNo);
    }

    interface QueryCouponsDetailDataSource {
        void queryCouponsDetail(String coupontemplateId);

        /**
         * QueryCouponsDetailRepository implements this by forwarding the int, pid and wxaNo
         * unchanged to GetWxacodeTask.
         */
        void getWxacode(int type, String sid, String refcode);
    }

    interface QueryCouponsDetailPresenter {
        void queryCouponsDetail(String coupontemplateId);

        /**
         * 获取微信二维码
         */
        void getWxacode(int driverOrderFlag, String pid, String wxaNo);
    }
}

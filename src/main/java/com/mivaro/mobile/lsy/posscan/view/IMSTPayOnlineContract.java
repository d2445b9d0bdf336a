/*
 * Groups the three MVP roles of the online-pay flow: the view callbacks, the data source and the
 * presenter. The presenter and data source declare the same three operations (poll a payment
 * result, poll without a loading indicator, submit a payment), and the view declares the outcomes
 * they report back.
 */
package com.mivaro.mobile.lsy.posscan.view;

import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.posscan.bean.LoopResult;
import com.mivaro.mobile.lsy.posscan.bean.PayOnlineResult;

public interface IMSTPayOnlineContract {

    /**
     * 描述：循环支付结果View
     */
    interface PayOnlineView extends PSCIMvpView {

        void loopResult(PayOnlineResult.PayOnlineResultBean resultBean);

        void goToSuccessPage();

        void keepLoop();

        void loopFailed(LoopResult result);

        /**
         * Two overloads report a failed payment, one with a separate status and message and one
         * with the whole PayOnlineResult.
         */
        void getPayResultFailed(String status , String Msg);

        void getPayResultFailed(PayOnlineResult payOnlineResult);
    }

    /**
     * 描述：IPayOnlineDataSource
     */
    interface PayOnlineDataSource {

        void loopResult(String serialNo, String payType);

        void payOnline(PayOnlineParams params);

        void loopResultWithoutLoading(String serialNo, String orderInfo);
    }

    /**
     * 描述：PayOnlinePresenter
     */
    interface PayOnlinePresenter {

        void loopResult(String serialNo, String payType);

        void payOnline( PayOnlineParams params);

        void loopResultWithoutLoading(String serialNo ,String orderInfo);
    }
}

/*
 * Declares the contract for online payment with result polling as three nested interfaces. The
 * presenter and the data source declare matching payOnline and loopResult signatures. The view
 * extends PSCIMvpView, and its callbacks carry success, keep-polling and failure outcomes. Every
 * presenter and data source method returns void, so outcomes reach the screen only through those
 * view callbacks.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract;

import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.LoopResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PayOnlineResult;

public interface IMSTPayOnlineContract {

    interface PayOnlinePresenter {

        void payOnline(PayOnlineParams params);

        void loopResult(String orderCode, String mobileNo);

        void loopResultWithoutLoading(String orderCode, String mobileNo);

    }

    interface PayOnlineDataSource {

        void payOnline(PayOnlineParams params);

        /**
         * Only the data source declares this QR lookup; the presenter has no matching method.
         */
        void getQRUrl(String url, int widthAndHeight);

        void loopResult(String orderCode, String mobileNo);

        void loopResultWithoutLoading(String orderCode, String mobileNo);

    }

    interface PayOnlineView extends PSCIMvpView {

        void goToSuccessPage();

        void loopFailed(LoopResult loopResult);

        void loopResult(PayOnlineResult.PayOnlineResultBean resultDataBean);

        void keepLoop();

        void getPayResultFailed(String code, String msg);

        void getPayResultFailed(PayOnlineResult resultDataBean);

    }
}

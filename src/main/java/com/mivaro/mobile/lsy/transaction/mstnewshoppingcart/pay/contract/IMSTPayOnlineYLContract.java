/*
 * Has the same three-interface shape as IMSTPayOnlineContract, with payOnlineYL added to both the
 * presenter and the data source beside payOnline. The view callbacks are identical. Every
 * presenter and data source method returns void, so results come back only through the view
 * methods below.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract;

import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.LoopResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PayOnlineResult;

public interface IMSTPayOnlineYLContract {

    interface PayOnlinePresenter {

        void payOnline(PayOnlineParams params);

        /**
         * Takes the same PayOnlineParams bean as payOnline; the two entries differ only by name in
         * this contract.
         */
        void payOnlineYL(PayOnlineParams params);

        void loopResult(String orderCode, String mobileNo);

        void loopResultWithoutLoading(String orderCode, String mobileNo);

    }

    interface PayOnlineDataSource {

        void payOnline(PayOnlineParams params);

        void payOnlineYL(PayOnlineParams params);

        void getQRUrl(String url, int widthAndHeight);

        void loopResult(String orderCode, String mobileNo);

        void loopResultWithoutLoading(String orderCode, String mobileNo);

    }

    interface PayOnlineView extends PSCIMvpView {

        void goToSuccessPage();

        void loopFailed(LoopResult loopResult);

        void loopResult(PayOnlineResult.PayOnlineResultBean resultDataBean);

        void keepLoop();

        /**
         * There are two failure overloads: one receives a code and message pair, the other the
         * whole PayOnlineResult.
         */
        void getPayResultFailed(String code, String msg);

        void getPayResultFailed(PayOnlineResult resultDataBean);

    }
}

/*
 * Contract for scan payment: one call starts the payment with ScanPayParams, and another polls its
 * state with ScanPayLoopParams. The presenter and the data source share these signatures. For each
 * call the view gets a success callback carrying the matching result bean and a fail callback with
 * no arguments, so failures carry no error detail.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.ScanPayLoopParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.ScanPayParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.ScanPayLoopResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.ScanPayResult;

public interface IMSTScanPayContract {

    interface ScanPayPresenter {
        void scanPay(ScanPayParams params);
        void loopScanPay(ScanPayLoopParams params);
    }

    interface ScanPayDataSource {
        void scanPay(ScanPayParams params);
        void loopScanPay(ScanPayLoopParams params);
    }

    interface ScanPayView extends PSCIMvpView{
        void onScanPaySuccess(ScanPayResult result);
        void onScanPayFail();
        void onScanPayLoopSuccess(ScanPayLoopResult result);
        void onScanPayLoopFail();
    }

}

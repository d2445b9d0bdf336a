/*
 * Defines the contract for a scan payment and for querying its status afterwards. A presenter
 * passes ScanPayParams or ScanPayLoopParams to a data source with the same two methods. The view
 * hears back through a success callback carrying the parsed result or a failure callback, with one
 * pair for the payment request and one for the status query.
 */
package com.mivaro.mobile.pscassistant.order.pay.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.ScanPayLoopParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.ScanPayParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.ScanPayLoopResult;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.ScanPayResult;

public interface IMSTScanPayContract {

    /**
     * The failure callbacks take no arguments, so a view cannot tell from them why a request
     * failed.
     */
    interface ScanPayView extends PSCIMvpView{
        /**
         * 扫码被扫支付主扫接口成功
         * @param scanPayResult
         */
        void onScanPaySuccess(ScanPayResult scanPayResult);

        /**
         * 扫码被扫支付主扫接口失败
         */
        void onScanPayFail();

        /**
         * 轮询扫码被扫支付查询订单接口成功
         * @param scanPayLoopResult
         */
        void onScanPayLoopSuccess(ScanPayLoopResult scanPayLoopResult);

        /**
         * 轮询扫码被扫支付查询订单接口失败
         */
        void onScanPayLoopFail();
    }

    interface ScanPayPresenter{
        /**
         * 扫码被扫支付主扫请求
         * @param scanPayParams
         */
        void scanPay(ScanPayParams scanPayParams);

        /**
         * 轮询扫码被扫支付查询
         * @param loopParams
         */
        void loopScanPay(ScanPayLoopParams loopParams);
    }

    interface ScanPayDataSource{
        void scanPay(ScanPayParams scanPayParams);
        void loopScanPay(ScanPayLoopParams loopParams);
    }
}

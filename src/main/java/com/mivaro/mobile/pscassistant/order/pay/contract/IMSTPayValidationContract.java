/*
 * Defines the contract for server checks run before and after a payment. A presenter's
 * validateBeforePay and validateAfterPay pass their params to a data source of the same shape. The
 * outcome reaches PayValidationView as either a success carrying the result's data bean or a
 * failure with an error code and message, with one pair of callbacks for each check.
 */
package com.mivaro.mobile.pscassistant.order.pay.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.PaymentValidateResult;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.PrePayValidateResult;

public interface IMSTPayValidationContract {

    interface PayValidationView extends PSCIMvpView {
        /**
         * 支付前校验接口请求成功
         *
         * @param resultDataBean
         */
        void onPreValidationSuccess(PrePayValidateResult.ResultDataBean resultDataBean);

        /**
         * 支付前验证接口请求失败
         *
         * @param errorCode
         * @param errorMsg
         */

        void onPreValidationFail(int errorCode, String errorMsg);

        /**
         * 支付后校验接口请求成功
         *
         * @param resultDataBean
         */
        void onAftValidationSuccess(PaymentValidateResult.ResultDataBean resultDataBean);

        /**
         * 支付后验证接口请求失败
         *
         * @param errorCode
         * @param errorMsg
         */

        void onAftValidationFail(int errorCode, String errorMsg);

    }

    // vp
    interface IMSTPayPresenter {
        /**
         * Only starts the request; the outcome arrives later through onPreValidationSuccess or
         * onPreValidationFail.
         */
        void validateBeforePay(PrePayValidateParams prePayValidateParams);

        void validateAfterPay(PaymentValidateParams paymentValidateParams);

    }

    // model
    interface PayValidationDataSource {
        void validateBeforePay(PrePayValidateParams prePayValidateParams);

        void validateAfterPay(PaymentValidateParams paymentValidateParams);

    }
}

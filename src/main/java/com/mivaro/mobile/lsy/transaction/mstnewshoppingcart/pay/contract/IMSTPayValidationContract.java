/*
 * Contract for checks run before and after a payment. The presenter and the data source declare
 * the same two validations, each taking its own params bean. The view has a success and a fail
 * callback for each stage. Successes carry that stage's ResultDataBean, and failures carry an int
 * error code with a message.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PaymentValidateResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PrePayValidateResult;

public interface IMSTPayValidationContract {

    interface IMSTPayPresenter {

        void validateBeforePay(PrePayValidateParams params);

        void validateAfterPay(PaymentValidateParams params);

    }

    interface PayValidationDataSource {

        void validateBeforePay(PrePayValidateParams params);

        void validateAfterPay(PaymentValidateParams params);

    }

    interface PayValidationView extends PSCIMvpView {

        void onPreValidationSuccess(PrePayValidateResult.ResultDataBean dataBean);

        void onPreValidationFail(int errorCode,String errorMsg);

        void onAftValidationSuccess(PaymentValidateResult.ResultDataBean dataBean);

        void onAftValidationFail(int errorCode,String errorMsg);

    }
}

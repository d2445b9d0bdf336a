package com.mivaro.mobile.paysdk.pay.cashierpay;

import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkLoanNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkNetDataHelperBuilder;

/**
 * 贷款（任性贷）支付的短信验证页：1025 发送验证码，1024 短信验证支付
 */
public class LoanSmsFragment extends FrontCashierSmsFragment {

    @Override
    protected SdkNetDataHelperBuilder createNetHelper() {
        return new SdkLoanNetHelper();
    }

    @Override
    protected int getSendSmsCode() {
        return 1025;
    }

    @Override
    protected int getSmsPayCode() {
        return 1024;
    }
}

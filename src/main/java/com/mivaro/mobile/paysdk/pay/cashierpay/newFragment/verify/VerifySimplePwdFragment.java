package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.verify;

import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.NewSimpleFragment;

/**
 * 需要二次签约的快捷卡：简易密码校验后发送签约短信请求，而不是直接支付
 */
public class VerifySimplePwdFragment extends NewSimpleFragment {

    @Override
    protected void sendPayRequest() {
        sendSecSignRequest();
    }
}

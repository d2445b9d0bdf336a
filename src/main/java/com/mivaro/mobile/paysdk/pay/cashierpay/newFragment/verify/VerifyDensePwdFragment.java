package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.verify;

import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.NewDenseFragment;

/**
 * 需要二次签约的快捷卡：复杂密码校验后发送签约短信请求，而不是直接支付
 */
public class VerifyDensePwdFragment extends NewDenseFragment {

    @Override
    protected void sendPayRequest() {
        sendSecSignRequest();
    }
}

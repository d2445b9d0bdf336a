/*
 * Asks the configured host's send-verification-code action for a code. The order is identified by
 * its parent order id and the member by card number, both public fields filled directly.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 实退费用发送验证码 请求类
 */
public class ActualReturnVerifyCodeRequest extends JPostParams {
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/material/sendVerificationCode.do";
    }

    public ActualReturnVerifyCodeRequest() { }

    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * 父订单号
     * （支付完成后的返回值）
     */
    public String orderId;

    /**
     * 会员卡
     */
    public String memberId ;
}

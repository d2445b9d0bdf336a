/*
 * Sends a coupon number and its password to the coupon-password check endpoint, filling the body
 * through BaseRequest's varargs setParams and fillRequestData hooks.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.payment.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 功能描述: 校验卡券密码
 */
public class CheckCouponPswRequest extends BaseRequest {

    public String couponNo;//卡券号
    public String password;//卡券密码

    public CheckCouponPswRequest(IHttpListener listener) {
        super(listener);
    }

    /**
     * Expects at least two arguments, in the order couponNo then password. Fewer throws
     * ArrayIndexOutOfBoundsException, and any extra arguments are ignored.
     */
    @Override
    protected void setParams(String... params) {
        couponNo = params[0];
        password = params[1];
    }

    @Override
    protected void fillRequestData(List<NameValuePair> list) {
        list.add(new SuningNameValuePair("couponNo", couponNo));
        list.add(new SuningNameValuePair("password", password));
    }

    @Override
    public String getAction() {
        return "/pospay/check/checkCouponPassword.do";
    }
}

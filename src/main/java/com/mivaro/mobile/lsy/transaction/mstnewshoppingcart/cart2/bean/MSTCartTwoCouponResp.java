/*
 * Response wrapper for the cart coupon request, holding one MSTCartTwoCouponData in data with the
 * inherited base fields.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTCartTwoCouponResp extends BaseRespBean {
    private MSTCartTwoCouponData data;

    public MSTCartTwoCouponData getData() {
        return data;
    }

    public void setData(MSTCartTwoCouponData data) {
        this.data = data;
    }
}

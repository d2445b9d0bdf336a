/*
 * Extends MSTBaseResp with one data field that holds the order-submit success details as a
 * PSCOrderSubmitSuccessInfoData, read and written through a plain getter and setter.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTBaseResp;

/**
 * pc-小sku-下单提交成功页-详情
 *
 */

public class MSTOrderSubmitSuccessInfoResp extends MSTBaseResp {
    private PSCOrderSubmitSuccessInfoData data;

    public PSCOrderSubmitSuccessInfoData getData() {
        return data;
    }

    public void setData(PSCOrderSubmitSuccessInfoData data) {
        this.data = data;
    }
}

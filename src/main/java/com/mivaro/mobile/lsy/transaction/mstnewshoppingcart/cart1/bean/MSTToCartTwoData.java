/*
 * Carries the checkout reply's validation failure details in a single field, which is null when
 * the payload omits it.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

public class MSTToCartTwoData {
    private MSTValidFailInfo validFailInfo ; //校验失败信息	Object	—

    public MSTValidFailInfo getValidFailInfo() {
        return validFailInfo;
    }

    public void setValidFailInfo(MSTValidFailInfo validFailInfo) {
        this.validFailInfo = validFailInfo;
    }
}

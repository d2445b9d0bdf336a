package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.fastpay;

/**
 * 一点即付开通状态查询结果（responseData）；查询失败时交给调用方的是字段为空的对象
 */
public class PaySdkFPQueryResult {

    /** 开通状态，服务端取值 */
    private String singleClickPayStatus;

    public String getSingleClickPayStatus() {
        return singleClickPayStatus;
    }

    public void setSingleClickPayStatus(String singleClickPayStatus) {
        this.singleClickPayStatus = singleClickPayStatus;
    }
}

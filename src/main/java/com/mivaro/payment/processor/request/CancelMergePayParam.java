/*
 * Describes a JSON POST to the applyCancel endpoint on the configured host that asks to cancel a
 * small scan-code payment. Its public fields identify the store, payment order, serial number,
 * cashier and scanned barcode for the cancellation.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

/**
 * 功能描述: 申请撤销小额扫码
 */
public class CancelMergePayParam extends JPostParams {
    public String systemSource;   //商品来源(APOS 实体门店)

    public String storeCode;  //门店号

    public String payOrderId;  //支付订单号

    public String serialNumber;  //流水号

    public String cashierId;   //收银员

    public String paymentCode;   //付款码条形码

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/unionPay/applyCancel.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}

/*
 * Describes a JSON request that cancels a payment, with a field set shared by two cancel paths and
 * the endpoint chosen from scanOrderNo.
 */
package com.mivaro.payment.processor.request;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

/**
 * 撤销接口
 * <p>
 */
public class CancelPayRequest extends JPostParams {

    public String storeCode;
    public String cashierId;
    public String payCode;
    public String payType;
    public String mergeNo;
    public String systemSource;
    public String scanOrderNo;
    public String cancleType;
    public String serialNumber;
    public String payOrderId;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        String action = "/payToOpp/applyCancle.do";
        // A non-empty scanOrderNo routes to the prepaid-card cancel path, while a null or empty
        // one keeps applyCancle; for example scanOrderNo "" gives /payToOpp/applyCancle.do.
        if (!TextUtils.isEmpty(scanOrderNo)) {
            action = "/prepaidcard/cancelCardPayemnt.do";
        }
        return action;
    }

    @Override
    public boolean isJson() {
        return true;
    }
}

/*
 * Request body for the payToOpp/pay.do action on Configs.mHostUrl. It has the payment order ID,
 * mode, cash amount, type, environment type, payment code and serial number, along with the
 * CollectionInfo payee list and the store, cashier and source identifiers.
 */
package com.mivaro.payment.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

import java.util.List;

public class ICBCUnionPayRequestParam extends JPostParams{
    public List<CollectionInfo> collectionInfoList;
    public String storeCode;
    public String cashierId;
    public String systemSource;
    public String payOrderId;
    public String payMode;
    public String payCash;
    public String payType;
    public String bizEnvType;
    public String paymentCode;
    public String serialNumber;

    /**
     * 地址
     */
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/payToOpp/pay.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}

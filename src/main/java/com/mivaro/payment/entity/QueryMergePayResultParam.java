/*
 * Status-query parameters with a fixed action path. The JPostParams overrides take the host from
 * Configs.mHostUrl and report isJson as true. The public fields carry the serial number, pay
 * order, payment code, store, cashier, source and collection list.
 */
package com.mivaro.payment.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

import java.util.List;

public class QueryMergePayResultParam extends JPostParams {

    public String serialNumber;
    public String payOrderId;
    public String paymentCode;
    public String storeCode;
    public String cashierId;
    public String systemSource;
    public List<CollectionInfo> collectionInfoList;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/unionPay/queryStatus.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}

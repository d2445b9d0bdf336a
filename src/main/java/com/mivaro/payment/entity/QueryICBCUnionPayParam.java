/*
 * Parameters for a payment status query. As a JPostParams subclass it supplies the host from
 * Configs.mHostUrl, a fixed action path and a true isJson flag. Its public fields carry the order,
 * store, cashier and source identifiers, plus collection and offline-payment lists.
 */
package com.mivaro.payment.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

import java.util.List;

public class QueryICBCUnionPayParam extends JPostParams {

    public String payType;
    public List<CollectionInfo> collectionInfoList;

    public String serialNumber; //请求流水
    public String payOrderId;  //支付订单号
    public String storeCode; //苏宁门店号
    public String cashierId; // 收银员工号
    public String systemSource; //系统来源

    @Override
    public String getHost() {
        // Read on every call, so after Configs.mHostUrl changes, later calls return the new value.
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/payToOpp/queryStatus.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * Pairs the amount and the serial number of one offline payment. The constructor stores both
     * exactly as given, and there is no no-argument constructor.
     */
    public static class OfflinePayList {
        public String offlinePayCash;  // 线下支付金额
        public String offlineTranSerialNo; //  线下支付流水号

        public OfflinePayList(String offlinePayCash, String offlineTranSerialNo) {
            this.offlinePayCash = offlinePayCash;
            this.offlineTranSerialNo = offlineTranSerialNo;
        }
    }

    public List<OfflinePayList> offlinePayList;


}

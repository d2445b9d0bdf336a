/*
 * Plain data holder that GetEppPayUrlRequest serializes into its JSON body. orderInfos pairs each
 * POS order ID with its total money, both as strings.
 */
package com.mivaro.payment.processor.request;

import java.util.List;

/**
 * 功能描述: EPP第三方立即付
 *
 */
public class GetEppPayUrlParams {

    public String memberCustId;
    public String memberCardId;
    public String mergeOrderId;
    public String payCode;
    public String payType;
    public String serialNumber;
    public String mergeNumber;
    public List<OrderInfo> orderInfos;

    public static class OrderInfo {

        public String posOrderId;
        public String totalMoney;
    }
}

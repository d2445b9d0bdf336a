package com.mivaro.newpos.entity;

import java.util.List;

/**
 * A plain holder with no host or action of its own, unlike the JPostParams requests.
 */
public class GetEppPayUrlParams {
    public String mergeNumber;//	String	合单号
    public String serialNumber;//	String	生成二维码请求的流水号
    public String payCode;//	String	来源（一级门店名称）
    public String payType;//	String	支付方式
    public String memberCustId;
    public String memberCardId;
    public String mergeOrderId;//	String	合单订单号
    public List<OrderInfo> orderInfos;//	订单信息列表

    public static class OrderInfo {
        public String posOrderId;//订单号
        /**
         * The order total is a string, so it must be parsed before any sum.
         */
        public String totalMoney;//订单总价
    }
}

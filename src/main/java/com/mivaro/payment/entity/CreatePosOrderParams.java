/*
 * Plain data holder for creating a POS order. It has string flags and amounts, a list of
 * PayDetailInfo payment lines and a list of CollectionInfo payees, and no behaviour of its own.
 */
package com.mivaro.payment.entity;

import java.util.List;

public class CreatePosOrderParams {
    public String orderFlg;//交易标识
    public String createOrderType;//订单类型 纯poc 1 促销组合订单 3
    public String payTotalMoney;//实收金额
    public String tranSerialNo;//ESL侧生成的流水号
    public String orderNo;//原因编号
    //支付明细
    public List<PayDetailInfo> payDetailInfos;


    public List<CollectionInfo> collectionInfoList;

    public static class PayDetailInfo {
        public String payId;
        public String payMoney;
        public String payCardId;
        public String payCardType;
    }
}

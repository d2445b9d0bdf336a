package com.mivaro.newpos.entity;

import java.util.List;

/**
 * Order and refund statuses share the two-digit string codes 01 to 04, so "1" never equals "01".
 * Amounts are strings and need parsing before arithmetic.
 */
public class VirtualOrderDetailResult {

    public String orderOmsId ;// 平台单号
    public String status;//01 待退款
                         //02 退款中
                         //03 退款失败
                          //04 退款成功
    public String usedAmount;// 已用金额
    public String remainingAmount;// 剩余金额

    public List<RefundOrderInfo> refundOrderInfos;

    public static class RefundOrderInfo {
       public String newMergeNo ;//退款单号
       public String status ;//01 待退款
                              //02 退款中
                               // 03 退款失败
                                //04 退款成功
       public String refundAmount;//退款金额
    }
}

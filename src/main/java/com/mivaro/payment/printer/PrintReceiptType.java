package com.mivaro.payment.printer;

/**
 * Description: 打印小票类型枚举
 */

public enum PrintReceiptType {
    /**
     * Ordinal values follow this declaration order, from 0 at ADD_TAX.
     */
    ADD_TAX,//打印加税小票
    STORE_TICKET,//打印提货小票
    DETAIL_STORE_TICKET,//打印详细提货小票
    SALE_BALANCE,//打印结算小票
    UNKNOWN//未知
}

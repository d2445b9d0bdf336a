/*
 * Groups two distinct integer task IDs, one per query kind, inside nested interfaces.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.utils;

public interface CommissionGoodsListConstants {
    interface TaskId {
        int QUERY_CATEGORY = 0x01;
        int QUERY_GOODS_LIST = 0x02;
    }
}

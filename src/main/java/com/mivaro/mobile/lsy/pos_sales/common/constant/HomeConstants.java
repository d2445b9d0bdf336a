/*
 * Holds three scan source ids, 1 to 3, and a key-value size of 2.
 */
package com.mivaro.mobile.lsy.pos_sales.common.constant;

public interface HomeConstants {
    int GOODS_CATE_SCAN = 1;
    int GOODS_HOME_SCAN = 2;
    int GOODS_MALL_SCAN = 3;
    int KEY_VALUE_SIZE = 2;
}

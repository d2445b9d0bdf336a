/*
 * Defines one public int constant, 0x1, with no other members or logic.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.constant;

public class AlwaysBuyConstant {
    /**
     * 获取满额返利描述信息
     */
    public static final int GET_FULL_DISCOUNT_DESC_TASK = 0x1;
}

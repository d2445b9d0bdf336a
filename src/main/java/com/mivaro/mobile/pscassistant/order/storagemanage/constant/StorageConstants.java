/*
 * Holds the task ids that StorageRepository sets on its detail, stock-out and stock-in tasks, plus
 * string flags and a number string.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.constant;

/**
 * Description:仓储常量
 */
public class StorageConstants {

    public final static int TASK_ID_IN_OUT_DETAILS_INFO = 0x09;
    public final static String OUT_IN_ID = "outInId";
    public final static String GOODS_NUM = "0";
    /**
     * Written in hex, 0x10 and 0x11 are 16 and 17, so they stay apart from 0x09, which is 9.
     */
    public static final int TASK_ID_SEND_OUT_INFO = 0x10;
    public static final int TASK_ID_SEND_IN_INFO = 0x11;
    public static final String STOCK_LOCKED = "3";
    public final static int POSITION_EVENT = 0x00;
    public final static String NOT_OUT_IN_STOCK = "1";
    public final static String HAS_OUT_IN_STOCK = "2";

}

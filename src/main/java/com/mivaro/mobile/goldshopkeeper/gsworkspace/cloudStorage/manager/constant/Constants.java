/*
 * Gives numeric IDs for cloud storage events and background tasks, so the code that starts a
 * request and the code that handles it can tell which task finished.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.constant;

/**
 * 常量
 */
public interface Constants {

    interface EventId {
        int ALLOC_NUMBER_CHANGED = 1;
    }

    /**
     * Each value here is distinct. All of them except the decimal 1000, 1001 and 1002 are single
     * bits.
     */
    interface TaskId {
        int GET_ALL_CATEGORY = 1;
        int GET_CLOUD_STORAGE = 0x02;
        int QUERY_ALLOC_LINE = 8;
        int ADD_TO__CLOUD_STORAGE = 4;
        int UPDATE_ALLOC_LINE_NUMBER = 16;
        int DELETE_ALLOC_GOODS = 32;
        int START_ALLOC = 64;
        int DELETE_ALLOC_GOODS_BATCH = 128;
        int BATCH_ADD_TO__CLOUD_STORAGE = 0x00000100;
        int QUERY_WAREHOUSE_FEE = 0x00000200;
        int QUERY_WAREHOUSE_FEE_DETAIL = 0x00000400;
        int PAY_QUERY_WAREHOUSE_FEE = 0x00001000;
        int TASK_CHECK_STORE_BILL = 0x00000800;
        int QUERY_CLOUD_WAREHOUSE_MONTH_BILL_DETAIL = 0x00002000;
        int CANCEL_ALLOCATION_LIST = 1000;
        int CANCEL_ALLOCATION = 1001;
        int ALLOT_RECORD_COUNT = 1002;
        int CHECK_MASS_RETAIL = 0x00004000;
        int MASS_RETAIL_JOIN = 0x00008000;
    }
}

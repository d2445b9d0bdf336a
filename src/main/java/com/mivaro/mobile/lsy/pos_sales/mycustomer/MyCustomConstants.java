/*
 * Holds two integer task id constants, 1 and 2, nested under TaskId.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer;

public interface MyCustomConstants {


    // 接口
    interface TaskId {
        // 获取列表
        int QUERY_CUSTOM_LIST = 1;
        // 获取列表数量
        int QUERY_NEW_NUM = 2;
    }

}

/*
 * Shared integer codes for commission requests, task ids and list view types, plus one endpoint
 * path. The four view types are consecutive values from 1000 to 1003.
 */
package com.mivaro.mobile.lsy.sales.achievements.constant;

public interface AchievementConstants {

    int REQ_QUERY_COMMISSION = 0x1001;
    int REQ_QUERY_COMMISSION_SUMMARY = 0x1002;
    int TASK_ID_MAJOR_REWARD = 0x81df;
    int TASK_ID_MAJOR_REWARD_CMS = 0x81e0;

    int TASK_ID_GET_PROMOTE_ORDER_LIST= 0x81de;
    String PSC_HOME_GET_PROMOTE_ORDER_LIST = "/performance/getPromoteOrderList.tk";

    int VIEW_TYPE_PLACEHOLDER = 1000;
    int VIEW_TYPE_ESTIMATE = 1001;
    int VIEW_TYPE_PAYABLE = 1002;
    int VIEW_TYPE_ACTUAL = 1003;
}

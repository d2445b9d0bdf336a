/*
 * Defines shared constants for choosing a courier company: task ids that tell the list request
 * from the search request, the default type code, and prompt texts.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.constant;

/**
 * 选择快递公司常量
 *
 */
public interface ChooseExpressConstant {
    int TASK_ID_EXPRESS_LIST = 1;
    int TASK_ID_EXPRESS_SEARCH = 2;

    // ----------------------- [type] 选中快递公司类型:默认(常用)-----------------------
    // 0:常用
    String TYPE_HOT_EXPRESS = "0";

    //------------------------------请求结果提示----------------------------------------
    String HOT_EXPRESS_TIP = "常用";
    String NET_TRY = "重试";
    String NET_NO_EXPRESS_TIP_ = "没有找到符合条件的快递公司";
    String NET_NO_EXPRESS_TIP = "没有找到符合条件的快递公司";
    String NET_ERROR = "系统异常";
}

/*
 * Task ids and user-facing strings for the express picker.
 */
package com.mivaro.mobile.user.chooseexpress.constants;

public interface ChooseExpressConstant {

    /**
     * ChooseExpressRepository tags the full-list request with 1 and the search request with 2.
     */
    int TASK_ID_EXPRESS_LIST = 1;
    int TASK_ID_EXPRESS_SEARCH = 2;

    String TYPE_HOT_EXPRESS = "0";
    String NET_TRY = "重试";
    String NET_ERROR = "系统异常";
    String HOT_EXPRESS_TIP = "常用";
    String NET_NO_EXPRESS_TIP = "没有找到符合条件的快递公司";
    String NET_NO_EXPRESS_TIP_ = "没有找到符合条件的快递公司";

}

/*
 * Shared constants for the underwriting screens: order status codes, paging defaults, keys for
 * values passed between screens, response field names, success codes, and the task ids the
 * repositories set on their network tasks. Most values are Strings even where they look numeric,
 * so comparisons must use equals against these strings.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.constants;

public class UnderWritingConstant {

    // 开单状态--已支付
    public static final String ORDER_STATUS_PAID = "1";
    // 开单状态--已结算
    public static final String ORDER_STATUS_SETTLED = "2";
    // 开单状态--已失效
    public static final String ORDER_STATUS_INVALID = "3";
    // 0--表示全部(用户传递orderStatus参数)
    public static final String SALES_ALL_ORDER = "0";
    // 开单列表第一页
    public static final String ORDER_LIST_FIRST_PAGE = "1";
    // 开单列表每页默认size
    public static final String ORDER_LIST_DEFAULT_PAGE_SIZE = "10";
    // 进入开单详细列表携带的订单number
    public static final String ORDER_CODE = "order_code";
    // 进入开单详细列表携带的订单状态
    public static final String ORDER_STATUS = "order_status";
    // 进入开单详细列表携带的子单号
    public static final String ORDER_ITEM_CODE = "order_item_code";
    // 淘金云携带的子单号
    public static final String B2B_ORDER_ITEM_CODE = "b2b_order_item_code";
   // key_word 采购单列表传搜索关键字
    public static final String SEARCH_KEY_WORD = "key_word";
    //search_preference_key 采购单列表传随机值
    public static final String SEARCH_PREFERENCE_KEY = "search_preference_key";
    /**开单详情订单信息*/
    public static final String ORDER_ITEM_BEAN = "order_item_bean";
    // 请求成功的code码
    public static final String RESULT_SUCCESS = "0";
    /**
     * Field names for the result code, message and data in a response.
     */
    public static final String RESULT_CODE = "resultCode";
    public static final String RESULT_MSG = "errorMessage";
    public static final String RESULT_DATA = "resultData";
    // 请求成功标记
    public static final String SUCCESS_CODE = "0000";
    //开单列表请求任务id
    public static final int TASK_ID_UNDER_WRITING_LIST = 1;
    //企业视图员工过滤任务id
    public static final int TASK_ID_GET_EMPLOYEE_TASK = 2;
    //cps返点查询接口的任务id
    public static final int TASK_CPS_REPORT = 3;
    //获取所有员工的月度销售详情列表
    public static final int TASK_CPS_MONTH_REPORT = 4;
    /**
     * Same text as the empSnCustNo name used by FilterEmployeeEvent and the CPS repository
     * methods.
     */
    public static final String CONSTANT_KEY_EMPLOYEE_SN_CUST_NO = "empSnCustNo";
}

/*
 * Groups shared constants as interface fields, which are implicitly public static final: response
 * keys, broadcast message names, order states, request paths, task IDs, payment types and role
 * codes, with no behavior or state.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.constant;

public interface Constants {

    boolean DEBUG = false;
    /**
     * These keys and the success value "0" differ from PosOrderConstant's "code", "msg", "data"
     * and "000000", so a response must be checked with the set that matches it.
     */
    String RESULT_CODE = "resultCode";
    String RESULT_MSG = "resultMsg";
    String RESULT_DATA = "resultData";

    String RESULT_SUCCESS = "0";

    String MSG_REMOVE_STAFF = "com.mivaro.mobile.pscassistant.workbench.remove.staff"; //移除员工后，移除对话框的消息
    String MSG_UI_REFRESH = "com.mivaro.mobile.pscassistant.workbench.ui.refresh"; //刷新Fragment页面的消息

    String BASE_URL = DEBUG ? "" : "";


    int ORDER_STATE_CANCELED = -1; //已取消
    int ORDER_STATE_UNPAYED = 0; //未支付
    int ORDER_STATE_PAYED = 1; //已支付
    int ORDER_STATE_COMPLETED = 2; //已完成


    //请求参数
    //获取订单列表
    String GET_ORDER_LIST_URL = "order/getList.htm";
    int TASK_ID_GET_ORDER_LIST_INSTOCK = 101;
    int TASK_ID_GET_ORDER_LIST_RESERVED = 102;
    //获取门店列表
    int TASK_ID_GET_SHOP_LIST = 103;
    String GET_SHOP_LIST_URL = "store/getStoreInfosByCustNo_.htm";
    //获取订单详情
    int TASK_ID_GET_ORDER_DETAILS = 201;
    String GET_ORDER_DETAILS_URL = "order/getOrderDetails.htm";

    String PAYABLE_PRICE = "￥0.00"; //总费用


    /**
     * Int pay types match PosOrderConstant's string ones by digit, e.g. 5 here is "5" there.
     */
    int PAY_TYPE_CASH = 1;
    int PAY_TYPE_ALIPAY = 2;
    int PAY_TYPE_EPAY = 3;
    int PAY_TYPE_UNIONPAY = 4; //银联支付
    int PAY_TYPE_WECHAT = 5; //微信

    //员工编辑 Fragment
    String GET_STAFF_LIST_URL = "employee/query_{storeCode}_{roleCode}_{param}_{pageNum}_{pageSize}_.htm";
    String ADD_MODIFY_STAFF_URL = "employee/add.do";
    String REMOVE_STAFF_URL = "employee/delete.do";
    //角色：角色代码
    //业务经:1 ；店员:2；收银:3；仓管:4；导购员\采购5；
    int ROLE_CODE_MANAGER = 1;
    int ROLE_CODE_ASSISTANT = 2;
    int ROLE_CODE_CASHIER = 3;
    int ROLE_CODE_KEEPER = 4;
    int ROLE_CODE_BUYER = 5;

    String ROLE_DIVIDER = ",";
}

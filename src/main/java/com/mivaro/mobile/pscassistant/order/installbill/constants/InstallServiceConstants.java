/*
 * Shared constants for the install-bill screens: event ids, task ids, string keys and
 * install-service status codes. As interface fields they are all implicitly public static final,
 * so callers read them by static reference or by implementing the interface.
 */
package com.mivaro.mobile.pscassistant.order.installbill.constants;

public interface InstallServiceConstants {
    /**
     * The explicit modifiers repeat what every interface field already has, so this declaration
     * behaves the same as the shorter ones below.
     */
    public static final String LOGISTIC_DETAIL_BEAN = "logistic_detail_bean";

    /**
     * ==========事件==========
     */
    /**
     * 订单详情页查看安装工单
     */
    int INSTALL_SERVICE_DETAIL_EVENT_ID = 52529;
    /**
     * 修改配送日期成功界面
     */
    int MODIFY_DISPATCHING_SUCCESS_EVENT_ID = 52526;
    /**
     * 新建立安装成功界面
     */
    int NEW_INSTALL_SERVICE_SUCCESS_EVENT_ID = 52528;

    /**
     * ==========taskId==========
     */
    /**
     * 安装监控任务id
     */
    int GET_INSTALL_SERVICE_INFO_TASK_ID = 1;
    /**
     * 修改安装时间任务id
     */
    int MODIFICATION_INSTALL_SERVICE_TASK_ID = 2;
    /**
     * 修改配送日期任务id
     */
    int GET_MODIFICATION_DISPATCHING_TASK_ID = 3;
    /**
     * 进入完成修改配送日期页任务id
     */
    int MODIFICATION_DISPATCHING_TASK_ID = 4;
    /**
     * 查询区列表信息
     */
    int TASK_REQ_DISTRICT_LIST_INFO = 5;
    /**
     * 查询安装基础信息
     */
    int GET_INSTALL_BASICS_INFO_TASK_ID = 6;
    /**
     * 创建新的安装服务
     */
    int NEW_INSTALL_SERVICE_TASK_ID = 7;
    /**
     * 安装时间查询
     */
    int QUERY_INSTALL_TIME_TASK_ID = 8;
    /**
     * 修改安装服务信息
     */
    int GET_MODIFY_INSTALL_SERVICE_TASK_ID = 9;

    /*是否维修单*/
    int TASK_ID_CHECK_CHANGE_IF_STORAGE = 17;
    /*修改C店联系电话和下单人手机号*/
    int TASK_ID_MODIFY_DELIVERY_INFO_CSHOP = 18;
    /*C店送货时间修改*/
    int GET_C_SHOP_MODIFICATION_DISPATCHING_TASK_ID = 19;
    /*根据独立服务单code查询订单物流信息*/
    int GET_DISPATCH_INFO_FROM_SELF_SUPPORT_CLOUD_STORAGE_TASK_ID = 20;
    /**
     * Task ids in this interface are all distinct, running 1 to 9 and then 17 to 21; a new task id
     * should not reuse any of these values.
     */
    int MODIFY_LOGISTICS_BATCH_TASK_ID = 21;

    String SERVICE_CREATE_TIME = "service_create_time";
    String SERVICE_CODE = "service_code";
    String SERVICE_TYPE = "service_type";
    String SERVICE_STATUS = "service_status";
    String DELIVERY_TIME = "delivery_time";
    String OMS_ORDER_ITEM_NO = "oms_order_item_no";
    String B2B_ORDER_ITEM_CODE = "b2b_order_item_code";
    String CMMDTY_CODE = "cmmdty_code";
    String OMS_ORDER_ITEM_CODE = "oms_order_item_code";
    String ALLOCATE_ORDER_ITEM_CODE = "allocate_order_item_code";
    String GOODS_CODE = "goods_code";
    String ORDER_TYPE = "order_type";
    String ALLOCATE_ITEM_TYPE = "allocate_item_type";
    String SERVICE_NAME = "service_name";
    /**
     * 安装服务单状态
     */
    String SERVICE_STATUS_E0001 = "1";      //待安装
    String SERVICE_STATUS_E0004 = "2";      //安装成功
    String SERVICE_STATUS_E0008 = "-1";      //已取消

    String IS_MODIFY = "is_modify";
    String ORDER_CODE = "order_code";
    String ORDER_ITEM_CODE = "order_item_code" ;
    String CLOUD_STORAGE = "cloud_storage";
    String TRANS_ORDER_TYPE = "trans_order_type";
    /**
     * Unlike the other keys, this value is upper case and equal to its constant's name.
     */
    String CHANGE_ORDER_INFO_LIST = "CHANGE_ORDER_INFO_LIST";
}

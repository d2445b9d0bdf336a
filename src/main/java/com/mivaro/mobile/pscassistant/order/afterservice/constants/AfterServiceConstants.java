/*
 * Shared constants for the after-service pages: integer ids for the different requests, string
 * keys for order and service fields, and code values for service types, service statuses and
 * tracking events.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.constants;

public interface AfterServiceConstants {

    /**
     * The eight task ids are the distinct values 1 to 8, so each request can be told apart by its
     * id; a new one needs an unused value.
     */
    int CREATE_AFTER_SERVICE_TASK_ID = 2;
    int MODIFY_AFTER_SERVICE_TASK_ID = 4;
    int GET_CREATE_AFTER_SERVICE_TASK_ID = 1;
    int GET_MODIFY_AFTER_SERVICE_TASK_ID = 3;
    int GET_DISTRICT_LIST_TASK_ID = 5;
    int GET_SERVICE_LIST_TASK_ID = 6;
    int QUERY_TIME_LIST_TASK_ID = 7;
    int CHECK_CREATE_STATUS_TASK_ID = 8;

    //售后申请页key
    String ORDER_ITEM_CODE = "orderItemCode";
    /**
     * Key values are used as written; some are camelCase and others are snake_case.
     */
    String ORDER_CODE = "orderCode";
    String CSC_SRV_TYPE = "cscSrvType";
    String ORDER_SRV_TYPE = "orderSrvType";
    String B2B_ORDER_ITEM_CODE = "b2b_order_item_code";
    String OMS_ORDER_ITEM_CODE = "oms_order_item_code";
    String SERVICE_TYPE = "serviceType";
    String ORDER_TYPE = "order_type";
    String SERVICE_CODE = "service_code";
    String SERVICE_NAME = "service_name";
    String SERVICE_CREATE_TIME = "service_create_time";
    String SERVICE_STATUS = "service_status";
    String FAULT_SERVICE_NEW_FLAG = "faultNewFlag";

    //常量
    String INSTALL_SERVICE = "1";
    /**
     * Service type codes are strings, so compare them with equals, not ==.
     */
    String TEARDOWN_TYPE = "4";
    String FAULT_TYPE = "5";

    /**
     * 服务状态
     */
    String SERVICE_STATUS_E0001 = "1";
    /**
     * Status codes are strings as well; the third one is negative.
     */
    String SERVICE_STATUS_E0004 = "2";
    String SERVICE_STATUS_E0008 = "-1";

    /**
     * 售后打点ID
     */
    int NEW_AFTER_SERVICE_SUCCESS_EVENT_ID = 52528;
    /**
     * Event ids run in sequence from the success event up to the teardown detail event.
     */
    int INSTALL_SERVICE_DETAIL_EVENT_ID = 52529;
    int FAULT_SERVICE_DETAIL_EVENT_ID = 52530;
    int TEARDOWN_SERVICE_DETAIL_EVENT_ID = 52531;
}

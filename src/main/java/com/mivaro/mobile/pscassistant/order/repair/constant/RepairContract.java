/*
 * Constants only: string keys for order code, item code, service code, service status and
 * new-service flag, a preference key marking first entry to order detail, and two task ids.
 */
package com.mivaro.mobile.pscassistant.order.repair.constant;

public interface RepairContract {

    /**订单编号*/
    String ORDER_REPAIR_CODE = "orderCode";
    /**商品订单号*/
    String ORDER_REPAIR_ITEM_CODE = "orderItemCode";
    /**服务编号*/
    String ORDER_REPAIR_SERVICE_CODE = "serviceCode";
    /**服务状态*/
    String ORDER_REPAIR_SERVICE_STATUS = "serviceStatus";
    /**新服务标识*/
    String ORDER_REPAIR_SERVICE_NEW_FLAG = "newServiceFlag";

    /**订单详情页是否首次进入的缓存key*/
    String SP_ORDER_DETAIL_IS_FIRST = "SP_ORDER_DETAIL_IS_FIRST";

    int TASK_ID_GET_REPAIR_LIST = 1;
    int TASK_ID_CHECK_CREATE = 2;

}

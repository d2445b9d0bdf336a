/*
 * Declares the two repair calls: a create-request check and a paged repair-order list query.
 */
package com.mivaro.mobile.pscassistant.order.repair.model;

public interface MaintenanceServiceDataSource {
    //校验创建维修申请
    void checkCreate(String orderCode,String orderItemCode);
    //获取维修单列表
    void getReturnOrderList(String orderCode,String orderItemCode,String fromBtnClick,String serviceStatus,String pageNum,String pageSize);
}

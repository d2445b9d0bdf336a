/*
 * Declares one request: fetching the logistics of a single order item by its code.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

public interface OrderLogisticDataSource {
    void getOrderLogistic(String b2bOrderItemCode);

}

/*
 * Contract for the storage repositories: one detail request and two five-string submit requests;
 * implementations rename these parameters, so arguments are matched by position only.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.model;

public interface StorageSource {
    void reqStorageOrderDetailsInfo(String ondemandId);

    void sendOutStorageInfo(String orderCode, String orderId, String orderTypeAfter,
                            String returnType, String originType);

    void sendInStorageInfo(String orderCode, String orderId, String orderTypeAfter,
                           String returnType, String originType);


}

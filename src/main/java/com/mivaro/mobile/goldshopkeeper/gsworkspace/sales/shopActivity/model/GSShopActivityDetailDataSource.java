/*
 * Operations on one activity: fetch its detail by store, type, status and id, take it offline, or
 * delete it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.model;

public interface  GSShopActivityDetailDataSource {

    void  getShopActivityDetail(String storeCode,String type,String status,String id);

    void  offLineShopActivity(String id);

     void deleteShopActivity(String id);
}

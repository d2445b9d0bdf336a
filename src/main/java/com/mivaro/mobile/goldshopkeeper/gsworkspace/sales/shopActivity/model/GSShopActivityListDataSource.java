/*
 * Operations for the activity list: page through a store's activities by status, then create,
 * delete, fetch the detail of, or modify an activity. GSShopActivityListRepository appends seconds
 * to the date-time arguments.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.model;

public interface  GSShopActivityListDataSource {

    void getShopActivityList(String storeCode,String enterActivityStatus,int pageNum,int pageNo);

    void createShopActivity(String activityType,String activityEnterType,String activityTitle,String activityDesc,String activityStartDate,String activityEnterTime,String activityEnterEndTime);

    void  deleteShopActivity(String activityId);

    void  getShopActivityDetail(String storeCode,String type,String status,String id);

    void  modifyShopActivity(String activityId,String activityType,String activityEnterType,String activityTitle, String activityDesc,String activityEnterTime,String activityEndTime, String activityEnterEndTime);
}

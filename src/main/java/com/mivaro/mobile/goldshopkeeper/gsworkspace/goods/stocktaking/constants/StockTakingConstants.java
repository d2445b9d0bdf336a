/*
 * Task ids and time-range strings for the stock-taking screens; ids 2 and 3 equal the literals
 * that UnFreezeRecordsRepository and UnFreezeDetailRepository pass to setId.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.constants;

/**
 * 库存管理 盘库 constants
 */
public interface StockTakingConstants {
    int TASK_ID_GET_STOCK_TAKING_RECORDS = 1;

    int TASK_ID_QUERY_UNFREEZE_RECORDS = 2;

    int TASK_ID_QUERY_UNFREEZE_DETAIL = 3;

    String TIME_TYPE_30 = "30";
    String TIME_TYPE_180 = "180";

    String TIME_TYPE_ALL = "";
}

/*
 * Paged logistics rebate list query, held in public string fields with no accessors.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

public class LogisticsRebateListReqBean {
    public String pageNum;
    public String pageSize;
    public String rebateStatus;
    public String statisticIds;
    public String storeCode;
}

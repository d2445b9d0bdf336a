/*
 * Receives one page of the admin order list as public fields: page number, total pages, total
 * records and the SundryOrder entries.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class QuerySundryOrderResult {
    // 第几页
    public int currentPageNumber;
    // 共几页
    public int totalPage;
    // 共几条
    public int totalRecord;
    public List<SundryOrder> zxOrderInfos;
}

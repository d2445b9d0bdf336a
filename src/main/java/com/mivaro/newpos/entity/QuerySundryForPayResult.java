/*
 * Receives one page of the order list as public fields: page position, totals and the
 * SundryForPayOrder entries.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class QuerySundryForPayResult {
    // 第几页
    public int currentPageNumber;
    // 共几页
    public int totalPage;
    // 共几条
    public int totalRecord;
    /** 挂单列表 */
    public List<SundryForPayOrder> zxOrderInfos;
}

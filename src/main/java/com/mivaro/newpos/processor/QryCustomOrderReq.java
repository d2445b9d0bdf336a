/*
 * JSON post request for a customer's service orders within a date range, one page at a time. The
 * customer number, start and end dates, page and page size are all held as strings and passed on
 * as set. Nothing here parses or validates them, so their format is whatever the caller supplies.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 查询服务订单信息
 */
public class QryCustomOrderReq extends JPostParams {
    private String custNo;
    private String endDate;
    /**
     * Page and size stay text, so a caller passes "1" and "20", not numbers.
     */
    private String page;
    private String pageSize;
    private String startDate;


    public String getCustNo() {
        return custNo;
    }

    public String getEndDate() {
        return endDate;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public String getAction() {
        return "/operator/queryCustomOrderList.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}

/*
 * A response whose data is a single string rather than a nested object, alongside totalCount and
 * totalPageCount strings. BaseRespBean supplies the shared response part.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PreStoreWxaCodeBean extends BaseRespBean {

    /**
     * Null until setData runs, so callers must check it before use.
     */
    private String data;
    private String totalCount;
    private String totalPageCount;

    public String getData() {
        return data;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }
}

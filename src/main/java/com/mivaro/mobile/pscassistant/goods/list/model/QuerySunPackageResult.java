/*
 * Holds the list of QuerySunPackageData entries that comes with a response, alongside the fields
 * BaseRespBean carries.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Description 商品孙宝包列表
 */
public class QuerySunPackageResult extends BaseRespBean {
    private List<QuerySunPackageData> data;

    public List<QuerySunPackageData> getData() {
        return data;
    }

    public QuerySunPackageResult setData(List<QuerySunPackageData> data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        // Appends BaseRespBean's toString after the data list, so one log line shows both.
        return "QuerySunPackageResult{" +
                "data=" + data +
                "} " + super.toString();
    }
}

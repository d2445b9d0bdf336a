/*
 * Request parameters for the category query; it adds no fields and only names the request through
 * getPrefix.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.bean;

import com.mivaro.mobile.lsy.netwrapper.BaseParams;

/**
 * 查询产品分类
 */
public class QueryCommissionCategoryParams extends BaseParams {

    public QueryCommissionCategoryParams() {
    }

    @Override
    public String getPrefix() {
        return "QueryCommissionCategory";
    }
}

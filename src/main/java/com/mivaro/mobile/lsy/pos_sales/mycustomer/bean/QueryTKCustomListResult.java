/*
 * Response envelope for the customer list. It extends BaseRespBean and adds the page found under
 * the JSON key data, which stays null when that key is absent.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * @Description 查询我的TK客户列表返回实体
 */
public class QueryTKCustomListResult extends BaseRespBean {

    @SerializedName("data")
    private QueryTKCustomListData data;

    public QueryTKCustomListData getData() {
        return data;
    }

    public QueryTKCustomListResult setData(QueryTKCustomListData data) {
        this.data = data;
        return this;
    }
}

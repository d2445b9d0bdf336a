package com.mivaro.mobile.user.homepage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the order count query (orders to pay or to receive): the count as text.
 */
public class QueryOrderStatusInfo extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }
}

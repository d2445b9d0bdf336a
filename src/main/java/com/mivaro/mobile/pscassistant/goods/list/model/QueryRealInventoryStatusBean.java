package com.mivaro.mobile.pscassistant.goods.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the real-time stock status query of a goods; data is the out-of-stock delay message shown on the spec page.
 */
public class QueryRealInventoryStatusBean extends BaseRespBean {

    private String data;

    public String getData() {
        return data;
    }
}

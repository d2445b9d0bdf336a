package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the refund amount query of a return; data is the amount text.
 */
public class QueryReturnPayAmountBean extends BaseRespBean {

    private String data;

    public String getData() {
        return data;
    }
}

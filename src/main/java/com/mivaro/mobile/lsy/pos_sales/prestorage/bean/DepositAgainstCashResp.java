/*
 * Pairs BaseRespBean's shared response part with one DepositAgainstCashBean page as data, which is
 * null until setData runs.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class DepositAgainstCashResp extends BaseRespBean{

    private DepositAgainstCashBean data;

    public DepositAgainstCashBean getData() {
        return data;
    }

    public void setData(DepositAgainstCashBean data) {
        this.data = data;
    }
}

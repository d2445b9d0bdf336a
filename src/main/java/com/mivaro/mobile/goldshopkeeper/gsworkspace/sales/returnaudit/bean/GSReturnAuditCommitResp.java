package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Answer of an audit of a return order.
*/
public class GSReturnAuditCommitResp extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

/*
 * Extends BaseRespBean and wraps one InstallBillDetailInfo, which stays null until setData is
 * called.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class InstallServiceBasicsInfo extends BaseRespBean {
    private InstallBillDetailInfo data;

    public InstallBillDetailInfo getData() {
        return data;
    }

    public void setData(InstallBillDetailInfo data) {
        this.data = data;
    }
}

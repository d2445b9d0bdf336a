/*
 * Response wrapper that adds one CustConfigVO data field to BaseRespBean; getData returns null
 * until it is set.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class CustomerConfigBean extends BaseRespBean {

    private CustConfigVO data;

    public CustConfigVO getData() {
        return data;
    }

    public void setData(CustConfigVO data) {
        this.data = data;
    }
}

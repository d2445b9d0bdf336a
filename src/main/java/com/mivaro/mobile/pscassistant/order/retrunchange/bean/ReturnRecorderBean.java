/*
 * Response wrapper for return-handling records: the fields inherited from BaseRespBean plus one
 * data object with the details.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 退货处理记录
 */
public class ReturnRecorderBean extends BaseRespBean {
    private ReturnRecorderData data;

    public ReturnRecorderData getData() {
        return data;
    }

    public void setData(ReturnRecorderData data) {
        this.data = data;
    }

}

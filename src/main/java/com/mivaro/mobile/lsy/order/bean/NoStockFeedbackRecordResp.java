/*
 * Wraps a NoStockFeedbackRecordData payload in the data field, added to what BaseRespBean already
 * carries.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class NoStockFeedbackRecordResp extends BaseRespBean{
    private NoStockFeedbackRecordData data;

    public NoStockFeedbackRecordData getData() {
        return data;
    }

    public void setData(NoStockFeedbackRecordData data) {
        this.data = data;
    }
}

/*
 * Wraps one page of in-stock results, held as an InStockDataBean, in a BaseRespBean subclass with
 * a single data field.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTInStockListResp extends BaseRespBean {


    private InStockDataBean data;

    public InStockDataBean getData() {
        return data;
    }

    public void setData(InStockDataBean data) {
        this.data = data;
    }
}

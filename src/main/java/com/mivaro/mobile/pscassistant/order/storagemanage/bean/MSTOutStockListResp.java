/*
 * Wraps one page of out-stock results in a BaseRespBean subclass; toString prints only data,
 * through OutStockDataBean's own toString, and no inherited fields.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTOutStockListResp extends BaseRespBean {


    private OutStockDataBean data;

    public OutStockDataBean getData() {
        return data;
    }

    public void setData(OutStockDataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MSTOutStockListResp{" +
                ", data=" + data +
                '}';
    }
}

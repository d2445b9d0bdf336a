/*
 * BaseRespBean subclass whose data is a single QueryWarehouseFeeInvoiceBean.DataBean.DataListBean
 * entry, stored and returned by reference.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean;

public class InvoiceDetailBean extends BaseRespBean {
    /**
     * Null until setData is called.
     */
    private QueryWarehouseFeeInvoiceBean.DataBean.DataListBean data;

    public QueryWarehouseFeeInvoiceBean.DataBean.DataListBean getData() {
        return data;
    }

    public void setData(QueryWarehouseFeeInvoiceBean.DataBean.DataListBean data) {
        this.data = data;
    }
}

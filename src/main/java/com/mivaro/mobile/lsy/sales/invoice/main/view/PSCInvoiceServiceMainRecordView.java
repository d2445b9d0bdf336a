/*
 * A single callback delivers the service-fee record list in one piece, with no page number.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceServiceMainResp;

import java.util.List;

/**
 * 服务费记录页
 */
public interface PSCInvoiceServiceMainRecordView extends PSCIMvpView {
    void getInvoiceRecord(List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> list);
}

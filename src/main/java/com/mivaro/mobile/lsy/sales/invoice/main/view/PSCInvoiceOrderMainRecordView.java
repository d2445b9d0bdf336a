/*
 * A single callback delivers one page of invoice records together with the page number to request
 * next.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainRecordResp;

import java.util.List;

public interface PSCInvoiceOrderMainRecordView extends PSCIMvpView {
    void getInvoiceRecord(List<PSCInvoiceOrderMainRecordResp.DataBean.ListBean> list, int nextPage);
}

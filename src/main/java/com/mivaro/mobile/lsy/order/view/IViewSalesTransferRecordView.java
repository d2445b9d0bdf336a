/*
 * View callback that receives the data part of a sales transfer record list response.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.ViewSalesReocrdListBean;

public interface IViewSalesTransferRecordView extends PSCIMvpView{
    void getSalesTransferRecordListData(ViewSalesReocrdListBean.Data data);
}

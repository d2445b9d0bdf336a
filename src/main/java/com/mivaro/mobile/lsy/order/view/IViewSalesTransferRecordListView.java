/*
 * Marker view interface that adds no methods to PSCIMvpView.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IViewSalesTransferRecordListView extends PSCIMvpView {
}

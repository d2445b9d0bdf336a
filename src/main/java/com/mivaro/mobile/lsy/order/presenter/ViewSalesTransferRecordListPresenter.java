/*
 * Binds the fragment presenter base to the sales transfer record list view, adding no behaviour.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.order.view.IViewSalesTransferRecordListView;

public class ViewSalesTransferRecordListPresenter  extends PSCBaseFragmentPresenter<IViewSalesTransferRecordListView> {
}

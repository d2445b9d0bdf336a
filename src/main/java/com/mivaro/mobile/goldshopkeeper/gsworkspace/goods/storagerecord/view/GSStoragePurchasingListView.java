/*
 * Callbacks for the purchasing list screen: a page of item rows with totals for received quantity,
 * payment and received payment, a load error, and the outcome of a save into stock, whose success
 * carries a failure-list bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSOrderItemVoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GsInStockFailListBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface GSStoragePurchasingListView extends PSCIMvpView{
    void getStoragePurchasingList(List<GSOrderItemVoBean> orderItemVoList, String orderTotalReceiveNum, String orderTotalPayment, String orderTotalReceivePayment);
    void getStoragePurchasingListError();

    void saveInStockSuccess(GsInStockFailListBean gsInStockFailListBean);
    void saveInStockFail();
}

/*
 * Callbacks that deliver the offline sales-return stock-in list to the view: an error code, or the
 * records with their total count and a message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean.GSInStockBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface GSInStockListView extends PSCIMvpView {
    /*获取线下退货入库列表*/
    void  getInStockListError(int error);
    void getMSTInStockList(List<GSInStockBean> mstInStockList, int totalResult, String msg);
}

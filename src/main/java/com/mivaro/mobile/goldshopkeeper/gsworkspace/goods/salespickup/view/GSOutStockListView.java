/*
 * View callbacks for an out-stock list: one receives the MSTOutStockBean list with a response code
 * and a status string, the other receives only a response code on error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.MSTOutStockBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface GSOutStockListView extends PSCIMvpView {

    void getMSTOutStockList(List<MSTOutStockBean> msgList, int responseCode, String status);

    void getOutStockListError(int responseCode);
}

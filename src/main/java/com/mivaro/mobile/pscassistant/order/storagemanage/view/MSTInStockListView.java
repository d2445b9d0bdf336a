/*
 * MVP view contract for the in-stock list: either a loaded page of beans with its load type and
 * result count, or a failure for that load type.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MSTInStockBean;

import java.util.List;

public interface MSTInStockListView extends PSCIMvpView {

    void getMSTInStockList(List<MSTInStockBean> msgList, int loadType, String resultNum);

    void getInStockListError(int loadType);
}

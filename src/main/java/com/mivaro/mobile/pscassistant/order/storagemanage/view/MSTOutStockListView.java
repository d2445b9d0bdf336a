/*
 * MVP view contract for the out-stock list: either a loaded page of beans with its load type and
 * result count, or a failure for that load type.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MSTOutStockBean;

import java.util.List;

public interface MSTOutStockListView extends PSCIMvpView {
    void getMSTOutStockList(List<MSTOutStockBean> msgList, int loadType, String resultNum);

    void getOutStockListError(int loadType);
}

package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
* The purchase order detail screen as its presenter sees it.
*/
public interface IRequestMiningSalesDetailView extends PSCIMvpView {

    void getOrderDetailSuccess(MiningSalesOrderDeatils.DataBean dataBean);

    void getOrderDetailFail();
}

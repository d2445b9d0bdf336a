package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.SalesDetailsInfo;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
* The purchase sale detail screen as its presenter sees it.
*/
public interface IRequestSalesDetailsView extends PSCIMvpView {

    void getOrderDetailSuccess(SalesDetailsInfo.DataBean dataBean);

    void getOrderDetailFail();
}

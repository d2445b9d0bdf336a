package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
* The purchase order list as its presenter sees it.
*/
public interface IRequestMiningSalesListView extends PSCIMvpView {

    void getMiningSalesOrderListSuccess(MiningSalesListBean.DataBean dataBean);
}

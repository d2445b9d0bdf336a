package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 退款单列表界面view
 */

public interface IRequestReturnOrderListView extends PSCIMvpView {

    /**
     * 获取退款单列表成功
     */
    void getReturnOrderListSuccess(GSSalesOrderListBean.DataBean dataBean);

    /**
     * 获取退款单列表失败
     */
    void getReturnOrderListFail();

}

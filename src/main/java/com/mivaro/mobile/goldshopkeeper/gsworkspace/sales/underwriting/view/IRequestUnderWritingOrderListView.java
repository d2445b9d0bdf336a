/*
 * View contract for an order list load: success delivers GSUnderWritingOrderListBean.DataBean,
 * while failure carries no details.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.GSUnderWritingOrderListBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestUnderWritingOrderListView extends PSCIMvpView {
    void getSalesOrderListSuccess(GSUnderWritingOrderListBean.DataBean dataBean);

    void getSalesOrderListFail();
}

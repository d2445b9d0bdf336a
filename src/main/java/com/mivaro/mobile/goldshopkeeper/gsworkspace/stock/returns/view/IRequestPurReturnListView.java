/*
 * Declares the single callback through which a purchase-return list view receives a
 * PurReturnListBean.DataBean, on top of the PSCIMvpView contract.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 采购退货列表
 */

public interface IRequestPurReturnListView extends PSCIMvpView {
    void getPurReturnListSuccess(PurReturnListBean.DataBean dataBean);
}

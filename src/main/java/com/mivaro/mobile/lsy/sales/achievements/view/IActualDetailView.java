/*
 * View contract whose single callback receives the data part of a promote order list response.
 */
package com.mivaro.mobile.lsy.sales.achievements.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp;

public interface IActualDetailView extends PSCIMvpView {
    void onNotifyActualDetail(PromoteOrderListResp.DataBean dataBean);
}

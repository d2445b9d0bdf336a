/*
 * Implemented by the logistics details activity, which receives the order-follow result here; a
 * null bean switches that page to its empty layout.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateLogisticsRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface RebateLogisticsDetailsView extends PSCIMvpView {

    void getOrderFollowSuccess(RebateLogisticsRespBean.DataBean dataBean);


}

/*
 * Callback contract through which the loaded rebate logistics data is delivered to the screen.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateLogisticsRespBean;

public interface RebateLogisticsDetailsView extends PSCIMvpView {

    /**
     * Receives the nested DataBean rather than the whole response.
     */
    void getOrderFollowSuccess(RebateLogisticsRespBean.DataBean logisticsBean);

}

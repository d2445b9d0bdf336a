/*
 * Callbacks for loading logistics tracking; success receives only the inner data part, while
 * failure receives the whole response object.
 */
package com.mivaro.mobile.pscassistant.order.installbill.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticsTrackingInfo;

public interface LogisticsTrackingView extends PSCIMvpView {
    void getLogisticsInfoSuccess(LogisticsTrackingInfo.DataBean dataBean);
    void getLogisticsInfoDefeated(LogisticsTrackingInfo logisticsTrackingInfo);
}

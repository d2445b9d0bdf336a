/*
 * MVP view callbacks for loading the details of a fixed-fee rebate activity: one receives the
 * parsed data bean, the other an error message.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.FixedFeeRebateActivitiesRespBean;

/**
 * Desc:  固定返利  活动类详情
 */

public interface FixedFeeRebateActivitiesDetailView extends PSCIMvpView {
    void getFixedFeeRebateActivitiesDetailSuccess(FixedFeeRebateActivitiesRespBean.DataBean dataBean);

    void getFixedFeeRebateActivitiesDetailFail(String errorMsg);
}

/*
 * Callback through which a presenter delivers rebate detail data to its view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.RebateDetailsData;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestRebateDetailsView extends PSCIMvpView {
    void  getRebateDetailsSuccess(RebateDetailsData.DataBean dataBean);

}

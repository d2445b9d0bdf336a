/*
 * Callback through which a presenter hands loaded express list data to its view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.ExpressRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GetExpressListView extends PSCIMvpView {
    void showGetListSuccess(ExpressRespBean.DataBean data);


}

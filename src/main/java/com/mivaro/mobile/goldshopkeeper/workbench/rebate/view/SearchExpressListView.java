/*
 * Callback through which a presenter hands an express search result to its view as a list of
 * ExpressBean items.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.ExpressBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface SearchExpressListView extends PSCIMvpView {
    void showGetListSuccess(List<ExpressBean> expressBeanList);
}

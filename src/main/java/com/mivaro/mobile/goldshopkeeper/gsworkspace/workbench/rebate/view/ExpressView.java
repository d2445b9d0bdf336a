/*
 * Callbacks that ChooseExpressActivity implements to receive express company data, a load error or
 * an empty result from its presenter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.ExpressRespBean;

/**
 * 快递公司数据回调
 */

public interface ExpressView extends BaseView {

    void showExpressData(ExpressRespBean.DataBean dataBean);

    void onLoadError();

    void showEmptyState();
}

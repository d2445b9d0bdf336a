/*
 * Callbacks delivering rebate details data, a load error or an empty result to a screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateDetailsData;

/**
 * 明细
 */

public interface RebateDetailsView extends BaseView {
    void showDetails(RebateDetailsData.DataBean dataBean);

    void onLoadError();

    void showEmpty();
}

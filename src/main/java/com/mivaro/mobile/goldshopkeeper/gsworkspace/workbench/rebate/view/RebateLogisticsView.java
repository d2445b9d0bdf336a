/*
 * Callbacks delivering rebate logistics data, a failed request or an empty state to a screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateLogisticsRespBean;

/**
 * 返利单-物流
 */

public interface RebateLogisticsView extends BaseView {
    void showLogistics(RebateLogisticsRespBean.DataBean dataBean);

    void showRequestFailed();

    void showEmptyState();
}

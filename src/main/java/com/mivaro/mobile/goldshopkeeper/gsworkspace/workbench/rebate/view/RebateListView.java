/*
 * Callbacks for the rebate list screen: list data, the success or failure of a rebate action with
 * details, an empty list, a failed request, and a general empty state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateListRespBean;

/**
 * 返利单列表
 */

public interface RebateListView extends BaseView {

    void showRebateList(RebateListRespBean.DataBean dataBean);

    void showRebateSuccess(String successDetails, String expressNo);

    void showRebateFailure(String failDetails, String errorMsg);

    void showEmptyList();

    void onRequestFailed();

    void showEmpty();
}

/*
 * Callbacks for a settlement's collection detail screen: a list of detail rows, an empty state, or
 * an error state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.bean.GSgetheringDetailBean;

import java.util.List;

public interface GetheringDetailView extends BaseView {

    void showDetailList(List<GSgetheringDetailBean.DataBean> dataBeens);

    void showEmpty();

    void showError();
}

/*
 * Callbacks for an evaluation list screen: loading indicator on and off, plus error and empty
 * states.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

public interface EvaluateListView extends BaseView {

    void showLoading();

    void hideLoading();

    void showError();

    void showEmpty();
}

/*
 * Callbacks for the evaluation statistics screen: show the parsed GSEvaluateBean data, show a
 * message, and toggle loading.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.bean.GSEvaluateBean;

public interface EvaluateView extends BaseView{
    void showEvaluateData(GSEvaluateBean.DataBean data);

    void showMessage(String message);

    void showLoading();

    void hideLoading();
}

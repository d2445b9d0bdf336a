/*
 * Callbacks the add-POS screen implements to show a successful add, a failed add result, a network
 * error and the end of loading.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.view;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

public interface PosAddView extends BaseView {

    /**
     * POS机添加成功
     */
    void showAddSuccess();

    /**
     * POS机添加返回错误
     */
    void showAddResult(SuningNetResult result);

    void showNetError();

    void hideLoading();
}

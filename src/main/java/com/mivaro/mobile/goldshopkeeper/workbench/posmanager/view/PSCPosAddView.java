/*
 * Contract for the screen that binds a POS terminal: failure hands over the whole network result,
 * and success carries nothing.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.view;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 绑定POS机
 */

public interface PSCPosAddView extends PSCIMvpView {
    void showDefeatToast(SuningNetResult netResult);

    void showSuccessToast();
}

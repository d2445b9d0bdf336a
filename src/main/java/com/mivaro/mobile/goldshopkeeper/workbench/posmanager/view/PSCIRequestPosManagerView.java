/*
 * Contract for the screen that lists POS terminals: it receives fetched list data, or is told of a
 * failed fetch, an error message or success.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.view;

import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean.POSListInfoResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 获取POS机列表
 */

public interface PSCIRequestPosManagerView extends PSCIMvpView {
    void showPosListInfo(POSListInfoResp.DataBean data);

    void showGetPosListDefeatToast();

    void showDefeatToast(String msg);

    void showSuccessToast();
}

package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean.POSListInfoResp;

/**
 * Callbacks of the POS manager screen: the loaded list, its empty and failed states, and the
 * result of deleting a POS.
 */
public interface PosSelectView extends BaseView {

    void onDeleteSuccess();

    void onDeleteFailed(String resultDesc);

    void showLoadError();

    void showEmptyView();

    void showPosList(POSListInfoResp.DataBean dataBean);
}

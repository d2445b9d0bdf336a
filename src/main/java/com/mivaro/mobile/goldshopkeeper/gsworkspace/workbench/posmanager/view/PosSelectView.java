package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean.POSListInfoResp;

/**
 * Callbacks for choosing a POS. onPosSelected hands back the whole DataBean that was picked.
 */
public interface PosSelectView extends BaseView {

    void onPosListLoaded();

    /**
     * 显示消息
     */
    public void showMessage(String message);

    /**
     * 选择pos之后
     */
    void onPosSelected(POSListInfoResp.DataBean posBean);
}

package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 线索绑定门店界面
 */

public interface BindStoreView extends PSCIMvpView {

    /**
     * 绑定门店成功
     */
     void onBindStoreSuccess();

    /**
     * 绑定门店失败
     */
     void oonBindStoreFail(SuningNetResult netError);

}

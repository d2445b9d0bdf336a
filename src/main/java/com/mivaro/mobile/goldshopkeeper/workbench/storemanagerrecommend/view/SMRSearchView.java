/*
 * The callback through which the presenter hands this view an SMRAssoWordBean after a successful
 * getAssoWord request.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view;

import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRAssoWordBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface SMRSearchView extends PSCIMvpView {
    void getAssoWordSuccess(SMRAssoWordBean smrPlatformFilterBean);
}

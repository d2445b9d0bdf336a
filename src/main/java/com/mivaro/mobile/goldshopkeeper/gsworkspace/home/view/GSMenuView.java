/*
 * Menu list result callbacks; neither carries data, so they report only success or failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSMenuView extends  PSCIMvpView {
    void queryMenuListSuccess();
    void queryMenuListFailed();
}

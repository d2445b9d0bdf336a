/*
 * Error callback that takes the failing task's id, as ChangePsdPresenter passes 20.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

public interface ChangePsdErrorView extends BaseView {
    void showError(int id);
}

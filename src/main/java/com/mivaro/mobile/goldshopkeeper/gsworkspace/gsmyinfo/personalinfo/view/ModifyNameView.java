/*
 * Callbacks ModifyNameActivity implements to receive a save outcome, where only true closes the
 * editor, plus failure and completion.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

public interface ModifyNameView extends BaseView {
    //设置结果
    void showModifyResult(boolean isSuccess);

    void onRequestFailed();

    void onRequestComplete();
}

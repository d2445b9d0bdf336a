/*
 * Callbacks reporting a boolean result for a modification and for a child modification.
 */
package com.mivaro.mobile.user.personcenter.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface ModifyView extends PSCIMvpView {
    void modifySuccessData(boolean b);
    void modifyChildSuccessData(boolean b);
}

/*
 * Callback contract for confirming a recovery, and neither outcome carries any data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface ConfirmRecoveryView extends PSCIMvpView {
    /**
     * 成功
     */
    void confrimRecoverySuccess();
    void confrimRecoveryFail();
}

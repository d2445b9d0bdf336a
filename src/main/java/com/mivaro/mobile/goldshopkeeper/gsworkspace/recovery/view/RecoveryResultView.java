/*
 * View contract for the recovery result screen that adds no callbacks of its own.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface RecoveryResultView extends PSCIMvpView {
}

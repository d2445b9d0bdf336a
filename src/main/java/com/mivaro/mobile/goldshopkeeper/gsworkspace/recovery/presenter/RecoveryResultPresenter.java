/*
 * Presenter for the recovery result view; it adds nothing to its activity base presenter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.RecoveryResultView;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class RecoveryResultPresenter extends PSCBaseActivityPresenter<RecoveryResultView> {
}

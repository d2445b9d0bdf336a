/*
 * A presenter for EmptyIView that adds nothing beyond what PSCBaseActivityPresenter provides.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.EmptyIView
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter

class EmptyPresenter : PSCBaseActivityPresenter<EmptyIView>() {
}

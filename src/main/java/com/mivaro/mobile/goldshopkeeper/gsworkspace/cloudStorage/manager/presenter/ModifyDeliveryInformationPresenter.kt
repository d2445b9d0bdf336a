/*
 * A presenter typed to IModifyDeliveryInformationView that adds nothing to
 * PSCBaseActivityPresenter, so all of its behaviour comes from that base.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.IModifyDeliveryInformationView
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter

class ModifyDeliveryInformationPresenter : PSCBaseActivityPresenter<IModifyDeliveryInformationView>() {
}

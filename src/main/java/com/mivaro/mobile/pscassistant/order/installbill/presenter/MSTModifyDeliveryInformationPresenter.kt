/*
 * Declares a presenter with no members of its own, typed to IMSTModifyDeliveryInformationView; its
 * behaviour comes from PSCBaseActivityPresenter.
 */
package com.mivaro.mobile.pscassistant.order.installbill.presenter

import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.pscassistant.order.installbill.view.IMSTModifyDeliveryInformationView

class MSTModifyDeliveryInformationPresenter : PSCBaseActivityPresenter<IMSTModifyDeliveryInformationView>()

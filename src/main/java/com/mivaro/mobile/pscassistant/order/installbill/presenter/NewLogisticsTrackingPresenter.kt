/*
 * Declares a presenter with an empty body, typed to INewLogisticsTrackingView; its behaviour comes
 * from PSCBaseActivityPresenter.
 */
package com.mivaro.mobile.pscassistant.order.installbill.presenter

import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.pscassistant.order.installbill.view.INewLogisticsTrackingView

class NewLogisticsTrackingPresenter : PSCBaseActivityPresenter<INewLogisticsTrackingView>()

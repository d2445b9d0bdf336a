/*
 * Adds no members of its own; it only extends PSCIMvpView with String as the type argument.
 */
package com.mivaro.mobile.pscassistant.order.installbill.view

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView

interface INewLogisticsTrackingView : PSCIMvpView<String> {
}

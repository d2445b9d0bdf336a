/*
 * MVP view contract adding nothing to PSCIMvpView, typed with Any.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView

interface PosOfflineOrderView : PSCIMvpView<Any>

/*
 * Binds PSCIMvpView to the type argument Any and adds no members.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.view

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView

interface IPriceReductionNoticeView : PSCIMvpView<Any>

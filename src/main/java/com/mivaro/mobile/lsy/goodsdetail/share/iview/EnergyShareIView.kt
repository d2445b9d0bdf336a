package com.mivaro.mobile.lsy.goodsdetail.share.iview

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView

/**
 * 分享view
 */
interface EnergyShareIView:PSCIMvpView<String> {
}

package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView

/**
 * 空占位View
 */
interface EmptyIView : PSCIMvpView<String> {
}

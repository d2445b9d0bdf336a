package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView

/**
 * 修改送货信息
 */
interface IModifyDeliveryInformationView : PSCIMvpView<String> {
}

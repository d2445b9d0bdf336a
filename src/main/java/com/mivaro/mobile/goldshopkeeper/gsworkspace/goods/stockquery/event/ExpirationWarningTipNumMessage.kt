package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.event

import com.mivaro.service.ebuy.service.base.SuningEvent

/**
 *@description 到期预警提示数量更新事件
 */
data class ExpirationWarningTipNumMessage(val id: Int) : SuningEvent(id)

/*
 * An event type extending SuningEvent that carries a single string payload.
 */
package com.mivaro.mobile.lsy.order.bean

import com.mivaro.service.ebuy.service.base.SuningEvent

data class RefreshRecordListBean(val string:String):SuningEvent()

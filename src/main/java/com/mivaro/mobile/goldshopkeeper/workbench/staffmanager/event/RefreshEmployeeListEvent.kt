package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.event

import com.mivaro.service.ebuy.service.base.SuningEvent

/**
 * 类名称：RefreshEmployeeListEvent.kt
 * 内容摘要：刷新员工列表
 *
 */
class RefreshEmployeeListEvent : SuningEvent()

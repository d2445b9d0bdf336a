package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.viewmodel

import com.mivaro.mobile.lsy.base.BaseViewModel

/**
 * 类名称：EmploySelectStoreViewModel.kt
 *
 */
class EmploySelectStoreViewModel : BaseViewModel() {
}

package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui

/**
 * 类名称：EmployeeListFragment.kt
 *
 */
const val ROLES_REFRESH = 1
